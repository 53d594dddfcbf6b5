// Stand-in for TUICore (com.tencent.qcloud.tuicore.util): delayed tasks on the main thread.
package com.tencent.qcloud.tuicore.util;

import android.os.Handler;
import android.os.Looper;

public class BackgroundTasks {
    private static final BackgroundTasks INSTANCE = new BackgroundTasks();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static BackgroundTasks getInstance() {
        return INSTANCE;
    }

    public boolean postDelayed(Runnable runnable, long delayMillis) {
        return handler.postDelayed(runnable, delayMillis);
    }

    public void clearDelayed(Runnable runnable) {
        handler.removeCallbacks(runnable);
    }
}
