/*
 * Shows the submitted withdrawal's method and amount, read from the "type" and "money" intent
 * extras and formatted into string resources.
 */
package com.ixvera.frame.wallet.activity;

import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.databinding.ActivitySubmitReviewBinding;
import com.ixvera.mvp.BaseMVPActivity;

public class SubmitReviewActivity extends BaseMVPActivity<ActivitySubmitReviewBinding> {
    @Override
    protected int onLayoutId() {
        return R.layout.activity_submit_review;
    }

    @Override
    protected void onInitView() {
        String type = getIntent().getStringExtra("type");
        String money = getIntent().getStringExtra("money");
        mBinding.tvType.setText(getResources().getString(R.string.withdraw_way, type));
        mBinding.tvAmount.setText(getResources().getString(R.string.withdraw_money_pay, money));
    }

    @Override
    protected void onEvent() {

    }
}
