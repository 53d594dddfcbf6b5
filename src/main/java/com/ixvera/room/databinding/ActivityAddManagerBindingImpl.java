/*
 * Binds a layout whose root LinearLayout wraps a RelativeLayout, an included common title bar and
 * five views with ids, and passes the views it finds to the ActivityAddManagerBinding fields.
 * mapBindings walks the view tree into an 8-slot array whose indices are fixed by the static
 * tables, and the constructor casts each slot to its field type. No variables are bound, so the
 * class only keeps its single dirty flag and forwards invalidation, pending checks, the lifecycle
 * owner and execution to the nested title-bar binding.
 */
package com.ixvera.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvera.widget.R;

public class ActivityAddManagerBindingImpl extends ActivityAddManagerBinding {

    /**
     * Records that the layout in slot 0 includes layout_common_title_bar and that the include's
     * binding goes into slot 3.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title_bar"},
            new int[] {3},
            new int[] {R.layout.layout_common_title_bar});
        // Maps each view id to its array slot. Slots 0 and 1, the two root layouts, are found
        // without ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixvera.room.R.id.empty_view, 2);
        sViewsWithIds.put(com.ixvera.room.R.id.et_search, 4);
        sViewsWithIds.put(com.ixvera.room.R.id.tv_cancel, 5);
        sViewsWithIds.put(com.ixvera.room.R.id.srl_refresh, 6);
        sViewsWithIds.put(com.ixvera.room.R.id.rv_content, 7);
    }
    @NonNull
    private final android.widget.LinearLayout linearRoot;
    @NonNull
    private final android.widget.RelativeLayout relativeRoot;
    @NonNull
    private final com.ixvera.widget.databinding.LayoutCommonTitleBarBinding titleBarBinding;

    public ActivityAddManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 must cover the highest slot used, 7, or mapBindings would have no place for
        // rv_content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable fields to watch, which matches onFieldChange always
        // returning false. Each cast must match the slot the tables gave that view, so the
        // argument order cannot be changed on its own.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.titleBarBinding = (com.ixvera.widget.databinding.LayoutCommonTitleBarBinding) bindings[3];
        // Registering the include ties its rebinding and pending state to this binding.
        setContainedBinding(this.titleBarBinding);
        this.linearRoot = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that was used to find this view during mapping.
        this.linearRoot.setTag(null);
        this.relativeRoot = (android.widget.RelativeLayout) bindings[1];
        this.relativeRoot.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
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
        // Pending work in the included title bar also counts as pending here.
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
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the title bar's own pass, since this binding has no expressions of its own.
        executeBindingsOn(titleBarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
