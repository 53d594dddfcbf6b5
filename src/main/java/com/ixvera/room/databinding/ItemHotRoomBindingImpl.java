/*
 * Shows a HomeLivePeopleBean in the hot-room item: room title, host nick name and popularity text.
 * Dirty bit 0x1 means new data, 0x2 a full refresh.
 */
package com.ixvera.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvera.room.BR;

/**
 * Writes the title, nick name and popularity string of a HomeLivePeopleBean into the three text
 * views; null values become empty text.
 */
public class ItemHotRoomBindingImpl extends ItemHotRoomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view is reached through a binding tag and none by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHotRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root layout at 0 and the three text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHotRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the parent's parameters: slot 2 is tvName, slot 3 tvNumber and slot 1
        // tvTitle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvNumber.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Queues a first pass; with no bean set yet, it empties all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which covers every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts true, because the flag field is initialised with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.data is refused with false.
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
            // Sets the new-data bit under the same lock that executeBindings uses to read and
            // clear it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // The views change later, when the rebind runs executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot then clear, so changes made while binding set new bits and schedule another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvera.room.bean.HomeLivePeopleBean data = mData;
        java.lang.String dataTitle = null;
        java.lang.String dataNickName = null;
        java.lang.String dataPopularityNumStr = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean, all three strings stay null.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.nickName
                    dataNickName = data.getNickName();
                    // read data.popularityNumStr
                    dataPopularityNumStr = data.getPopularityNumStr();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Null strings are replaced by "" so that a null bean or a missing field shows empty
            // text.
            TextViewBindingAdapter.setText(this.tvName, dataNickName == null ? "" : dataNickName);
            TextViewBindingAdapter.setText(this.tvNumber, dataPopularityNumStr == null ? "" : dataPopularityNumStr);
            TextViewBindingAdapter.setText(this.tvTitle, dataTitle == null ? "" : dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
