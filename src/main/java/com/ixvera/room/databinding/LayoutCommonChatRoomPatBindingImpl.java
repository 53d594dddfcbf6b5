/*
 * Concrete binding for the chat-room pat layout. A static table assigns each identified view a
 * slot, mapBindings walks the root once to fill a 23-slot array, and the private constructor casts
 * each slot into the parent's fields. The only mutable state is mDirtyFlags, guarded by the
 * instance lock. invalidateAll raises it, hasPendingBindings reads it, and executeBindings only
 * clears it, because there are no expressions to evaluate.
 */
package com.ixvera.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvera.room.R;

public class LayoutCommonChatRoomPatBindingImpl extends LayoutCommonChatRoomPatBinding  {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 1 to 22 are listed here and
        // slot 0 is the root, which gives the 23 passed to mapBindings. For example,
        // R.id.tv_pat_apply_list maps to 1, so bindings[1] becomes tvPatApplyList.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_pat_apply_list, 1);
        sViewsWithIds.put(R.id.cl_pat, 2);
        sViewsWithIds.put(R.id.iv_manager_header, 3);
        sViewsWithIds.put(R.id.iv_manager_svga, 4);
        sViewsWithIds.put(R.id.iv_manager_mute, 5);
        sViewsWithIds.put(R.id.tv_manager_name, 6);
        sViewsWithIds.put(R.id.cl_pat_info, 7);
        sViewsWithIds.put(R.id.cl_pat_info_relation, 8);
        sViewsWithIds.put(R.id.tv_relationship, 9);
        sViewsWithIds.put(R.id.tv_pat_time, 10);
        sViewsWithIds.put(R.id.cl_pat_info_gift, 11);
        sViewsWithIds.put(R.id.iv_pat_gift, 12);
        sViewsWithIds.put(R.id.tv_pat_time_view, 13);
        sViewsWithIds.put(R.id.tv_pat_gift_name, 14);
        sViewsWithIds.put(R.id.rv_pat_user, 15);
        sViewsWithIds.put(R.id.tv_pat_user_more, 16);
        sViewsWithIds.put(R.id.rv_seat, 17);
        sViewsWithIds.put(R.id.ll_red_carpet, 18);
        sViewsWithIds.put(R.id.tv_red_start, 19);
        sViewsWithIds.put(R.id.tv_count_down, 20);
        sViewsWithIds.put(R.id.tv_pat_start, 21);
        sViewsWithIds.put(R.id.tv_pat_apply, 22);
    }

    public LayoutCommonChatRoomPatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size must stay one above the highest slot in sViewsWithIds. Adding an id at
        // slot 23 without raising this count would place it outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LayoutCommonChatRoomPatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are registered, which is why onFieldChange has nothing to
        // react to. The casts reorder slots into the parent's parameter order: bindings[0] becomes
        // clChatRoomSeat, bindings[22] becomes tvPatApply and bindings[1] becomes tvPatApplyList.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.ixvera.room.widget.CountDownTimeTextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (com.allen.library.shape.ShapeTextView) bindings[22]
            , (com.allen.library.shape.ShapeTextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (com.allen.library.shape.ShapeTextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (com.ixvera.room.widget.MarqueeTextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the root's existing tag before setRootTag attaches this binding to the root, so
        // the binding can later be looked up from that view.
        this.clChatRoomSeat.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the rebind it requests works on a fully
        // built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because hasPendingBindings treats any non-zero value as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings write it
        // under. A long that is not volatile is not guaranteed to be read or written in one step.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero is the only work done. After this, hasPendingBindings reports
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
