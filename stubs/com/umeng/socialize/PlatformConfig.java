// Stand-in for Umeng Share's platform keys (com.umeng.socialize): keeps the WeChat and QQ app id and secret it is given.
package com.umeng.socialize;

public class PlatformConfig {
    private static String weixinId;
    private static String weixinSecret;
    private static String qqId;
    private static String qqKey;

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }

    public static void setQQZone(String id, String key) {
        qqId = id;
        qqKey = key;
    }
}
