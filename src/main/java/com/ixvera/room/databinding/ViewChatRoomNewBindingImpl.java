/*
 * Concrete binding for view_chat_room_new that resolves the layout's views into the base-class
 * fields and has no data expressions to run. mapBindings walks the inflated tree into a 31-slot
 * array, using slot 0 for the root and the id table for slots 1 to 30. The private constructor
 * casts each slot to its widget type. With no variables, no observed fields and no includes, the
 * dirty-flag cycle only records that a rebind was requested and then clears it.
 */
package com.ixvera.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewChatRoomNewBindingImpl extends ViewChatRoomNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so no slots are reserved for child bindings.
        sIncludes = null;
        // Each id maps to the slot the constructor reads; for example, R.id.room_9 is put at 7,
        // and bindings[7] is cast to Room9View and stored as room9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixvera.room.R.id.iv_bg, 1);
        sViewsWithIds.put(com.ixvera.room.R.id.blurview, 2);
        sViewsWithIds.put(com.ixvera.room.R.id.video_anchor, 3);
        sViewsWithIds.put(com.ixvera.room.R.id.cl_clear, 4);
        sViewsWithIds.put(com.ixvera.room.R.id.top_status_bar, 5);
        sViewsWithIds.put(com.ixvera.room.R.id.cl_room, 6);
        sViewsWithIds.put(com.ixvera.room.R.id.room_9, 7);
        sViewsWithIds.put(com.ixvera.room.R.id.rv_chat, 8);
        sViewsWithIds.put(com.ixvera.room.R.id.banner, 9);
        sViewsWithIds.put(com.ixvera.room.R.id.ll_seat_apply, 10);
        sViewsWithIds.put(com.ixvera.room.R.id.rl_apply, 11);
        sViewsWithIds.put(com.ixvera.room.R.id.ll_apply_list, 12);
        sViewsWithIds.put(com.ixvera.room.R.id.tv_apply_count, 13);
        sViewsWithIds.put(com.ixvera.room.R.id.ll_bottom, 14);
        sViewsWithIds.put(com.ixvera.room.R.id.iv_room_chat, 15);
        sViewsWithIds.put(com.ixvera.room.R.id.tv_talk, 16);
        sViewsWithIds.put(com.ixvera.room.R.id.ll_button, 17);
        sViewsWithIds.put(com.ixvera.room.R.id.iv_audience_apply_wheat, 18);
        sViewsWithIds.put(com.ixvera.room.R.id.iv_turntable, 19);
        sViewsWithIds.put(com.ixvera.room.R.id.iv_wheat, 20);
        sViewsWithIds.put(com.ixvera.room.R.id.iv_room_pk, 21);
        sViewsWithIds.put(com.ixvera.room.R.id.iv_room_game, 22);
        sViewsWithIds.put(com.ixvera.room.R.id.iv_gift_income, 23);
        sViewsWithIds.put(com.ixvera.room.R.id.iv_gift, 24);
        sViewsWithIds.put(com.ixvera.room.R.id.iv_message, 25);
        sViewsWithIds.put(com.ixvera.room.R.id.view_message_unread, 26);
        sViewsWithIds.put(com.ixvera.room.R.id.iv_share, 27);
        sViewsWithIds.put(com.ixvera.room.R.id.iv_more, 28);
        sViewsWithIds.put(com.ixvera.room.R.id.svga, 29);
        sViewsWithIds.put(com.ixvera.room.R.id.enter_svga, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewChatRoomNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the root plus thirty views with ids; the array has to reach the highest slot, 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ViewChatRoomNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing here is observed. Arguments follow the base constructor's
        // alphabetical order, so the slots jump around: banner comes from 9, then blurview from 2.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[9]
            , (net.center.blurview.ShapeBlurView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[30]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.ixvera.room.widget.Room9View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[29]
            , (com.ixvera.basecommon.widget.StatusBarView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[3]
            , (android.view.View) bindings[26]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout put on the root so mapBindings could find it; setRootTag then
        // stores this binding on root so bind can return it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 and schedules the first rebind, which has nothing to evaluate.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single bit this layout uses.
                mDirtyFlags = 0x1L;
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
        // There are no child bindings, so only this object's flag decides the result.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and discarded because the layout declares none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty: with zero local fields there is no id to handle, so every call
        // returns false and requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated after clearing, since no view property depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
