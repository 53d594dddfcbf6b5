/*
 * Shows a ClubPeopleBean in the club member popup item: the age goes into tvAge; the row, sex
 * badge and button are found by id. Dirty bit 0x1 means new data, 0x2 a full refresh.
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
 * Binds a ClubPeopleBean into the row; of the mapped views only tvAge receives data, while the
 * row, sex views and add button are only handed to the parent constructor.
 */
public class ItemAddClubListPopBindingImpl extends ItemAddClubListPopBinding  {

    /**
     * No included layouts, so mapBindings has nothing to bind beyond this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots of the bindings array; slots 0 and 1 (root layout and tvAge) are
        // not listed because they are found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_layout, 2);
        sViewsWithIds.put(R.id.iv_sex, 3);
        sViewsWithIds.put(R.id.ll_sex, 4);
        sViewsWithIds.put(R.id.tvAdd, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAddClubListPopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, slots 0 to 5, matching the highest slot used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAddClubListPopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and tvAge tags are cleared once the views are mapped.
        this.mboundView0.setTag(null);
        this.tvAge.setTag(null);
        setRootTag(root);
        // Schedules a first pass so tvAge is set even if setData is never called; with null data
        // it shows 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: a full refresh replaces any pending bits, since bit
                // 0x2 already rebinds everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the first bind, because the flag field starts with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.data is accepted; any other id returns false and nothing changes.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.ixvera.room.bean.ClubPeopleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.ixvera.room.bean.ClubPeopleBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks new data; the lock keeps this from racing with executeBindings, which
            // reads and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // Only schedules a rebind; the text is updated later in executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setData arriving during this pass
        // sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvera.room.bean.ClubPeopleBean data = mData;
        int dataAge = 0;
        java.lang.String stringValueOfDataAge = null;

        // Mask 0x3 covers both new data and full refresh. A null bean leaves dataAge at 0, so the
        // text becomes "0"; an age of 25 becomes "25".
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.age
                    dataAge = data.getAge();
                }


                // read String.valueOf(data.age)
                stringValueOfDataAge = java.lang.String.valueOf(dataAge);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvAge, stringValueOfDataAge);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
