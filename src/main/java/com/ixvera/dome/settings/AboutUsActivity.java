/*
 * About page: app logo, the installed version and a link to the user agreement.
 */
package com.ixvera.dome.settings;

import com.ixvera.dome.settings.databinding.ActivityAboutUsBinding;
import com.ixvera.frame.base.commonRequest.AgreementUtils;
import com.ixvera.mvp.BaseMVPActivity;
import com.blankj.utilcode.util.AppUtils;

public class AboutUsActivity extends BaseMVPActivity<ActivityAboutUsBinding> {

    @Override
    protected int onLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void onInitView() {
        mBinding.bar.setTitleText("关于我们");
        // Prefixes the installed versionName with "v".
        mBinding.tvShowEdition.setText("v" + AppUtils.getAppVersionName());
    }

    @Override
    protected void onEvent() {
        // Opens the user agreement with the title from R.string.agreement_user and a fixed page
        // address.
        click(mBinding.goToLinkTv, o -> AgreementUtils.getConfig(this,
                getResources().getString(R.string.agreement_user), "http://docs.example/xieyi.html"));
    }
}
