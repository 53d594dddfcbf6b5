/*
 * Umeng share and sign-in: initUm registers the app key and the WeChat/QQ platforms, authWx and
 * authQQ fetch the user's openid, and the shareUMWeb* methods share a web link with title,
 * description and thumbnail (the URL if given, else the drawable) to WeChat chat or Moments.
 */
package com.ixvera.share.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.ixvera.share.Constants;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.Map;

/**
 * Holds no state; every method works through the Umeng SDK on the Activity passed in.
 */
public class UMShareUtils {
    private static final UMShareUtils INSTANCE = new UMShareUtils();

    public static UMShareUtils getInstance() {
        return INSTANCE;
    }

    /**
     * The share and sign-in methods below rely on the platforms configured here, so this is called
     * before authWx, authQQ or any shareUMWeb method.
     */
    public void initUm(Context context) {
        UMConfigure.init(context, Constants.UM_KEY, "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        PlatformConfig.setWeixin(Constants.WX_APP_ID, Constants.WX_APP_SECRET);
        PlatformConfig.setQQZone(Constants.QQ_APP_ID, Constants.QQ_APP_SECRET);
    }

    public void authWx(Activity activity, OnUMLoginListener listener) {
        auth(activity, SHARE_MEDIA.WEIXIN, listener);
    }

    /**
     * QQ sign-in also reports through loginWXSuccess, since both platforms go through the same
     * auth helper and listener.
     */
    public void authQQ(Activity activity, OnUMLoginListener listener) {
        auth(activity, SHARE_MEDIA.QQ, listener);
    }

    /**
     * getPlatformInfo fetches the user profile as a string map, and only its openid entry is
     * passed on. Start and cancel are ignored, and an error only shows the throwable's message as
     * a toast, so the listener hears nothing unless sign-in completes.
     */
    private void auth(Activity activity, SHARE_MEDIA platform, OnUMLoginListener listener) {
        UMShareAPI.get(activity).getPlatformInfo(activity, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA media, int action, Map<String, String> data) {
                // If the returned map has no openid key, the listener receives null.
                listener.loginWXSuccess(data.get("openid"));
            }

            @Override
            public void onError(SHARE_MEDIA media, int action, Throwable t) {
                ToastUtils.showShort(t.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA media, int action) {
            }
        });
    }

    /**
     * WeChat chat and Moments differ only in the SHARE_MEDIA platform handed to shareWeb.
     */
    public void shareUMWebToWx(Activity activity, String url, String title, String description, String thumbUrl,
                               int thumbRes, OnUMShareListener listener) {
        shareWeb(activity, SHARE_MEDIA.WEIXIN, url, title, description, thumbUrl, thumbRes, listener);
    }

    public void shareUMWebToWxCircle(Activity activity, String url, String title, String description, String thumbUrl,
                                     int thumbRes, OnUMShareListener listener) {
        shareWeb(activity, SHARE_MEDIA.WEIXIN_CIRCLE, url, title, description, thumbUrl, thumbRes, listener);
    }

    private void shareWeb(Activity activity, SHARE_MEDIA platform, String url, String title, String description,
                          String thumbUrl, int thumbRes, OnUMShareListener listener) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(description);
        // A null or empty thumbUrl falls back to the drawable thumbRes. SharePop, for example,
        // leaves thumbUrl as "" unless setShareConfig is called, so its card shows
        // R.mipmap.ic_launcher.
        web.setThumb(TextUtils.isEmpty(thumbUrl) ? new UMImage(activity, thumbRes) : new UMImage(activity, thumbUrl));
        new ShareAction(activity)
                .setPlatform(platform)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA media) {
                    }

                    // onResult is the only success path; onError and onCancel both map to
                    // shareFail, so callers cannot tell a failure from a cancel.
                    @Override
                    public void onResult(SHARE_MEDIA media) {
                        listener.shareSuccess();
                    }

                    @Override
                    public void onError(SHARE_MEDIA media, Throwable t) {
                        listener.shareFail();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA media) {
                        listener.shareFail();
                    }
                })
                .share();
    }

    /**
     * Used by authWx and authQQ alike; openId is the platform's openid from the profile map.
     */
    public interface OnUMLoginListener {
        void loginWXSuccess(String openId);
    }

    /**
     * Exactly one of the two methods is called for each share that reaches a result, error or
     * cancel.
     */
    public interface OnUMShareListener {
        void shareSuccess();

        void shareFail();
    }
}
