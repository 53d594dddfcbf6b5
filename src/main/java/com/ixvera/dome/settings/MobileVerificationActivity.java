/*
 * Verifies the bound phone with an SMS code of the given type, then opens ModifyPhoneActivity
 * with the checked code.
 */
package com.ixvera.dome.settings;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixvera.dome.settings.databinding.ActivityMobileVerificationBinding;
import com.ixvera.frame.base.BaseRequest.CodePresenter;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;

import java.util.HashMap;
import java.util.Map;

public class MobileVerificationActivity extends BaseMVPActivity<ActivityMobileVerificationBinding> {
    /**
     * The int extra is kept as a string because both the code request and getCodeType take it in
     * that form.
     */
    private String type;
    /**
     * The bound phone is read once in onInitView and used both for sending and for checking the
     * code.
     */
    private String phone;

    public static void toIntent(Context context, int type) {
        Intent intent = new Intent(context, MobileVerificationActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /** 13812345678 -> 138****5678. */
    static String mask(String phone) {
        // Stars every character that has at least three characters before it and four after it; a
        // string of seven or fewer characters comes back unchanged, and a 12-character string gets
        // five stars.
        return phone.replaceAll("(?<=.{3}).(?=.{4})", "*");
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_mobile_verification;
    }

    @Override
    protected void onInitView() {
        setCenterTitle("手机验证");
        // Defaults to 3 when the extra is missing, and is converted to its decimal string.
        type = String.valueOf(getIntent().getIntExtra("type", 3));
        phone = AccountManger.getInstance().getUserInfo().getMobile();
        mBinding.tvPhone.setText(TextUtils.isEmpty(phone) ? "" : mask(phone));
        // Hands the shared CodePresenter this screen's presenter, code field and send button.
        CodePresenter.getInstance().init(mPresenter, mBinding.edtCode, mBinding.tvCode);
    }

    @Override
    protected void onEvent() {
        // Requests a code for the bound phone with this screen's type.
        click(mBinding.tvCode, o -> CodePresenter.getInstance().codeRequest(phone, type));
        click(mBinding.tvNext, o -> verify());
    }

    private void verify() {
        String code = mBinding.edtCode.getText().toString().trim();
        // An empty code stops here with a toast, and no request is sent.
        if (TextUtils.isEmpty(code)) {
            toast("请输入验证码");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("captcha", code);
        // The event is derived from the same type that was used to request the code.
        map.put("event", CodePresenter.getCodeType(type));
        mPresenter.addPost2(BaseRequestApi.URL_CHECK, map, new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                // On success the checked code is forwarded to ModifyPhoneActivity and this screen
                // finishes, so back skips it.
                ModifyPhoneActivity.toIntent(MobileVerificationActivity.this, code);
                finish();
            }

            @Override
            public void onFail(String errorCode, String msg) {
            }
        });
    }
}
