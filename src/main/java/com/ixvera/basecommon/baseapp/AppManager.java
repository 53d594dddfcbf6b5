/*
 * Application exit: finishes every activity and, when asked, ends the process.
 */
package com.ixvera.basecommon.baseapp;

import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;

public class AppManager {
    private static final AppManager INSTANCE = new AppManager();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void AppExit(Context context, boolean isBackground) {
        ActivityUtils.finishAllActivities();
        if (!isBackground) {
            System.exit(0);
        }
    }
}
