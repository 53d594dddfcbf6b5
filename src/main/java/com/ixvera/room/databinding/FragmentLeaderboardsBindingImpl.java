/*
 * Holds the views of a layout built around three top-ranked entries, three value rows and a list,
 * and exposes them to the superclass as typed fields. The static table gives each view id a slot
 * number. The public constructor has mapBindings fill an array with those slots, and the private
 * one casts each slot to its widget type. The layout declares no variables or observed fields, so
 * the single dirty bit only records whether the one empty binding pass has run yet.
 */
package com.ixvera.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixvera.room.R;

public class FragmentLeaderboardsBindingImpl extends FragmentLeaderboardsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Values are slots in the bindings array, and slot 0 is the root. That is why the numbers
        // start at 1: 31 ids plus the root give the array size of 32 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.iv_ranking_podium, 2);
        sViewsWithIds.put(R.id.rl_top1, 3);
        sViewsWithIds.put(R.id.img_top1, 4);
        sViewsWithIds.put(R.id.tv_name1, 5);
        sViewsWithIds.put(R.id.tv_lv1, 6);
        sViewsWithIds.put(R.id.iv_level_star1, 7);
        sViewsWithIds.put(R.id.rl_top2, 8);
        sViewsWithIds.put(R.id.img_top2, 9);
        sViewsWithIds.put(R.id.tv_name2, 10);
        sViewsWithIds.put(R.id.tv_lv2, 11);
        sViewsWithIds.put(R.id.iv_level_star2, 12);
        sViewsWithIds.put(R.id.rl_top3, 13);
        sViewsWithIds.put(R.id.iv_head_pendant, 14);
        sViewsWithIds.put(R.id.img_top3, 15);
        sViewsWithIds.put(R.id.tv_name3, 16);
        sViewsWithIds.put(R.id.tv_lv3, 17);
        sViewsWithIds.put(R.id.iv_level_star3, 18);
        sViewsWithIds.put(R.id.rl_podium_one, 19);
        sViewsWithIds.put(R.id.ll_wealth_one, 20);
        sViewsWithIds.put(R.id.iv_wealth_value, 21);
        sViewsWithIds.put(R.id.tv_wealth_value_text, 22);
        sViewsWithIds.put(R.id.rl_podium_two, 23);
        sViewsWithIds.put(R.id.ll_wealth_two, 24);
        sViewsWithIds.put(R.id.iv_wealth_value_twe, 25);
        sViewsWithIds.put(R.id.tv_wealth_value_twe_text, 26);
        sViewsWithIds.put(R.id.rl_podium_three, 27);
        sViewsWithIds.put(R.id.ll_wealth_three, 28);
        sViewsWithIds.put(R.id.iv_wealth_value_three, 29);
        sViewsWithIds.put(R.id.tv_wealth_value_three_text, 30);
        sViewsWithIds.put(R.id.rv_list, 31);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Starting at -1 sets every bit, so the binding counts as pending even before the
     * constructor's invalidateAll narrows the value to 1.
     */
    private long dirtyFlags = -1;

    public FragmentLeaderboardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The size 32 must exceed the highest slot, 31; a smaller size would leave no room for
        // bindings[31], the list.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 32, sIncludes, sViewsWithIds));
    }

    private FragmentLeaderboardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. The casts follow the superclass parameter order,
        // not slot order: bindings[4] comes first because the first parameter is the first rounded
        // image. A layout widget of a different type fails here with ClassCastException.
        super(bindingComponent, root, 0
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[15]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[25]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[24]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[31]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[26]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag removes the marker the layout used to locate it; setRootTag then
        // stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass that ends in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is ever used, because there are no variables that need bits of their own.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means invalidateAll has run since the last executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is stored; both arguments are ignored and every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change notification never asks for a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write into the views; clearing the flag only makes
            // hasPendingBindings report false afterwards.
            this.dirtyFlags = 0;
        }
    }
}
