/*
 * Shows the approved real-name information, with the ID card number masked.
 */
package com.ixvera.frame.user;

import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.frame.user.bean.CertificationBean;
import com.ixvera.frame.user.databinding.ActivityCertificationInfoLayoutBinding;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;

public class CertificationInfoActivity extends BaseMVPActivity<ActivityCertificationInfoLayoutBinding> {

    @Override
    protected int onLayoutId() {
        return R.layout.activity_certification_info_layout;
    }

    @Override
    protected void onInitView() {
        setCenterTitle("实名认证");
        // Loads the record once when the view is built, with no request parameters.
        mPresenter.addPost2(BaseRequestApi.URL_REAL_CERT_INFO, new ICallback<CertificationBean>() {
            @Override
            public void onSuccess(CertificationBean bean) {
                // A null body leaves both fields as laid out.
                if (bean == null) {
                    return;
                }
                mBinding.tvName.setText(bean.getRealName());
                // A missing number becomes an empty string so the masking below has something to
                // run on.
                String idCard = bean.getIdCard() == null ? "" : bean.getIdCard();
                // Masks each character with at least 3 before it and 4 after it:
                // 123456789012345678 becomes 123***********5678, while 7 or fewer characters stay
                // unchanged.
                mBinding.tvIdCard.setText(idCard.replaceAll("(?<=.{3}).(?=.{4})", "*"));
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    @Override
    protected void onEvent() {
    }
}
