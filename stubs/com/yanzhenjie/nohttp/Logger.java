// Stand-in for NoHttp's Logger (com.yanzhenjie.nohttp): error-level logging through android.util.Log.
package com.yanzhenjie.nohttp;

import android.util.Log;

public class Logger {

    public static void e(Object message) {
        Log.e("NoHttp", String.valueOf(message));
    }
}
