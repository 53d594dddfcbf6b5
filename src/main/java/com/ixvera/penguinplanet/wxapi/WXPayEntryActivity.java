/*
 * Entry activity that receives the WeChat Pay result through the SDK's IWXAPIEventHandler
 * callbacks. It posts the raw response on EventBus and, on success, also posts a PaySuccessEvent.
 * It shows a toast for a cancelled or failed payment, then always closes itself.
 */
package com.ixvera.penguinplanet.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.ixvera.frame.base.event.PaySuccessEvent;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{

    private IWXAPI wxAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // Hands the launching intent to the SDK, which calls onResp on this activity with the
        // payment result.
        wxAPI.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The activity may be reused for a new result, so fresh intents go through the SDK too.
        wxAPI.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {//微信支付回调
        Log.e(WXPayEntryActivity.class.getSimpleName(),"code="+baseResp.errCode);
        // Every result, including cancel and failure, reaches subscribers of BaseResp before the
        // branches below.
        EventBus.getDefault().post(baseResp);
        // errCode 0 is success and -2 is user cancel; any other value is treated as a failure.
        if (baseResp.errCode == 0) {//支付成功
            EventBus.getDefault().post(new PaySuccessEvent(0));
            finish();
        } else if (baseResp.errCode == -2) {//取消支付
            ToastUtils.showShort("取消支付");
            Log.e(WXPayEntryActivity.class.getSimpleName(),"取消支付");
        } else {//支付失败
            ToastUtils.showShort("支付失败");
            Log.e(WXPayEntryActivity.class.getSimpleName(),"支付失败");
        }
        finish();
    }

}
