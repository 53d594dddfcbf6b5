/*
 * Bottom popup for picking one of two payment methods and confirming. Tapping a row records its
 * code in payType and swaps the check icons so exactly one row shows as checked. Confirm hands the
 * code to the listener and closes, or shows a toast if nothing has been picked yet.
 */
package com.ixvera.frame.base.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixvera.frame.base.R;
import com.ixvera.frame.base.databinding.PopChoosePayModeBinding;
import com.ixvera.pop.BasePopup;
import com.blankj.utilcode.util.ToastUtils;

public class ChoosePayModePop extends BasePopup {

    OnItemListener listener;

    private PopChoosePayModeBinding mBinding;
    /**
     * Empty until a row is tapped: "2" for the llAlipay row, "1" for the llWechat row. The empty
     * string is what blocks confirm.
     */
    String payType = "";

    public ChoosePayModePop(Context context, OnItemListener listener) {
        super(context);
        this.listener = listener;
        setPopupGravity(Gravity.BOTTOM);
        setContentView(R.layout.pop_choose_pay_mode);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = DataBindingUtil.bind(getContentView());


        mBinding.tvConfirm.setOnClickListener(view -> {
            if (TextUtils.isEmpty(payType)){
                ToastUtils.showShort("请选择支付方式");
                return;
            }
            // The listener comes from the constructor, so it is always set before any tap.
            listener.onItemSignin(payType);
            dismiss();
        });

        mBinding.ivClose.setOnClickListener(view -> {
            dismiss();
        });

        mBinding.llAlipay.setOnClickListener(view -> {
            payType = "2";
            mBinding.ivAlipay.setImageResource(R.mipmap.ic_check);
            mBinding.ivWechat.setImageResource(R.mipmap.ic_check_no);
        });

        mBinding.llWechat.setOnClickListener(view -> {
            payType = "1";
            mBinding.ivAlipay.setImageResource(R.mipmap.ic_check_no);
            mBinding.ivWechat.setImageResource(R.mipmap.ic_check);
        });
    }

    /**
     * Replaces the confirm button's label. Call it only after the view is created, since mBinding
     * is bound in onViewCreated.
     */
    public void setPrice(String price){
        mBinding.tvConfirm.setText(price);
    }

    public interface OnItemListener {
        /**
         * 选定支付方式后回调
         */
        void onItemSignin(String pay);
    }
}
