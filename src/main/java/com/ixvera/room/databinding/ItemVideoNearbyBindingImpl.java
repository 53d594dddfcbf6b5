/*
 * Concrete binding that copies a HomeLivePeopleBean into the nearby-video item's views. setData
 * stores the bean and raises dirty bit 0x1, and invalidateAll raises 0x2. Either bit makes
 * executeBindings, which runs later through the base class's rebind request, read each bean getter
 * once. It then pushes the results to the cover image, the sex badge background and four text
 * views. Dirty flags are read and cleared under the instance lock, so a change made during a pass
 * schedules another pass. Views reached only by id (pk, status, avatar, sex icon) are exposed but
 * never written here.
 */
package com.ixvera.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvera.room.BR;
import com.ixvera.room.R;

public class ItemVideoNearbyBindingImpl extends ItemVideoNearbyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no bound expression, keyed to slots 7–10 of the bindings
        // array; slots 0–6 hold the root and the views whose values are set in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_pk, 7);
        sViewsWithIds.put(R.id.tv_status, 8);
        sViewsWithIds.put(R.id.iv_avatar, 9);
        sViewsWithIds.put(R.id.iv_sex, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemVideoNearbyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 to 10; no included layouts are mapped because sIncludes is
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemVideoNearbyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: ivCover comes from slot 1, tvId from 2,
        // tvNumber from 3, tvName from 4, llSex from 5 and tvContent from 6.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Views located through their layout tag have that tag cleared after lookup; the id-only
        // views in slots 7–10 are left untouched.
        this.ivCover.setTag(null);
        this.llSex.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvId.setTag(null);
        this.tvName.setTag(null);
        this.tvNumber.setTag(null);
        setRootTag(root);
        // Sets the dirty bits to 0x2 and requests a rebind, so the first pass fills every view
        // even before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 bit is replaced; 0x2 alone
                // already satisfies the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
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
        boolean variableSet = true;
        // Only the data variable is known; any other id returns false and leaves the binding
        // unchanged.
        if (BR.data == variableId) {
            // A value that is not a HomeLivePeopleBean fails this cast with a ClassCastException.
            setData((com.ixvera.room.bean.HomeLivePeopleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.ixvera.room.bean.HomeLivePeopleBean Data) {
        // The bean is stored before the dirty bit is raised and the rebind requested, so the
        // scheduled pass reads this bean.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step; a setData arriving after this point
        // raises its bit again and triggers a further pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        boolean dataPopularityNumStrNull = false;
        java.lang.String dataPopularityNumStr = null;
        java.lang.String dataSex = null;
        java.lang.String dataNickName = null;
        java.lang.String stringValueDataShowId = null;
        boolean dataTitleNull = false;
        java.lang.String dataTitleNullTvContentAndroidStringEmptyDataTitle = null;
        boolean stringValueDataShowIdNull = false;
        java.lang.String dataNickNameNullTvNameAndroidStringEmptyDataNickName = null;
        java.lang.String stringValueDataShowIdNullTvIdAndroidStringEmptyStringValueD = null;
        java.lang.String dataImage = null;
        android.graphics.drawable.Drawable dataSexEquals2JavaLangStringTvLlSexAndroidDrawableShapeSexWomenTvLlSexAndroidDrawableShapeSexMan = null;
        boolean dataSexEquals2JavaLangString = false;
        // The bean is read once into a local, so every view in this pass reflects the same object
        // even if setData runs meanwhile.
        com.ixvera.room.bean.HomeLivePeopleBean data = mData;
        java.lang.String dataPopularityNumStrNullTvNumberAndroidStringEmptyDataPopularityNumStr = null;
        java.lang.String stringBuilderIDAndroidStringAndroidEmptyString = null;
        boolean dataNickNameJavaLangObjectNull = false;

        // Either setData (0x1) or a full invalidation (0x2) selects the same work: every value is
        // recomputed and every view is written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every getter is skipped. Title, nick name and popularity number
                // then show as empty text, the cover gets a null image and the badge falls back to
                // the man drawable.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.popularityNumStr
                    dataPopularityNumStr = data.getPopularityNumStr();
                    // read data.image
                    dataImage = data.getImage();
                    // read data.nickName
                    dataNickName = data.getNickName();
                    // read data.sex
                    dataSex = data.getSex();
                    // read data.showId
                    stringValueDataShowId = data.getShowId();
                }


                // read data.title == null
                dataTitleNull = (dataTitle) == (null);
                // read data.popularityNumStr == null
                dataPopularityNumStrNull = (dataPopularityNumStr) == (null);
                // read data.nickName == null
                dataNickNameJavaLangObjectNull = (dataNickName) == (null);
                // read "ID:" + data.showId
                stringBuilderIDAndroidStringAndroidEmptyString = ("ID:" + stringValueDataShowId);

            // These branches record in the local flags which side of each null test was taken,
            // following the flag mapping at the end of the class.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataTitleNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataPopularityNumStrNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataNickNameJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read data.sex.equals("2")
                dataSexEquals2JavaLangString = (dataSex != null) ? dataSex.equals("2") : false;


            // Sex is compared with the string "2" behind a null guard. "2" picks shape_sex_women
            // for llSex, and any other value, null included, picks shape_sex_man; both are loaded
            // through AppCompatResources with llSex's context.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataSexEquals2JavaLangString) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read data.title == null ? "" : data.title
                dataTitleNullTvContentAndroidStringEmptyDataTitle = ((dataTitleNull) ? ("") : (dataTitle));
                // read ("ID:" + data.showId) == null
                stringValueDataShowIdNull = (stringBuilderIDAndroidStringAndroidEmptyString) == (null);
                // read data.nickName == null ? "" : data.nickName
                dataNickNameNullTvNameAndroidStringEmptyDataNickName = ((dataNickNameJavaLangObjectNull) ? ("") : (dataNickName));
                // read ("ID:" + data.showId) == null ? "" : "ID:" + data.showId
                stringValueDataShowIdNullTvIdAndroidStringEmptyStringValueD = ((stringValueDataShowIdNull) ? ("") : (stringBuilderIDAndroidStringAndroidEmptyString));
                // read data.popularityNumStr == null ? "" : data.popularityNumStr
                dataPopularityNumStrNullTvNumberAndroidStringEmptyDataPopularityNumStr = ((dataPopularityNumStrNull) ? ("") : (dataPopularityNumStr));

                // read (data.sex.equals("2")) ? (AppCompatResources.getDrawable(llSex.getContext(), R.drawable.shape_sex_women)) : (AppCompatResources.getDrawable(llSex.getContext(), R.drawable.shape_sex_man))
                dataSexEquals2JavaLangStringTvLlSexAndroidDrawableShapeSexWomenTvLlSexAndroidDrawableShapeSexMan = dataSexEquals2JavaLangString ? androidx.appcompat.content.res.AppCompatResources.getDrawable(llSex.getContext(), R.drawable.shape_sex_women)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(llSex.getContext(), R.drawable.shape_sex_man);

                // The ID text is "ID:" joined to showId by string concatenation. A showId of
                // "1024" gives "ID:1024", and a null showId is rendered as the text null.
                if((dirtyFlags & 0x3L) != 0) {
                    if(stringValueDataShowIdNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


        }

        // Views are written only when a bit in 0x3 was set; the pk, status, avatar and sex-icon
        // views are never touched here.
        if ((dirtyFlags & 0x3L) != 0) {

                // The cover image comes from the bean's image string through
                // ImageViewAdapter.setSrc, and that string is null when no bean is set.
                com.ixvera.adapter.ImageViewAdapter.setSrc(this.ivCover, dataImage);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llSex, dataSexEquals2JavaLangStringTvLlSexAndroidDrawableShapeSexWomenTvLlSexAndroidDrawableShapeSexMan);
            // Each text view receives the empty string in place of a null value, so its text is
            // always replaced on every pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dataTitleNullTvContentAndroidStringEmptyDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvId, stringValueDataShowIdNullTvIdAndroidStringEmptyStringValueD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataNickNameNullTvNameAndroidStringEmptyDataNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, dataPopularityNumStrNullTvNumberAndroidStringEmptyDataPopularityNumStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.sex.equals("2") is false
        flag 3 (0x8L): data.sex.equals("2") is true
        flag 4 (0x10L): data.title == null is false
        flag 5 (0x20L): data.title == null is true
        flag 6 (0x40L): data.nickName == null is false
        flag 7 (0x80L): data.nickName == null is true
        flag 8 (0x100L): data.popularityNumStr == null is false
        flag 9 (0x200L): data.popularityNumStr == null is true
        flag 10 (0x400L): ("ID:" + data.showId) == null is false
        flag 11 (0x800L): ("ID:" + data.showId) == null is true
    flag mapping end*/
}
