/*
 * Real-name application form: the user's name and ID card number go to the server for manual
 * review, after which the result page shows the pending state.
 */
package com.ixvera.frame.user;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixvera.frame.LoginRequestApi;
import com.ixvera.frame.user.databinding.ActivityCertificationLayoutBinding;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;

import java.util.HashMap;
import java.util.Map;

public class CertificationActivity extends BaseMVPActivity<ActivityCertificationLayoutBinding> {

    /**
     * Opens the form with a plain explicit intent and no extras.
     */
    public static void toIntent(Context context) {
        context.startActivity(new Intent(context, CertificationActivity.class));
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_certification_layout;
    }

    @Override
    protected void onInitView() {
        setCenterTitle("实名认证");
    }

    @Override
    protected void onEvent() {
        click(mBinding.tvSubmit, o -> submit());
    }

    private void submit() {
        // Both inputs are trimmed, so a field holding only spaces counts as empty and is rejected
        // below.
        String realName = mBinding.edtName.getText().toString().trim();
        String idCard = mBinding.edtIdCard.getText().toString().trim();
        // The name is checked first, so with both fields empty only the name prompt appears and
        // nothing is sent.
        if (TextUtils.isEmpty(realName)) {
            toast("请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(idCard)) {
            toast("请输入身份证号码");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("realName", realName);
        map.put("idCard", idCard);
        // Sends realName and idCard to URL_ID_APPLY; the String returned on success is not read.
        mPresenter.addPost2(LoginRequestApi.URL_ID_APPLY, map, new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                // Opens the result page with no reason extra, which that page shows as under
                // review, then finishes so back does not return to the form.
                routeActivity("/user/CertificationResultActivity");
                finish();
            }

            // A failed request leaves the form open with its input intact.
            @Override
            public void onFail(String code, String msg) {
            }
        });
    }
}
