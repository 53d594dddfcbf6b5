// Stand-in for Umeng Common SDK (com.umeng.commonsdk): keeps the app key, channel, device type and push secret it is given.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static String appKey;
    private static String channel;
    private static int deviceType;
    private static String pushSecret;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
        UMConfigure.deviceType = deviceType;
        UMConfigure.pushSecret = pushSecret;
    }
}
