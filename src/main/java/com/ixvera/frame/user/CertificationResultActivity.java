/*
 * Result of a real-name application. With a "reason" extra the review failed: the reason is
 * shown and the button starts a new application; otherwise the application is under review.
 */
package com.ixvera.frame.user;

import com.ixvera.frame.user.databinding.ActivityCertificationResultBinding;
import com.ixvera.mvp.BaseMVPActivity;

public class CertificationResultActivity extends BaseMVPActivity<ActivityCertificationResultBinding> {
    private boolean failed;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_certification_result;
    }

    @Override
    protected void onInitView() {
        setCenterTitle("实名认证");
        String reason = getIntent().getStringExtra("reason");
        failed = reason != null;
        if (failed) {
            mBinding.tvStatus.setText("审核失败");
            mBinding.tvReason.setText(reason);
            mBinding.tvSubmit.setText("重新认证");
        } else {
            mBinding.tvStatus.setText("审核中");
            mBinding.tvReason.setText("实名认证已提交，请耐心等待审核");
            mBinding.tvSubmit.setText("确定");
        }
    }

    @Override
    protected void onEvent() {
        click(mBinding.tvSubmit, o -> {
            if (failed) {
                CertificationActivity.toIntent(this);
            }
            finish();
        });
    }
}
