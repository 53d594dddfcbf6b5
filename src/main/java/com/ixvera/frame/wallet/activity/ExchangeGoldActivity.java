/*
 * Lets a logged-in user exchange one chosen configured package for gold. On start it builds a
 * three-column grid and loads the package list from the server into WithdrawAdapter. Tapping an
 * item makes it the only checked entry and stores it in selectWithdrawBean. The exchange button
 * checks login, certification value and youth mode, then requires a selection before it opens
 * ExchangeSuccessPop. Confirming there sends the selected package id and closes the screen on
 * success. Users whose certification value is not 1 get showAuthentication's prompts instead.
 */
package com.ixvera.frame.wallet.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.dialog.CommonDialog;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.adapter.WithdrawAdapter;
import com.ixvera.frame.wallet.bean.WithdrawBean;
import com.ixvera.frame.wallet.databinding.ActivityExchangeGoldBinding;
import com.ixvera.frame.wallet.pop.ExchangeSuccessPop;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.utils.AppDialogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExchangeGoldActivity extends BaseMVPActivity<ActivityExchangeGoldBinding> {

    /**
     * Built in initAdapter before getConfigList runs, so the load callback always has an adapter
     * to fill.
     */
    private WithdrawAdapter withdrawAdapter;
    /**
     * The entry the exchange acts on; it stays null until the user taps an item, and the exchange
     * button rejects a null selection.
     */
    private WithdrawBean selectWithdrawBean;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_exchange_gold;
    }

    @Override
    protected void onInitView() {
        centerTitle.setText("兑换金币");
        initAdapter();
        // Must run after initAdapter because its success callback writes into withdrawAdapter.
        getConfigList();

    }

    private void getConfigList() {
        Map<String, Object> params = new HashMap<>();
        params.put("exchangeType", 2);
        // Loads the packages with exchangeType 2. The failure callback is empty, so the grid stays
        // empty and no message is shown.
        mPresenter.addGet2("gold/goldBeanConfig/queryGoldBeanConfigList", params, new ICallback<List<WithdrawBean>>() {
            @Override
            public void onSuccess(List<WithdrawBean> data) {
                withdrawAdapter.setList(data);
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    private void initAdapter() {
        mBinding.rvContent.setLayoutManager(new GridLayoutManager(getBaseContext(), 3));
        // The same value 2 used as the request's exchangeType is passed to the adapter.
        withdrawAdapter = new WithdrawAdapter(2);
        mBinding.rvContent.setAdapter(withdrawAdapter);

        withdrawAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Clears every checked flag, checks the tapped entry and reposts the list, so at
                // most one item is ever checked. For example, with item 0 checked, tapping item 2
                // leaves only item 2 checked.
                List<WithdrawBean> data = withdrawAdapter.getData();
                resetList(data);
                selectWithdrawBean = data.get(position);
                selectWithdrawBean.setChecked(true);
                withdrawAdapter.setList(data);
            }
        });
    }

    private void resetList(List<WithdrawBean> data) {
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setChecked(false);
        }
    }


    @Override
    protected void onEvent() {

        mBinding.tvExchange.setOnClickListener(v -> {
            // Login is tested first because the checks that follow dereference the user info.
            if (AccountManger.getInstance().getUserInfo() == null) {
                ToastUtils.showShort("未登录，请先登录");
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
            if (selectWithdrawBean == null) {
                ToastUtils.showShort("请选择需要兑换的金币");
                return;
            }
            showExchangePop();
        });
    }

    private void showExchangePop() {
        // The chosen package's exchange value is turned into text for the popup to display.
        ExchangeSuccessPop exchangeSuccessPop = new ExchangeSuccessPop(getBaseContext(), selectWithdrawBean.getExchangeValue() + "");
        exchangeSuccessPop.showPopupWindow();
        // The listener is attached after the popup is shown, which still comes before any tap on
        // its confirm action.
        exchangeSuccessPop.setOnExchangeSuccessListener(new ExchangeSuccessPop.OnExchangeSuccessListener() {
            @Override
            public void onConfirm() {
                exchange();
                exchangeSuccessPop.dismiss();
            }
        });
    }

    private void exchange() {
        Map<String, Object> params = new HashMap<>();
        params.put("goldBeanConfigId", selectWithdrawBean.getId());
        // The returned list is ignored; a failure leaves the screen open and shows the server's
        // message.
        mPresenter.addGet2("gold/goldBeanConfig/goldBeanToGold", params, new ICallback<List<WithdrawBean>>() {
            @Override
            public void onSuccess(List<WithdrawBean> data) {
                ToastUtils.showShort("操作成功");
                finish();
            }

            @Override
            public void onFail(String code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }


    private void showAuthentication(int isCertification) {
        // Only values -1, 0, 1 and 3 open a dialog; 2 and any other value return without showing
        // anything. Every left button has an empty handler.
        switch (isCertification) {
            case -1:
            case 0:
                //未认证
                AppDialogUtils.showTwoBTDialog("提示", "您当前没有进行实名认证，暂不能使用该功能，是否去认证", "取消", "确定", new CommonDialog.OnClickListener() {
                    @Override
                    public void leftOnClick() {

                    }

                    @Override
                    public void rightOnClick() {
                        ARouter.getInstance().build("/user/CertificationActivity").navigation();

                    }

                });
                break;
            case 1:
                //审核中
                AppDialogUtils.showTwoBTDialog("提示", "您当前实名认证正在审核中，暂不能使用该功能", "取消", "确定", new CommonDialog.OnClickListener() {
                    @Override
                    public void leftOnClick() {

                    }

                    @Override
                    public void rightOnClick() {
                        routeActivity("/user/CertificationResultActivity");

                    }

                });
                break;
            case 2:

                break;
            case 3:
                // 认证失败
                AppDialogUtils.showTwoBTDialog("提示", "您当前的实名认证审核失败，暂不能使用该功能，是否去查看", "取消", "确定", new CommonDialog.OnClickListener() {
                    @Override
                    public void leftOnClick() {

                    }

                    @Override
                    public void rightOnClick() {
                        Bundle bundle = new Bundle();
                        bundle.putString("reason", "");
                        routeActivity("/user/CertificationResultActivity", bundle);

                    }

                });
                break;
        }
    }
}
