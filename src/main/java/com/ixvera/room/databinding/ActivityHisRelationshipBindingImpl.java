/*
 * Maps activity_his_relationship into the abstract binding, with an included title bar handled as
 * a child binding. The array has six slots: 0 is the root LinearLayout, 1 is a RelativeLayout with
 * no id, 2 is noData, 3 is the included title bar, 4 is refreshLayout and 5 is recyclerView. The
 * two container slots are kept privately, and the title-bar binding is forwarded through every
 * dirty-flag method so that it refreshes with the parent. The layout has no variables, so
 * executeBindings only clears flags and runs the child.
 */
package com.ixvera.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityHisRelationshipBindingImpl extends ActivityHisRelationshipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include hangs under the root in slot 0, but its binding goes into slot 3; the slot
        // numbers follow the layout's order, not the order in which slots are declared here.
        sIncludes.setIncludes(0, new String[]{"layout_common_title_bar"}, new int[]{3}, new int[]{com.ixvera.widget.R.layout.layout_common_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixvera.room.R.id.noData, 2);
        sViewsWithIds.put(com.ixvera.room.R.id.refreshLayout, 4);
        sViewsWithIds.put(com.ixvera.room.R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final com.ixvera.widget.databinding.LayoutCommonTitleBarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityHisRelationshipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 must equal the IncludedLayouts size and cover the largest slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityHisRelationshipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the three public views go to the superclass; slots 0, 1 and 3 are kept in the
        // private fields below.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
        );
        // This field, despite its name, holds the included title-bar binding taken from slot 3.
        this.mboundView0 = (com.ixvera.widget.databinding.LayoutCommonTitleBarBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Slot 1 has no entry in sViewsWithIds; mapBindings fills it from the view's tag, which is
        // why its tag is cleared next.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated as well, so a full rebind also covers the title bar.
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
        // A pending change in the title bar makes this binding report pending work too.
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
        // The child gets the same owner, so both bindings follow one lifecycle.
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
        // Clears this binding's flags first, then executes any pending bindings of the child.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
