/*
 * Changes the account's phone number after checking a verification code. onInitView hands the code
 * input and the send button to the shared CodePresenter. Tapping send checks the new phone and
 * requests a code of type "4", and confirm checks the code and phone and then posts them. On
 * success the cached UserInfo gets the new number and the screen closes.
 */
package com.ixvera.dome.settings;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixvera.dome.settings.databinding.ActivityModifyPhoneBinding;
import com.ixvera.frame.base.BaseRequest.CodePresenter;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ModifyPhoneActivity extends BaseMVPActivity<ActivityModifyPhoneBinding> {
    private String verCode;

    public static void toIntent(Context context, String verCode) {
        Intent intent = new Intent(context, ModifyPhoneActivity.class);
        intent.putExtra("code", verCode);
        context.startActivity(intent);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_modify_phone;
    }

    @Override
    protected void onInitView() {
        verCode = getIntent().getStringExtra("code");
        // CodePresenter is a single shared instance, so it must be bound here to this screen's
        // presenter and views before codeRequest is used.
        CodePresenter.getInstance().init(mPresenter, mBinding.edtModifyCode, mBinding.tvModifyCode);
    }

    @Override
    protected void onEvent() {
        click(mBinding.tvModifyCode, o -> {
            if (!mBinding.edtModifyNewPhone.checkPhone()) {
                return;
            }
            // No code is requested until checkPhone accepts the typed number.
            CodePresenter.getInstance().codeRequest(mBinding.edtModifyNewPhone.getPhone(), "4");
        });
        click(mBinding.tvModifyConfirm, o -> submit());
    }

    private void submit() {
        String strCode = mBinding.edtModifyCode.getText().toString().trim();
        if (TextUtils.isEmpty(strCode)) {
            // The field's hint is reused as the message shown when the code is empty.
            showToast(mBinding.edtModifyCode.getHint().toString());
            return;
        }
        if (!mBinding.edtModifyNewPhone.checkPhone()) {
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mBinding.edtModifyNewPhone.getPhone());
        map.put("captcha", strCode);
        // Uses the same type "4" as the code request, mapped through getCodeType.
        map.put("event", CodePresenter.getCodeType("4"));
        mPresenter.addPost2("user/changeMobile", map, new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                // Updates the locally stored user, so other screens see the new number without
                // fetching it again.
                UserInfo userInfo = AccountManger.getInstance().getUserInfo();
                userInfo.setMobile(mBinding.edtModifyNewPhone.getPhone());
                AccountManger.getInstance().setUserInfo(userInfo);
                ToastUtils.showShort("修改成功");
                finish();
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }
}
