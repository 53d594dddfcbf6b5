/*
 * Runs the recharge screen: it loads the recharge packages from the server into a grid, lets the
 * user pick one or enter a custom amount, and pays through WeChat or Alipay. The fields id, money
 * and payType carry the current choice from the tap handlers into the payment requests and finally
 * into showPaySuccess. The server returns a payment order, which is passed to the matching SDK. An
 * Alipay result comes back through a Handler, and a WeChat success comes back as a PaySuccessEvent
 * on EventBus. Both paths end in showPaySuccess, which opens the result screen and closes this
 * one.
 */
package com.ixvera.frame.wallet.activity;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.ixvera.basecommon.IxveRaTools;
import com.ixvera.basecommon.bean.MessageEvent;
import com.ixvera.frame.base.bean.PayResult;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.commonRequest.AgreementUtils;
import com.ixvera.frame.base.commonRequest.UserRequestUtils;
import com.ixvera.frame.base.event.PaySuccessEvent;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.base.pop.ChoosePayModePop;
import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.adapter.RechargeAdapter;
import com.ixvera.frame.wallet.bean.AliPayBean;
import com.ixvera.frame.wallet.bean.MoneyToRoseBean;
import com.ixvera.frame.wallet.bean.WxPayBean;
import com.ixvera.frame.wallet.bean.WxPayOrderBean;
import com.ixvera.frame.wallet.databinding.ActivityRechargeBinding;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.utils.AppDialogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 充值
 */
public class RechargeActivity extends BaseMVPActivity<ActivityRechargeBinding> {
    /**
     * Package id sent as goldTypeId; an empty string means a custom amount, and then the key is
     * left out of the request.
     */
    private String id = "";
    /**
     * Amount in yuan as text; it is sent to the server and also shown on the result screen after
     * payment.
     */
    private String money = "";
    private RechargeAdapter mAdapter;
    /**
     * Agreement checkbox state; the recharge button refuses to continue while this is false.
     */
    private boolean isAgree;
    /**
     * Set when a pay mode is picked; "1" routes to WeChat and is later shown as 微信, anything else
     * is Alipay.
     */
    private String payType = "";

    @Override
    protected int onLayoutId() {
        return R.layout.activity_recharge;
    }


    @Override
    protected void onInitView() {
        // Shows the locally cached balance at once; onResume then replaces it with fresh data from
        // getUserData.
        initAgree();
        UserInfo userInfo = AccountManger.getInstance().getUserInfo();
        // "#.##" keeps at most two decimals and drops trailing zeros: 12.5 shows "12.5", 3.0 shows
        // "3" and 1.256 shows "1.26".
        DecimalFormat df = new DecimalFormat("#.##");
        String formattedValue = df.format(userInfo.getDiamondCount());
        mBinding.tvbalance.setText(formattedValue);
        // The adapter must exist before getConfigData, because that request's callback fills
        // mAdapter.
        initAdapter();
        getConfigData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including after the payment apps hand control back,
        // so the balance is refreshed.
        getUserData();
    }

    @Override
    protected void onEvent() {
        click(mBinding.llAgree, v -> {
            isAgree = !isAgree;
            mBinding.ivAgree.setImageResource(isAgree ? R.mipmap.ic_check : R.mipmap.ic_check_no);
        });

        click(mBinding.tvExchange, v -> {
            // The checks run in order: agreement first, then adolescent mode, then package
            // selection, and each one stops the flow with its own message.
            if (!isAgree) {
                toast("请阅读并同意《充值服务协议》");
                return;
            }

            if (AccountManger.getInstance().getUserInfo().getAdolescentModel() == 1) {
                ToastUtils.showShort("青少年模式已开启，暂不能使用该功能");
                return;
            }

            List<MoneyToRoseBean> mData = mAdapter.getData();
            // The loop does not break, so if several items were flagged, the last selected one
            // wins.
            for (MoneyToRoseBean item : mData) {
                if (item.isSelect()) {
                    id = item.getId();
                    money = item.getMoney();
                }
            }
            if (TextUtils.isEmpty(id)) {
                toast("请选择充值套餐");
                return;
            }
            // The popup's callback records payType before it starts the request, so showPaySuccess
            // can label the method later.
            ChoosePayModePop mPopup = new ChoosePayModePop(mActivity, payType -> {
                this.payType = payType;
                if (Objects.equals(payType, "1")) {
                    giWxPay(id, money);
                } else {
                    goZfbPay(id, money);
                }
            });
            mPopup.showPopupWindow();
            mPopup.setPrice("立即充值 ¥" + money);
        });
    }

