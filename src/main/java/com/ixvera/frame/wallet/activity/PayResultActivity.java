/*
 * Shows a finished payment: amount, payment method and time. Type "1" is a recharge.
 */
package com.ixvera.frame.wallet.activity;

import android.content.Context;
import android.content.Intent;

import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.databinding.ActivityResultPayLayoutBinding;
import com.ixvera.mvp.BaseMVPActivity;

public class PayResultActivity extends BaseMVPActivity<ActivityResultPayLayoutBinding> {

    /**
     * All four values travel as String extras under the keys that onInitView reads back. A type
     * other than "1", including null, selects the second status text.
     */
    public static void newInstance(Context context, String money, String payWay, String payTime, String type) {
        Intent intent = new Intent(context, PayResultActivity.class);
        intent.putExtra("money", money);
        intent.putExtra("payWay", payWay);
        intent.putExtra("payTime", payTime);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_result_pay_layout;
    }

    @Override
    protected void onInitView() {
        setCenterTitle("支付结果");
        // "1".equals(...) is null-safe: a missing type extra picks the second text instead of
        // throwing.
        mBinding.tvStatus.setText("1".equals(getIntent().getStringExtra("type")) ? "充值成功" : "支付成功");
        mBinding.tvMoney.setText("¥" + getIntent().getStringExtra("money"));
        mBinding.tvPayWay.setText(getIntent().getStringExtra("payWay"));
        // The time string is shown exactly as the caller passed it. No parsing or formatting is
        // done here.
        mBinding.tvPayTime.setText(getIntent().getStringExtra("payTime"));
    }

    @Override
    protected void onEvent() {
        // This is the base class's throttled click. Finishing returns to whichever screen started
        // this one.
        click(mBinding.tvFinish, o -> finish());
    }
}
