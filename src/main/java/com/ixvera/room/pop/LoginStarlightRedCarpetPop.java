/*
 * Centered confirmation for giving a red-carpet gift. It shows the gift's name, price and count
 * from a StartGiftBean. Confirming first fetches the user centre to compare the gift price with
 * the user's coin balance. If the balance is too low, a dialog offers to go to the wallet screen.
 * Otherwise a single gift is sent to the receiver in the DirectStarBean, and the popup closes once
 * the server accepts it.
 */
package com.ixvera.room.pop;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.basecommon.common.BigDecimalUtils;
import com.ixvera.bean.RoomGiftListBean;
import com.ixvera.bean.StartGiftBean;
import com.ixvera.dialog.CommonDialog;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.R;
import com.ixvera.room.bean.DirectStarBean;
import com.ixvera.room.databinding.PopStarlightRedCarpetLoginBinding;
import com.ixvera.utils.AppDialogUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 星光红毯 赠送礼物
 */
public class LoginStarlightRedCarpetPop extends CenterPopupView {
    private PopStarlightRedCarpetLoginBinding mBinding;
    private final StartGiftBean data;
    private final DirectStarBean directStarBean;

    /**
     * Both beans are only stored here; the views are filled in onCreate, after the layout is
     * inflated.
     */
    public LoginStarlightRedCarpetPop(@NonNull Context context, StartGiftBean data, DirectStarBean directStarBean) {
        super(context);
        this.data = data;
        this.directStarBean = directStarBean;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_starlight_red_carpet_login;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mBinding = DataBindingUtil.bind(getPopupImplView());

        // Without gift data the labels keep their layout defaults, and confirm does nothing.
        if (data != null) {
            mBinding.tvGiftName.setText(data.getGiftName());
            mBinding.tvGiftPrice.setText(data.getGiftPrice());
            mBinding.tvGiftNum.setText(String.format("x%s", data.getGiftNum()));
        }

        // Confirm does not send the gift directly; it starts the balance check, and the gift
        // request is sent only from that check's success path.
        mBinding.tvConfirm.setOnClickListener(view -> {
            if (data != null) {
                //赠送星光红毯
                getRouseNum();
            }
        });
        mBinding.tvCancel.setOnClickListener(view -> {
            dismiss();
        });
    }

    /**
     * 判断金币余值
     */
    private void getRouseNum() {
        // The balance is fetched fresh on each confirm rather than read from a cached account.
        // Failure is silent, so nothing happens.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("user/userExtend/myUserCenter"))
                .setLoading(true)
                .build()
                .getAsync(true, new ICallback<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        // Only a compare result of exactly 1 opens the top-up prompt; every other
                        // result goes on to send the gift. The prompt does not dismiss this popup,
                        // so the user can try again after topping up.
                        if (BigDecimalUtils.compare(data.getGiftPrice(), userInfo.getCoinCount()) == 1) {
                            AppDialogUtils.showTwoBTDialog("提示", "您的金币不足，请充值",
                                    "取消", "去充值", new CommonDialog.OnClickListener() {
                                        @Override
                                        public void leftOnClick() {
                                        }

                                        @Override
                                        public void rightOnClick() {
                                            //跳转充值
                                            ARouter.getInstance().build("/wallet/user_wallet").navigation();
                                        }
                                    });
                        } else {
                            // Always sends goodsNum "1", whatever count the label shows, with the
                            // receiver taken from directStarBean as othUserIds.
                            sendRoomGiftRequest(data.getId(), directStarBean.getDirectId(),
                                    "1", directStarBean.getReceive_user());
                        }
                    }

                    @Override
                    public void onFail(String msg, String code) {
                    }
                });
    }

    /**
     * Public and independent of the balance check, so calling it directly skips the coin
     * comparison.
     */
    public void sendRoomGiftRequest(String goodsId, String directId, String goodsNum, String othUserIds) {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("goods/goods/giveGift"))
                .addParam("goodsId", goodsId)
                .addParam("goodsNum", goodsNum)
                .addParam("othUserIds", othUserIds)
                .addParam("directId", directId)
                .build()
                .getAsync(new ICallback<RoomGiftListBean>() {
                    @Override
                    public void onSuccess(RoomGiftListBean data) {
                        // Inside this callback, data refers to the response, not the gift field it
                        // shadows.
                        ToastUtils.showShort("赠送成功");
                        dismiss();
                    }

                    @Override
                    public void onFail(String msg, String code) {

                    }
                });
    }
}
