/*
 * Wraps a custom chat message whose payload is a live-room share in JSON, parsing it into a
 * ShareLiveBean and exposing its cover, room and type fields. onProcessMessage must run before the
 * getters report message data; until then they read the empty bean made by the constructor.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.bean.message.ShareLiveBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

/**
 * desc: 直播分享自定义消息
 */
public class ShareLiveMessageBean extends TUIMessageBean {
    /**
     * Replaced in onProcessMessage; a null parse result there is what selects the
     * unsupported-message text.
     */
    private ShareLiveBean shareLiveBean;

    public ShareLiveMessageBean() {
        shareLiveBean = new ShareLiveBean();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // The custom element's bytes are decoded with the platform default charset.
        String data = new String(v2TIMMessage.getCustomElem().getData());
        if (!TextUtils.isEmpty(data)) {
            try {
                Gson gson = new Gson();
                shareLiveBean = gson.fromJson(data, ShareLiveBean.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomLinkMessageBean", "exception e = " + e);
                setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
                return;
            }
        }

        if (shareLiveBean != null) {
            setExtra("【分享】");
        } else  {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }

    }

    /**
     * Getters dereference the bean directly and assume it is non-null.
     */
    public String getLiveCover() {
        return  shareLiveBean.getLiveCover();
    }

    public String getDirectTypeId() {
        return  shareLiveBean.getDirectTypeId();
    }

    public String getRoomName() {
        return  shareLiveBean.getRoomName();
    }

    public String getRoomId() {
        return  shareLiveBean.getRoomId();
    }

    @Override
    public String onGetDisplayString() {
        return  "【分享】";
    }
}
