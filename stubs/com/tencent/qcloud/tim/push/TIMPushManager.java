// Stand-in for TIMPush (com.tencent.qcloud.tim.push): registration without a device channel; keeps listeners (no push server sends to them here).
package com.tencent.qcloud.tim.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class TIMPushManager {
    private static final TIMPushManager INSTANCE = new TIMPushManager();
    private final List<TIMPushListener> listeners = new ArrayList<>();
    private boolean notificationDisabledInForeground;
    private String registrationID;

    public static TIMPushManager getInstance() {
        return INSTANCE;
    }

    public void disablePostNotificationInForeground(boolean disable) {
        notificationDisabledInForeground = disable;
    }

    /** Answers with this process's registration id, made on the first call. */
    public void registerPush(Context context, int sdkAppId, String appKey, TIMPushCallback callback) {
        if (registrationID == null) {
            registrationID = UUID.randomUUID().toString();
        }
        String id = registrationID;
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(id));
    }

    public void addPushListener(TIMPushListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removePushListener(TIMPushListener listener) {
        listeners.remove(listener);
    }
}
