/*
 * Concrete binding for the two-sided PK layout. A static table gives each identified view a slot,
 * mapBindings walks the root once to fill a 40-slot array, and the private constructor casts each
 * slot into the matching parent field. mDirtyFlags is the only mutable state and is always touched
 * under the instance lock. The constructor sets it through invalidateAll, hasPendingBindings tests
 * it, and executeBindings resets it, since there are no expressions to evaluate.
 */
package com.ixvera.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvera.room.R;

public class LayoutPkDoubleBindingImpl extends LayoutPkDoubleBinding  {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 1 to 39, with slot 0 taken by the root; 39 plus the root gives the 40 used
        // below. For example, R.id.video_red maps to 10, and bindings[10] is cast to
        // TXCloudVideoView and stored as videoRed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_progress, 1);
        sViewsWithIds.put(R.id.view_red, 2);
        sViewsWithIds.put(R.id.tv_gift_red_num, 3);
        sViewsWithIds.put(R.id.view_blue, 4);
        sViewsWithIds.put(R.id.tv_gift_blue_num, 5);
        sViewsWithIds.put(R.id.iv_against, 6);
        sViewsWithIds.put(R.id.ll_pk, 7);
        sViewsWithIds.put(R.id.ll_pk_red, 8);
        sViewsWithIds.put(R.id.iv_header_red, 9);
        sViewsWithIds.put(R.id.video_red, 10);
        sViewsWithIds.put(R.id.cl_gift_red, 11);
        sViewsWithIds.put(R.id.riv_header1_red, 12);
        sViewsWithIds.put(R.id.riv_header2_red, 13);
        sViewsWithIds.put(R.id.riv_header3_red, 14);
        sViewsWithIds.put(R.id.iv_mic_red, 15);
        sViewsWithIds.put(R.id.tv_name_red, 16);
        sViewsWithIds.put(R.id.ll_gift_red, 17);
        sViewsWithIds.put(R.id.iv_gift_icon, 18);
        sViewsWithIds.put(R.id.iv_room_num_gift, 19);
        sViewsWithIds.put(R.id.iv_result_red, 20);
        sViewsWithIds.put(R.id.ll_pk_blue, 21);
        sViewsWithIds.put(R.id.iv_header_blue, 22);
        sViewsWithIds.put(R.id.video_blue, 23);
        sViewsWithIds.put(R.id.tv_name_blue, 24);
        sViewsWithIds.put(R.id.ll_gift_blue, 25);
        sViewsWithIds.put(R.id.iv_gift_icon_blue, 26);
        sViewsWithIds.put(R.id.tv_gift_num_blue, 27);
        sViewsWithIds.put(R.id.cl_gift_blue, 28);
        sViewsWithIds.put(R.id.riv_header3_blue, 29);
        sViewsWithIds.put(R.id.riv_header2_blue, 30);
        sViewsWithIds.put(R.id.riv_header1_blue, 31);
        sViewsWithIds.put(R.id.iv_result_blue, 32);
        sViewsWithIds.put(R.id.iv_pk_line, 33);
        sViewsWithIds.put(R.id.ll_time, 34);
        sViewsWithIds.put(R.id.tv_pk_time, 35);
        sViewsWithIds.put(R.id.iv_result, 36);
        sViewsWithIds.put(R.id.ll_view, 37);
        sViewsWithIds.put(R.id.iv_hangup_pk, 38);
        sViewsWithIds.put(R.id.tv_rule_pk, 39);
    }

    public LayoutPkDoubleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must be one more than the highest slot in sViewsWithIds. A new id at slot 40
        // would need this raised to 41.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private LayoutPkDoubleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are registered. The casts translate slot order into the
        // parent's parameter order: bindings[28] becomes clGiftBlue, bindings[0] becomes clRoot
        // and bindings[2] becomes viewRed. Swapping two slots of the same type would compile but
        // bind the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[37]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[31]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[30]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[13]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[29]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[39]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[23]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[10]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            );
        // Clears the tag the root already carries, then setRootTag attaches this binding to the
        // root view.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Called only after all fields are stored, so the rebind it requests never sees an
        // unassigned view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks the binding as pending, so one bit is enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Also true for the all-ones starting value, which is the value held before the
                // constructor reaches invalidateAll.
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
            // Resetting under the lock pairs with the writes in invalidateAll, because a plain
            // long write is not guaranteed to be done in one step. After this, hasPendingBindings
            // reports false until the next invalidation.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
