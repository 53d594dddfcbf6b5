/*
 * Bottom sheet for paying roses to end a couple relationship. onCreate fills the rose amount and
 * the tier text from the details bean. initEvent then wires the buttons and right away requests
 * the user centre to show the current coin balance. Pressing pay asks for confirmation and
 * requests the balance again. It then either offers a route to the wallet or posts the relieve-CP
 * request, and success notifies the refresh listener and closes the sheet.
 */
package com.ixvera.frame.pop;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.basecommon.common.BigDecimalUtils;
import com.ixvera.dialog.CommonDialog;
import com.ixvera.frame.R;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.bean.CoupleDetailsBean;
import com.ixvera.frame.databinding.DialogPayBottomBinding;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.utils.AppDialogUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 支付玫瑰弹窗
 */
public class PayRoseDialog extends BottomPopupView {

    private DialogPayBottomBinding mBinding;
    private final CoupleDetailsBean detailsBean;
    private OnRefreshDataListener listener;


    public PayRoseDialog(@NonNull Context context, CoupleDetailsBean detailsBean) {
        super(context);
        this.detailsBean = detailsBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mBinding = DialogPayBottomBinding.bind(getPopupImplView());

        // With a null bean nothing is filled and checkGirlRelieveCp returns at once, so the sheet
        // shows only the layout's defaults.
        if (detailsBean != null) {
            String grade = detailsBean.getGrade();
            String toUserId = detailsBean.getToUserId();
            // The amount shown depends on which side the logged-in user is on: if their id equals
            // toUserId, liftRoseNum is used, otherwise toLiftRoseNum. equals is called on the
            // account id, so that id must be non-null.
            String payRoseNum = AccountManger.getInstance().getUserId()
                    .equals(toUserId) ? detailsBean.getLiftRoseNum() : detailsBean.getToLiftRoseNum();
            mBinding.tvPayRoesNum.setText(payRoseNum + "（支）");

            // Only grades 1, 2 and 3 set this text. Any other value leaves the layout's default
            // text.
            if ("1".equals(grade)) {
                mBinding.tvPayInfo.setText("解除「黄金情侣」关系需要支付");
            } else if ("2".equals(grade)) {
                mBinding.tvPayInfo.setText("解除「白金情侣」关系需要支付");
            } else if ("3".equals(grade)) {
                mBinding.tvPayInfo.setText("解除「钻石情侣」关系需要支付");
            }
        }

        initEvent();
    }

    private void initEvent() {
        mBinding.flClose.setOnClickListener(view -> dismiss());

        mBinding.tvPayRose.setOnClickListener(view -> {
            AppDialogUtils.showTwoBTDialog("温馨提示",
                    "解除CP后，此操作不可恢复", "取消", "确定"
                    , new CommonDialog.OnClickListener() {
                @Override
                public void leftOnClick() {
                }

                @Override
                public void rightOnClick() {
                    checkGirlRelieveCp(true);
                }
            });
        });

        // This first call with false only updates the balance label. The pay flow makes the same
        // request with true.
        checkGirlRelieveCp(false);
    }


    /**
     * isShow picks the mode. With false, the fetched coin count is written into tvRoseNum. With
     * true, used after the user confirms, the balance is checked before paying.
     */
    private void checkGirlRelieveCp(boolean isShow) {
        if (detailsBean == null) return;
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("user/userExtend/myUserCenter"))
                .setLoading(true).build()
                .getAsync(true, new ICallback<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo data) {
                        if (isShow) {
                            // The amount shown in the label is compared with the fetched coin
                            // count. A result of 1 opens the recharge prompt, and any other
                            // result pays right away.
                            if (BigDecimalUtils.compare(
                                    getPayRoseNum(),
                                    data.getCoinCount()) == 1) {
                                AppDialogUtils.showTwoBTDialog("提示",
                                        "您的金币不足，请充值", "取消", "去充值",
                                        new CommonDialog.OnClickListener() {
                                            @Override
                                            public void leftOnClick() {

                                            }

                                            @Override
                                            public void rightOnClick() {
                                                ARouter.getInstance().build("/wallet/user_wallet")
                                                        .navigation();
                                                // The sheet closes when heading to the wallet, so
                                                // after recharging the user has to open it again to
                                                // pay.
                                                PayRoseDialog.this.dismiss();
                                            }
                                        });
                            } else {
                                girlRelieveCp();
                            }
                        } else {
                            mBinding.tvRoseNum.setText(data.getCoinCount());
                        }
                    }

                    // Failures are ignored: the balance label keeps its previous text and no
                    // payment is attempted.
                    @Override
                    public void onFail(String code, String msg) {

                    }
                });

    }


    /**
     * 支付费用 女生解除CP
     */
    private void girlRelieveCp() {
        // The amount posted is always liftRoseNum, whichever amount the label showed.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("user/userCp/girlRelieveCp"))
                .addParam("liftRoseNum", detailsBean.getLiftRoseNum())
                .build()
                .postAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        AppDialogUtils.showOneBTDialog("温馨提示",
                                "成功解除情侣关系", "确定",
                                new CommonDialog.OnClickListener() {
                                    @Override
                                    public void leftOnClick() {
                                    }

                                    @Override
                                    public void rightOnClick() {
                                        // The listener is optional, and the sheet dismisses
                                        // whether or not one is set.
                                        if (listener != null) {
                                            listener.onRefreshData();
                                        }
                                        PayRoseDialog.this.dismiss();
                                    }
                                });
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });

    }

    private String getPayRoseNum() {
        return AccountManger.getInstance().getUserId().equals(detailsBean.getToUserId())
                ? detailsBean.getLiftRoseNum() : detailsBean.getToLiftRoseNum();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_pay_bottom;
    }


    public void setOnRefreshDataListener(OnRefreshDataListener listener) {
        this.listener = listener;
    }

    public interface OnRefreshDataListener {
        void onRefreshData();
    }
}
