/*
 * Links a third-party login, named by openId and loginType from the launching Intent, to a phone
 * number, captcha and password. toIntent puts in the three extras that onInitView reads back, and
 * onInitView also hands the captcha field and send-code button to the shared CodePresenter. The
 * submit button checks the input, then bindPhone posts to user/bindOpenId. On success the returned
 * user and token are stored, MessageEvent(7) is posted, and the user's infoStep picks the next
 * screen before this one finishes. getCode asks for a code of type "5", the same type the bind
 * request sends.
 */
package com.ixvera.frame.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;

import com.ixvera.basecommon.IxveRaTools;
import com.ixvera.basecommon.bean.MessageEvent;
import com.ixvera.frame.ImproveInfoActivity;
import com.ixvera.frame.SelectHeaderActivity;
import com.ixvera.frame.base.BaseRequest.CodePresenter;
import com.ixvera.frame.base.bean.UserData;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.login.databinding.ActivityBindPhoneBinding;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 绑定手机号界面
 *
 */
public class BindPhoneActivity extends BaseMVPActivity<ActivityBindPhoneBinding> {
    /**
     * Read from the "loginType" extra and sent to the server as the "type" field.
     */
    int loginType;

    String openId;
    private boolean isEmail;
    @Override
    protected int onLayoutId() {
        return R.layout.activity_bind_phone;
    }

    public static void toIntent(Context context,boolean isEmail,String openId, int loginType) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra("openId",openId);
        intent.putExtra("loginType",loginType);
        intent.putExtra("isEmail",isEmail);
        context.startActivity(intent);
    }

    @Override
    protected void onInitView() {
        Bundle bundle = getIntent().getExtras();
        openId = bundle.getString("openId");
        loginType = bundle.getInt("loginType");
        isEmail=getIntent().getBooleanExtra("isEmail",false);
        // Gives the captcha field and send-code button to the CodePresenter singleton before any
        // code can be requested from this screen.
        CodePresenter.getInstance().init(mPresenter, mBinding.code, mBinding.tvLoginGetCode);
        mBinding.edtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    @Override
    protected void onEvent() {
        click(mBinding.tvLoginGetCode, o -> {
            getCode();
        });
        click(mBinding.tvBindSubmit, o -> submit());
    }

    private void submit() {
        String commit = mBinding.code.getText().toString().trim();
        // The checks run in order and stop at the first failure: phone (or email when isEmail),
        // then a non-empty captcha, then the password rule. Only when all of them pass is
        // bindPhone called.
        if (!isEmail&&!mBinding.edtPhone.checkPhone()) return;
        if (isEmail&&!IxveRaTools.isEmail(mBinding.edtEmail.getText().toString().trim())){
            toast(getResources().getString(R.string.email_erro));
            return;
        }

        if (TextUtils.isEmpty(commit)) {
            // The captcha field's hint is reused as the toast text that asks for the code.
            ToastUtils.showShort(mBinding.code.getHint().toString().trim());
            return;
        }

        if (!mBinding.edtPassword.checkPassword()) return;

        bindPhone();
    }
    private void bindPhone(){
        // A capacity of 16 holds the eleven fields below without resizing.
        Map<String, Object> map = new HashMap<>(16);
        map.put("captcha", mBinding.code.getText().toString().trim());
        // "5" is the same type string that getCode passes to codeRequest, so sending and binding
        // use one code type.
        map.put("event", CodePresenter.getCodeType("5"));
        map.put("mobile", mBinding.edtPhone.getPhone());
        map.put("unionID", openId);
        map.put("type", loginType);
        map.put("client", 1);
        map.put("platform", 1);
        map.put("password", mBinding.edtPassword.getPassword().toString());
        // The same device id is sent as both cid and registerClient.
        map.put("cid", DeviceUtils.getUniqueDeviceId());
        map.put("registerClient", DeviceUtils.getUniqueDeviceId());
        // invitationCode is optional and is added only when the field holds non-blank text.
        if (!TextUtils.isEmpty(mBinding.edBindInvite.getText().toString().trim())){
            map.put("invitationCode", mBinding.edBindInvite.getText().toString().trim());
        }
        mPresenter.addPost2("user/bindOpenId", map, new ICallback<UserData>() {

            @Override
            public void onSuccess(UserData data) {
                // Stores the user and token first, so the infoStep checks below read the account
                // that was just bound.
                AccountManger.getInstance().setUserInfo(data.getUserInfo(), data.getToken());
                EventBus.getDefault().post(new MessageEvent(7));
                // An infoStep of 0 to 3 picks the next screen: sex choice, profile details,
                // avatar, or the "/main/main" route. Any other value opens nothing, and the screen
                // still finishes.
                if (AccountManger.getInstance().getUserInfo().getInfoStep()==0) {
                    openActivity(ChooseSexActivity.class);
                } else if (AccountManger.getInstance().getUserInfo().getInfoStep()==1) {
                    openActivity(ImproveInfoActivity.class);
                } else if (AccountManger.getInstance().getUserInfo().getInfoStep()==2) {
                    openActivity(SelectHeaderActivity.class);
                }else if (AccountManger.getInstance().getUserInfo().getInfoStep()==3){
                    routeActivity("/main/main");
                }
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
        CodePresenter.getInstance().codeRequest(mBinding.edtPhone.getText().toString().trim(),"5");
    }


    @Override
    public void release() {
        super.release();
        // Stops the send-code button's countdown when the screen is released.
        mBinding.tvLoginGetCode.cancelTimeDead();
    }
}
