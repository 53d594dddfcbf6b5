/*
 * Manages teen mode. The toggle label starts from the cached user info and is then refreshed from
 * the server, and the server value is written back to the cache. Tapping the label opens a
 * password popup set to the current mode. The popup's open and close callbacks post the password
 * to the matching endpoint, and on success the activity flips the cached flag, saves it and
 * finishes. A WebView shows the mode's usage limits, loaded either as a URL or as inline HTML
 * depending on what the server returns.
 */
package com.ixvera.dome.settings;

import android.text.TextUtils;
import android.view.Gravity;

import com.ixvera.dome.settings.databinding.ActivityTeenModeBinding;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.commonRequest.AgreementUtils;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.base.pop.TeenModePassWordPop;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.HashMap;
import java.util.Map;

public class TeenModeActivity extends BaseMVPActivity<ActivityTeenModeBinding> {
    /**
     * Stays null until the status label is first tapped, because the popup is only created in the
     * click handler.
     */
    private TeenModePassWordPop timePop;
    @Override
    protected int onLayoutId() {
        return R.layout.activity_teen_mode;
    }

    @Override
    protected void onInitView() {
        // A value of 0 means the mode is off, so the label offers to turn it on. `getIsTeenager`
        // overwrites this label once the server replies.
        if (AccountManger.getInstance().getUserInfo().getAdolescentModel()==0){
            mBinding.tvStatus.setText("开启青少年模式");
        }else{
            mBinding.tvStatus.setText("关闭青少年模式");
        }
        setCenterTitle("青少年模式");
        getConfig("teenModelLimit");
        getIsTeenager();
    }

    @Override
    protected void onEvent() {
        click(mBinding.tvStatus, o -> {
            int teenModel = AccountManger.getInstance().getUserInfo().getAdolescentModel();
            // A new popup is built on each tap and given the current mode, so it reflects any
            // change saved since the last tap.
            timePop = new TeenModePassWordPop(this);
            timePop.setOnClickListener(new TeenModePassWordPop.OnClickListener() {
                @Override
                public void openPass(String password) {
                    openTeenMode(password);
                }

                @Override
                public void closePass(String password) {
                    closeTeenMode(password);
                }
            });
            timePop.setPopupGravity(Gravity.CENTER);
            timePop.setTeenModel(teenModel);
            timePop.showPopupWindow();
        });
        click(mBinding.linAgreement, o -> {
            AgreementUtils.getConfig(this,"青少年使用须知",22);
        });
    }

    private void getConfig(String configName) {
        Map<String, Object> params = new HashMap<>();
        params.put("configName", configName);
        mPresenter.addGet2("config/getAgreement", params, new ICallback<String>() {
            @Override
            public void onSuccess(String value) {
                if ("teenModelLimit".equals(configName)) {
                    // A value starting with "http" is loaded as a page. Any other non-empty value
                    // is rendered as HTML. An empty value leaves the WebView unchanged.
                    if (!TextUtils.isEmpty(value) && value.startsWith("http")) {
                        mBinding.webView.loadUrl(value);
                    } else if (!TextUtils.isEmpty(value)) {
                        mBinding.webView.loadDataWithBaseURL(null, value, "text/html", "utf-8", null);
                    }
                }
            }

            @Override
            public void onFail(String code, String error) {
            }
        });
    }

    private void getIsTeenager() {
        Map<String, Object> params = new HashMap<>();
        mPresenter.addPost2("user/userExtend/isTeenager", params, new ICallback<String>() {
            @Override
            public void onSuccess(String value) {
                // An empty reply is treated as "0", meaning off, so `parseInt` below always gets a
                // number.
                if (ObjectUtils.isEmpty(value)) {
                    value = "0";
                }
                if ("0".equals(value)) {
                    mBinding.tvStatus.setText("开启青少年模式");
                }else{
                    mBinding.tvStatus.setText("关闭青少年模式");
                }
                // The server value replaces the cached flag, so later taps build the popup with
                // the server's state.
                UserInfo info = AccountManger.getInstance().getUserInfo();
                info.setAdolescentModel(Integer.parseInt(value));
                AccountManger.getInstance().setUserInfo(info);
            }
            @Override
            public void onFail(String code, String error) {
                // 弹窗只在点击后创建
                if (timePop != null) {
                    timePop.cleanTextResult();
                }
            }
        });
    }

    private void verifyTeenPassword(String password) {
        Map<String, Object> params = new HashMap<>();
        params.put("teenagerCode", password);
        mPresenter.addPost2("user/userExtend/verifyTeenager", params, new ICallback<String>() {
            @Override
            public void onSuccess(String value) {
                showToast("操作成功");
                // After the code is verified, the same password is posted again through
                // `closeTeenMode`.
                closeTeenMode(password);
            }
            @Override
            public void onFail(String code, String error) {
                // On failure the popup's entered text is cleared so the user can type again.
                timePop.cleanTextResult();
            }
        });
    }
    private void openTeenMode(String password) {
        Map<String, Object> params = new HashMap<>();
        params.put("password", password);
        mPresenter.addPost2("user/userExtend/openTeenager", params, new ICallback<String>() {
            @Override
            public void onSuccess(String value) {
                UserInfo info = AccountManger.getInstance().getUserInfo();
                // This flips the cached flag instead of setting it to 1, so an outdated cache
                // would flip it the wrong way (1 becomes 0).
                info.setAdolescentModel(AccountManger.getInstance().getUserInfo().getAdolescentModel()==0?1:0);
                AccountManger.getInstance().setUserInfo(info);
                showToast("操作成功");
                finish();
            }

            @Override
            public void onFail(String code, String error) {
            }
        });
    }
    private void closeTeenMode(String password) {
        Map<String, Object> params = new HashMap<>();
        params.put("password", password);
        mPresenter.addPost2("user/userExtend/closeTeenager", params, new ICallback<String>() {
            @Override
            public void onSuccess(String value) {
                UserInfo info = AccountManger.getInstance().getUserInfo();
                // This flips the flag in the same way as `openTeenMode`, so a cached value of 1
                // becomes 0.
                info.setAdolescentModel(AccountManger.getInstance().getUserInfo().getAdolescentModel()==0?1:0);
                AccountManger.getInstance().setUserInfo(info);
                showToast("操作成功");
                finish();
            }
            @Override
            public void onFail(String code, String error) {
            }
        });
    }
}
