/*
 * Binds a WeChat account, identified by a name and a payment QR code image, with SMS verification.
 * On start it sets up the upload presenter, shows the masked phone, wires the shared code sender
 * and loads the current account, prefilling the name and showing any saved QR code. Confirm
 * validates the fields. It then either uploads newly picked images and submits from
 * setUploadPaths, or submits directly with the saved QR code when only the network image exists.
 * Success posts MessageEvent 17 so BindingAccActivity refreshes, then closes.
 */
package com.ixvera.frame.wallet.binding;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.ixvera.basecommon.IxveRaTools;
import com.ixvera.basecommon.bean.MessageEvent;
import com.ixvera.frame.base.BaseRequest.CodePresenter;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.base.upload.IUploadView;
import com.ixvera.frame.base.upload.UpLoadPresenter;
import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.bean.AccountBean;
import com.ixvera.frame.wallet.databinding.ActivityBindingWxPayBinding;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.widget.selectimageview.UpdatePhotoInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BindingWxPayActivity extends BaseMVPActivity<ActivityBindingWxPayBinding> implements IUploadView {
    UpLoadPresenter upLoadPresenter;
    private UpdatePhotoInfo photoInfo;
    private String imgUrl;
    /**
     * The value sent as qrCode. It is set from the server in getBindInfo and replaced by the first
     * uploaded path in setUploadPaths.
     */
    private String qrCode = "";

    @Override
    protected int onLayoutId() {
        return R.layout.activity_binding_wx_pay;
    }

    @Override
    protected void onInitView() {
        upLoadPresenter = new UpLoadPresenter();
        upLoadPresenter.setBaseView(this);
        upLoadPresenter.setContext(this);
        if (mBinding.tvPhone != null) {
            mBinding.tvPhone.setText(getResources().getString(R.string.binding_user_phone)
                    + IxveRaTools.encryptionPhone(AccountManger.getInstance().getUserInfo().userPhone()));
        }
        CodePresenter.getInstance().init(mPresenter, mBinding.edtCode, mBinding.tvCode);
        getBindInfo();
    }

    @Override
    protected void onEvent() {
        click(mBinding.tvCode, o -> {
            // Shares code type "11" with the Alipay screen, and the same phone source is used for
            // the masked display above.
            CodePresenter.getInstance().codeRequest(AccountManger.getInstance().getUserInfo().userPhone(), "11");
        });
        click(mBinding.tvConfirm, o -> {
            submit();
        });
    }

    private void submit() {
        String name = mBinding.etName.getText().toString();
        String verificationCode = mBinding.edtCode.getText().toString().trim();
        String account = mBinding.etAccount.getText().toString().trim();
        // The trimmed check further down rejects a whitespace-only code no matter how this first
        // check treats it.
        if (IxveRaTools.isStringEmpty(mBinding.edtCode.getText().toString())) {
            toast(getResources().getString(R.string.please_enter_verification_code));
            return;
        }
        if (TextUtils.isEmpty(name)) {
            toast(mBinding.etName.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(verificationCode)) {
            toast(mBinding.edtCode.getHint().toString());
            return;
        }
        List<String> selectsImageList = mBinding.ivCodeImg.getSelectsImageList();
        // A saved network image or a newly picked one is required. For example, one network image
        // and no picks submits with the stored qrCode, while two picks uploads both before
        // submitting.
        if (mBinding.ivCodeImg.getNetList().size() == 0 && selectsImageList.size() == 0) {
            toast(getResources().getString(R.string.please_upload_wx_code));
            return;
        }
        if (selectsImageList.size() > 0) {
            // The upload is asynchronous, so submission continues later in setUploadPaths rather
            // than here.
            upLoadPresenter.upload(selectsImageList);
        } else {
            submitData();
        }
    }

    private void submitData() {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", AccountManger.getInstance().getUserInfo().getMobile());
        map.put("accountName", mBinding.etName.getText().toString());
        map.put("captcha", mBinding.edtCode.getText().toString());
        map.put("qrCode", qrCode);
        // Same endpoint as the Alipay screen. Type "2" marks WeChat instead of "1", and qrCode
        // takes the place of the Alipay account fields.
        map.put("type", "2");
        mPresenter.addPost2("user/userAccount/bindUserAccount", map, new ICallback<String>(false) {
            @Override
            public void onSuccess(String o) {
                //绑定成功 刷新页面
                EventBus.getDefault().post(new MessageEvent<>(17));
                finish();
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    private void getBindInfo() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        mPresenter.addGet2("user/userAccount/myAccount", map, new ICallback<AccountBean>() {
            @Override
            public void onSuccess(AccountBean bindingAccBean) {
                // qrCode is assigned whatever the server returns, while the image view is only
                // updated when that value is non-empty.
                qrCode = bindingAccBean.getWxQrCode();
                mBinding.etName.setText(bindingAccBean.getWxName());
                if (!TextUtils.isEmpty(bindingAccBean.getWxQrCode())) {
                    mBinding.ivCodeImg.setNetworkUrl(bindingAccBean.getWxQrCode());
                }
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    @Override
    public void setUploadPaths(List<String> paths) {
        // Expects at least one path. Only the first path becomes qrCode, even when several images
        // were uploaded.
        qrCode = paths.get(0);
        submitData();
    }
}
