/*
 * Implements the item_user_attention binding. It maps the layout's views into array slots, tracks
 * pending work in the mDirtyFlags bit word, and on each rebind copies age, nickname, home province
 * and avatar from the bean into the views. setData and invalidateAll set a flag and request a
 * rebind. executeBindings later snapshots and clears the flags, then writes the views. Every
 * method that touches mDirtyFlags does so inside synchronized(this).
 */
package com.ixvera.frame.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvera.adapter.ImageViewAdapter;
import com.ixvera.frame.user.BR;
import com.ixvera.frame.user.R;

public class ItemUserAttentionBindingImpl extends ItemUserAttentionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that are found by id to their slot in the bindings array. The constructor
     * reads slots 5 to 8 back; for example, R.id.iv_sex goes to slot 6, which becomes ivSex.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_sex, 5);
        sViewsWithIds.put(R.id.iv_sex, 6);
        sViewsWithIds.put(R.id.tv_sign, 7);
        sViewsWithIds.put(R.id.tv_doing, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemUserAttentionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree and fills a nine-slot array. Slot 0 is the root, slots 1 to 4
        // are the views whose content is bound, and slots 5 to 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemUserAttentionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already used the tags of the bound views to place them, so they are
        // cleared here.
        this.mboundView0.setTag(null);
        this.rivHeader.setTag(null);
        this.tvAge.setTag(null);
        this.tvCity.setTag(null);
        this.tvName.setTag(null);
        // setRootTag stores this binding on the root so DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        // Flags everything dirty, so the first pass fills the views even with no data set: empty
        // text and a hidden city.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing it in, which drops a pending 0x1. Both bits lie
                // inside the 0x3 mask that executeBindings tests, so the next pass still runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is handled; any other id leaves the state unchanged and returns
        // false.
        if (BR.data == variableId) {
            setData((com.ixvera.bean.HomeProvicePeopleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.ixvera.bean.HomeProvicePeopleBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed. The views are written later in executeBindings,
            // not here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setData that arrives during the
            // view writes sets fresh bits and gets its own pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAge = null;
        int UtilsIsEmptyProvinceTvCityAndroidVisibleGone = 0;
        java.lang.String dataAvatar = null;
        java.lang.String dataNickname = null;
        java.lang.String dataProvince = null;
        java.lang.String dataAgeTvAge = null;
        com.ixvera.bean.HomeProvicePeopleBean data = mData;
        boolean dataAgeIsNull = false;
        boolean dataProvinceIsNull = false;
        java.lang.String dataProvinceTvCity = null;
        boolean UtilsIsEmptyProvince = false;
        boolean dataNicknameIsNull = false;
        java.lang.String dataNicknameTvName = null;

        // Either bit 0x1 or 0x2 triggers a full read of the bean.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the getters are skipped and all four values stay null, which
                // leads to empty text and a hidden city.
                if (data != null) {
                    // read data.age
                    dataAge = data.getAge();
                    // read data.avatar
                    dataAvatar = data.getAvatar();
                    // read data.homeProvince
                    dataProvince = data.getHomeProvince();
                    // read data.nickname
                    dataNickname = data.getNickname();
                }


                // read data.age == null
                dataAgeIsNull = (dataAge) == (null);
                // read com.blankj.utilcode.util.ObjectUtils.isEmpty(data.homeProvince)
                UtilsIsEmptyProvince = com.blankj.utilcode.util.ObjectUtils.isEmpty(dataProvince);
                // read data.homeProvince == null
                dataProvinceIsNull = (dataProvince) == (null);
                // read data.nickname == null
                dataNicknameIsNull = (dataNickname) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataAgeIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(UtilsIsEmptyProvince) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataProvinceIsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataNicknameIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }



                // read com.blankj.utilcode.util.ObjectUtils.isEmpty(data.homeProvince) ? android.view.View.GONE : android.view.View.VISIBLE
                UtilsIsEmptyProvinceTvCityAndroidVisibleGone = ((UtilsIsEmptyProvince) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read data.age == null ? "" : data.age
                dataAgeTvAge = ((dataAgeIsNull) ? ("") : (dataAge));
                // read data.homeProvince == null ? "" : data.homeProvince
                dataProvinceTvCity = ((dataProvinceIsNull) ? ("") : (dataProvince));
                // read data.nickname == null ? "" : data.nickname
                dataNicknameTvName = ((dataNicknameIsNull) ? ("") : (dataNickname));
        }
        // Example: age "23", nickname null and homeProvince "" give tvAge "23", tvName "", and
        // tvCity "" set to GONE, because ObjectUtils.isEmpty treats an empty string as empty. The
        // avatar goes to ImageViewAdapter.setSrc as read, with no null substitute.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewAdapter.setSrc(this.rivHeader, dataAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, dataAgeTvAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, dataProvinceTvCity);
            // Visibility depends only on emptiness: a null or empty province hides the city, and
            // any other text shows it.
            this.tvCity.setVisibility(UtilsIsEmptyProvinceTvCityAndroidVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataNicknameTvName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
