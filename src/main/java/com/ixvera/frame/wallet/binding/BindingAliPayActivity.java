/*
 * Binds an Alipay account as a withdrawal target, with an SMS verification code as the gate. On
 * start it wires the shared code sender to this screen's code field and button and shows the
 * user's masked phone. It then loads the current account to prefill the name, the account number
 * and the "is self" toggle. Confirm validates the code, the name and the account, then posts them
 * with type "1" to the bind endpoint. On success it posts MessageEvent 17 so BindingAccActivity
 * reloads, then closes. A finished upload from the upload presenter also ends in the same
 * submitData call.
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
import com.ixvera.frame.wallet.bean.BindingAccBean;
import com.ixvera.frame.wallet.databinding.ActivityBindingAliPayBinding;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.widget.selectimageview.UpdatePhotoInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BindingAliPayActivity extends BaseMVPActivity<ActivityBindingAliPayBinding> implements IUploadView {
    UpLoadPresenter upLoadPresenter;
    private UpdatePhotoInfo photoInfo;
    private String imgUrl;
    /**
     * Whether the account belongs to the user. It starts true, is flipped by a tap on the row, is
     * overwritten by the server value in getBindInfo, and is sent as 1 or 0.
     */
    private boolean selfType = true;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_binding_ali_pay;
    }

    @Override
    protected void onInitView() {
        click(mBinding.stvSelectSelf, o -> showSelectorType());

        upLoadPresenter = new UpLoadPresenter();
        upLoadPresenter.setBaseView(this);
        upLoadPresenter.setContext(this);
        if (mBinding.tvPhone != null) {
            // tvPhone is nullable in the generated binding, so the text is set only when the
            // inflated layout contains that view.
            mBinding.tvPhone.setText(getResources().getString(R.string.binding_user_phone)
                    + IxveRaTools.encryptionPhone(AccountManger.getInstance().getUserInfo().userPhone()));
        }
        // The CodePresenter singleton is bound to this screen's presenter and views here, and
        // codeRequest in onEvent then relies on that binding.
        CodePresenter.getInstance().init(mPresenter, mBinding.edtCode, mBinding.tvCode);
        getBindInfo();
    }

    //选择是否是本人
    private void showSelectorType() {
        // Each tap inverts the flag. For example, true becomes false, the icon switches to
        // ic_check_no, and submitData sends 0.
        selfType = !selfType;
        mBinding.stvSelectSelf.setRightIcon(selfType ? R.mipmap.ic_check : R.mipmap.ic_check_no);
    }

    @Override
    protected void onEvent() {
        click(mBinding.tvCode, o -> {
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
        // Checks run in the order code, name, account, and the first failure shows a toast and
        // stops. Name is not trimmed, while account and code are.
        if (IxveRaTools.isStringEmpty(mBinding.edtCode.getText().toString())) {
            toast(getResources().getString(R.string.please_enter_verification_code));
            return;
        }
        if (TextUtils.isEmpty(name)) {
            // The field's hint doubles as the error text, so editing the layout hint also changes
            // this toast.
            toast(mBinding.etName.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(account)) {
            toast(mBinding.etAccount.getHint().toString());
            return;
        }
        submitData();

    }

    private void submitData() {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", AccountManger.getInstance().getUserInfo().getMobile());
        map.put("accountName", mBinding.etName.getText().toString());
        // The values are read again from the views here and are not trimmed, so they can differ
        // from the trimmed strings checked in submit.
        map.put("captcha", mBinding.edtCode.getText().toString());
        map.put("aliAccountNo", mBinding.etAccount.getText().toString());
        map.put("type", "1");
        map.put("aliAccountIsMySelf", selfType ? 1 : 0);
        // The event value comes from the same "11" type passed to codeRequest in onEvent, so the
        // two must be changed together.
        map.put("event", CodePresenter.getCodeType("11"));
        mPresenter.addPost2("user/userAccount/bindUserAccount", map, new ICallback<String>(false) {
            @Override
            public void onSuccess(String o) {
                toast(getResources().getString(R.string.binding_success));
                // Type 17 is the event BindingAccActivity listens for to refetch and update its
                // bound labels.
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
                mBinding.etName.setText(bindingAccBean.getZfbName());
                mBinding.etAccount.setText(bindingAccBean.getAliAccountNo());
                // Any non-zero value counts as the user's own account. For example, 0 gives false,
                // and 1 or 2 gives true.
                selfType = bindingAccBean.getAliAccountIsMySelf() != 0;
                mBinding.stvSelectSelf.setRightIcon(selfType ? R.mipmap.ic_check : R.mipmap.ic_check_no);
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    /**
     * Prefills the name from a BindingAccBean and keeps its qrcode value in imgUrl.
     */
    public void bindInfo(BindingAccBean bindingAccBean) {
        mBinding.etName.setText(bindingAccBean.getTrue_name());
        imgUrl = bindingAccBean.getQrcode();
    }

    @Override
    public void setUploadPaths(List<String> paths) {
        submitData();
    }
}
