/*
 * Registers a new account with an identity field, a password, a verification code and an optional
 * invitation code. LoginActivity opens it through toIntent, and onInitView reads the passed
 * isEmail flag to show either the email row or the phone row. register validates the input and
 * then hands off to registerRequest. On success, registerRequest stores the account, closes
 * LoginActivity and opens ChooseSexActivity. The code button works through CodePresenter, which is
 * bound in onInitView, and release cancels its countdown.
 */
package com.ixvera.frame.login;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.view.View;

import com.ixvera.basecommon.IxveRaTools;
import com.ixvera.frame.base.BaseRequest.CodePresenter;
import com.ixvera.frame.base.bean.UserData;
import com.ixvera.frame.base.commonRequest.AgreementUtils;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.login.databinding.ActivityRegisterBinding;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.DeviceUtils;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends BaseMVPActivity<ActivityRegisterBinding> {
    /**
     * Read once from the intent in onInitView, and false when the extra is absent.
     */
    private boolean isEmail;//是否是邮箱登录
    /**
     * 跳转注册页
     *
     * @param context
     */
    public static void toIntent(Context context, boolean isEmail) {
        Intent intent = new Intent(context, RegisterActivity.class);
        // The "isEmail" key must match the one read in onInitView.
        intent.putExtra("isEmail", isEmail);
        context.startActivity(intent);
    }


    @Override
    protected int onLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void onInitView() {
        isEmail = getIntent().getBooleanExtra("isEmail", false);

        // Takes over the shared CodePresenter for this screen's views, and LoginActivity binds it
        // back in its onResume.
        CodePresenter.getInstance().init(mPresenter, mBinding.code, mBinding.tvLoginGetCode);

        mBinding.edtEmail.setVisibility(isEmail ? View.VISIBLE : View.GONE);
        mBinding.viewEmail.setVisibility(isEmail ? View.VISIBLE : View.GONE);
        mBinding.edtPhone.setVisibility(isEmail ? View.GONE : View.VISIBLE);
        mBinding.viewPhone.setVisibility(isEmail ? View.GONE : View.VISIBLE);
        mBinding.edtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    @Override
    protected void onEvent() {

        click(mBinding.tvAgreement, view -> AgreementUtils.getConfig(this, getResources().getString(R.string.agreement_user), "http://docs.example/xieyi.html"));
        click(mBinding.tvPrivacyProtocol, view -> AgreementUtils.getConfig(this, getResources().getString(R.string.agreement_private), "http://docs.example/yinsi.html"));
        click(mBinding.tvRegister, view -> register());
        // Just finishes, which returns to the LoginActivity still below this screen.
        click(mBinding.llRegisterGoLogin, view -> finish());
        click(mBinding.tvLoginGetCode, view -> {

            // The visible identity field must validate first; the request always sends edtPhone's
            // trimmed text with type "1", the same type registerRequest sends as the event.
            if (!isEmail) {
                //非邮箱
                if (!mBinding.edtPhone.checkPhone()) return;
            }
            if(isEmail){
                if(!IxveRaTools.isEmail(mBinding.edtEmail.getText().toString().trim())){
                    toast(getResources().getString(R.string.email_erro));
                    return;
                }
            }
            CodePresenter.getInstance().codeRequest(mBinding.edtPhone.getText().toString().trim(),"1");
        });

    }


    private void register() {
        // Checks run in this order: agreement, identity, password; the captcha isn't checked here,
        // and registerRequest sends whatever the field holds after trimming.
        if (!mBinding.ivAgreeCheck.isCheck()) {
            showToast(getResources().getString(R.string.agree_agreement));
            return;
        }

        if (!isEmail) {
            if (!mBinding.edtPhone.checkPhone()) return;
        }
        if (isEmail) {
            if (!IxveRaTools.isEmail(mBinding.edtEmail.getText().toString().trim())) {
                toast(getResources().getString(R.string.email_erro));
                return;
            }
        }
        if (!mBinding.edtPassword.checkPassword()) return;

        registerRequest();


    }

    /**
     * 注册接口
     */
    private void registerRequest() {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mBinding.edtPhone.getPhone());
        map.put("captcha", mBinding.code.getText().toString().trim());
        map.put("client", 1);
        map.put("password", mBinding.edtPassword.getPassword());//密码
        // The field's getText() result is put as it is, not converted to a String.
        map.put("invitationCode", mBinding.edtCode.getText());//邀请码
        map.put("event", CodePresenter.getCodeType("1"));
        map.put("cid", DeviceUtils.getUniqueDeviceId());
        map.put("registerClient", DeviceUtils.getUniqueDeviceId());
        mPresenter.addPost2("user/register", map, new ICallback<UserData>() {
            @Override
            public void onSuccess(UserData data) {
                toast(getResources().getString(R.string.login2_register_success));
                // Stores the account before closing LoginActivity and opening the sex-choice
                // screen, and this screen then finishes too.
                AccountManger.getInstance().setUserInfo(data.getUserInfo(), data.getToken());
                ActivityUtils.finishActivity(LoginActivity.class);
                openActivity(ChooseSexActivity.class);
                finish();
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    @Override
    public void release() {
        super.release();
        // Stops the code button's countdown when the screen is released.
        mBinding.tvLoginGetCode.cancelTimeDead();
    }
}
