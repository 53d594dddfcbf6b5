/*
 * Concrete binding for fragment_leaderboards22 that resolves the root plus all 34 identified views
 * in one pass when constructed. It evaluates no expressions afterwards. A static table gives each
 * view id a slot, mapBindings walks the root and fills a 35-element array by that table, and the
 * private constructor casts each slot to the parent's field type. Rebinding state is a single
 * dirty flag: the constructor sets it through invalidateAll, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package com.ixvera.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvera.room.R;

public class FragmentLeaderboards22BindingImpl extends FragmentLeaderboards22Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 34, with slot 0 left for the root; adding an identified view needs a
        // new slot here and a larger count in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.iv_ranking_podium, 2);
        sViewsWithIds.put(R.id.cl_first_place, 3);
        sViewsWithIds.put(R.id.iv_first_avatar, 4);
        sViewsWithIds.put(R.id.iv_first_level_icon, 5);
        sViewsWithIds.put(R.id.tv_first_name, 6);
        sViewsWithIds.put(R.id.tv_first_level, 7);
        sViewsWithIds.put(R.id.iv_first_level_star, 8);
        sViewsWithIds.put(R.id.cl_second_place, 9);
        sViewsWithIds.put(R.id.iv_second_avatar, 10);
        sViewsWithIds.put(R.id.iv_second_level_icon, 11);
        sViewsWithIds.put(R.id.tv_second_name, 12);
        sViewsWithIds.put(R.id.tv_second_level, 13);
        sViewsWithIds.put(R.id.iv_second_level_star, 14);
        sViewsWithIds.put(R.id.cl_third_place, 15);
        sViewsWithIds.put(R.id.iv_third_avatar_frame, 16);
        sViewsWithIds.put(R.id.iv_third_avatar, 17);
        sViewsWithIds.put(R.id.iv_third_level_icon, 18);
        sViewsWithIds.put(R.id.tv_third_name, 19);
        sViewsWithIds.put(R.id.tv_third_level, 20);
        sViewsWithIds.put(R.id.iv_third_level_star, 21);
        sViewsWithIds.put(R.id.rl_podium_one, 22);
        sViewsWithIds.put(R.id.ll_wealth_one, 23);
        sViewsWithIds.put(R.id.iv_wealth_value, 24);
        sViewsWithIds.put(R.id.tv_wealth_value_text, 25);
        sViewsWithIds.put(R.id.rl_podium_two, 26);
        sViewsWithIds.put(R.id.ll_wealth_two, 27);
        sViewsWithIds.put(R.id.iv_wealth_value_twe, 28);
        sViewsWithIds.put(R.id.tv_wealth_value_twe_text, 29);
        sViewsWithIds.put(R.id.rl_podium_three, 30);
        sViewsWithIds.put(R.id.ll_wealth_three, 31);
        sViewsWithIds.put(R.id.iv_wealth_value_three, 32);
        sViewsWithIds.put(R.id.tv_wealth_value_three_text, 33);
        sViewsWithIds.put(R.id.rv_rank_list, 34);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentLeaderboards22BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the highest slot, 34, plus one, the array size needed to hold every mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentLeaderboards22BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameter order, not slot order. For example,
        // clFirstPlace comes first but reads bindings[3], because the table maps
        // R.id.cl_first_place to 3, and ivRankingPodium reads bindings[2]. A cast to the wrong
        // type throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[27]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[29]
            );
        // Here the root must be a RelativeLayout, unlike fragment_leaderboard whose root is a
        // LinearLayout; a different root type fails this cast.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so the library can later return this instance for that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices since there are no variables; requestRebind leads to
                // executeBindings, the only place the flag returns to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use, so a
            // concurrent reset is never half seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so any id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so no change
        // can ever require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write to the views; clearing the flag is what lets
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
