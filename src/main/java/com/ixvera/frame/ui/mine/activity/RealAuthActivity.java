/*
 * Runs real-name certification in three steps. The first step checks the name and ID number and
 * sends them to the server with device meta info to get a certifyId. The second step runs face
 * verification with that certifyId. The third step, after result code 1000, reports the result to
 * the server, marks the cached user as certified and opens the outcome page. The form is prefilled
 * from the cached user info, and the agreement checkbox state is kept in ivCheck's selected flag.
 */
package com.ixvera.frame.ui.mine.activity;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.ixvera.basecommon.common.IDCard;
import com.ixvera.frame.R;
import com.ixvera.frame.base.commonRequest.AgreementUtils;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.databinding.ActivityRealAuthBinding;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;

import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;

public class RealAuthActivity extends BaseMVPActivity<ActivityRealAuthBinding> {

    @Override
    protected void onEvent() {
        mBinding.ivCheck.setOnClickListener(v -> {
            // The checkbox has no model field; getFaceRecognition reads this selected flag before
            // any request is sent.
            v.setSelected(!v.isSelected());
        });
        mBinding.tvVipConsulting.setOnClickListener(v -> {
            getFaceRecognition();
        });
        mBinding.tvAgreement.setOnClickListener(v -> {
            AgreementUtils.getConfig(ActivityUtils.getTopActivity(), "实名认证服务协议", 28);
        });
    }

    @Override
    protected void onInitView() {
        try {
            // The face SDK is installed here, before getMetaInfos and ZIMFacadeBuilder are used
            // later in the flow.
            ZIMFacade.install(this);
        } catch (Exception e) {
        }

        // Prefills only non-empty cached values, so a blank field stays editable and empty.
        if (ObjectUtils.isNotEmpty(AccountManger.getInstance().getUserInfo().getRealName())) {
            mBinding.edRealName.setText(AccountManger.getInstance().getUserInfo().getRealName());
        }
        if (ObjectUtils.isNotEmpty(AccountManger.getInstance().getUserInfo().getIdCard())) {
            mBinding.edUserId.setText(AccountManger.getInstance().getUserInfo().getIdCard());
        }
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_real_auth;
    }

    /**
     * 人脸识别的Metainfo
     */
    private void getFaceRecognition() {
        // Checks run in a fixed order: name, ID number, ID format, then agreement. The first
        // failure shows a toast and returns, so no network call happens until every check passes.
        String realName = mBinding.edRealName.getText().toString().trim();
        String idCard = mBinding.edUserId.getText().toString().trim();
        if (TextUtils.isEmpty(realName)) {
            showToast("请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(idCard)) {
            showToast("请输入身份证号码");
            return;
        }

        try {
            // IDCardValidate returns a non-empty message for an invalid number, and that message
            // is shown as-is; an empty result means the number passed.
            String msg = IDCard.IDCardValidate(idCard);
            if (ObjectUtils.isNotEmpty(msg)) {
                showToast(msg);
                return;
            }
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        if (!mBinding.ivCheck.isSelected()) {
            showToast("请先阅读并同意协议");
            return;
        }
        // Device meta info is collected at submit time and sent with the trimmed name and ID
        // number.
        getFaceRecognition(ZIMFacade.getMetaInfos(this), realName, idCard);
    }

    /**
     * Posts the meta info, name and ID number; the string returned on success is the certifyId
     * that faceAuth passes to the face SDK.
     */
    private void getFaceRecognition(String metaInfo, String realName, String idCard) {
        Map<String, Object> map = new HashMap<>();
        map.put("MetaInfo", metaInfo);
        map.put("realName", realName);
        map.put("cardNum", idCard);
        mPresenter.addPost2("user/userCertification/faceRecognition", map, new ICallback<String>() {

            @Override
            public void onSuccess(String certifyId) {
                faceAuth(certifyId, realName, idCard);
            }

            @Override
            public void onFail(String msg, String code) {
            }
        });
    }

    private void faceAuth(String certifyId, String realName, String idCard) {
        ZIMFacade zimFacade = ZIMFacadeBuilder.create(this);
        HashMap<String, String> extParams = new HashMap<>();
        extParams.put("ext_params_key_face_progress_color", "#FC355F");
        // Only code 1000 continues the flow; the other listed codes show a toast, and any unlisted
        // code does nothing.
        zimFacade.verify(certifyId, true, extParams, response -> {
            Log.e("ywh", " response.code---" + response.code);
            if (1000 == response.code) {
                //验证成功，调用接入方自己的认证完成页面
                HashMap<String, Object> authParams = new HashMap<>();
                // The same name and ID number sent in the first request are sent again here, with
                // the certifyId linking the two server calls.
                authParams.put("idCard", idCard);
                authParams.put("userName", realName);
                authParams.put("certifyId", certifyId);
                realNameAuth(authParams);
            } else if (1001 == response.code) {
                toast("系统错误");
            } else if (1003 == response.code) {
                toast("验证中断");
            } else if (2002 == response.code) {
                toast("网络错误");
            } else if (2003 == response.code) {
                toast("设备时间错误");
            } else if (2006 == response.code) {
                //verify failed
                toast("验证失败");
            }
            return true;
        });
    }

    /**
     * 认证回调结果
     */
    private void realNameAuth(Map<String, Object> params) {
        mPresenter.addPost2("user/userCertification/recognitionResult", params, new ICallback<Object>(false) {
            @Override
            public void onSuccess(Object data) {
                // Saves the cached user as certified (getUserInfo hands out a copy), so other
                // screens that read AccountManger see it without a refetch.
                UserInfo user = AccountManger.getInstance().getUserInfo();
                user.setIsCertification(1);
                AccountManger.getInstance().setUserInfo(user);
                toFaceOutCome(1);
            }

            @Override
            public void onFail(String msg, String code) {
            }
        });
    }
    /**
     * Finishing after starting the outcome page removes the form from the back stack; only the
     * result 1 is passed from this class.
     */
    private void toFaceOutCome(int result) {
        AuthFaceOutComeActivity.start(mActivity, result);
        finish();
    }
}
