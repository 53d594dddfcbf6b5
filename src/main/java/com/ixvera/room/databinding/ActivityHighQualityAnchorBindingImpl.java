/*
 * Maps activity_high_quality_anchor into the abstract binding and manages the included title bar
 * as a child binding. sIncludes records that slot 0, the root LinearLayout, contains an included
 * layout_common_title_bar placed in slot 1. mapBindings therefore creates a
 * LayoutCommonTitleBarBinding for that slot, and sViewsWithIds places the other eight views in
 * slots 2 to 9. The dirty-flag methods forward to the child, so the child is invalidated, checked,
 * given a lifecycle owner and executed along with this binding. This layout has no variables of
 * its own.
 */
package com.ixvera.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityHighQualityAnchorBindingImpl extends ActivityHighQualityAnchorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The array size is 10, for slots 0 to 9. setIncludes(0, …) attaches the include to the
        // root in slot 0 and records that its binding goes into slot 1, using the widget module's
        // layout id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"layout_common_title_bar"}, new int[]{1}, new int[]{com.ixvera.widget.R.layout.layout_common_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Mapping starts at 2 because slot 0 is the root and slot 1 is the included title bar.
        sViewsWithIds.put(com.ixvera.room.R.id.riv_cover, 2);
        sViewsWithIds.put(com.ixvera.room.R.id.ll_age, 3);
        sViewsWithIds.put(com.ixvera.room.R.id.tv_age, 4);
        sViewsWithIds.put(com.ixvera.room.R.id.ll_height, 5);
        sViewsWithIds.put(com.ixvera.room.R.id.tv_height, 6);
        sViewsWithIds.put(com.ixvera.room.R.id.ll_address, 7);
        sViewsWithIds.put(com.ixvera.room.R.id.tv_address, 8);
        sViewsWithIds.put(com.ixvera.room.R.id.tv_confirm, 9);
    }
    // views
    @NonNull
    private final com.ixvera.widget.databinding.LayoutCommonTitleBarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityHighQualityAnchorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 must match the size given to IncludedLayouts and cover the largest slot, which is
        // 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityHighQualityAnchorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
        );
        // Slot 1 holds a binding object rather than a view, because sIncludes declared it as an
        // include.
        this.mboundView0 = (com.ixvera.widget.databinding.LayoutCommonTitleBarBinding) bindings[1];
        // Registers the child, so the framework treats it as part of this binding when it runs
        // pending bindings.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the child as well, so a full refresh of this screen also refreshes the title
        // bar.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released; pending work in the child counts as pending for this
        // binding too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, so the child follows the same lifecycle as the parent.
        mboundView0.setLifecycleOwner(lifecycleOwner);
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
        // Runs any pending bindings in the child after this binding's flags are cleared.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
