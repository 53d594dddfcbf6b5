/*
 * Sends a picture to WeChat through the WeChat OpenSDK: scene 0 is a chat, scene 1 the Moments
 * timeline. The message carries a small JPEG thumbnail of the picture.
 */
package com.ixvera.share.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.ConvertUtils;
import com.ixvera.share.Constants;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXHelper {
    private static final int THUMB_SIZE = 150;
    private static final WXHelper INSTANCE = new WXHelper();

    public static WXHelper shareInstance() {
        return INSTANCE;
    }

    /**
     * @param scene SendMessageToWX.Req.WXSceneSession(0) 或 WXSceneTimeline(1)
     */
    public void sendImgMessage(Context context, Bitmap bitmap, int scene) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, Constants.WX_APP_ID, true);
        api.registerApp(Constants.WX_APP_ID);
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE,
                THUMB_SIZE * bitmap.getHeight() / bitmap.getWidth(), true);
        msg.thumbData = ConvertUtils.bitmap2Bytes(thumb, Bitmap.CompressFormat.JPEG, 80);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }
}
