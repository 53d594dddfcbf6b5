/*
 * Concrete binding for layout_pk_new with no variables or expressions. mapBindings fills an array
 * using the static id map, and the private constructor casts each slot into the parent's fields. A
 * single dirty-flag long, guarded by the instance lock, only records whether a rebind is pending.
 * invalidateAll sets the flag and requests a rebind, and executeBindings clears it without
 * touching any view.
 */
package com.ixvera.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvera.room.R;

public class LayoutPkNewBindingImpl extends LayoutPkNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 belongs to the root (clRoot), so the 13 ids mapped here take slots 1 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_progress, 1);
        sViewsWithIds.put(R.id.view_red, 2);
        sViewsWithIds.put(R.id.tv_gift_red_num, 3);
        sViewsWithIds.put(R.id.view_blue, 4);
        sViewsWithIds.put(R.id.tv_gift_blue_num, 5);
        sViewsWithIds.put(R.id.iv_against, 6);
        sViewsWithIds.put(R.id.pk_video_layout, 7);
        sViewsWithIds.put(R.id.iv_result, 8);
        sViewsWithIds.put(R.id.ll_pk_manager, 9);
        sViewsWithIds.put(R.id.iv_hangup_pk, 10);
        sViewsWithIds.put(R.id.tv_pk_rule, 11);
        sViewsWithIds.put(R.id.ll_down_time, 12);
        sViewsWithIds.put(R.id.tv_pk_time, 13);
    }

    public LayoutPkNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the 13 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private LayoutPkNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the static map: for example, iv_against is at 6, so bindings[6] becomes
        // ivAgainst. The view at 7 (pk_video_layout) must really be a PKVideoLayout, or this cast
        // throws.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[9]
                , (com.ixvera.room.widget.pk.PKVideoLayout) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[2]
        );
        // The root's tag is cleared, and this binding is stored on the root so it can be found
        // from that view later.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, because the
            // constructor's invalidateAll leaves the flag at 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both the id and the value, and reports true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
