/*
 * Concrete binding for view_chat_room_pat, built the same way as ViewChatRoom9BindingImpl but with
 * six views that have ids. mapBindings fills nine slots with the root, the two included layouts
 * and the views from the id table. The constructor casts the slots into the base fields, links
 * both child bindings and invalidates everything. Rebinding evaluates nothing locally: it clears
 * the dirty bits and runs infoAnchor and chatRoomSeat, and lifecycle-owner and pending-state calls
 * are forwarded to both.
 */
package com.ixvera.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvera.room.BR;

public class ViewChatRoomPatBindingImpl extends ViewChatRoomPatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 for the root, 1 and 2 for the includes, and 3 to 8 for the views. This
        // call places layout_anchor_info at 1 and layout_common_chat_room_pat at 2, both inside
        // the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_anchor_info", "layout_common_chat_room_pat"},
            new int[] {1, 2},
            new int[] {com.ixvera.room.R.layout.layout_anchor_info,
                com.ixvera.room.R.layout.layout_common_chat_room_pat});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixvera.room.R.id.banner_ranking, 3);
        sViewsWithIds.put(com.ixvera.room.R.id.rule_banner, 4);
        sViewsWithIds.put(com.ixvera.room.R.id.iv_room_music, 5);
        sViewsWithIds.put(com.ixvera.room.R.id.tv_gift_effect_sound, 6);
        sViewsWithIds.put(com.ixvera.room.R.id.tv_room_notice, 7);
        sViewsWithIds.put(com.ixvera.room.R.id.rv_red_packet, 8);
    }

    public ViewChatRoomPatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewChatRoomPatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per child binding; these are the ids 0 and 1 that onFieldChange
        // switches on.
        super(bindingComponent, root, 2
            , (com.zhouwei.mzbanner.MZBannerView) bindings[3]
            , (com.ixvera.room.databinding.LayoutCommonChatRoomPatBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ixvera.room.databinding.LayoutAnchorInfoBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.zhouwei.mzbanner.MZBannerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Links each child so that its rebind requests are served by this binding's
        // executeBindings.
        setContainedBinding(this.chatRoomSeat);
        this.cl9Room.setTag(null);
        setContainedBinding(this.infoAnchor);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind; each child keeps its own flags, hence the two extra
                // invalidateAll calls.
                mDirtyFlags = 0x4L;
        }
        infoAnchor.invalidateAll();
        chatRoomSeat.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with unbound changes makes this binding count as pending even when this object's
        // bits are clear.
        if (infoAnchor.hasPendingBindings()) {
            return true;
        }
        if (chatRoomSeat.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables: every id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so any LiveData they observe follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        infoAnchor.setLifecycleOwner(lifecycleOwner);
        chatRoomSeat.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown ids fall through to false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeChatRoomSeat((com.ixvera.room.databinding.LayoutCommonChatRoomPatBinding) object, fieldId);
            case 1 :
                return onChangeInfoAnchor((com.ixvera.room.databinding.LayoutAnchorInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatRoomSeat(com.ixvera.room.databinding.LayoutCommonChatRoomPatBinding ChatRoomSeat, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) of the seat binding sets bit 0x1 and asks for a
            // rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInfoAnchor(com.ixvera.room.databinding.LayoutAnchorInfoBinding InfoAnchor, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before running the children means a change during their rebind sets new
            // bits and schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(infoAnchor);
        executeBindingsOn(chatRoomSeat);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatRoomSeat
        flag 1 (0x2L): infoAnchor
        flag 2 (0x4L): null
    flag mapping end*/
}
