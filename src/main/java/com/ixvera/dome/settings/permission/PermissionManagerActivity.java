/*
 * Permission management: shows whether camera, microphone, location and photo access are
 * granted; any row opens the app's system settings to change them.
 */
package com.ixvera.dome.settings.permission;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixvera.dome.settings.R;
import com.ixvera.dome.settings.databinding.ActivityPermissionManagerBinding;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.utils.PerMissionMannger;

public class PermissionManagerActivity extends BaseMVPActivity<ActivityPermissionManagerBinding> {

    @Override
    protected int onLayoutId() {
        return R.layout.activity_permission_manager;
    }

    @Override
    protected void onInitView() {
        setCenterTitle("权限管理");
    }

    /**
     * Labels are refreshed here rather than in onInitView, so coming back from the system settings
     * page shows the current grant state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        show(mBinding.tvCamera, Manifest.permission.CAMERA);
        show(mBinding.tvRecord, Manifest.permission.RECORD_AUDIO);
        show(mBinding.tvLocation, Manifest.permission.ACCESS_FINE_LOCATION);
        // From API level 33 photo access is checked as READ_MEDIA_IMAGES. Older versions check
        // READ_EXTERNAL_STORAGE.
        show(mBinding.tvStorage, Build.VERSION.SDK_INT >= 33
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Shows 已开启 when the permission is granted and 去设置 otherwise. It only reads the state and
     * never requests the permission.
     */
    private void show(TextView view, String permission) {
        boolean granted = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
        view.setText(granted ? "已开启" : "去设置");
    }

    @Override
    protected void onEvent() {
        // Each row opens the same app settings screen whatever its current state. A granted
        // permission can therefore also be turned off there, and onResume shows the change on
        // return.
        click(mBinding.tvCamera, o -> PerMissionMannger.goToSetting(this));
        click(mBinding.tvRecord, o -> PerMissionMannger.goToSetting(this));
        click(mBinding.tvLocation, o -> PerMissionMannger.goToSetting(this));
        click(mBinding.tvStorage, o -> PerMissionMannger.goToSetting(this));
    }
}
