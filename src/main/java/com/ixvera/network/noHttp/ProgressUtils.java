/*
 * Keeps at most one LoadingDialog2 open at a time in static fields, shared by the whole app.
 * showDialog always swaps in a new dialog for the given activity, and dissDialog closes it and
 * drops it.
 */
package com.ixvera.network.noHttp;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;

/**
 * describe: 网络加载框
 */

public class ProgressUtils {
    /**
     * Shared by every caller, so one dissDialog call closes the dialog whatever caller opened it.
     */
    private static LoadingDialog2 loadingDialog = null;
    private static Activity activity;

    public static void showDialog(Activity activity, String message) {

        ProgressUtils.activity = activity;
        if (activity == null) {
            return;
        }
        try {

            // Any dialog already showing is closed first, so repeated calls never stack dialogs,
            // and the new one is bound to the current activity.
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }

            if(loadingDialog == null){
                loadingDialog = new LoadingDialog2(activity);
            }

            // A null or empty message falls back to the default loading text.
            if (ObjectUtils.isEmpty(message)) {
                message = "加载数据中...";
            }
            loadingDialog.setMessage(message);

            loadingDialog.show();
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }

    }

    public static void dissDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        activity = null;

    }

}
