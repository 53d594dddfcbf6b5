/*
 * Collects a cash-out request from a balance held in diamonds, converts it into money at a
 * configured ratio, and sends it to Alipay, WeChat or a bank account. Each onResume reloads three
 * things: the bound accounts into myMoneyBean, the profile into AccountManger, and the withdrawal
 * config into mWithdrawConfigBean. withdraw() later reads those fields. It runs a chain of gates
 * (login, real-name certification, adolescent mode, agreement checkbox, a bound account for the
 * chosen method, minimum amount), and only when all of them pass does showWithdrawData submit the
 * request and open the review screen. The radio buttons set the method code in type.
 */
package com.ixvera.frame.wallet.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.basecommon.common.BigDecimalUtils;
import com.ixvera.dialog.CommonDialog;
import com.ixvera.frame.base.WebViewActivity;
import com.ixvera.frame.base.bean.ConfigValueBean;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.commonRequest.AgreementUtils;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.WalletRequestApi;
import com.ixvera.frame.wallet.bean.AccountBean;
import com.ixvera.frame.wallet.bean.PasswordStatus;
import com.ixvera.frame.wallet.bean.WithdrawConfigBean;
import com.ixvera.frame.wallet.binding.BindingAliPayActivity;
import com.ixvera.frame.wallet.binding.BindingWxPayActivity;
import com.ixvera.frame.wallet.databinding.ActivityWithdrawBinding;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.MyBaseResponse;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.utils.AppDialogUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class WithdrawActivity extends BaseMVPActivity<ActivityWithdrawBinding> {

    /**
     * Withdrawal method code sent to the server. The radio buttons in onEvent map 1 to Alipay (the
     * default), 2 to WeChat and 0 to bank.
     */
    private int type = 1;
    /**
     * Bound payout accounts from the last myAccount response. It stays null until that request
     * succeeds, and withdraw() treats null as nothing bound.
     */
    private AccountBean myMoneyBean;
    /**
     * Limits and ratio from the last config response; withdraw() returns without doing anything
     * while this is null.
     */
    private WithdrawConfigBean mWithdrawConfigBean;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void onInitView() {
        mBinding.bar.setOnRightClick(() -> routeActivity("/wallet/withdraw_detail"));

        // Name and ID number are read from the cached profile once, when the view is set up.
        // getWithdraw refreshes that cache later but never rewrites these two views.
        mBinding.tvRealName.setText(AccountManger.getInstance().getUserInfo().getRealName());
        mBinding.tvRealId.setText(AccountManger.getInstance().getUserInfo().getIdCard());


        // Shows the certification prompt up front. The boolean result is ignored here because
        // withdraw() checks again before submitting.
        realAuthDialog();
    }

    /**
     * Loads the names of bound payout accounts. A failure leaves myMoneyBean unchanged, so it can
     * stay null or keep the previous value.
     */
    private void getBindInfo() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        mPresenter.addGet2("user/userAccount/myAccount", map, new ICallback<AccountBean>() {

            @Override
            public void onSuccess(AccountBean bean) {
                myMoneyBean = bean;
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    /**
     * Returns true and shows a dialog when the cached certification status is anything other than
     * 1, so callers can stop. The confirm button routes to the real-name screen.
     */
    private boolean realAuthDialog() {
        if (AccountManger.getInstance().getUserInfo().getIsCertification() != 1) {
            AppDialogUtils.showTwoBTDialog("提示", "您还没有进行实名认证，请先实名认证才能进行提现", "取消", "确定", new CommonDialog.OnClickListener() {
                @Override
                public void rightOnClick() {
                    routeActivity("/auth/RealAuthActivity");
                }

                @Override
                public void leftOnClick() {
                }
            });
            return true;
        }
        return false;
    }

    /**
     * Sends two independent requests with no ordering between them. The profile request refreshes
     * the cached user and the amount hint; the config request fills mWithdrawConfigBean and the
     * rate text.
     */
    public void getWithdraw() {
        Map<String, Object> map = new HashMap<>();
        map.put("othUserId", AccountManger.getInstance().getUserInfo().getUserId());
        mPresenter.addGet2("user/userExtend/myUserCenter", map, new ICallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo info) {
                AccountManger.getInstance().setUserInfo(info);
                // The hint shows the freshly fetched diamond balance, the same value the all
                // button later copies into the field.
                mBinding.edtMoney.setHint(String.format(getResources().getString(R.string.withdraw_money), BigDecimalUtils.toDecimal(info.getDiamondCount())));
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
        mPresenter.addPost2("user/userWithdraw/getWithdrawConfigData", new ICallback<WithdrawConfigBean>() {
            @Override
            public void onSuccess(WithdrawConfigBean bean) {
                mWithdrawConfigBean = bean;
                double withdrawNum = Double.parseDouble(mWithdrawConfigBean.getMinMoney());
                double mMoneyDiamond = Double.parseDouble(mWithdrawConfigBean.getMoneyToDiamond());
                // The ratio is shown as 100 divided by moneyToDiamond. For example, "10" gives 100
                // / 10 = 10, displayed as 100:10 after toDecimal formatting; minMoney and
                // withdrawRatio are shown as received.
                mBinding.tvFee.setText("兑换比例：100:" + BigDecimalUtils.toDecimal(100 / mMoneyDiamond) + "。\n起提金额：" + bean.getMinMoney() + "，提现收取 " + bean.getWithdrawRatio() + "% 的手续费");
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    @Override
    protected void onEvent() {
        mBinding.bar.setOnRightClick(() -> openActivity(WithdrawRecordsNewActivity.class));

        click(mBinding.tvWithdraw, o -> withdraw());

        // Fills the amount with the whole cached diamond balance. If getWithdraw has not returned
        // yet, this may be the older cached value.
        click(mBinding.tvAll, o -> {
            UserInfo userInfo = AccountManger.getInstance().getUserInfo();
            mBinding.edtMoney.setText("" + BigDecimalUtils.toDecimal(userInfo.getDiamondCount()));
        });

        // Only WeChat and Alipay have detail rows to swap. Choosing bank changes type and the
        // check marks but leaves the rows as they are.
        click(mBinding.rbWechat, o -> {
            selectorLogic(2);
            mBinding.llWechatpay.setVisibility(View.VISIBLE);
            mBinding.llAlipay.setVisibility(View.GONE);
        });

        click(mBinding.rbAli, o -> {
            selectorLogic(1);
            mBinding.llWechatpay.setVisibility(View.GONE);
            mBinding.llAlipay.setVisibility(View.VISIBLE);
        });

        click(mBinding.rbBank, o -> {
            selectorLogic(0);
        });

        // The agreement checkbox is toggled by hand here, and withdraw() refuses to submit while
        // it is unchecked.
        click(mBinding.cbTreaty, o -> mBinding.cbTreaty.switchover());

        click(mBinding.tvWeb, o -> yunContract());
    }


    private void getConfig(String configKey, int configType) {
        AgreementUtils.getConfig(this, configKey, configType);

    }

    /**
     * 提现
     */
    private void withdraw() {

        // Each gate stops the flow at its first failure, so one tap shows at most one prompt or
        // toast.
        if (AccountManger.getInstance().getUserInfo() == null) {
            ToastUtils.showShort("未登录，请先登录");
            return;
        }
        if (realAuthDialog()) {
            return;
        }
        if (AccountManger.getInstance().getUserInfo().getIsCertification() != 1) {
            showAuthentication(AccountManger.getInstance().getUserInfo().getIsCertification());
            return;
        }
        if (AccountManger.getInstance().getUserInfo().getAdolescentModel() == 1) {
            ToastUtils.showShort("青少年模式已开启，暂不能使用该功能");
            return;
        }
        if (!mBinding.cbTreaty.isCheck()) {
            showToast("请先同意《灵活就业合作伙伴协议》");
            return;
        }
        // A missing binding for the chosen method opens the matching binding screen, and onResume
        // reloads myMoneyBean on return. Bank (type 0) has no binding check.
        if (type == 1) {
            if (myMoneyBean == null || TextUtils.isEmpty(myMoneyBean.getZfbName())) {
                openActivity(BindingAliPayActivity.class);
                toast(getString(R.string.please_binding_alipay));
                return;
            }
        }

        if (type == 2) {
            if (myMoneyBean == null || TextUtils.isEmpty(myMoneyBean.getWxName())) {
                openActivity(BindingWxPayActivity.class);
                toast(getResources().getString(R.string.please_binding_wx));
                return;
            }
        }
        // Both the config and a parseable amount are required. An empty or non-numeric field
        // returns with no message.
        if (mWithdrawConfigBean == null) return;
        String money = mBinding.edtMoney.getText().toString();
        double integralNum;
        try {
            integralNum = Double.parseDouble(money);
        } catch (NumberFormatException e) {
            // empty or non-numeric amount
            return;
        }
        double withdrawNum = Double.parseDouble(mWithdrawConfigBean.getMinMoney());
        double mMoneyDiamond = Double.parseDouble(mWithdrawConfigBean.getMoneyToDiamond());
        // The minimum is stated in money, so it is multiplied into diamonds before comparing. With
        // minMoney 10 and moneyToDiamond 10, at least 100 is needed; entering 150 passes, and 150
        // / 10 = 15.0 goes to the review screen.
        if (integralNum < (withdrawNum * mMoneyDiamond)) {
            toast("提现金额不能低于" + mWithdrawConfigBean.getMinMoney() + "元");
        } else {
            showWithdrawData(money, integralNum / mMoneyDiamond + "");
        }
    }

    /**
     * 提交提现申请，成功后进入审核界面
     * @param money
     * @param moneyToDiamond
     */
    private void showWithdrawData(String money, String moneyToDiamond) {
        // The server receives the typed diamond amount as raw text plus the method code. The
        // converted money value is used only for display on the next screen.
        Map<String, Object> map = new HashMap<>();
        map.put("integralNum", money);
        map.put("type", type);
        mPresenter.addPost2("user/userWithdraw/applyWithdraw", map,
                new ICallback<String>() {
                    @Override
                    public void onSuccess(String bean) {
                        Bundle bundle=new Bundle();
                        bundle.putString("type",type == 1 ? getString(R.string.alipay) : type == 2 ? getString(R.string.wechat) : "银行卡");
                        bundle.putString("money",moneyToDiamond);
                        openActivity(SubmitReviewActivity.class,bundle);
                        // Finishing removes the filled form, so going back from the review screen
                        // does not return to it.
                        finish();
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });


    }

    /**
     * Stores the code and marks exactly one of the three check icons as selected.
     */
    private void selectorLogic(int type) {
        this.type = type;
        mBinding.ivWxCheck.switchover(type == 2);
        mBinding.ivAliCheck.switchover(type == 1);
        mBinding.ivBankCheck.switchover(type == 0);
    }

    @Override
    protected void onResume() {
        // Reloading on every resume picks up accounts or profile changes made in other screens,
        // such as after returning from a binding activity.
        super.onResume();
        getBindInfo();
        getWithdraw();
    }

    /**
     * 交易密码是否设置
     */
    private void getPasswordStatus() {
        ProRequest.get(this)
                .setUrl(WalletRequestApi.getUrl("/api/v1/604f064040df0"))
                .build()
                .postAsync(new ICallback<MyBaseResponse<PasswordStatus>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<PasswordStatus> data) {
                        if (data != null && data.data != null) {
                            AccountManger.getInstance().getUserInfo().userSetPayPassword(data.data.is_pay_password);
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                    }
                });
    }

    /**
     * 认证条件
     */
    private void showAuthentication(int status) {
        // Statuses -1 and 0 lead to the certification form. Status 1 shows an under-review notice,
        // and 3 opens the result page with an empty reason. Any other status shows nothing.
        if (status == -1 || status == 0) {
            AppDialogUtils.showTwoBTDialog("提示", "您当前没有进行实名认证，暂不能使用该功能，是否去认证", "取消", "确定", new CommonDialog.OnClickListener() {
                @Override
                public void rightOnClick() {
                    ARouter.getInstance().build("/user/CertificationActivity").navigation();
                }

                @Override
                public void leftOnClick() {

                }
            });
            return;
        }
        switch (status) {
            case 1:
                //审核中
                AppDialogUtils.showTwoBTDialog("提示", "您当前实名认证正在审核中，暂不能使用该功能", "取消", "确定", new CommonDialog.OnClickListener() {
                    @Override
                    public void rightOnClick() {
                        routeActivity("/user/CertificationResultActivity");

                    }

                    @Override
                    public void leftOnClick() {

                    }
                });
                break;
            case 3:
                //审核失败
                AppDialogUtils.showTwoBTDialog("提示", "您当前的实名认证审核失败，暂不能使用该功能，是否去查看", "取消", "确定", new CommonDialog.OnClickListener() {
                    @Override
                    public void rightOnClick() {
                        Bundle bundle = new Bundle();
                        bundle.putString("reason", "");
                        routeActivity("/user/CertificationResultActivity", bundle);
                    }

                    @Override
                    public void leftOnClick() {

                    }
                });



                break;
        }
    }

    /**
     * Fetches the agreement's title and URL and opens them in WebViewActivity under the title and
     * url extras; on failure nothing opens.
     */
    private void yunContract() {
        mPresenter.addGet2("user/userWithdraw/YZHUseSignContract", new ICallback<ConfigValueBean>() {
            @Override
            public void onSuccess(ConfigValueBean bean) {
                Intent intent = new Intent(WithdrawActivity.this, WebViewActivity.class);
                intent.putExtra("title", bean.getTitle());
                intent.putExtra("url", bean.getUrl());
                startActivity(intent);
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }
}
