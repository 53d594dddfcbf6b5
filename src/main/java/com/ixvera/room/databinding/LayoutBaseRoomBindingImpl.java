/*
 * Concrete binding for layout_base_room: it finds each view once, hands the views to the abstract
 * parent in constructor order, and keeps a single dirty flag for rebind bookkeeping. The public
 * constructor runs mapBindings over the tree with a table from view id to array slot, and the
 * private constructor then casts each slot to its field type. This binding holds no variables or
 * expressions, so the rebind cycle only satisfies ViewDataBinding. invalidateAll marks the binding
 * dirty, requestRebind schedules executeBindings, and executeBindings just clears the flag.
 */
package com.ixvera.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvera.room.R;

public class LayoutBaseRoomBindingImpl extends LayoutBaseRoomBinding {

    /**
     * Null because no child in this tree is bound through an include that carries its own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots run from 1 to 61 without gaps;
     * slot 0 is left for the root view, which mapBindings fills itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Built once when the class loads and shared by every instance. Changing a slot number
        // here means changing the matching cast in the private constructor, since the two must
        // agree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_background, 1);
        sViewsWithIds.put(R.id.clear_layout, 2);
        sViewsWithIds.put(R.id.bar, 3);
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.cl_room_info, 5);
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_user_id, 8);
        sViewsWithIds.put(R.id.iv_sex, 9);
        sViewsWithIds.put(R.id.tv_flow, 10);
        sViewsWithIds.put(R.id.rv_online_user, 11);
        sViewsWithIds.put(R.id.tv_room_num, 12);
        sViewsWithIds.put(R.id.iv_room_close, 13);
        sViewsWithIds.put(R.id.ll_ranking, 14);
        sViewsWithIds.put(R.id.cl_red_package, 15);
        sViewsWithIds.put(R.id.iv_red_package, 16);
        sViewsWithIds.put(R.id.tv_red_num, 17);
        sViewsWithIds.put(R.id.tv_down_time, 18);
        sViewsWithIds.put(R.id.iv_room_notice, 19);
        sViewsWithIds.put(R.id.ll_effects_switch, 20);
        sViewsWithIds.put(R.id.iv_effects_switch, 21);
        sViewsWithIds.put(R.id.fl_music, 22);
        sViewsWithIds.put(R.id.iv_room_music, 23);
        sViewsWithIds.put(R.id.fl_room_content, 24);
        sViewsWithIds.put(R.id.fl_sub_content, 25);
        sViewsWithIds.put(R.id.tv_gift_message, 26);
        sViewsWithIds.put(R.id.layout_pk_progress, 27);
        sViewsWithIds.put(R.id.rv_message, 28);
        sViewsWithIds.put(R.id.tv_end_pk, 29);
        sViewsWithIds.put(R.id.tv_end_pk_rule, 30);
        sViewsWithIds.put(R.id.iv_turntable, 31);
        sViewsWithIds.put(R.id.ll_submit_wheat, 32);
        sViewsWithIds.put(R.id.tv_submit_wheat, 33);
        sViewsWithIds.put(R.id.ll_apply_list, 34);
        sViewsWithIds.put(R.id.tv_apply_wheat, 35);
        sViewsWithIds.put(R.id.ll_wish, 36);
        sViewsWithIds.put(R.id.tv_wish_name, 37);
        sViewsWithIds.put(R.id.tv_wish_count, 38);
        sViewsWithIds.put(R.id.iv_wish, 39);
        sViewsWithIds.put(R.id.ll_balance, 40);
        sViewsWithIds.put(R.id.iv_balance_type, 41);
        sViewsWithIds.put(R.id.tv_balance, 42);
        sViewsWithIds.put(R.id.iv_bibi_gift, 43);
        sViewsWithIds.put(R.id.roomProgressBar, 44);
        sViewsWithIds.put(R.id.ll_bottom, 45);
        sViewsWithIds.put(R.id.tv_chat_message, 46);
        sViewsWithIds.put(R.id.iv_mic, 47);
        sViewsWithIds.put(R.id.iv_mute, 48);
        sViewsWithIds.put(R.id.iv_room_pk, 49);
        sViewsWithIds.put(R.id.iv_room_game, 50);
        sViewsWithIds.put(R.id.iv_gift_income, 51);
        sViewsWithIds.put(R.id.iv_send_gift, 52);
        sViewsWithIds.put(R.id.rl_chat_message, 53);
        sViewsWithIds.put(R.id.iv_chat_message, 54);
        sViewsWithIds.put(R.id.view_message_unread, 55);
        sViewsWithIds.put(R.id.iv_share, 56);
        sViewsWithIds.put(R.id.iv_more_setting, 57);
        sViewsWithIds.put(R.id.dm_view, 58);
        sViewsWithIds.put(R.id.svga, 59);
        sViewsWithIds.put(R.id.svga_close, 60);
        sViewsWithIds.put(R.id.gift_content_rl, 61);
    }

    /**
     * The array size 62 is one slot for the root plus the 61 ids in sViewsWithIds. A size of 61
     * would throw ArrayIndexOutOfBoundsException when mapBindings stores the view for slot 61.
     */
    public LayoutBaseRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the widget class declared for that id in the layout XML; a mismatch
     * throws ClassCastException here, at construction, rather than later at use. The 0 tells the
     * base class that no observable fields are tracked.
     */
    private LayoutBaseRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixvera.basecommon.widget.StatusBarView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[5]
            , (com.ixvera.room.widget.clearscreen.ClearScreenLayout) bindings[2]
            , (com.ixvera.room.widget.room.danmu.DanmuView) bindings[58]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[25]
            , (com.elsania.gift.RewardLayout) bindings[61]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[39]
            , (com.ixvera.room.widget.PkProgressView) bindings[27]
            , (android.widget.LinearLayout) bindings[34]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.ProgressBar) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[59]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (com.allen.library.shape.ShapeTextView) bindings[12]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[55]
            );
        // Clears the tag that mapBindings used to recognise the root, so the view no longer
        // carries a layout marker.
        this.clContent.setTag(null);
        // Stores this binding on the root view, so a later DataBindingUtil.getBinding on that view
        // returns this same instance.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones and replaces that value
        // with 1. A new binding therefore reports pending work until its first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked on this because a plain long write is not guaranteed atomic in Java. The lock
        // keeps hasPendingBindings and executeBindings from seeing a half-written value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is set before the request, so the scheduled pass sees the binding as dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. Only bit 0 is used, so the flag is 1 after
            // invalidateAll and 0 after executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing for any id and reports true, so setting a variable on this binding never
     * changes a view.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false, because with zero tracked fields no observed change can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so clearing the flag under the lock is its whole
     * effect; afterwards hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, but invalidateAll overwrites it with 1 before the constructor
     * returns.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
