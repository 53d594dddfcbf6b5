/*
 * Handles sign-in by password or by verification code, and also WeChat and QQ sign-in. Two flags
 * decide what happens: isPassWordLogin and isEmail pick which inputs are shown, which checks
 * loginLogic runs and which endpoint longin posts to. Every successful path ends in saveUserInfo,
 * which stores the account in AccountManger, opens the sex-choice screen or the main route, and
 * then finishes. CodePresenter is bound to the code field and the code button in onInitView and
 * again in onResume, and release cancels the button's countdown.
 */
package com.ixvera.frame.login;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.ixvera.basecommon.IxveRaTools;
import com.ixvera.frame.base.BaseRequest.CodePresenter;
import com.ixvera.frame.base.bean.UserData;
import com.ixvera.frame.base.commonRequest.AgreementUtils;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.login.databinding.ActivityLoginBinding;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.share.utils.UMShareUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseMVPActivity<ActivityLoginBinding> {
    private boolean isPassWordLogin = true;//是否是密码登录:true 密码登录 false 验证码登录
    /**
     * Nothing in this class ever sets this to true, so the phone inputs stay shown here; the value
     * is passed on to the register, forgot-password and bind-phone screens.
     */
    private boolean isEmail;//默认手机号登录

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the UMeng SDK so the WeChat and QQ authorization started in
        // wxLogin and qqLogin can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onInitView() {
        // Binds the shared CodePresenter singleton to this screen's presenter, code field and code
        // button, and getCode depends on this binding.
        CodePresenter.getInstance().init(mPresenter, mBinding.code, mBinding.tvLoginGetCode);
        switchLoginType();
        // Closes every other open activity, so this screen is left alone in the back stack.
        ActivityUtils.finishOtherActivities(LoginActivity.class);
        mBinding.edtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    private void switchLoginType() {
        // The email pair and the phone pair are mutually exclusive, so exactly one of them is
        // VISIBLE at a time.
        mBinding.edtEmail.setVisibility(isEmail ? View.VISIBLE : View.GONE);
        mBinding.viewEmail.setVisibility(isEmail ? View.VISIBLE : View.GONE);

        mBinding.edtPhone.setVisibility(isEmail ? View.GONE : View.VISIBLE);
        mBinding.viewPhone.setVisibility(isEmail ? View.GONE : View.VISIBLE);
    }


    @Override
    protected void onEvent() {
        click(mBinding.tvLoginType, view -> switchLogin());
        click(mBinding.tvLoginGetCode, view -> getCode());//验证码
        click(mBinding.tvLogin, view -> loginLogic());//登录
        click(mBinding.tvRegist, view -> RegisterActivity.toIntent(this, isEmail));//注册
        click(mBinding.tvForgetPsd, view -> ForgetPasswordActivity.toIntent(this, isEmail));//忘记密码
        click(mBinding.imgLoginByWchat, view -> runOnUiThread(this::wxLogin));//微信登录
        click(mBinding.imgLoginByQq, view -> runOnUiThread(this::qqLogin));//qq登录
        click(mBinding.tvRegistrationProtocol, view -> {
            AgreementUtils.getConfig(this, getResources().getString(R.string.agreement_user), "http://docs.example/xieyi.html");
        });//注册协议
        click(mBinding.tvRivacyProtocol, view -> {

            AgreementUtils.getConfig(this, getResources().getString(R.string.agreement_private), "http://docs.example/yinsi.html");
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Binds again whenever the screen returns, because RegisterActivity binds the same
        // singleton to its own views while it is open.
        CodePresenter.getInstance().init(mPresenter, mBinding.code, mBinding.tvLoginGetCode);
    }

    /**
     * 微信登录
     */
    private void wxLogin() {
        // Third-party login is blocked until the agreement box is ticked, the same gate that
        // loginLogic uses.
        if (!mBinding.cbTreaty.isCheck()) {
            showToast(getResources().getString(R.string.agree_agreement));
            return;
        }
        // The listener only overrides the success callback, which passes the returned openId on
        // with type 1.
        UMShareUtils.getInstance().authWx(this, new UMShareUtils.OnUMLoginListener() {
            @Override
            public void loginWXSuccess(String openId) {
                checkAccount(openId, 1);
            }
        });
    }

    private void qqLogin() {
        if (!mBinding.cbTreaty.isCheck()) {
            showToast(getResources().getString(R.string.agree_agreement));
            return;
        }
        UMShareUtils.getInstance().authQQ(this, new UMShareUtils.OnUMLoginListener() {
            @Override
            public void loginWXSuccess(String openId) {
                // QQ reuses the listener's loginWXSuccess callback but passes type 0.
                checkAccount(openId, 0);
            }
        });
    }

    /**
     * 检查是否绑定手机号
     *
     * @param openId
     */
    private void checkAccount(String openId, int type) {
        // The server's answer picks the next screen: a null body or the failure code "-999" opens
        // BindPhoneActivity with the same openId and type, any other user is saved, and other
        // failures do nothing.
        Map<String, Object> map = new HashMap<>();
        map.put("unionID", openId);
        map.put("openType", type);//微信=1 QQ=0
        map.put("client", 1);
        // The cid and registerClient fields both carry the same device id.
        map.put("cid", DeviceUtils.getUniqueDeviceId());
        map.put("registerClient", DeviceUtils.getUniqueDeviceId());
        mPresenter.addPost2("user/mobileThirdLogin", map, new ICallback<UserData>() {
            @Override
            public void onSuccess(UserData data) {
                if (null == data) {
                    BindPhoneActivity.toIntent(LoginActivity.this, isEmail, openId,type);
                } else {
                    saveUserInfo(data);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if ("-999".equals(code)) {
                    BindPhoneActivity.toIntent(LoginActivity.this, isEmail, openId,type);
                }
            }
        });
    }

    @Override
    public void release() {
        super.release();
        // Stops the code button's countdown so it doesn't keep running after the screen is
        // released.
        mBinding.tvLoginGetCode.cancelTimeDead();
    }


    /**
     * 登录逻辑
     */
    private void loginLogic() {
        // Checks run in this order: agreement, then the visible identity field, then the password
        // or the code, and each failure returns before any request is made.
        KeyboardUtils.hideSoftInput(this);
        if (!mBinding.cbTreaty.isCheck()) {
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
        if (isPassWordLogin) {
            //密码登录
            if (!mBinding.edtPassword.checkPassword()) return;
        } else {
            // In code mode only emptiness is checked, and the field's hint text is reused as the
            // toast message.
            if (TextUtils.isEmpty(mBinding.code.getText().toString())) {
                toast(mBinding.code.getHint().toString());
                return;
            }
        }
        longin();
    }


    /**
     * 登录接口
     */

    private void longin() {
        // Both modes send edtPhone's number; password mode adds the password and posts to
        // user/login, while code mode adds the trimmed captcha and posts to user/loginForCaptcha.
        Map<String, Object> map = new HashMap<>();
        if (isPassWordLogin) {
            map.put("mobile", mBinding.edtPhone.getPhone());
            map.put("password", mBinding.edtPassword.getPassword());
        } else {
            map.put("mobile", mBinding.edtPhone.getPhone());
            map.put("captcha", mBinding.code.getText().toString().trim());

        }
        // Uses type "3", the same type getCode requests codes with, so the event matches the code
        // that was sent.
        map.put("event", CodePresenter.getCodeType("3"));
        map.put("client", "1");
        map.put("cid", DeviceUtils.getUniqueDeviceId());
        map.put("registerClient", DeviceUtils.getUniqueDeviceId());
        mPresenter.addPost2(isPassWordLogin ? "user/login" : "user/loginForCaptcha", map, new ICallback<UserData>() {
            @Override
            public void onSuccess(UserData data) {
                saveUserInfo(data);
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });

    }

    //保存登录信息
    private void saveUserInfo(UserData data) {
        // Stores the user and token first, because the next lines read them back from
        // AccountManger.
        AccountManger.getInstance().setUserInfo(data.getUserInfo(), data.getToken());
        Log.e("LoginActivity", "saveUserInfo---" + AccountManger.getInstance().getUserInfo().getId());
        // A sex value of 0 opens ChooseSexActivity; any other value goes to the "/main/main"
        // route.
        if (AccountManger.getInstance().getUserInfo().getSex() == 0) {
            openActivity(ChooseSexActivity.class);
        } else {
            routeActivity("/main/main");
        }
        // Finishing removes the login screen, so Back from the next screen doesn't return here.
        finish();
    }

    private void getCode() {
        // A code is requested only when the phone number passes checkPhone, and it goes through
        // the views CodePresenter was last bound to.
        if (mBinding.edtPhone.checkPhone()) {
            CodePresenter.getInstance().codeRequest(mBinding.edtPhone.getPhone(), "3");
        }
    }


    /**
     * 切换登录方式
     */
    private void switchLogin() {
        KeyboardUtils.hideSoftInput(this);
        // Flipping the flag swaps the label, shows either the code row or the password field, and
        // clears both inputs so a value typed in the other mode is never submitted.
        isPassWordLogin = !isPassWordLogin;
        mBinding.tvLoginType.setText(getResources().
                getString(isPassWordLogin ? R.string.login2_by_code : R.string.login2_pwd_login));
        mBinding.llCode.setVisibility(isPassWordLogin ? View.GONE : View.VISIBLE);
        mBinding.edtPassword.setVisibility(isPassWordLogin ? View.VISIBLE : View.GONE);
        mBinding.code.setText("");
        mBinding.edtPassword.setText("");
    }
}
