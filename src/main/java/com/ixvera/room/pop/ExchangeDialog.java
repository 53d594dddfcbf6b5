/*
 * Bottom popup that converts the user's balance into coins for the given directId. On creation it
 * asks the presenter for the balance, restricts the amount field to whole numbers and opens the
 * keyboard. The presenter calls back getMyBalanceSuccess to show the balance and rate and store
 * the bean. It calls rechargeSuccess once an exchange completes, which closes the popup. The "all"
 * button reads the stored bean, so it does nothing until the balance has arrived.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ixvera.basecommon.common.BigDecimalUtils;
import com.ixvera.room.R;
import com.ixvera.room.bean.ExchangeDetailsBean;
import com.ixvera.room.databinding.PopExchangeRoseBinding;
import com.ixvera.room.presenter.AnchorCardManagerSettingPresenter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 余额兑换金币的弹窗
 */
public class ExchangeDialog extends BottomPopupView implements AnchorCardManagerSettingPresenter.AnchorCardManagerSettingView {
    private final AnchorCardManagerSettingPresenter mPresenter;
    /**
     * Null until getMyBalanceSuccess runs; read by the "all" button.
     */
    private ExchangeDetailsBean exchangeDetailsBean;
    private final String directId;
    private PopExchangeRoseBinding mBinding;
    public ExchangeDialog(@NonNull Context context,String directId) {
        super(context);
        this.directId = directId;
        // The presenter is created with this dialog as its view, so results arrive through the
        // success methods below.
        mPresenter = new AnchorCardManagerSettingPresenter(context, this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_exchange_rose;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mBinding = DataBindingUtil.bind(getPopupImplView());
        mPresenter.getMyBalance(directId);
        mBinding.etAmount.setFilters(new InputFilter[]{new NoDecimalInputFilter()});
        KeyboardUtils.showSoftInput(mBinding.etAmount);
        initClick();
    }
    private void initClick() {
        mBinding.tvAll.setOnClickListener(view -> {
            if (ObjectUtils.isNotEmpty(exchangeDetailsBean)) {
                String balance = exchangeDetailsBean.getBalance();
                if (ObjectUtils.isNotEmpty(balance)) {
                    // Keeps only the integer part of the balance. For example, "123.45" fills the
                    // field with "123", which suits the filter that blocks decimals.
                    String[] split = balance.split("\\.");
                    mBinding.etAmount.setText(split[0]);
                }
            }
        });
        mBinding.tvSubmit.setOnClickListener(view -> {
            Editable text = mBinding.etAmount.getText();
            if (ObjectUtils.isEmpty(text)) {
                ToastUtils.showShort("请输入要兑换的余额");
                return;
            }
            // Empty text, and any amount that BigDecimalUtils.compare does not rank above "0",
            // show the same prompt. Only an amount rated above zero reaches recharge.
            if (BigDecimalUtils.compare(text.toString(), "0") == 1) {
                mPresenter.recharge( text.toString());
            } else {
                ToastUtils.showShort("请输入要兑换的余额");
                return;
            }
        });
    }
    @Override
    public void getMyBalanceSuccess(ExchangeDetailsBean data) {
        this.exchangeDetailsBean = data;
        String balance = data.getBalance();
        String exchangeBalance = data.getExchangeBalance();
        // For example, a balance "50.00" and rate "10" display as 50.00(1余额=10金币).
        mBinding.tvBalance.setText(String.format("%s(1余额=%s金币)", balance, exchangeBalance));
    }

    @Override
    public void rechargeSuccess(Object data) {
        ToastUtils.showShort("兑换成功");
        KeyboardUtils.hideSoftInput(mBinding.etAmount);
        dismiss();

    }
    @Override
    protected void onDismiss() {
        // Hides the keyboard on every close path, including manual dismissal.
        KeyboardUtils.hideSoftInput(mBinding.etAmount);
        super.onDismiss();
    }
    static class NoDecimalInputFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Returns "" to reject the whole inserted chunk if any character in it is '.', so
            // pasting "1.5" inserts nothing. Returning null accepts the input unchanged.
            for (int i = start; i < end; i++) {
                if (source.charAt(i) == '.') {
                    return "";
                }
            }
            return null;
        }
    }
}
