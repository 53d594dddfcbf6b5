/*
 * Binds one HomeProvicePeopleBean to a row of item views: the avatar image, age, city from
 * homeProvince, nickname and signature. setData, or setVariable with id 5, stores the bean, sets
 * dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the flags under the
 * lock, reads each getter once, turns null strings into empty strings and pushes all five values
 * to the views. The static id table lists only views that are not written to; the five bound views
 * are not listed there.
 */
package com.ixvera.frame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemUserHomeBindingImpl extends ItemUserHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The total of 10 slots covers indexes 0 to 9. Slot 0 is the root, and the four ids here
        // fill slots 6 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixvera.frame.R.id.ll_center, 6);
        sViewsWithIds.put(com.ixvera.frame.R.id.ll_sex, 7);
        sViewsWithIds.put(com.ixvera.frame.R.id.iv_sex, 8);
        sViewsWithIds.put(com.ixvera.frame.R.id.tv_doing, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemUserHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemUserHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 0 means there are no observed local fields, so nothing here registers a
        // listener and onFieldChange has no ids to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These are the views that executeBindings writes to, and their tags are cleared here,
        // together with the root's.
        this.rivHeader.setTag(null);
        this.tvAge.setTag(null);
        this.tvCity.setTag(null);
        this.tvName.setTag(null);
        this.tvSign.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0x2. Because executeBindings tests 0x3, this alone forces all five views
        // to be rewritten even when data has not changed.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so pending work is simply a non-zero flag word.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable id 5 is the "data" variable
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, telling the caller that this binding has no such variable.
        // An object of the wrong type passed with id 5 fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (5 == variableId) {
            setData((com.ixvera.bean.HomeProvicePeopleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.ixvera.bean.HomeProvicePeopleBean Data) {
        // The bean is stored before the flag is set, so the executeBindings run that the flag
        // triggers reads the new value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 5, the data variable, changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observed fields exist here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setData that arrives while the
        // views are being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAge = null;
        java.lang.String dataSignature = null;
        java.lang.String dataAvatar = null;
        java.lang.String dataHomeProvince = null;
        java.lang.String dataNickname = null;
        boolean dataAgeNull = false;
        boolean dataSignatureNull = false;
        boolean dataHomeProvinceNull = false;
        boolean dataNicknameNull = false;
        java.lang.String dataAgeNullStringDataAge = null;
        java.lang.String dataSignatureNullStringDataSignature = null;
        java.lang.String dataHomeProvinceNullStringDataHomeProvince = null;
        java.lang.String dataNicknameNullStringDataNickname = null;
        com.ixvera.bean.HomeProvicePeopleBean data = mData;

        // Bit 0x1 (data) or 0x2 (invalidateAll) means the bean must be read again. If neither is
        // set, the method writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all five values stay null: the four text values become ""
                // below, and the avatar adapter receives null.
                if (data != null) {
                    // read data.age
                    dataAge = data.getAge();
                    // read data.signature
                    dataSignature = data.getSignature();
                    // read data.avatar
                    dataAvatar = data.getAvatar();
                    // read data.homeProvince
                    dataHomeProvince = data.getHomeProvince();
                    // read data.nickname
                    dataNickname = data.getNickname();
                }


                // read data.age == null
                dataAgeNull = (dataAge) == (null);
                // read data.signature == null
                dataSignatureNull = (dataSignature) == (null);
                // read data.homeProvince == null
                dataHomeProvinceNull = (dataHomeProvince) == (null);
                // read data.nickname == null
                dataNicknameNull = (dataNickname) == (null);
            // Records in the local copy which side of each null check was taken, as the bit pairs
            // in the mapping below. For example, a null age sets 0x80 and a present age sets 0x40.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataAgeNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataSignatureNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataHomeProvinceNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataNicknameNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Example: a null homeProvince gives tvCity "", while a present nickname passes through
        // unchanged. The avatar gets no default and goes to the adapter as it is, including null.
        if ((dirtyFlags & 0x3L) != 0) {
            // read data.homeProvince == null ? "" : data.homeProvince
            dataHomeProvinceNullStringDataHomeProvince = ((dataHomeProvinceNull) ? ("") : (dataHomeProvince));
            // read data.signature == null ? "" : data.signature
            dataSignatureNullStringDataSignature = ((dataSignatureNull) ? ("") : (dataSignature));
            // read data.nickname == null ? "" : data.nickname
            dataNicknameNullStringDataNickname = ((dataNicknameNull) ? ("") : (dataNickname));
            // read data.age == null ? "" : data.age
            dataAgeNullStringDataAge = ((dataAgeNull) ? ("") : (dataAge));
        }
        // All five views are written together whenever data or invalidateAll flagged work, even if
        // only one getter's value differs. rivHeader goes through ImageViewAdapter.setSrc, and the
        // text views go through TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0x3L) != 0) {
            com.ixvera.adapter.ImageViewAdapter.setSrc(this.rivHeader, dataAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, dataAgeNullStringDataAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, dataHomeProvinceNullStringDataHomeProvince);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataNicknameNullStringDataNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSign, dataSignatureNullStringDataSignature);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.nickname == null ? "" : data.nickname
        flag 3 (0x8L): data.nickname == null ? "" : data.nickname
        flag 4 (0x10L): data.signature == null ? "" : data.signature
        flag 5 (0x20L): data.signature == null ? "" : data.signature
        flag 6 (0x40L): data.age == null ? "" : data.age
        flag 7 (0x80L): data.age == null ? "" : data.age
        flag 8 (0x100L): data.homeProvince == null ? "" : data.homeProvince
        flag 9 (0x200L): data.homeProvince == null ? "" : data.homeProvince
    flag mapping end*/
}
