/*
 * Runs the settings hub: it shows the cache size and app version, and each row opens a sub-screen
 * or runs an action. Logging out signs out of the Tencent IM SDK first. Then, whether or not that
 * sign-out succeeds, it clears the local account, closes every other activity and routes to the
 * login page. Account cancellation first asks the server for the status of any earlier request and
 * chooses among applying, showing progress, logging out or re-applying. Clearing the cache wipes
 * the cache through `CacheUtils` and resets the label directly.
 */
package com.ixvera.dome.settings;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixvera.basecommon.bean.MessageEvent;
import com.ixvera.basecommon.common.CacheUtils;
import com.ixvera.dialog.CommonDialog;
import com.ixvera.dome.settings.bean.ClearStatusBean;
import com.ixvera.dome.settings.databinding.ActivitySettingBinding;
import com.ixvera.dome.settings.permission.PermissionManagerActivity;
import com.ixvera.frame.base.commonRequest.AgreementUtils;
import com.ixvera.frame.base.commonRequest.VersionUtils;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.utils.AppDialogUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseMVPActivity<ActivitySettingBinding> {

    @Override
    protected int onLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onInitView() {
        // Each label is filled in its own try block, so if the cache size cannot be read, the
        // version label is still set.
        try {
            String cacheSize = CacheUtils.getTotalCacheSize(this);
            mBinding.llClearCache.setRightText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // `getVersionName` throws if the package info cannot be found. The exception is caught
            // here and the label is left unchanged.
            mBinding.llUpdates.setRightText("v" + getVersionName());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onEvent() {
        //账号与安全
        click(mBinding.tvAccountSecurity, o -> {
            openActivity(AccountSafeActivity.class);
        });
        //权限管理
        click(mBinding.tvPermission, o -> {
            openActivity(PermissionManagerActivity.class);
        });
        //消息提醒
        click(mBinding.tvNotice, o -> {
            openActivity(MessageNotificationActivity.class);
        });
        //关于我们
        click(mBinding.tvAbout, o -> {
            openActivity(AboutUsActivity.class);
        });
        //用户注册协议
        click(mBinding.tvRegistration, o -> {
            AgreementUtils.getConfig(this,getResources().getString(R.string.agreement_user),"http://docs.example/xieyi.html");
        });
        //隐私政策
        click(mBinding.tvPrivacyPolicy, o -> {
            AgreementUtils.getConfig(this,getResources().getString(R.string.agreement_private),"http://docs.example/yinsi.html");
        });
        //清除缓存
        click(mBinding.llClearCache, o -> {
            showClearCache();
        });
        //版本更新
        click(mBinding.llUpdates, o -> {
            showUpdate();
        });
        //注销账号
        click(mBinding.tvCancellation, o -> {
            clearAccount();
        });
        //帮助与反馈
        click(mBinding.tvHelp, o -> {
            openActivity(FeedBackActivity.class);
        });
        click(mBinding.btOutLogin, o -> {
            outLogin();
        });
        //黑名单列表
        mBinding.tvBlacklist.setOnClickListener(view -> {
            openActivity(BlackListActivity.class);
         });
        click(mBinding.tvTeenMode, o -> {
           openActivity(TeenModeActivity.class);
        });
        click(mBinding.tvPrivacy, o -> {
            openActivity(PrivacySettingActivity.class);
        });
    }

    private void outLogin() {
        AppDialogUtils.showTwoBTDialog(
                getResources().getString(R.string.alarm),
                getResources().getString(R.string.login_out_alarm),
                getResources().getString(R.string.cancel),
                getResources().getString(R.string.sure),
                new CommonDialog.OnClickListener() {
                    @Override
                    public void leftOnClick() {

                    }

                    @Override
                    public void rightOnClick() {
                        // Success and error run the same steps, so the local logout and the jump
                        // to login still happen when the IM sign-out fails.
                        V2TIMManager.getInstance().logout(new V2TIMCallback() {
                                                              @Override
                                                              public void onSuccess() {
                                                                  // An event is broadcast on the default EventBus
                                                                  // before the account is cleared, so subscribers run
                                                                  // while the account data is still there.
                                                                  EventBus.getDefault().post(new MessageEvent(629142));
                                                                  AccountManger.getInstance().logout();
                                                                  // Every activity except this one is closed first.
                                                                  // Then the login route is opened and this screen
                                                                  // finishes, which leaves only the login page.
                                                                  ActivityUtils.finishOtherActivities(SettingActivity.class);
                                                                  routeActivity("/login/login");
                                                                  finish();
                                                              }

                                                              @Override
                                                              public void onError(int code, String desc) {
                                                                  EventBus.getDefault().post(new MessageEvent(629142));
                                                                  AccountManger.getInstance().logout();
                                                                  ActivityUtils.finishOtherActivities(SettingActivity.class);
                                                                  routeActivity("/login/login");
                                                                  finish();
                                                              }
                                                          }
                        );
                    }
                });
    }

    private void showUpdate()
    {
        // The version check and any prompt it shows are left to `VersionUtils`, which uses this
        // screen's presenter for the request.
        VersionUtils.getVersion(mPresenter);
    }

    private void showClearCache() {
        AppDialogUtils.showTwoBTDialog(
                getResources().getString(R.string.alarm),
                getResources().getString(R.string.clear_cache_alarm),
                "",
                "",
                new CommonDialog.OnClickListener() {
                    @Override
                    public void leftOnClick() {

                    }

                    @Override
                    public void rightOnClick() {
                        CacheUtils.clearAllCache(SettingActivity.this);
                        toast(getResources().getString(R.string.clear_success));
                        // The label is set to "0KB" directly instead of being measured again after
                        // the cache is cleared.
                        mBinding.llClearCache.setRightText("0KB");
                    }
                });
    }

    //注销账户
    private void clearAccount() {
        // The status decides the next screen. A null result or -1 opens a new application. 0 shows
        // the pending request. 2 means the account is already cancelled, so the app logs out. Any
        // other value is treated as a rejection, which is reported before a new application is
        // opened.
        mPresenter.addGet2("user/getCancelApplyStatus", new ICallback<ClearStatusBean>() {
            @Override
            public void onSuccess(ClearStatusBean data) {
                if (data == null) {
                    openActivity(ClearAccountActivity.class);
                } else {
                    if (data.getStatus() == -1) {
                        openActivity(ClearAccountActivity.class);
                    } else if (data.getStatus() == 0) {
                        Bundle bundle = new Bundle();
                        // Type 1 tells `SubmitAccountActivity` to show the in-progress state with
                        // the server's description rather than the just-submitted message.
                        bundle.putInt("type", 1);
                        bundle.putString("describe", data.getCancelContext());
                        openActivity(SubmitAccountActivity.class, bundle);
                    } else if (data.getStatus() == 2) {
                        ToastUtils.showShort("账户已注销");
                        AccountManger.getInstance().logout();
                        // This uses the same close-others-then-route-to-login steps as the logout
                        // in `outLogin`, but it does not sign out of the IM SDK.
                        ActivityUtils.finishOtherActivities(SettingActivity.class);
                        routeActivity("/login/login");
                        finish();
                    } else {
                        // The rejection reason is added to the toast only when the server sent
                        // one. Otherwise a generic retry message is shown.
                        if (!TextUtils.isEmpty(data.getCancelAccountContent())) {
                            ToastUtils.showShort("审核失败：" + data.getCancelAccountContent() + "，请重新申请");
                        } else {
                            ToastUtils.showShort("审核失败：请重新申请");
                        }
                        openActivity(ClearAccountActivity.class);
                    }
                }
            }

            @Override
            public void onFail(String code, String error) {
            }
        });
    }


    /**
     * 获取当前版本名
     */
    private String getVersionName() throws Exception {
        PackageManager packageManager = getPackageManager();
        PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        String version = packInfo.versionName;
        return version;
    }
}
