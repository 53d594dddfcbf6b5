/*
 * Supplies the concrete binding for activity_guard_leader. A static table maps view ids to slot
 * numbers, mapBindings walks the view tree once to fill a 21-slot array, and the private
 * constructor casts those slots into the inherited fields. The layout has no variables or
 * expressions, so the dirty flag only records that a rebind was requested, and executeBindings
 * just clears it. invalidateAll, hasPendingBindings and executeBindings all access mDirtyFlags
 * while holding the lock on this.
 */
package com.ixvera.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvera.frame.R;

public class ActivityGuardLeaderBindingImpl extends ActivityGuardLeaderBinding  {

    /**
     * Null because no bound layouts are brought in through include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the ids start at 1, and the size passed to
        // mapBindings is the largest slot plus one: 20 + 1 = 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.cl_guard, 3);
        sViewsWithIds.put(R.id.iv_leader, 4);
        sViewsWithIds.put(R.id.iv_guard_top_1, 5);
        sViewsWithIds.put(R.id.tv_top_name_1, 6);
        sViewsWithIds.put(R.id.ll_rose_1, 7);
        sViewsWithIds.put(R.id.tv_rose_1, 8);
        sViewsWithIds.put(R.id.iv_guard_top_2, 9);
        sViewsWithIds.put(R.id.tv_top_name_2, 10);
        sViewsWithIds.put(R.id.ll_rose_2, 11);
        sViewsWithIds.put(R.id.tv_rose_2, 12);
        sViewsWithIds.put(R.id.iv_guard_top_3, 13);
        sViewsWithIds.put(R.id.tv_top_name_3, 14);
        sViewsWithIds.put(R.id.ll_rose_3, 15);
        sViewsWithIds.put(R.id.tv_rose_3, 16);
        sViewsWithIds.put(R.id.iv_user_avatar_2, 17);
        sViewsWithIds.put(R.id.iv_user_avatar_1, 18);
        sViewsWithIds.put(R.id.iv_user_avatar_3, 19);
        sViewsWithIds.put(R.id.recyclerView, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The lookup runs inside the this(...) argument list because Java requires the delegating call
     * to come first.
     */
    public ActivityGuardLeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An id missing from the tree leaves its slot null, and the later cast then stores null in
        // that field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityGuardLeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; ivUserAvatar1
        // takes slot 18 and ivUserAvatar2 slot 17, so swapping them would bind the wrong views
        // without any error.
        super(bindingComponent, root, 0
            , (com.ixvera.widget.ToolBarView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[18]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[17]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 is always the root, and this cast requires it to be a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag has already been read by mapBindings, so it is reset to null here.
        this.mboundView0.setTag(null);
        // Records this binding on the root so that DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // Replaces the all-ones initial flag value with 1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations made
        // before it runs lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variable ids, so nothing is stored and the call returns true for any
        // id or value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the local field count is 0), so no change ever triggers a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; with no expressions to evaluate, the views keep whatever
            // state other code gave them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
