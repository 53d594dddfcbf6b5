// Stand-in for TUICore (com.tencent.qcloud.tuicore): logs in through the IM stand-in and keeps login listeners.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;

import java.util.ArrayList;
import java.util.List;

public class TUILogin {
    /** Nothing in this process kicks a user off or expires a userSig, so these are never called. */
    private static final List<TUILoginListener> LOGIN_LISTENERS = new ArrayList<>();

    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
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
}
