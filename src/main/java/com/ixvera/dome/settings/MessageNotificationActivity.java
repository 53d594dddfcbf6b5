/*
 * Message notifications: shows whether the system lets the app post notifications and opens
 * the app's system notification settings to change it.
 */
package com.ixvera.dome.settings;

import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.ixvera.dome.settings.databinding.ActivityMessageNotificationBinding;
import com.ixvera.mvp.BaseMVPActivity;

public class MessageNotificationActivity extends BaseMVPActivity<ActivityMessageNotificationBinding> {

    @Override
    protected int onLayoutId() {
        return R.layout.activity_message_notification;
    }

    @Override
    protected void onInitView() {
        setCenterTitle("消息提醒");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This reflects whether notifications are enabled for the app as a whole.
        boolean enabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        mBinding.tvNotificationStatus.setText(enabled ? "已开启" : "未开启");
    }

    @Override
    protected void onEvent() {
        // ACTION_APP_NOTIFICATION_SETTINGS, with this package as EXTRA_APP_PACKAGE, opens this
        // app's notification page; the action is defined from API level 26.
        click(mBinding.llNotification, o -> startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName())));
    }
}
