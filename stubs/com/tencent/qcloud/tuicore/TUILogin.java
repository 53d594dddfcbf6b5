// Stand-in for TUICore (com.tencent.qcloud.tuicore): logs in through the IM stand-in and keeps login listeners.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.Inflater;

public class TUILogin {
    /** Told when the logged-in user's userSig runs out, or when the IM server ends the session for a log-in elsewhere. */
    private static final List<TUILoginListener> LOGIN_LISTENERS = new ArrayList<>();

    static {
        V2TIMManager.getInstance().addIMSDKListener(new V2TIMSDKListener() {
            @Override
            public void onKickedOffline() {
                for (TUILoginListener listener : new ArrayList<>(LOGIN_LISTENERS)) {
                    listener.onKickedOffline();
                }
            }
        });
    }
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Runnable expiry;

    /**
     * context and sdkAppId are unused here; the SDK initialises with the app id before logging in.
     */
    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                watchExpiry(userId, userSig);
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    public static boolean isUserLogined() {
        return V2TIMManager.getInstance().getLoginUser() != null;
    }

    public static void addLoginListener(TUILoginListener listener) {
        LOGIN_LISTENERS.add(listener);
    }

    /** A TLS 2.0 userSig (deflated JSON, URL-safe base64) holds TLS.time and TLS.expire; when that time comes the SDK reports it. */
    private static void watchExpiry(String userId, String userSig) {
        MAIN.removeCallbacks(expiry);
        long end;
        try {
            byte[] raw = Base64.decode(userSig.replace('*', '+').replace('-', '/').replace('_', '='), Base64.DEFAULT);
            Inflater inflater = new Inflater();
            inflater.setInput(raw);
            byte[] out = new byte[4096];
            int length = inflater.inflate(out);
            inflater.end();
            JSONObject sig = new JSONObject(new String(out, 0, length, StandardCharsets.UTF_8));
            end = (sig.getLong("TLS.time") + sig.getLong("TLS.expire")) * 1000;
        } catch (Exception e) {
            return;
        }
        expiry = () -> {
            if (userId.equals(V2TIMManager.getInstance().getLoginUser())) {
                for (TUILoginListener listener : new ArrayList<>(LOGIN_LISTENERS)) {
                    listener.onUserSigExpired();
                }
            }
        };
        MAIN.postDelayed(expiry, Math.max(0, end - System.currentTimeMillis()));
    }
}
