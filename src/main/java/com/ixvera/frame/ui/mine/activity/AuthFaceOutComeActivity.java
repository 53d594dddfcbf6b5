/*
 * Shows the outcome of the real-name check from the int "status" extra. With 1 it shows the
 * success icon, the tip text and a single 确定 button that closes the screen. Any other value shows
 * the error icon and the retry and cancel buttons. The start helper is the intended entry point
 * because it fills that extra.
 */
package com.ixvera.frame.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixvera.frame.R;
import com.ixvera.frame.databinding.ActivityFaceOutComeBinding;
import com.ixvera.mvp.BaseMVPActivity;

public class AuthFaceOutComeActivity extends BaseMVPActivity<ActivityFaceOutComeBinding> {
    /**
     * onInitView overwrites this from the intent before onEvent's click handlers can read it.
     */
    private int status = 1;

    public static void start(Context context,int status) {
        Intent intent = new Intent(context, AuthFaceOutComeActivity.class);
        intent.putExtra("status",status);
        context.startActivity(intent);
    }

    @Override
    protected void onInitView() {
        // If the extra is missing, the value falls back to 1 and the success state is shown. Every
        // other value, for example 0 or 2, is handled as the failed state by all five ternaries
        // below.
        status = getIntent().getIntExtra("status", 1);
        mBinding.ivStatus.setImageResource(status == 1 ? R.mipmap.ic_success : R.mipmap.ic_error);
        mBinding.tvStatusTips.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        mBinding.tvStatus.setText(status == 1 ? "审核通过" : "认证未通过");
        mBinding.tvSubmit.setText(status == 1 ? "确定" : "重新认证");
        mBinding.tvCancel.setVisibility(status == 1 ? View.GONE : View.VISIBLE);

    }

    @Override
    protected void onEvent() {
        mBinding.tvSubmit.setOnClickListener(v -> {
            if (status == 1) {
                finish();
            } else {
                // In the failed state this opens RealAuthActivity for a retry without finishing
                // this screen first.
                openActivity(RealAuthActivity.class);
            }

        });

        mBinding.tvCancel.setOnClickListener(v -> {
            finish();
        });

    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_face_out_come;
    }
}
