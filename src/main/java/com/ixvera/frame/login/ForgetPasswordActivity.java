/*
 * Resets a password using a phone number, captcha and new password. onInitView reads the isEmail
 * flag passed by toIntent and hands the captcha field and send-code button to the shared
 * CodePresenter. getCode requests a code of type "2". submit checks the input before
 * forgetPasswordRequest posts to user/forgetPwd with the matching event. On success a toast is
 * shown and the screen closes; on failure the callback does nothing and the screen stays as it is.
 */
package com.ixvera.frame.login;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;

import com.ixvera.basecommon.IxveRaTools;
import com.ixvera.frame.base.BaseRequest.CodePresenter;
import com.ixvera.frame.login.databinding.ActivityForgetPasswordBinding;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 忘记密码
 *
 */
public class ForgetPasswordActivity extends BaseMVPActivity<ActivityForgetPasswordBinding> {
    private boolean isEmail;

    public static void toIntent(Context context,boolean isEmail) {
        Intent intent = new Intent(context, ForgetPasswordActivity.class);
        intent.putExtra("isEmail",isEmail);
        context.startActivity(intent);
    }


    @Override
    protected int onLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void onInitView() {
        // Defaults to false, so an Intent without the extra takes the phone path.
        isEmail=getIntent().getBooleanExtra("isEmail",false);
        CodePresenter.getInstance().init(mPresenter, mBinding.code, mBinding.tvLoginGetCode);
        mBinding.edtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    @Override
    protected void onEvent() {
        click(mBinding.tvLoginGetCode, o -> {
            getCode();
        });
        click(mBinding.tvForgetPasswordSubmit, o -> {
            submit();
        });
    }

    private void submit() {
        // The checks stop at the first failure: phone or email depending on isEmail, then a
        // non-empty captcha, then the password rule. Only when all pass is the request sent.
        if (!isEmail&&!mBinding.edtPhone.checkPhone()) return;
        if (isEmail&&!IxveRaTools.isEmail(mBinding.edtEmail.getText().toString().trim())){
            toast(getResources().getString(R.string.email_erro));
            return;
        }
        if (TextUtils.isEmpty(mBinding.code.getText().toString().trim())) {
            showToast(mBinding.code.getHint().toString());
            return;
        }

        if (!mBinding.edtPassword.checkPassword()) return;
        forgetPasswordRequest();
    }



    private void forgetPasswordRequest() {
        Map<String, Object> map = new HashMap<>();
        map.put("password", mBinding.edtPassword.getPassword());
        map.put("mobile", mBinding.edtPhone.getPhone());
        map.put("captcha", mBinding.code.getText().toString().trim());
        // "2" is the same type getCode passes to codeRequest, so the code that was sent and the
        // reset request name one event.
        map.put("event", CodePresenter.getCodeType("2"));
        mPresenter.addPost2("user/forgetPwd", map, new ICallback<String>(true) {
            @Override
            public void onSuccess(String data) {
                toast(getResources().getString(R.string.update_success));
                finish();
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }
    private void getCode() {
        if (!isEmail&&!mBinding.edtPhone.checkPhone()) return;
        if (isEmail&&!IxveRaTools.isEmail(mBinding.edtEmail.getText().toString().trim())){
            toast(getResources().getString(R.string.email_erro));
            return;
        }
        CodePresenter.getInstance().codeRequest(mBinding.edtPhone.getPhone(),"2");
    }
}
