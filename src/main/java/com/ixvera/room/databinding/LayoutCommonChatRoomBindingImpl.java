/*
 * Concrete binding for layout_common_chat_room, built the same way as the base room binding.
 * mapBindings fills a ten-slot array using an id-to-slot table, and the private constructor casts
 * each slot into the parent's fields. A single dirty flag tracks whether the empty executeBindings
 * pass still has to run.
 */
package com.ixvera.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvera.room.R;

public class LayoutCommonChatRoomBindingImpl extends LayoutCommonChatRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_anchor, 1);
        sViewsWithIds.put(R.id.iv_manager_header, 2);
        sViewsWithIds.put(R.id.iv_manager_svga, 3);
        sViewsWithIds.put(R.id.iv_manager_mute, 4);
        sViewsWithIds.put(R.id.tv_manager_name, 5);
        sViewsWithIds.put(R.id.rv_seat, 6);
        sViewsWithIds.put(R.id.ll_red_carpet, 7);
        sViewsWithIds.put(R.id.tv_red_start, 8);
        sViewsWithIds.put(R.id.tv_count_down, 9);
    }

    public LayoutCommonChatRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent constructor's parameter order, not slot order. For example,
     * rvSeat comes from slot 6 but is the seventh argument, and clChatRoomSeat comes from slot 0
     * but is the second.
     */
    private LayoutCommonChatRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[3]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.ixvera.room.widget.CountDownTimeTextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.ixvera.room.widget.MarqueeTextView) bindings[8]
            );
        // Drops the layout tag from the root and then stores this binding on it, so
        // DataBindingUtil can return this instance for that view.
        this.clChatRoomSeat.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1, so hasPendingBindings stays true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since zero observable fields are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, because there are no expressions to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Overwritten with 1 by invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
