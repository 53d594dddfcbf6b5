/*
 * Bottom popup where the user enters a diamond amount to exchange. The current diamond balance
 * comes from AccountManger's user info. It fills the hint, decides whether the notice is shown and
 * supplies the fill-all shortcut. On submit, the entry is checked and then sent as a GET request
 * through the supplied presenter. A successful response notifies the OnExchangeSuccessListener and
 * closes the popup. The hint and notice use the balance at construction time, while the fill-all
 * and submit handlers read it again at the moment of the tap.
 */
package com.ixvera.frame.wallet.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.ixvera.basecommon.common.BigDecimalUtils;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.databinding.PopExchangePopBinding;
import com.ixvera.mvp.presenter.BaseMVPPresenter;
import com.ixvera.network.noHttp.core.ICallback;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class WalletRubyExchangeGoldPop extends BasePopupWindow {
    public BaseMVPPresenter mPresenter;
    private final PopExchangePopBinding bind;

    public WalletRubyExchangeGoldPop(Context context, BaseMVPPresenter mPresenter) {
        super(context);
        this.mPresenter = mPresenter;
        setPopupGravity(Gravity.BOTTOM);
        setContentView(R.layout.pop_exchange_pop);
        bind = DataBindingUtil.bind(getContentView());
        bind.editText.setHint("当前可用钻石"+BigDecimalUtils.toDecimal(AccountManger.getInstance().getUserInfo().getDiamondCount()));
        // Balances below 100 show the notice when the popup opens. The submit handler repeats the
        // same check, so the notice does not by itself block anything.
        if (AccountManger.getInstance().getUserInfo().getDiamondCount() < 100) {
            bind.tvNotExchange.setVisibility(View.VISIBLE);
        } else {
            bind.tvNotExchange.setVisibility(View.GONE);
        }
        // Fills the field with the whole balance, formatted by BigDecimalUtils.toDecimal and read
        // again on each tap.
        bind.textAll.setOnClickListener(v -> bind.editText.setText(""+ BigDecimalUtils.toDecimal(AccountManger.getInstance().getUserInfo().getDiamondCount())));
        bind.ivCancel.setOnClickListener(v ->
                dismiss());
        bind.tvSubmit.setOnClickListener(v -> {
            hideSoftInput(
                    bind.editText);
            // The checks run in order: the balance must be at least 100, the input must not be
            // empty, and the input must be at least 100. For example, a balance of 250 with input
            // "80" passes the first two checks and stops at the third, showing the minimum-amount
            // toast.
            if (Double.valueOf(AccountManger.getInstance().getUserInfo().getDiamondCount())  < 100) {
                ToastUtils.showShort("当前可用钻石数量小于100");
                return;
            }
            String amount = bind.editText.getText().toString().trim();
            if (TextUtils.isEmpty(amount)) {
                ToastUtils.showShort("请输入兑换数量");
                return;
            }
            // A value such as "150.5" passes the check below and is sent as the double 150.5.
            double diamond;
            try {
                diamond = Double.parseDouble(amount);
            } catch (NumberFormatException e) {
                ToastUtils.showShort("请输入兑换数量");
                return;
            }
            if (diamond < 100) {
                ToastUtils.showShort("最少兑换100钻石");
                return;
            }
            getData(diamond);
        });
    }

    /**
     * 隐藏软键盘
     */
    protected void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void getData(double diamond) {
        Map<String, Object> map = new HashMap<>();
        // The amount goes out under the key diamondNum as a Double, with no rounding.
        map.put("diamondNum", diamond);
        mPresenter.addGet2("bill/integralBill/goldExchange", map,
                new ICallback<String>() {
                    @Override
                    public void onSuccess(String  response) {
                        onExchangeSuccessListener.onConfirm();
                        dismiss();
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    private OnExchangeSuccessListener onExchangeSuccessListener;

    public void setOnExchangeSuccessListener(OnExchangeSuccessListener onExchangeSuccessListener) {
        this.onExchangeSuccessListener = onExchangeSuccessListener;
    }

    public interface OnExchangeSuccessListener {
        void onConfirm();
    }
}
