/*
 * Concrete binding for layout_pk_list that declares no variables and no expressions, so its only
 * work is to collect the views with ids and track whether a rebind is pending. The public
 * constructor runs mapBindings to fill an array indexed by the static id map, and the private one
 * casts each slot into the parent's fields. invalidateAll then schedules a pass. The only state is
 * one long of dirty flags, read and written under this instance's lock.
 */
package com.ixvera.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvera.room.R;

public class LayoutPkListBindingImpl extends LayoutPkListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a slot in the bindings array. Slot 0 is reserved for the root view
        // (clRoot), which is why the numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_red, 1);
        sViewsWithIds.put(R.id.iv_header_red, 2);
        sViewsWithIds.put(R.id.video_red, 3);
        sViewsWithIds.put(R.id.cl_gift_red, 4);
        sViewsWithIds.put(R.id.riv_header3_red, 5);
        sViewsWithIds.put(R.id.riv_header2_red, 6);
        sViewsWithIds.put(R.id.riv_header1_red, 7);
        sViewsWithIds.put(R.id.iv_mic_red, 8);
        sViewsWithIds.put(R.id.tv_name_red, 9);
        sViewsWithIds.put(R.id.ll_gift, 10);
        sViewsWithIds.put(R.id.tv_gift_num, 11);
        sViewsWithIds.put(R.id.iv_result, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.ll_pk_manager, 14);
        sViewsWithIds.put(R.id.iv_hangup_pk, 15);
        sViewsWithIds.put(R.id.tv_pk_rule, 16);
        sViewsWithIds.put(R.id.ll_down_time, 17);
        sViewsWithIds.put(R.id.tv_pk_time, 18);
    }

    public LayoutPkListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: root slot 0 plus the 18 ids mapped above. Adding an id therefore
        // needs a new map entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private LayoutPkListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed. Every index here must agree with the static
        // map: for example, cl_gift_red is put at 4, so bindings[4] becomes clGiftRed.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[18]
                , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[3]
        );
        // Clears the tag the root carried into mapBindings. setRootTag then records this binding
        // on the root so the base class can look it up from that view later.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single flag bit is enough because there is no variable to track separately. This
            // also replaces the all-ones starting value of the field.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Both arguments are ignored, and the call reports true for any id without storing
        // anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, since there is nothing to write to any view.
        // hasPendingBindings stays false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