    private void initAgree() {
        CharSequence tvAgreeContent = mBinding.tvAgree.getText();
        SpannableString spannableString = new SpannableString(tvAgreeContent);
        // The clickable range runs from "《" through "》" inclusive; for example, with "《" at index
        // 4 and "》" at index 11, the span covers 4 to 12.
        int start = tvAgreeContent.toString().indexOf("《");
        int end = tvAgreeContent.toString().indexOf("》") + 1;
        // If either bracket is missing, the indexOf results fail this test and no link is added,
        // so the text still shows unchanged.
        if (start >= 0 && end > start) {
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    AgreementUtils.getConfig(mActivity, "充值服务协议", 25);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(ContextCompat.getColor(mActivity, R.color.color_F45047));
                    ds.setUnderlineText(false);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        String help = "遇到充值问题？";
        int helpS = tvAgreeContent.toString().indexOf(help);
        int helpE = helpS + help.length();
        // The colour is applied only when the phrase is present, because indexOf returns -1
        // otherwise.
        if (helpS >= 0) {
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.color_212121)), helpS, helpE, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        //在线客服
        String online = "在线客服";
        int onlineStart = tvAgreeContent.toString().indexOf(online);
        int onlineEnd = onlineStart + online.length();
        if (onlineStart >= 0) {
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    routeActivity("/main/MyServerActivity");
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(ContextCompat.getColor(mActivity, R.color.main_color));
                    ds.setUnderlineText(false);
                }
            }, onlineStart, onlineEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The spans take effect only once the SpannableString replaces the original text.
        mBinding.tvAgree.setText(spannableString);
        // 设置TextView可点击
        mBinding.tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
        // 设置TextView点击无高亮色
        mBinding.tvAgree.setHighlightColor(Color.TRANSPARENT);
    }


    private void initAdapter() {
        mAdapter = new RechargeAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);

        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Positions 2, 5, 8 and so on get no right gap, so every third item ends its row
                // flush; every item gets an 8dp bottom gap.
                if ((parent.getChildAdapterPosition(view) + 1) % 3 != 0) {
                    outRect.right = SizeUtils.dp2px(8f);
                }
                outRect.bottom = SizeUtils.dp2px(8f);
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The "-1" id is the sentinel tile that getConfigData appends, and it opens a custom
            // amount dialog instead of selecting a package.
            if ("-1".equals(mAdapter.getData().get(position).getId())) {
                AppDialogUtils.showInputTwoDialog("请输入充值金额(元)", "充值金额", "", "取消", "确定", InputType.TYPE_CLASS_NUMBER, 8, money -> {
                    if (ObjectUtils.isNotEmpty(money)) {
                        // Clearing id makes the pay request omit goldTypeId, so the server charges
                        // the typed amount alone; the lambda parameter shadows the field, hence
                        // this.money.
                        id = "";
                        this.money = money;
                        ChoosePayModePop mPopup = new ChoosePayModePop(mActivity, payType -> {
                            this.payType = payType;
                            if (Objects.equals(payType, "1")) {
                                giWxPay(id, this.money);
                            } else {
                                goZfbPay(id, this.money);
                            }
                        });
                        mPopup.showPopupWindow();
                        mPopup.setPrice("立即充值 ¥" + this.money);
                    }
                });
            } else {
                // Normal packages only change the selection; payment starts from the recharge
                // button, which reads this selection.
                mAdapter.setSelectItem(position);
            }
        });
    }

    /**
     * 获取用户信息
     */
    public void getUserData() {
        // Overwrites the cached user in AccountManger, so other screens see the refreshed balance
        // too.
        UserRequestUtils.getInstance(mPresenter).getUserInfo(AccountManger.getInstance().getUserId(),
                new ICallback<UserInfo>(false) {
                    @Override
                    public void onSuccess(UserInfo info) {
                        AccountManger.getInstance().setUserInfo(info);
                        mBinding.tvbalance.setText(info.getCoinCount());
                    }

                    @Override
                    public void onFail(String code, String msg) {
                    }
                });
    }

    public void getConfigData() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 1);
        mPresenter.addGet2("recharge/queryRechargeMenu", map, new ICallback<List<MoneyToRoseBean>>() {

            @Override
            public void onSuccess(List<MoneyToRoseBean> list) {
                // The sentinel is always appended last, so even an empty package list still offers
                // the custom amount tile.
                list.add(new MoneyToRoseBean("-1"));
                mAdapter.setNewInstance(list);
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    private void giWxPay(String goldTypeId, String money) {
        Map<String, Object> param = new HashMap<>();
        // goldTypeId is sent only for a chosen package; a custom amount sends money alone.
        if (!TextUtils.isEmpty(goldTypeId)) {
            param.put("goldTypeId", goldTypeId);
        }
        param.put("type", 1);
        param.put("money", money);
        mPresenter.addPost2("recharge/wxPay", param, new ICallback<WxPayOrderBean>() {
            @Override
            public void onSuccess(WxPayOrderBean entity) {
                // The server response carries the fields that WeChat's PayReq needs, and the
                // WeChat client is launched from them.
                new WxZfbBalancePay().goWxpaySuccess(entity.getResult());
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    private void goZfbPay(String goldTypeId, String money) {
        Map<String, Object> param = new HashMap<>();
        if (!TextUtils.isEmpty(goldTypeId)) {
            param.put("goldTypeId", goldTypeId);
        }
        param.put("type", 1);
        param.put("money", money);
        mPresenter.addPost2("recharge/aliPay", param, new ICallback<AliPayBean>() {
            @Override
            public void onSuccess(AliPayBean entity) {
                // Here the result is the signed Alipay order string, which goZfbpaySuccess hands
                // to the SDK.
                new WxZfbBalancePay().goZfbpaySuccess(entity.getResult());

            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    /**
     * A new instance is made per payment, so each payment gets its own orderInfo, its own Runnable
     * and its own Handler.
     */
    private class WxZfbBalancePay {
        private String orderInfo = "";

        public void goWxpaySuccess(WxPayBean result) {

            // A null order does nothing, so the user sees no feedback.
            if (result != null) {
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(mActivity, null);
                iwxapi.registerApp("YOUR_WECHAT_APP_ID");
                PayReq payReq = new PayReq();
                payReq.appId = "YOUR_WECHAT_APP_ID";
                payReq.partnerId = result.getPartnerid();
                payReq.prepayId = result.getPrepayid();
                payReq.packageValue = result.getPackageX();
                payReq.nonceStr = result.getNoncestr();
                payReq.timeStamp = result.getTimestamp() + "";
                payReq.sign = result.getSign();
                // sendReq only launches WeChat; the outcome arrives later as a PaySuccessEvent
                // handled by payWxSuccess.
                iwxapi.sendReq(payReq);
            }
        }

        public void goWxpayError(String code, String msg) {
            //支付错误回调
        }

        public void goZfbpaySuccess(String result) {
            // An empty order string starts no thread at all.
            if (IxveRaTools.isStringEmpty(result)) {
                return;
            }
            // orderInfo must be set before the thread starts, because payRunnable reads it.
            orderInfo = result;
            Thread payThread = new Thread(payRunnable);
            payThread.start();

        }

        public void goZfbpayError(String code, String msg) {
            //支付错误回调

        }

        private Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(mActivity);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 2;
                msg.obj = result;
                // payV2 blocks until the Alipay flow ends, so it runs on this thread; the result
                // map goes through the Handler so that the UI work happens on the Handler's
                // thread.
                mHandler.sendMessage(msg);
            }
        };
        private Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Matches the what value of 2 set in payRunnable; other messages are ignored.
                    case 2:
                        PayResult result = new PayResult((Map<String, String>) msg.obj);
                        result.getResult();
                        String resultStatus = result.getResultStatus();

                        // "9000" 表示支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            showPaySuccess();
                        } else {
                            Toast.makeText(mActivity, "支付失败", Toast.LENGTH_SHORT).show();
                        }
                        break;
                }
            }
        };

    }


    @Override
    protected boolean isUseEventBus() {
        // Opts in to the base class's EventBus handling, which payWxSuccess needs in order to
        // receive PaySuccessEvent.
        return true;
    }

    @Subscribe
    public void payWxSuccess(PaySuccessEvent event) {
        Log.e("api2", "PaySuccessEvent");
        if (event != null) {
            showPaySuccess();
        }
    }

    /**
     * Both payment paths end here; money and payType still hold the values chosen for this
     * payment.
     */
    private void showPaySuccess() {
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String payTime = sdf2.format(new Date());
        PayResultActivity.newInstance(this, money, Objects.equals(payType, "1") ? "微信" : "支付宝", payTime, "1");
        // Notifies other subscribers before this screen closes.
        EventBus.getDefault().post(new MessageEvent<>(8));
        finish();
    }
}
