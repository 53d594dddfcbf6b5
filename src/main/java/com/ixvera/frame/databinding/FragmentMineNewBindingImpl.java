/*
 * Concrete binding for fragment_mine_new. A static table assigns view ids and include positions to
 * slots of a 39-element array, mapBindings fills that array from the inflated tree, and the
 * private constructor hands the slots to the parent's fields. No variable is stored here, so
 * rebinding work consists of forwarding to the two included LayoutMineSettingBinding objects:
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each repeat the call on
 * llCommonlySetting and llMoreSetting. Changes that those children report come back through
 * onFieldChange, which sets bits in mDirtyFlags, and executeBindings clears those bits before
 * running the children's bindings.
 */
package com.ixvera.frame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMineNewBindingImpl extends FragmentMineNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 39 covers indexes 0 through 38. Slot 0 is the scroll root, 1 is the
        // container holding the includes, 2 and 3 are the two included bindings, and 4 to 38 are
        // the id-carrying views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        // Both includes sit inside the view at slot 1 and use the same layout, so only their slots
        // differ. Slot 2 becomes llCommonlySetting and slot 3 becomes llMoreSetting, matching the
        // bindings[2] and bindings[3] casts in the constructor.
        sIncludes.setIncludes(1, 
            new String[] {"layout_mine_setting", "layout_mine_setting"},
            new int[] {2, 3},
            new int[] {com.ixvera.frame.R.layout.layout_mine_setting,
                com.ixvera.frame.R.layout.layout_mine_setting});
        // Gives each view id its array slot. The constructor reads these same slot numbers back
        // when casting, so changing a number here without changing the matching cast assigns a
        // view to the wrong field or fails the cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixvera.frame.R.id.cl_heard, 4);
        sViewsWithIds.put(com.ixvera.frame.R.id.ll_info, 5);
        sViewsWithIds.put(com.ixvera.frame.R.id.iv_user_avatar, 6);
        sViewsWithIds.put(com.ixvera.frame.R.id.iv_heard, 7);
        sViewsWithIds.put(com.ixvera.frame.R.id.iv, 8);
        sViewsWithIds.put(com.ixvera.frame.R.id.tv_user_name, 9);
        sViewsWithIds.put(com.ixvera.frame.R.id.iv_auth, 10);
        sViewsWithIds.put(com.ixvera.frame.R.id.tv_auth, 11);
        sViewsWithIds.put(com.ixvera.frame.R.id.ll_view, 12);
        sViewsWithIds.put(com.ixvera.frame.R.id.ll_sex, 13);
        sViewsWithIds.put(com.ixvera.frame.R.id.iv_sex, 14);
        sViewsWithIds.put(com.ixvera.frame.R.id.tv_age, 15);
        sViewsWithIds.put(com.ixvera.frame.R.id.tv_address, 16);
        sViewsWithIds.put(com.ixvera.frame.R.id.iv_pretty_bg, 17);
        sViewsWithIds.put(com.ixvera.frame.R.id.ll_user_id, 18);
        sViewsWithIds.put(com.ixvera.frame.R.id.tv_user_id, 19);
        sViewsWithIds.put(com.ixvera.frame.R.id.ll_level, 20);
        sViewsWithIds.put(com.ixvera.frame.R.id.view_level_wealth, 21);
        sViewsWithIds.put(com.ixvera.frame.R.id.iv_level_wealth, 22);
        sViewsWithIds.put(com.ixvera.frame.R.id.tv_level_wealth, 23);
        sViewsWithIds.put(com.ixvera.frame.R.id.view_level_charm, 24);
        sViewsWithIds.put(com.ixvera.frame.R.id.iv_level_charm, 25);
        sViewsWithIds.put(com.ixvera.frame.R.id.tv_level_charm, 26);
        sViewsWithIds.put(com.ixvera.frame.R.id.ll_follow, 27);
        sViewsWithIds.put(com.ixvera.frame.R.id.tv_follow_num, 28);
        sViewsWithIds.put(com.ixvera.frame.R.id.ll_fans, 29);
        sViewsWithIds.put(com.ixvera.frame.R.id.tv_fans_num, 30);
        sViewsWithIds.put(com.ixvera.frame.R.id.ll_photo, 31);
        sViewsWithIds.put(com.ixvera.frame.R.id.tv_photo_title, 32);
        sViewsWithIds.put(com.ixvera.frame.R.id.iv_photo_album, 33);
        sViewsWithIds.put(com.ixvera.frame.R.id.ll_photo_empty, 34);
        sViewsWithIds.put(com.ixvera.frame.R.id.tv_add_photo, 35);
        sViewsWithIds.put(com.ixvera.frame.R.id.ll_dress_up, 36);
        sViewsWithIds.put(com.ixvera.frame.R.id.recyclerView, 37);
        sViewsWithIds.put(com.ixvera.frame.R.id.tv_add_dress, 38);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Slot 1 is the container that holds both included settings layouts. It and mboundView0 have
     * no field in the parent class, so they are kept here privately.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Computing the array inside the this(...) call lets the private constructor receive it before
     * its own super call, which Java requires to come first.
     */
    public FragmentMineNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentMineNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 is the number of observed local fields, one per included binding. Their ids
        // 0 and 1 are the cases that onFieldChange handles.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (com.ixvera.widget.selectimageview.CustomSelectImageView) bindings[33]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (com.ixvera.frame.databinding.LayoutMineSettingBinding) bindings[2]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (com.ixvera.frame.databinding.LayoutMineSettingBinding) bindings[3]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (com.allen.library.shape.ShapeTextView) bindings[38]
            , (com.allen.library.shape.ShapeTextView) bindings[35]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[24]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[21]
            );
        // Registers each included binding as contained in this one rather than standing alone. The
        // fields only exist once super() has returned, which is why these calls must follow it.
        setContainedBinding(this.llCommonlySetting);
        setContainedBinding(this.llMoreSetting);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view so that a later lookup of the binding for the same
        // view returns this object.
        setRootTag(root);
        // Marks the new binding dirty and requests its first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only flag 2, which the mapping below lists with no expression. This replaces the
        // all-ones starting value; then both children are marked fully dirty so the whole tree
        // rebinds.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        llCommonlySetting.invalidateAll();
        llMoreSetting.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags first, under the same lock its writers use, then asks each include.
        // A true from any one of them is enough.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llCommonlySetting.hasPendingBindings()) {
            return true;
        }
        if (llMoreSetting.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variable is stored on this binding, and every id is answered with true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both includes so that they follow the same lifecycle as this
        // layout.
        super.setLifecycleOwner(lifecycleOwner);
        llCommonlySetting.setLifecycleOwner(lifecycleOwner);
        llMoreSetting.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the local field slots of llCommonlySetting and llMoreSetting. Any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLlCommonlySetting(((com.ixvera.frame.databinding.LayoutMineSettingBinding) object), fieldId);
            case 1 :
                return onChangeLlMoreSetting(((com.ixvera.frame.databinding.LayoutMineSettingBinding) object), fieldId);
        }
        return false;
    }
    // field id 0 means any property of the included binding changed
    private boolean onChangeLlCommonlySetting(com.ixvera.frame.databinding.LayoutMineSettingBinding LlCommonlySetting, int fieldId) {
        // Sets bit 0x1 for llCommonlySetting and returns true, so that the change counts as
        // handled and a rebind follows. Any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlMoreSetting(com.ixvera.frame.databinding.LayoutMineSettingBinding LlMoreSetting, int fieldId) {
        // Same as above, using bit 0x2 for llMoreSetting.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing on this layout is bound directly, so the flag values are never read. Clearing
        // them is what lets hasPendingBindings return false afterward, unless a child still has
        // work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending work now, in the same pass, instead of waiting for
        // the child's own scheduled rebind.
        executeBindingsOn(llCommonlySetting);
        executeBindingsOn(llMoreSetting);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llCommonlySetting
        flag 1 (0x2L): llMoreSetting
        flag 2 (0x4L): null
    flag mapping end*/
}
