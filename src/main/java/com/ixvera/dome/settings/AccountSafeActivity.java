/*
 * Account and security: the bound phone (changed after verifying the current one) and the
 * certification and payout-account centre.
 */
package com.ixvera.dome.settings;

import android.text.TextUtils;

import com.ixvera.dome.settings.databinding.ActivityAccountSafeBinding;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.ui.mine.activity.AuthCoreActivity;
import com.ixvera.mvp.BaseMVPActivity;

public class AccountSafeActivity extends BaseMVPActivity<ActivityAccountSafeBinding> {

    @Override
    protected int onLayoutId() {
        return R.layout.activity_account_safe;
    }

    @Override
    protected void onInitView() {
        setCenterTitle("账号与安全");
    }

    @Override
    protected void onResume() {
        super.onResume();
        String mobile = AccountManger.getInstance().getUserInfo().getMobile();
        // A null or empty mobile shows the not-bound text; any other value is shown masked by
        // MobileVerificationActivity.mask.
        mBinding.tvPhone.setText(TextUtils.isEmpty(mobile) ? "未绑定" : MobileVerificationActivity.mask(mobile));
    }

    @Override
    protected void onEvent() {
        // Passes type 3, which is also MobileVerificationActivity's default when the extra is
        // missing.
        click(mBinding.llPhone, o -> MobileVerificationActivity.toIntent(this, 3));
        click(mBinding.tvAuth, o -> openActivity(AuthCoreActivity.class));
    }
}
