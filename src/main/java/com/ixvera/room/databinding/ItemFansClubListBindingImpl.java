/*
 * Shows a ClubListBean in the fan-club list item: setData stores the bean and marks it dirty, and
 * the later bind pass writes its group name into tvName. The avatar, the level images and the
 * level texts are found by id and only exposed as fields, so nothing here changes them. Dirty bits
 * shared under a lock on this decide whether a pass does any work: 0x1 means new data and 0x2
 * means a full refresh.
 */
package com.ixvera.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvera.room.BR;
import com.ixvera.room.R;

public class ItemFansClubListBindingImpl extends ItemFansClubListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These five views carry no binding expression and are found by id into slots 2 to 6.
        // Slots 0 and 1 hold the root and tvName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.riv_header, 2);
        sViewsWithIds.put(R.id.iv_level, 3);
        sViewsWithIds.put(R.id.tv_level, 4);
        sViewsWithIds.put(R.id.iv_love_level, 5);
        sViewsWithIds.put(R.id.tv_love_level, 6);
    }

    public ItemFansClubListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 7 views, one more than the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFansClubListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Only the two views located through binding tags need their tags cleared.
        this.itemLayout.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // The first pass runs even with no data, so tvName starts empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits, since a full refresh already covers new data.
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
        // Any other variable id is reported as not set, and nothing changes.
        if (BR.data == variableId) {
            setData((com.ixvera.room.bean.ClubListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.ixvera.room.bean.ClubListBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is set under the same lock that executeBindings uses to take and clear the
            // bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together means a setData arriving during this pass schedules a
            // new pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvera.room.bean.ClubListBean data = mData;
        java.lang.String dataGroupName = null;
        boolean dataGroupNameEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves groupName null, which later becomes empty text.
                if (data != null) {
                    // read data.groupName
                    dataGroupName = data.getGroupName();
                }


                // read data.groupName == null
                dataGroupNameEmpty = (dataGroupName) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataGroupNameEmpty) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a null groupName shows "", while "Club 7" shows "Club 7". This runs after
            // either setData or invalidateAll, because the mask 0x3 matches both bits.
            TextViewBindingAdapter.setText(this.tvName, dataGroupNameEmpty ? "" : dataGroupName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
