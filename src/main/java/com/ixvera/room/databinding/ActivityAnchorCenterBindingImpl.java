/*
 * Fills the ActivityAnchorCenterBinding fields from a 22-slot array that mapBindings builds from
 * the view tree. Slot 0 is the root LinearLayout, slot 1 the included common title bar, and slots
 * 2 to 21 the views listed by id. The constructor casts each slot to its field type, passes the
 * views to the superclass, registers the title bar, tags the root and marks everything dirty.
 * After that, invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle
 * the one local dirty flag and then forward to the title-bar binding, since this layout binds no
 * variables of its own.
 */
package com.ixvera.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvera.widget.R;

public class ActivityAnchorCenterBindingImpl extends ActivityAnchorCenterBinding {

    /**
     * These static tables are shared by every instance and are read only by mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // The include sits in the layout of slot 0, and its binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title_bar"},
            new int[] {1},
            new int[] {R.layout.layout_common_title_bar});
        // Each id gets a fixed slot. Adding a view with an id means a new entry here, a larger
        // array size and a new argument in the superclass call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixvera.room.R.id.riv_header, 2);
        sViewsWithIds.put(com.ixvera.room.R.id.tv_name, 3);
        sViewsWithIds.put(com.ixvera.room.R.id.tv_level, 4);
        sViewsWithIds.put(com.ixvera.room.R.id.iv_level, 5);
        sViewsWithIds.put(com.ixvera.room.R.id.tv_show_id, 6);
        sViewsWithIds.put(com.ixvera.room.R.id.tv_copy, 7);
        sViewsWithIds.put(com.ixvera.room.R.id.cl_data, 8);
        sViewsWithIds.put(com.ixvera.room.R.id.tv_today_data, 9);
        sViewsWithIds.put(com.ixvera.room.R.id.tv_close_day, 10);
        sViewsWithIds.put(com.ixvera.room.R.id.tv_more, 11);
        sViewsWithIds.put(com.ixvera.room.R.id.tv_rose_num, 12);
        sViewsWithIds.put(com.ixvera.room.R.id.tv_flowing_water, 13);
        sViewsWithIds.put(com.ixvera.room.R.id.tv_time, 14);
        sViewsWithIds.put(com.ixvera.room.R.id.banner, 15);
        sViewsWithIds.put(com.ixvera.room.R.id.tv_my_level, 16);
        sViewsWithIds.put(com.ixvera.room.R.id.tv_room_manager, 17);
        sViewsWithIds.put(com.ixvera.room.R.id.tv_mute, 18);
        sViewsWithIds.put(com.ixvera.room.R.id.tv_live_cover, 19);
        sViewsWithIds.put(com.ixvera.room.R.id.tv_black_list, 20);
        sViewsWithIds.put(com.ixvera.room.R.id.tv_common_problem, 21);
    }
    @NonNull
    private final android.widget.LinearLayout linearRoot;
    @NonNull
    private final com.ixvera.widget.databinding.LayoutCommonTitleBarBinding titleBarBinding;

    public ActivityAnchorCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one more than the highest slot, 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityAnchorCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, banner is
        // passed first but lives in slot 15, and tvBlackList comes fifth from slot 20, where
        // tv_black_list was mapped. A wrong index either throws ClassCastException or leaves a
        // field pointing at the wrong view.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            );
        this.titleBarBinding = (com.ixvera.widget.databinding.LayoutCommonTitleBarBinding) bindings[1];
        // Lets the title bar share this binding's rebind and lifecycle handling.
        setContainedBinding(this.titleBarBinding);
        this.linearRoot = (android.widget.LinearLayout) bindings[0];
        // The root is found in slot 0 during mapping, and its marker tag is then cleared.
        this.linearRoot.setTag(null);
        setRootTag(root);
        // Starts dirty so that the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the lone flag, since any nonzero value is enough for
                // hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, so the title bar's state is read without holding
        // this object's monitor.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The super call sets only this binding's owner, so the included binding needs the owner
        // passed on separately.
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag before the pass means a change requested during it marks the
            // binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the title bar's pending pass, if it has one.
        executeBindingsOn(titleBarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
