/*
 * Shows which payout accounts are bound and opens the binding screen for each one. On start it
 * fetches the account summary and marks the WeChat and Alipay rows as bound when their flags equal
 * 1. It also listens for MessageEvent type 17, which the Alipay and WeChat binding screens post
 * after a successful bind, and reruns the same fetch so the labels are current when the user
 * returns.
 */
package com.ixvera.frame.wallet.binding;

import com.ixvera.basecommon.bean.MessageEvent;
import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.bean.BindingAccDetailsBean;
import com.ixvera.frame.wallet.databinding.ActivityBindingAccBinding;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindingAccActivity extends BaseMVPActivity<ActivityBindingAccBinding> {
    @Override
    protected int onLayoutId() {
        return R.layout.activity_binding_acc;
    }

    @Override
    protected void onInitView() {
        getBindInfo();
    }

    private void getBindInfo() {
        mPresenter.addGet2("user/userAccount/myAccount", null, new ICallback<BindingAccDetailsBean>() {
            @Override
            public void onSuccess(BindingAccDetailsBean bindingAccDetailsBean) {
                // Only a flag of exactly 1 changes the label, and there is no else branch, so a
                // refresh never clears a label that an earlier call has already set.
                if (bindingAccDetailsBean.getWxIsBind() == 1) {
                    mBinding.tvWx.setRightText(getResources().getString(R.string.binding));
                }
                if (bindingAccDetailsBean.getZfbIsBind() == 1) {
                    mBinding.tvAli.setRightText(getResources().getString(R.string.binding));
                }
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    @Override
    protected void onEvent() {
        click(mBinding.tvAli, o -> openActivity(BindingAliPayActivity.class));
        click(mBinding.tvWx, o -> openActivity(BindingWxPayActivity.class));
        // The bank screen is opened through a route path, while the other two rows open their
        // screens by class.
        click(mBinding.tvBank, o -> routeActivity("/wallet/binding_bank_pay"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void message(MessageEvent event) {
        // Only type 17 triggers a reload, and any other MessageEvent type delivered on the main
        // thread is ignored.
        if (event.getType() == 17) {
            getBindInfo();
        }
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }
}
