/*
 * Concrete binding for layout_pk_six: it finds every view with an id once, stores the references
 * through the parent constructor, and keeps a dirty flag that the data binding base class polls. A
 * static table maps each view id to an index in the array that mapBindings fills while walking the
 * inflated tree. The private constructor then reads the views back out of that array by the same
 * indices. No variables or observed fields exist, so a rebind only clears the flag, and the
 * one-time view lookup in the constructor is the only lasting work.
 */
package com.ixvera.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvera.room.R;

public class LayoutPkSixBindingImpl extends LayoutPkSixBinding  {

    /**
     * No included layouts are turned into nested bindings, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array; indices run from 1 to 75, and index 0
     * is kept for the root, which gives the 76 slots requested in the public constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices follow the order the views appear in the layout, slot by slot: red takes 1 to
        // 12, and each right slot then takes the next block of 12.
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
        sViewsWithIds.put(R.id.ll_right_1, 13);
        sViewsWithIds.put(R.id.iv_header_right_1, 14);
        sViewsWithIds.put(R.id.video_right_1, 15);
        sViewsWithIds.put(R.id.cl_gift_right_1, 16);
        sViewsWithIds.put(R.id.riv_header3_right, 17);
        sViewsWithIds.put(R.id.riv_header2_right, 18);
        sViewsWithIds.put(R.id.riv_header1_right, 19);
        sViewsWithIds.put(R.id.iv_mic_right_1, 20);
        sViewsWithIds.put(R.id.tv_name_right_1, 21);
        sViewsWithIds.put(R.id.ll_gift_1, 22);
        sViewsWithIds.put(R.id.tv_gift_num_1, 23);
        sViewsWithIds.put(R.id.iv_result_right_1, 24);
        sViewsWithIds.put(R.id.ll_right_2, 25);
        sViewsWithIds.put(R.id.iv_header_right_2, 26);
        sViewsWithIds.put(R.id.video_right_2, 27);
        sViewsWithIds.put(R.id.cl_gift_right_2, 28);
        sViewsWithIds.put(R.id.riv_header3_right_2, 29);
        sViewsWithIds.put(R.id.riv_header2_right_2, 30);
        sViewsWithIds.put(R.id.riv_header1_right_2, 31);
        sViewsWithIds.put(R.id.iv_mic_right_2, 32);
        sViewsWithIds.put(R.id.tv_name_right_2, 33);
        sViewsWithIds.put(R.id.ll_gift_2, 34);
        sViewsWithIds.put(R.id.tv_gift_num_2, 35);
        sViewsWithIds.put(R.id.iv_result_right_2, 36);
        sViewsWithIds.put(R.id.ll_right_3, 37);
        sViewsWithIds.put(R.id.iv_header_right_3, 38);
        sViewsWithIds.put(R.id.video_right_3, 39);
        sViewsWithIds.put(R.id.cl_gift_right_3, 40);
        sViewsWithIds.put(R.id.riv_header3_right_3, 41);
        sViewsWithIds.put(R.id.riv_header2_right_3, 42);
        sViewsWithIds.put(R.id.riv_header1_right_3, 43);
        sViewsWithIds.put(R.id.iv_mic_right_3, 44);
        sViewsWithIds.put(R.id.tv_name_right_3, 45);
        // Registered within the third right slot's block: ll_gift_5 and tv_gift_num_5 sit at 46
        // and 47, while ll_gift_3 and tv_gift_num_3 sit at 70 and 71. The constructor reads
        // llGift5 from 46 and llGift3 from 70, so each field still matches its own id.
        sViewsWithIds.put(R.id.ll_gift_5, 46);
        sViewsWithIds.put(R.id.tv_gift_num_5, 47);
        sViewsWithIds.put(R.id.iv_result_right_3, 48);
        sViewsWithIds.put(R.id.ll_right_4, 49);
        sViewsWithIds.put(R.id.iv_header_right_4, 50);
        sViewsWithIds.put(R.id.video_right_4, 51);
        sViewsWithIds.put(R.id.cl_gift_right_4, 52);
        sViewsWithIds.put(R.id.riv_header3_right_4, 53);
        sViewsWithIds.put(R.id.riv_header2_right_4, 54);
        sViewsWithIds.put(R.id.riv_header1_right_4, 55);
        sViewsWithIds.put(R.id.iv_mic_right_4, 56);
        sViewsWithIds.put(R.id.tv_name_right_4, 57);
        sViewsWithIds.put(R.id.ll_gift_4, 58);
        sViewsWithIds.put(R.id.tv_gift_num_4, 59);
        sViewsWithIds.put(R.id.iv_result_right_4, 60);
        sViewsWithIds.put(R.id.ll_right_5, 61);
        sViewsWithIds.put(R.id.iv_header_right_5, 62);
        sViewsWithIds.put(R.id.video_right_5, 63);
        sViewsWithIds.put(R.id.cl_gift_right_5, 64);
        sViewsWithIds.put(R.id.riv_header3_right_5, 65);
        sViewsWithIds.put(R.id.riv_header2_right_5, 66);
        sViewsWithIds.put(R.id.riv_header1_right_5, 67);
        sViewsWithIds.put(R.id.iv_mic_right_5, 68);
        sViewsWithIds.put(R.id.tv_name_right_5, 69);
        sViewsWithIds.put(R.id.ll_gift_3, 70);
        sViewsWithIds.put(R.id.tv_gift_num_3, 71);
        sViewsWithIds.put(R.id.iv_result_right_5, 72);
        // The last three indices belong to the views outside the six slots.
        sViewsWithIds.put(R.id.iv_hangup_pk, 73);
        sViewsWithIds.put(R.id.tv_pk_rule, 74);
        sViewsWithIds.put(R.id.tv_pk_time, 75);
    }

    /**
     * Entry point used when the layout is inflated or bound; mapBindings walks root once and puts
     * each view whose id appears in sViewsWithIds, plus the tagged root at index 0, into a new
     * array of 76 elements.
     */
    public LayoutPkSixBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 76, sIncludes, sViewsWithIds));
    }
    /**
     * Reads views out of bindings by index and casts each one to its field type; for example,
     * clGiftRed takes bindings[4] because cl_gift_red was registered at 4, and clRoot takes
     * bindings[0]. A cast throws if the view at that position has a different class.
     */
    private LayoutPkSixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in this layout is observed; this matches
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[19]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[31]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[43]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[55]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[67]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[18]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[30]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[42]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[54]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[66]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[17]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[29]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[41]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[53]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[65]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[75]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[3]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[15]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[27]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[39]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[51]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[63]
            );
        // Clears the tag on the root view now that mapBindings has used it to find the root.
        this.clRoot.setTag(null);
        // Stores this binding on the root view, which lets a later lookup of the binding for that
        // view find this instance.
        setRootTag(root);
        // Starts the binding dirty and schedules the first pass, so hasPendingBindings reports
        // true until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes and reads of mDirtyFlags are synchronized on this so that invalidateAll and
        // executeBindings running on different threads do not interleave.
        synchronized(this) {
                // Bit 0x1 is the only flag this binding sets; it replaces the all-ones starting
                // value from the field declaration.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a rebind rather than running executeBindings inline.
        requestRebind();
    }

    /**
     * True from construction or the latest invalidateAll until the next executeBindings resets the
     * flags to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id, stores nothing and returns true no matter what variableId is.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false: no observable fields are registered, so no data change can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions exist to evaluate, so a pass only clears the dirty flags; setting the views'
     * contents is left entirely to code that uses the public fields.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
