// Stand-in for TUIChat (com.tencent.qcloud.tuikit.tuichat.util): turns an IM message into a display bean; a custom message carrying a room (roomId) becomes the app's ShareLiveMessageBean.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ShareLiveMessageBean;

public class ChatMessageBuilder {
    public static TUIMessageBean buildMessage(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage == null) {
            return null;
        }
        boolean share = v2TIMMessage.getCustomElem() != null && new String(v2TIMMessage.getCustomElem().getData()).contains("\"roomId\"");
        TUIMessageBean bean = share ? new ShareLiveMessageBean() : new TUIMessageBean();
        bean.setCommonAttribute(v2TIMMessage);
        bean.onProcessMessage(v2TIMMessage);
        return bean;
    }
}
