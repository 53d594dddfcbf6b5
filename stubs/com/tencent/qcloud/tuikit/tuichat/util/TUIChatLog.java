// Stand-in for TUIChat (com.tencent.qcloud.tuikit.tuichat.util): error log.
package com.tencent.qcloud.tuikit.tuichat.util;

import android.util.Log;

public class TUIChatLog {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
