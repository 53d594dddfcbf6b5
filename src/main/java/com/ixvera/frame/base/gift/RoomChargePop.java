/*
 * Bottom sheet for buying gold coins. When created it loads the recharge menu and the user's coin
 * balance, lets the user pick a preset or enter a custom amount, and routes to the wallet order
 * payment screen. A preset goes through toCharge, which requires the agreement checkbox and a
 * selected entry; the custom row opens an input dialog and navigates at once. Both paths send
 * money, refuelingId and num in a Bundle, then dismiss the sheet.
 */
package com.ixvera.frame.base.gift;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.frame.base.R;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.commonRequest.AgreementUtils;
import com.ixvera.frame.base.databinding.PopChargeRoomBinding;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.utils.AppDialogUtils;
import com.ixvera.widget.EqualSpacingItemDecoration;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoomChargePop extends BottomPopupView {


    private RechargeGoldAdapter rechargeGoldAdapter;
    private PopChargeRoomBinding mBinding;

    public RoomChargePop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_charge_room;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The binding must exist before initAdapter and the request callbacks run, since both use
        // mBinding and rechargeGoldAdapter.
        mBinding = PopChargeRoomBinding.bind(getPopupImplView());
        initAdapter();

        SpannableStringBuilder builder = SpannableStringBuilder.valueOf("已阅读并同意");
        // The span range 6 to 14 covers exactly the appended title: "已阅读并同意" is 6 characters and
        // "《平台充值协议》" is 8, so the color and the click target stop at index 14.
        builder.append("《平台充值协议》").setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.color_666666)), 6, 14, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgreementUtils.getConfig(ActivityUtils.getTopActivity(), "充值服务协议", 25);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ColorUtils.getColor(R.color.color_666666));
                ds.setUnderlineText(false);
            }
        }, 6, 14, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        mBinding.tvCheck.setText(builder);
        // LinkMovementMethod is needed for the ClickableSpan to receive taps, and the transparent
        // highlight hides the press background on the link.
        mBinding.tvCheck.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvCheck.setHighlightColor(Color.TRANSPARENT);

        mBinding.tvCharge.setOnClickListener(v -> toCharge());
        // Both requests are asynchronous, so the list and the balance stay empty until their
        // callbacks run; a failure leaves them as they are.
        getConfigData();
        getUserInfo();
    }

    private void initAdapter() {
        mBinding.recyclerView.addItemDecoration(new EqualSpacingItemDecoration(3, 11, false));
        rechargeGoldAdapter = new RechargeGoldAdapter();
        mBinding.recyclerView.setAdapter(rechargeGoldAdapter);
        rechargeGoldAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The "-1" row is never selected: tapping it opens an amount dialog instead of calling
            // setSelectItem, so toCharge can never receive the custom row.
            if ("-1".equals(rechargeGoldAdapter.getData().get(position).getId())) {
                AppDialogUtils.showInputTwoDialog("请输入充值金额(元)", "充值金额", "", "取消", "确定", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_NORMAL, 8, content -> {
                    // Empty input does nothing and keeps the sheet open. Otherwise the typed
                    // amount is sent as money with an empty refuelingId.
                    if (ObjectUtils.isNotEmpty(content)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("money", content);
                        bundle.putString("refuelingId", "");
                        bundle.putInt("num", 1);
                        ARouter.getInstance().build("/wallet/OrderPayActivity").with(bundle).navigation();
                        dismiss();
                    }
                });
            } else {
                rechargeGoldAdapter.setSelectItem(position);
            }
        });
    }

    private void getConfigData() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", 1);
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl("recharge/queryRechargeMenu")
                .addParams(params)
                .build()
                .getAsync(new ICallback<List<MoneyToRoseBean>>() {
                    @Override
                    public void onSuccess(List<MoneyToRoseBean> data) {
                        // Appending the marker after the server entries keeps the custom cell
                        // last. The list from the callback is itself modified and then handed to
                        // the adapter.
                        data.add(new MoneyToRoseBean("-1"));
                        rechargeGoldAdapter.setList(data);
                    }

                    @Override
                    public void onFail(String code, String error) {

                    }
                });
    }


    private void toCharge() {
        // The checks run in order, agreement first and then selection, and each one stops with a
        // toast.
        if (!mBinding.checkView.isCheck()) {
            ToastUtils.showShort("请阅读并同意《充值服务协议》");
            return;
        }
        MoneyToRoseBean item = this.rechargeGoldAdapter.getSelectItem();
        if (ObjectUtils.isEmpty(item)) {
            ToastUtils.showShort("请选择充值金额");
            return;
        }

        Bundle bundle = new Bundle();
        // The menu entry's money string becomes the amount and its id becomes refuelingId; num is
        // always 1.
        bundle.putString("money", item.getMoney());
        bundle.putString("refuelingId", item.getId());
        bundle.putInt("num", 1);
        ARouter.getInstance().build("/wallet/OrderPayActivity").with(bundle).navigation();
        dismiss();
    }

    private void getUserInfo() {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl("user/userExtend/myUserCenter")
                .build()
                .getAsync(new ICallback<UserInfo>(false) {
                    @Override
                    public void onSuccess(UserInfo data) {
                        String coinCount = data.getCoinCount();
                        // A null or empty coinCount is shown as 0, giving "余额：0".
                        coinCount = ObjectUtils.isEmpty(coinCount) ? "0" : coinCount;
                        mBinding.tvGoldNum.setText("余额：" + coinCount);
                    }

                    @Override
                    public void onFail(String code, String error) {

                    }
                });
    }
}
