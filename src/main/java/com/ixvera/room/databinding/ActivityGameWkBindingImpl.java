/*
 * Finds every view of activity_game_wk in one pass and hands the views to the abstract parent's
 * constructor. The static sViewsWithIds table maps each view id to a slot number. mapBindings
 * walks the hierarchy and fills a 25-slot array, where slot 0 is the root ConstraintLayout and
 * slots 1 to 24 are the id-bearing views. The constructor casts each slot to its declared type.
 * The layout declares no variables and no expressions, so the dirty-flag cycle has nothing to
 * write to views: invalidateAll sets a bit, requestRebind schedules executeBindings, and
 * executeBindings only clears the bit.
 */
package com.ixvera.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityGameWkBindingImpl extends ActivityGameWkBinding {

    /**
     * Null because the layout has no included sub-layouts; mapBindings then creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 is kept for the root view. For example,
        // R.id.toolbar maps to 1, so bindings[1] becomes the toolbar field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixvera.room.R.id.toolbar, 1);
        sViewsWithIds.put(com.ixvera.room.R.id.iv_progress, 2);
        sViewsWithIds.put(com.ixvera.room.R.id.progress, 3);
        sViewsWithIds.put(com.ixvera.room.R.id.tv_progress, 4);
        sViewsWithIds.put(com.ixvera.room.R.id.iv_super, 5);
        sViewsWithIds.put(com.ixvera.room.R.id.view1, 6);
        sViewsWithIds.put(com.ixvera.room.R.id.iv_user_add, 7);
        sViewsWithIds.put(com.ixvera.room.R.id.tv_user_name, 8);
        sViewsWithIds.put(com.ixvera.room.R.id.fl_qt, 9);
        sViewsWithIds.put(com.ixvera.room.R.id.iv_qt_switch, 10);
        sViewsWithIds.put(com.ixvera.room.R.id.fl_hj, 11);
        sViewsWithIds.put(com.ixvera.room.R.id.iv_hj_switch, 12);
        sViewsWithIds.put(com.ixvera.room.R.id.fl_zs, 13);
        sViewsWithIds.put(com.ixvera.room.R.id.iv_zs_switch, 14);
        sViewsWithIds.put(com.ixvera.room.R.id.iv_monkey, 15);
        sViewsWithIds.put(com.ixvera.room.R.id.cl_wk_agreement, 16);
        sViewsWithIds.put(com.ixvera.room.R.id.iv, 17);
        sViewsWithIds.put(com.ixvera.room.R.id.iv_wk, 18);
        sViewsWithIds.put(com.ixvera.room.R.id.iv_tips_3, 19);
        sViewsWithIds.put(com.ixvera.room.R.id.iv_tips_2, 20);
        sViewsWithIds.put(com.ixvera.room.R.id.tv_wk_count, 21);
        sViewsWithIds.put(com.ixvera.room.R.id.iv_tips_4, 22);
        sViewsWithIds.put(com.ixvera.room.R.id.recyclerView, 23);
        sViewsWithIds.put(com.ixvera.room.R.id.iv_start, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The 25 is the array size: 24 mapped ids plus the root in slot 0. It must cover the largest
     * slot number in sViewsWithIds, which is 24.
     */
    public ActivityGameWkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivityGameWkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which agrees with onFieldChange always
        // returning false. Each cast reads the slot that sViewsWithIds gave that id; for example,
        // bindings[16] holds cl_wk_agreement and becomes clWkAgreement. If the layout and the
        // table drift apart, a slot may hold a different view class and the cast will throw a
        // ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[22]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ProgressBar) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[23]
                , (com.ixvera.widget.ToolBarView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view after mapping, so nothing from the binding setup stays
        // in the view's tag.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance instead of mapping the views again.
        setRootTag(root);
        // Called last, after every field is set, so that the first scheduled rebind finds a fully
        // built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no variables to track separately; any nonzero
            // value means a rebind is pending.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations in a row
        // lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the writes in invalidateAll and executeBindings, so a check from
        // another thread sees the current flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as accepted, and nothing is stored, because the layout
        // declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole binding pass, since there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
