package com.ixvera.share;

/**
 * 分享应用信息配置
 */
public class Constants {

    // 友盟统计key
    public static final String UM_KEY = BuildConfig.UMAPPKEY;
    //微信AppID
    public static final String WX_APP_ID = BuildConfig.WXAPPID;
    //微信密钥
    public static final String WX_APP_SECRET = BuildConfig.WXAPPSECRET;
    //QQ AppID
    public static final String QQ_APP_ID = BuildConfig.QQAppID;
    //QQ密钥
    public static final String QQ_APP_SECRET = BuildConfig.QQAppSecret;
    //新浪微博AppID
    public static final String SINA_APP_ID = BuildConfig.SINAAPPID;
    //新浪微博密钥
    public static final String SINA_APP_SECRET = BuildConfig.SINAAPPSECRET;

}
