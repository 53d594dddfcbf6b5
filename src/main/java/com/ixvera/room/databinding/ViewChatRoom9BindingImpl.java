/*
 * Concrete binding for a chat-room layout whose root ConstraintLayout holds two included layouts
 * (anchor info and common chat room) plus nine views with ids. The static tables tell mapBindings
 * where each view or include lands in a 12-slot array. The private constructor casts those slots
 * into the base-class fields, links the two child bindings and calls invalidateAll. Rebinding has
 * no expressions of its own: executeBindings only clears the dirty bits and runs the child
 * bindings, and pending-state and lifecycle calls are forwarded to both children.
 */
package com.ixvera.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvera.room.BR;

public class ViewChatRoom9BindingImpl extends ViewChatRoom9Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root, 1 and 2 hold the included bindings, and 3 to 11 hold the
        // views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The includes sit inside slot 0, with layout_anchor_info at slot 1 and
        // layout_common_chat_room at slot 2, which is why the constructor reads infoAnchor from
        // bindings[1] and chatRoomSeat from bindings[2].
        sIncludes.setIncludes(0, 
            new String[] {"layout_anchor_info", "layout_common_chat_room"},
            new int[] {1, 2},
            new int[] {com.ixvera.room.R.layout.layout_anchor_info,
                com.ixvera.room.R.layout.layout_common_chat_room});
        // Maps each view id to its slot; for example, R.id.iv_gift_wish goes to 11, and the
        // constructor casts bindings[11] to ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixvera.room.R.id.banner_ranking, 3);
        sViewsWithIds.put(com.ixvera.room.R.id.rule_banner, 4);
        sViewsWithIds.put(com.ixvera.room.R.id.iv_room_music, 5);
        sViewsWithIds.put(com.ixvera.room.R.id.tv_gift_effect_sound, 6);
        sViewsWithIds.put(com.ixvera.room.R.id.tv_room_notice, 7);
        sViewsWithIds.put(com.ixvera.room.R.id.rv_red_packet, 8);
        sViewsWithIds.put(com.ixvera.room.R.id.ll_gift_wish, 9);
        sViewsWithIds.put(com.ixvera.room.R.id.tv_gift_wish, 10);
        sViewsWithIds.put(com.ixvera.room.R.id.iv_gift_wish, 11);
    }

    public ViewChatRoom9BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewChatRoom9BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two local field ids, one per child binding; the casts follow the
        // base-class constructor's parameter order, not slot order.
        super(bindingComponent, root, 2
            , (com.zhouwei.mzbanner.MZBannerView) bindings[3]
            , (com.ixvera.room.databinding.LayoutCommonChatRoomBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ixvera.room.databinding.LayoutAnchorInfoBinding) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.zhouwei.mzbanner.MZBannerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // Attaching each child binding lets its rebind requests go through this binding, whose
        // executeBindings then runs it.
        setContainedBinding(this.chatRoomSeat);
        this.cl9Room.setTag(null);
        setContainedBinding(this.infoAnchor);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-binding bit and replaces the all-ones start value; the children
                // are invalidated separately because their flags live in their own objects.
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
        // A child with unbound changes makes this binding count as pending even when its own bits
        // are clear.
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
        // The layout has no variables, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        infoAnchor.setLifecycleOwner(lifecycleOwner);
        chatRoomSeat.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChatRoomSeat((com.ixvera.room.databinding.LayoutCommonChatRoomBinding) object, fieldId);
            case 1 :
                return onChangeInfoAnchor((com.ixvera.room.databinding.LayoutAnchorInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all from the child sets a dirty bit (0x1 here, 0x2 for infoAnchor) and returns
     * true; any other field id returns false and asks for no rebind.
     */
    private boolean onChangeChatRoomSeat(com.ixvera.room.databinding.LayoutCommonChatRoomBinding ChatRoomSeat, int fieldId) {
        switch (fieldId) {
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
            // Flags are cleared under the lock before the children run, so a change arriving
            // during their rebind sets fresh bits and is not lost.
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
