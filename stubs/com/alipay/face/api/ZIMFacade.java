// Stand-in for Alipay face verification (com.alipay.face.api): device meta info; there is no camera check, so a verification started with a certifyId passes.
package com.alipay.face.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class ZIMFacade {
    /** Codes as the callers read them: 1000 passed, 1001 system error. */
    private static final int CODE_PASSED = 1000;
    private static final int CODE_SYSTEM_ERROR = 1001;
    private static boolean installed;

    ZIMFacade() {
    }

    public static void install(Context context) {
        installed = true;
    }

    /** JSON describing the device and app, sent to the server to start a verification. */
    public static String getMetaInfos(Context context) {
        JSONObject meta = new JSONObject();
        try {
            meta.put("deviceType", "android");
            meta.put("deviceModel", Build.MODEL);
            meta.put("osVersion", Build.VERSION.RELEASE);
            meta.put("appName", context.getPackageName());
            meta.put("appVersion", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (JSONException | PackageManager.NameNotFoundException e) {
            // The fields put before the failure are kept.
        }
        return meta.toString();
    }

    /** Answers 1001 before install or without a certifyId, otherwise 1000. */
    public void verify(String certifyId, boolean useMsgBox, Map<String, String> extParams, ZIMCallback callback) {
        ZIMResponse response = new ZIMResponse();
        response.code = installed && !TextUtils.isEmpty(certifyId) ? CODE_PASSED : CODE_SYSTEM_ERROR;
        new Handler(Looper.getMainLooper()).post(() -> callback.response(response));
    }
}
