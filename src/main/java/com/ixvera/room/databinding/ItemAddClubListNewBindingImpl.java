/*
 * Shows a ClubListBean in the add-club item: the group name goes into tvName; the row and the add
 * button are found by id. Dirty bit 0x1 means new data, 0x2 a full refresh.
 */
package com.ixvera.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvera.room.BR;
import com.ixvera.room.R;

/**
 * Fills tvName from the bound ClubListBean's group name. setData and invalidateAll record pending
 * work and request a rebind; executeBindings later takes and clears the flags under the lock,
 * reads the bean when either bit is set, and writes the text. itemLayout and tvAdd are only
 * located and never written to.
 */
public class ItemAddClubListNewBindingImpl extends ItemAddClubListNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to slots in the bindings array: item_layout to 2 and tvAdd to 3. As
        // the constructor's casts show, slot 0 is the root LinearLayout and slot 1 is tvName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_layout, 2);
        sViewsWithIds.put(R.id.tvAdd, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAddClubListNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, one slot each for the root, tvName, item_layout and
        // tvAdd.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAddClubListNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the binding tags used to locate these views, which leaves the view tag free for
        // other code.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        // Tags the root with this binding, so a later bind or DataBindingUtil.getBinding on the
        // same view finds it.
        setRootTag(root);
        // Starts with a full refresh, so tvName gets set even if setData is never called; with
        // null data it shows an empty string.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: the full-refresh bit replaces any pending data bit,
                // and 0x2 alone still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id returns false to show the variable was not set
        // here. Passing a non-ClubListBean for data throws ClassCastException.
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
            // OR keeps any pending full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the data property before the rebind is scheduled.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setData that races this call sets a
            // fresh bit and triggers another pass, so the update is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvera.room.bean.ClubListBean data = mData;
        java.lang.String dataGroupName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean, dataGroupName stays null, and the text step turns that into an
                // empty string.
                if (data != null) {
                    // read data.groupName
                    dataGroupName = data.getGroupName();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a groupName of "Runners" shows Runners, while null data or a null groupName
            // shows "".
            TextViewBindingAdapter.setText(this.tvName, dataGroupName == null ? "" : dataGroupName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
