/*
 * Error-level log lines under the app tag.
 */
package com.ixvera.basecommon.common;

import android.util.Log;

public class LogTools {
    private static final String TAG = "ixvera";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
