/*
 * Bottom-anchored confirmation popup. The confirm button notifies the registered
 * OnExchangeSuccessListener and then dismisses, while the close icon dismisses without notifying.
 * The click handler calls the listener directly, so setOnExchangeSuccessListener has to be called
 * before the user can tap confirm.
 */
package com.ixvera.frame.wallet.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.databinding.PopExchangeSuccessBinding;
import com.ixvera.pop.BasePopup;

public class ExchangeSuccessPop extends BasePopup{
    private PopExchangeSuccessBinding mBinding;
    private String money;

    public ExchangeSuccessPop(Context context,String money) {
        super(context);
        this.money = money;
        setPopupGravity(Gravity.BOTTOM);
        setContentView(createPopupById(R.layout.pop_exchange_success));
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = DataBindingUtil.bind(getContentView());
        // The listener runs before dismiss, so the caller reacts while the popup is still on
        // screen.
        mBinding.tvConfirm.setOnClickListener(view -> {
            onExchangeSuccessListener.onConfirm();
            dismiss();
        });
        mBinding.ivClose.setOnClickListener(view -> dismiss());
    }

    private OnExchangeSuccessListener onExchangeSuccessListener;

    public void setOnExchangeSuccessListener(OnExchangeSuccessListener onExchangeSuccessListener) {
        this.onExchangeSuccessListener = onExchangeSuccessListener;
    }

    public interface OnExchangeSuccessListener {
        void onConfirm();
    }
}
