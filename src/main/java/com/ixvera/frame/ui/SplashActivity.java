/*
 * Shows a splash screen and decides where to send the user at launch. A cached user-status flag is
 * checked. If it is set, a handler calls goFinish after two seconds. If not, a user-agreement
 * dialog is shown, and accepting it stores the flag, initializes the SDK and then navigates.
 * goFinish picks the login screen or the main route from the login state and the stored sex value,
 * then closes the splash. Any pending handler message is cleared in onDestroy.
 */
package com.ixvera.frame.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.ixvera.frame.AppApplication;
import com.ixvera.frame.R;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.base.utils.CacheUtil;
import com.ixvera.frame.databinding.ActivitySplashBinding;
import com.ixvera.frame.dialog.UserTreatyDialog;
import com.ixvera.frame.login.LoginActivity;
import com.ixvera.mvp.BaseMVPActivity;

public class SplashActivity extends BaseMVPActivity<ActivitySplashBinding> {

    private MyHandler mHandler = new MyHandler();

    private void initView() {

        showGuidelines();
    }

    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The message contents are ignored, so any message sent to this handler triggers
            // navigation.
            goFinish();
        }
    }


    /**
     * 显示用户须知
     */
    public void showGuidelines() {
        if (isUserStatus()) {
            // The message code 0 is not checked by the handler; only the 2000 ms delay matters.
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            UserTreatyDialog dialog = new UserTreatyDialog(this, new UserTreatyDialog.setOnClick() {
                @Override
                public void onClick() {
                    CacheUtil cache = new CacheUtil();
                    cache.saveUserStatus(1);
                    AppApplication.instance.initSdk();

                    goFinish();

                }
            });
            dialog.show();
        }
    }

    private boolean isUserStatus() {
        CacheUtil cacheUtil = new CacheUtil();
        // A value of -1 means no status was ever saved; any other stored value counts as already
        // accepted.
        if (cacheUtil.getUserStatus() != -1) {
            return true;
        } else {
            return false;
        }
    }

    private void goFinish() {
        if (AccountManger.getInstance().isLogin()) {
            // A logged-in user whose sex value is still 0 is sent back to LoginActivity instead of
            // the main route.
            if (AccountManger.getInstance().getUserInfo().getSex() == 0) {
                openActivity(LoginActivity.class);
            } else {
                routeActivity("/main/main");
            }
        } else {
            openActivity(LoginActivity.class);
        }
        // Finishing the splash keeps the back button from returning to it.
        finish();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onInitView() {
        // When the app is relaunched from the launcher on top of an existing task, this copy
        // finishes so no second splash appears.
        if (!isTaskRoot()) {
            Intent mainIntent = getIntent();
            String action = mainIntent.getAction();
            if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                finish();
                return;
            }
        }
        initView();
    }


    @Override
    protected void onEvent() {

    }

    @Override
    protected void onDestroy() {
        // Removing the delayed message prevents goFinish from running after this activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
