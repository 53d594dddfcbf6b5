/*
 * Bottom confirmation popup for blocking or unblocking a user. The constructor's shielding value
 * picks the prompt text. Confirm reports to the RelieveBlackListener before closing, while cancel
 * only closes.
 */
package com.ixvera.frame.base.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixvera.frame.base.R;
import com.ixvera.frame.base.databinding.PopRelieveBlackBinding;
import com.ixvera.pop.BasePopup;

public class RelieveBlackPop extends BasePopup {

    PopRelieveBlackBinding mBinding;
    /**
     * 0 means the prompt asks to block, and 1 means it asks to unblock. The value is read only in
     * onViewCreated, so it must be given at construction.
     */
    private int shielding;
    private RelieveBlackListener relieveBlackListener;

    public RelieveBlackPop(Context context, int shielding) {
        super(context);
        this.shielding = shielding;
        setPopupGravity(Gravity.BOTTOM);
        setContentView(createPopupById(R.layout.pop_relieve_black));
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = DataBindingUtil.bind(getContentView());
        // Any value other than 0 or 1 sets no text, leaving whatever the layout provides.
        if (shielding == 0) {
            mBinding.tvTips.setText("拉黑后将无法收到对方私信\n确认要拉黑ta吗？");
        } else if (shielding == 1) {
            mBinding.tvTips.setText("取消拉黑后将能够收到对方私信\n确认要解除拉黑吗？");
        }
        mBinding.tvConfirm.setOnClickListener(view -> {
            // Confirm does not say which action was shown; the caller decides from the shielding
            // value it passed in.
            relieveBlackListener.onConfirm();
            dismiss();
        });
        mBinding.tvCancel.setOnClickListener(view -> {
            dismiss();
        });
    }

    public void setRelieveBlackListener(RelieveBlackListener relieveBlackListener) {
        this.relieveBlackListener = relieveBlackListener;
    }

    public interface RelieveBlackListener {
        void onConfirm();
    }
}
