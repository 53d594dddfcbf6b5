/*
 * Shows the user's real-name, phone, Wx, Ali-pay and bank binding states as right-hand labels on
 * each row, and sends each row tap to its matching screen. Real-name and phone state come from the
 * user info cached in AccountManger. The three payment bindings come from a GET to
 * user/userAccount/myAccount. queryAccount runs on every onResume, so the labels are rebuilt
 * whenever the user comes back from one of the screens these rows open.
 */
package com.ixvera.frame.ui.mine.activity;

import android.util.ArrayMap;

import com.ixvera.dome.settings.MobileVerificationActivity;
import com.ixvera.frame.R;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.databinding.ActivityAuthCoreBinding;
import com.ixvera.frame.ui.mine.bean.AccountBean;
import com.ixvera.frame.wallet.binding.BindingAliPayActivity;
import com.ixvera.frame.wallet.binding.BindingBankPayActivity;
import com.ixvera.frame.wallet.binding.BindingWxPayActivity;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;
import com.blankj.utilcode.util.ObjectUtils;

public class AuthCoreActivity extends BaseMVPActivity<ActivityAuthCoreBinding > {
    @Override
    protected void onInitView() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running this on resume rather than once at start lets a change made in RealAuthActivity
        // or a binding screen show up here when the user returns.
        queryAccount();
    }

    @Override
    protected void onEvent() {
        click(mBinding.tvRealName,o->{
            // The decision uses the cached user info, not a fresh request. A value of 1 opens the
            // result screen with status 1, and any other value opens RealAuthActivity to start the
            // check.
            if (AccountManger.getInstance().getUserInfo().getIsCertification()==1) {
                //认证结果
                AuthFaceOutComeActivity.start(this,1);
            }else {
                openActivity(RealAuthActivity.class);
            }
        });
        click(mBinding.tvWxAuth,o-> openActivity(BindingWxPayActivity.class));
        click(mBinding.tvZxbAuth,o-> openActivity(BindingAliPayActivity.class));
        click(mBinding.tvBindPhone,o->{
            MobileVerificationActivity.toIntent(this,3);
        });
        click(mBinding.tvBindBank,o-> openActivity(BindingBankPayActivity.class));
    }

    /**
     * 功能描述:显示实名、手机及各账户的认证绑定状态
     */
    private void queryAccount() {
        int isCertification = AccountManger.getInstance().getUserInfo().getIsCertification();
        String mobile = AccountManger.getInstance().getUserInfo().getMobile();
        // Only 0 and 1 are handled, so any other value leaves the row's text as it was. Set states
        // go through setRightText, and unset states go through setRightHintText.
        if (isCertification == 1) {
            mBinding.tvRealName.setRightText("已实名");
        }else if (isCertification==0) {
        mBinding.tvRealName.setRightHintText("未认证");
        }

        // ObjectUtils.isNotEmpty treats both null and "" as empty, so either case shows 未绑定.
        if (ObjectUtils.isNotEmpty(mobile)) {
            mBinding.tvBindPhone.setRightText("已绑定");
        }else{
            mBinding.tvBindPhone.setRightHintText("未绑定");
        }

        // The request sends no parameters, so the map stays empty.
        ArrayMap<String, Object> map = new ArrayMap<>();
        mPresenter.addGet2("user/userAccount/myAccount", map, new ICallback<AccountBean>() {
            @Override
            public void onSuccess(AccountBean bean) {
                // A null bean leaves all three rows untouched. Since onFail also does nothing, a
                // failed or empty response keeps whatever the rows showed before.
                if (bean != null) {
                    int aliIsBind = bean.getAliIsBind();
                    int wxIsBind = bean.getWxIsBind();
                    int bankIsBind = bean.getBankIsBind();

                    // Only an exact 1 counts as bound. A value of 0, or any other number, shows
                    // the hint text.
                    if (wxIsBind==1) {
                        mBinding.tvWxAuth.setRightText("已认证");
                    }else{
                        mBinding.tvWxAuth.setRightHintText("未认证");
                    }

                    if (aliIsBind==1) {
                        mBinding.tvZxbAuth.setRightText("已绑定");
                    }else {
                        mBinding.tvZxbAuth.setRightHintText("未绑定");
                    }

                    if (bankIsBind==1) {
                        mBinding.tvBindBank.setRightText("已绑定");
                    }else{
                        mBinding.tvBindBank.setRightHintText("未绑定");
                    }
                }
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_auth_core;
    }
}
