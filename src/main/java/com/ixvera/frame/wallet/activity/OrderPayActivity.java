/*
 * Pays one recharge order (amount, optional package id) with WeChat Pay or Alipay, the same way
 * RechargeActivity does, and opens the result page on success.
 */
package com.ixvera.frame.wallet.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.ixvera.basecommon.bean.MessageEvent;
import com.ixvera.frame.base.bean.PayResult;
import com.ixvera.frame.base.event.PaySuccessEvent;
import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.WalletRequestApi;
import com.ixvera.frame.wallet.bean.AliPayBean;
import com.ixvera.frame.wallet.bean.WxPayBean;
import com.ixvera.frame.wallet.bean.WxPayOrderBean;
import com.ixvera.frame.wallet.databinding.ActivityPayactivityBinding;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderPayActivity extends BaseMVPActivity<ActivityPayactivityBinding> {
    /**
     * Amount text from the intent, shown after ¥, sent as money and passed to the result page.
     */
    private String money;
    /**
     * Optional package id, sent as goldTypeId only when non-empty.
     */
    private String refuelingId;
    /** "1" WeChat Pay, "2" Alipay. */
    private String payType;

    public static void toIntent(Context context, String money, String refuelingId, String num) {
        Intent intent = new Intent(context, OrderPayActivity.class);
        intent.putExtra("money", money);
        intent.putExtra("refuelingId", refuelingId);
        // num is parsed here, so it must be an integer string: "3" stores 3, while null or "abc"
        // throws NumberFormatException before the activity starts.
        intent.putExtra("num", Integer.parseInt(num));
        context.startActivity(intent);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_payactivity;
    }

    /**
     * payWxSuccess only receives PaySuccessEvent while this opts the activity into EventBus.
     */
    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void onInitView() {
        setCenterTitle("订单支付");
        money = getIntent().getStringExtra("money");
        refuelingId = getIntent().getStringExtra("refuelingId");
        mBinding.tvMoney.setText("¥" + money);
        // WeChat Pay is preselected, so pay() always has a type even if neither option is tapped.
        selectPayType("1");
    }

    @Override
    protected void onEvent() {
        click(mBinding.llWxPay, o -> selectPayType("1"));
        click(mBinding.llAliPay, o -> selectPayType("2"));
        click(mBinding.tvPay, o -> pay());
    }

    /**
     * Any type other than "1" checks Alipay, matching pay(), which sends every non-"1" type to the
     * Alipay endpoint.
     */
    private void selectPayType(String type) {
        payType = type;
        mBinding.ivWxCheck.setImageResource("1".equals(type) ? R.mipmap.ic_check : R.mipmap.ic_check_no);
        mBinding.ivAliCheck.setImageResource("1".equals(type) ? R.mipmap.ic_check_no : R.mipmap.ic_check);
    }

    private void pay() {
        Map<String, Object> param = new HashMap<>();
        if (!TextUtils.isEmpty(refuelingId)) {
            param.put("goldTypeId", refuelingId);
        }
        // type carries the num extra from toIntent, or 1 if the extra is missing.
        param.put("type", getIntent().getIntExtra("num", 1));
        param.put("money", money);
        // Both branches send the same parameters; only the endpoint and response type differ.
        if ("1".equals(payType)) {
            mPresenter.addPost2(WalletRequestApi.URL_RECHARGE_WXPAY, param, new ICallback<WxPayOrderBean>() {
                @Override
                public void onSuccess(WxPayOrderBean entity) {
                    wxPay(entity.getResult());
                }

                // A failed order request changes nothing, so the user can tap pay again.
                @Override
                public void onFail(String code, String msg) {
                }
            });
        } else {
            mPresenter.addPost2(WalletRequestApi.URL_RECHARGE_ALIPAY, param, new ICallback<AliPayBean>() {
                @Override
                public void onSuccess(AliPayBean entity) {
                    aliPay(entity.getResult());
                }

                @Override
                public void onFail(String code, String msg) {
                }
            });
        }
    }

    /** Launches WeChat; the outcome comes back as a PaySuccessEvent. */
    private void wxPay(WxPayBean result) {
        if (result == null) {
            return;
        }
        // The app is registered before the request is sent, as the WeChat SDK requires.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(mActivity, null);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        PayReq payReq = new PayReq();
        payReq.appId = "YOUR_WECHAT_APP_ID";
        // Fields after appId come unchanged from the server's signed order, since the signature
        // covers them.
        payReq.partnerId = result.getPartnerid();
        payReq.prepayId = result.getPrepayid();
        payReq.packageValue = result.getPackageX();
        payReq.nonceStr = result.getNoncestr();
        payReq.timeStamp = result.getTimestamp();
        payReq.sign = result.getSign();
        iwxapi.sendReq(payReq);
    }

    /** payV2 blocks until Alipay finishes, so it runs off the main thread; "9000" is success. */
    private void aliPay(String orderInfo) {
        // No order string means nothing to pay, so no thread is started.
        if (TextUtils.isEmpty(orderInfo)) {
            return;
        }
        new Thread(() -> {
            // The true argument lets Alipay show its own loading indicator.
            Map<String, String> result = new PayTask(mActivity).payV2(orderInfo, true);
            // Switches back to the UI thread, since both outcomes touch the UI.
            runOnUiThread(() -> {
                // Any status other than "9000", cancelling included, counts as failure.
                if ("9000".equals(new PayResult(result).getResultStatus())) {
                    showPaySuccess();
                } else {
                    toast("支付失败");
                }
            });
        }).start();
    }

    /**
     * With no threadMode given, EventBus calls this on the thread that posted the event.
     */
    @Subscribe
    public void payWxSuccess(PaySuccessEvent event) {
        showPaySuccess();
    }

    private void showPaySuccess() {
        // Records when success was seen, by the device clock, formatted 24-hour in the default
        // time zone.
        String payTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        // The method text is 微信 for type "1" and otherwise 支付宝, matching how pay() chose the
        // endpoint.
        PayResultActivity.newInstance(this, money, "1".equals(payType) ? "微信" : "支付宝", payTime, "1");
        // Posted after the result page is started and before this page finishes.
        EventBus.getDefault().post(new MessageEvent<>(8));
        // Finishing removes the pay page, so back from the result page does not return here.
        finish();
    }
}
