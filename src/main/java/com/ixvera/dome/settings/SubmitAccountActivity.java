/*
 * Shows the state of an account-cancellation request. An int extra "type" chooses the layout. With
 * 1, it shows the in-progress text and icon plus the server description passed in the "describe"
 * extra. With any other value, including a missing extra, it shows the submitted-successfully
 * text.
 */
package com.ixvera.dome.settings;

import com.ixvera.dome.settings.databinding.ActivitySubmitAccountBinding;
import com.ixvera.mvp.BaseMVPActivity;

public class SubmitAccountActivity extends BaseMVPActivity<ActivitySubmitAccountBinding> {
    @Override
    protected int onLayoutId() {
        return R.layout.activity_submit_account;
    }

    @Override
    protected void onInitView() {
        setBarBack(R.color.white);
        setCenterTitle(getResources().getString(R.string.cancel_account));
        // A missing "type" extra reads as 0, so callers that pass no extras get the
        // submitted-successfully state.
        if (getIntent().getIntExtra("type",0)==1){
            String describe = getIntent().getStringExtra("describe");
            mBinding.tvStatus.setText(getResources().getString(R.string.in_process));
            mBinding.ivStatus.setImageResource(R.mipmap.in_process);
            mBinding.tvDescribe.setText(describe);
        }else {
            mBinding.tvStatus.setText(getResources().getString(R.string.cancel_account_submit_success));
            mBinding.ivStatus.setImageResource(R.mipmap.icon_review_sucss);
            mBinding.tvDescribe.setText(getResources().getString(R.string.cancel_account_submit_alarm));
        }
    }

    @Override
    protected void onEvent() {
        // The confirm button and the title-bar back button both only close this screen.
        click(mBinding.sure, o -> {
            clearUserinfo();
            finish();
        });
        mBinding.bar.getBackView().setOnClickListener(view -> {
            finish();
        });
    }

    private void clearUserinfo() {
    }
}
