/*
 * Binds a bank card as a withdrawal target. On start it wires the shared SMS code sender and
 * fetches the account summary, and bindInfo fills the four fields when the bank flag is 1. Confirm
 * checks the SMS code, holder name, bank name, card number and branch, in that order. If all are
 * present, it posts them with the code through ProRequest to the bindBankCard URL built by
 * BaseRequestApi, shows a toast and closes. Unlike the Alipay and WeChat screens, success here
 * posts no MessageEvent.
 */
package com.ixvera.frame.wallet.binding;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.ixvera.basecommon.bean.MessageEvent;
import com.ixvera.frame.base.BaseRequest.CodePresenter;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.bean.AccountBean;
import com.ixvera.frame.wallet.bean.WalletBean;
import com.ixvera.frame.wallet.databinding.ActivityBinbingBankPayBinding;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindingBankPayActivity extends BaseMVPActivity<ActivityBinbingBankPayBinding> {

    /**
     * Filled only from the content of type-16 events received in message().
     */
    private String bankID;
    private WalletBean data;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_binbing_bank_pay;
    }

    @Override
    protected void onInitView() {
        CodePresenter.getInstance().init(mPresenter, mBinding.edtCode, mBinding.getCode);
        getBankInfo();
    }

    @Override
    protected void onEvent() {
        click(mBinding.tvConfirm, o -> submit());

        // Uses AccountManger.getPhone() and code type "8", where the Alipay and WeChat screens use
        // userPhone() and "11".
        click(mBinding.getCode, o -> CodePresenter.getInstance().codeRequest(AccountManger.getInstance().getPhone(), "8"));
    }

    /**
     * 绑定银行信息
     */
    private void submit() {
        // bindingBank sends edName as the holder and edBankName as the bank name.
        // TextUtils.isEmpty treats a null or zero-length Editable as empty, so whitespace-only
        // input passes these checks.
        if (TextUtils.isEmpty(mBinding.edtCode.getText())) {
            toast(getResources().getString(R.string.please_enter_verification_code));
            return;
        }
        if (TextUtils.isEmpty(mBinding.edName.getText())) {
            toast("请输入银行名称");
            return;
        }
        if (TextUtils.isEmpty(mBinding.edBankName.getText())) {
            toast("请输入银行名称");
            return;
        }
        if (TextUtils.isEmpty(mBinding.edBankNumber.getText())) {
            toast(getResources().getString(R.string.please_bank_account));
            return;
        }
        if (TextUtils.isEmpty(mBinding.edBankStartName.getText())) {
            toast(getResources().getString(R.string.please_bank_deposit_name));
            return;
        }
        bindingBank();
    }

    /**
     * 绑定银行卡
     */
    private void bindingBank() {
        Map<String, Object> map = new HashMap<>();
        // accountName comes from the bank-name view, holder from edName and open from the branch
        // view. bindInfo fills the same views from the matching AccountBean getters, so renaming a
        // field means updating both places.
        map.put("accountName", mBinding.edBankName.getText().toString());
        map.put("cardNo", mBinding.edBankNumber.getText().toString());
        map.put("holder",  mBinding.edName.getText().toString());
        map.put("open", mBinding.edBankStartName.getText().toString());
        map.put("captcha", mBinding.edtCode.getText().toString());
        map.put("event", CodePresenter.getCodeType("8"));
        // This request goes through ProRequest with a full URL from BaseRequestApi.getUrl, while
        // the fetch in getBankInfo uses a relative path through the presenter's addGet2.
        ProRequest.get(this)
                .setUrl(BaseRequestApi.getUrl("userAccount/bindBankCard"))
                .addParams(map)
                .build().postAsync(new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showShort("绑定成功");
                finish();
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    /**
     * 绑定银行卡成功
     */
    public void bindSuccess() {
        finish();
    }

    /**
     * 绑定状态
     *
     * @param bean
     */
    public void bindInfo(AccountBean bean) {
        // A null bean returns silently. A bank flag other than 1 also leaves every field as the
        // user typed it.
        if (bean == null) {
            return;
        }
        if(bean.getBankIsBind() == 1){
            mBinding.edBankName.setText(bean.getBankName());
            mBinding.edName.setText(bean.getBankCardHolder());
            mBinding.edBankNumber.setText(bean.getBankCardNo());
            mBinding.edBankStartName.setText(bean.getBankOpen());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void message(MessageEvent event) {
        // Only type 16 is handled, and its string content replaces bankID.
        if (event.getType() == 16) {
            bankID = event.getContent();
        }
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    private void getBankInfo() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        mPresenter.addGet2("user/userAccount/myAccount", map, new ICallback<AccountBean>() {
            @Override
            public void onSuccess(AccountBean bindingAccBean) {
                // The fetched bean is passed straight to bindInfo, which handles the null and flag
                // checks.
                bindInfo(bindingAccBean);
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }
}
