// Stand-in for TUIChat (com.tencent.qcloud.tuikit.tuichat.util): turns an IM message into a display bean.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class ChatMessageBuilder {
    public static TUIMessageBean buildMessage(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage == null) {
            return null;
        }
        TUIMessageBean bean = new TUIMessageBean();
        bean.setCommonAttribute(v2TIMMessage);
        bean.onProcessMessage(v2TIMMessage);
        return bean;
    }
}
