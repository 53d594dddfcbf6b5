/*
 * Fills the dating-room item from a HomeLivePeopleBean. setData records the bean and marks it
 * dirty, and the later bind pass copies the bean's image, avatar, title, nick name, online number
 * and room-type title into the views. A long of dirty bits, guarded by synchronizing on this,
 * links the two: bit 0x1 means new data and bit 0x2 means a full refresh, and views are touched
 * only when either bit is set. Nothing inside the bean is observed, so a changed bean must be
 * passed to setData again.
 */
package com.ixvera.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvera.adapter.ImageViewAdapter;
import com.ixvera.room.BR;
import com.ixvera.room.R;

public class ItemDatingRoomBindingImpl extends ItemDatingRoomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // rv_header has no binding expression, so it is found by id and placed in slot 8 of the
        // bindings array; the bound views fill slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_header, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDatingRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 9 views, indexed the way the
        // private constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemDatingRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers decide which view fills which field, so changing an index here sends
        // data to the wrong view.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used while mapping the views. rvHeader was found by id and keeps its
        // tag.
        this.mboundView0.setTag(null);
        this.rivHeader.setTag(null);
        this.rivHeader1.setTag(null);
        this.rivHeaderBg.setTag(null);
        this.tvName.setTag(null);
        this.tvName1.setTag(null);
        this.tvNumber.setTag(null);
        this.tvRoomType.setTag(null);
        // Stores this binding on the root so that a later bind on the same view returns it.
        setRootTag(root);
        // Forces a first pass, which runs even while mData is null and sets every text to empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bits, because a full refresh already covers any
                // pending data change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // data is the only variable here. Any other id returns false and changes nothing, and a
        // value of the wrong type fails on the cast.
        if (BR.data == variableId) {
            setData((com.ixvera.room.bean.HomeLivePeopleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.ixvera.room.bean.HomeLivePeopleBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks new data. It is set under the same lock that executeBindings uses to
            // read and clear the bits.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's data property react before the rebind runs.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so a field change
        // never requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed together under the lock. A setData arriving during
            // this pass therefore sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        boolean dataTitleEmpty = false;
        java.lang.String dataOnlineNumber = null;
        java.lang.String dataImage = null;
        java.lang.String dataAvatar = null;
        // Reads mData once, so the whole pass works from one reference.
        com.ixvera.room.bean.HomeLivePeopleBean data = mData;
        java.lang.String dataNickName = null;
        boolean dataOnlineNumberEmpty = false;
        boolean dataNickNameEmpty = false;
        boolean dataDirectTypeTitleEmpty = false;
        java.lang.String dataDirectTypeTitle = null;

        // Mask 0x3 matches both new data (0x1) and a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves every string null, and the null checks below turn those into
                // empty text.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.onlineNumber
                    dataOnlineNumber = data.getOnlineNumber();
                    // read data.image
                    dataImage = data.getImage();
                    // read data.avatar
                    dataAvatar = data.getAvatar();
                    // read data.nickName
                    dataNickName = data.getNickName();
                    // read data.directTypeTitle
                    dataDirectTypeTitle = data.getDirectTypeTitle();
                }


                // read data.title == null
                dataTitleEmpty = (dataTitle) == (null);
                // read data.onlineNumber == null
                dataOnlineNumberEmpty = (dataOnlineNumber) == (null);
                // read data.nickName == null
                dataNickNameEmpty = (dataNickName) == (null);
                // read data.directTypeTitle == null
                dataDirectTypeTitleEmpty = (dataDirectTypeTitle) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataTitleEmpty) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataOnlineNumberEmpty) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataNickNameEmpty) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataDirectTypeTitleEmpty) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
        }

        // Example: a bean whose title is null and whose nick name is "abc" shows "" in tvName and
        // "abc" in tvName1.
        if ((dirtyFlags & 0x3L) != 0) {

            // The same image value feeds both rivHeader and rivHeaderBg, while the avatar goes to
            // rivHeader1. Null values are passed on as they are.
            ImageViewAdapter.setSrc(this.rivHeader, dataImage);
            ImageViewAdapter.setSrc(this.rivHeader1, dataAvatar);
            ImageViewAdapter.setSrc(this.rivHeaderBg, dataImage);
            // Each null string is replaced with "" before it reaches its TextView.
            TextViewBindingAdapter.setText(this.tvName, dataTitleEmpty ? "" : dataTitle);
            TextViewBindingAdapter.setText(this.tvName1, dataNickNameEmpty ? "" : dataNickName);
            TextViewBindingAdapter.setText(this.tvNumber, dataOnlineNumberEmpty ? "" : dataOnlineNumber);
            TextViewBindingAdapter.setText(this.tvRoomType, dataDirectTypeTitleEmpty ? "" : dataDirectTypeTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
