/*
 * XXPermissions interceptor: a refusal is still passed to the callback, and the user is told
 * which way to go: try again, or grant it in the settings when Android will no longer ask.
 */
package com.ixvera.utils.permission;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public class PermissionInterceptor implements IPermissionInterceptor {

    @Override
    public void deniedPermissionRequest(Activity activity, List<String> allPermissions, List<String> deniedPermissions,
                                        boolean never, OnPermissionCallback callback) {
        callback.onDenied(deniedPermissions, never);
        ToastUtils.showShort(never ? "权限已被拒绝，请在系统设置中手动开启" : "获取权限失败");
    }
}
