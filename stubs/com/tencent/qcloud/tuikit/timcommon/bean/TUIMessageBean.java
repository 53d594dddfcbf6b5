// Stand-in for TIMCommon (com.tencent.qcloud.tuikit.timcommon.bean): a chat message prepared for display.
package com.tencent.qcloud.tuikit.timcommon.bean;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;

public class TUIMessageBean implements Serializable {
    private V2TIMMessage v2TIMMessage;
    private String extra;

    public void setCommonAttribute(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    /** Text messages show their text, call invites the kind of call, other custom messages their payload as a string. */
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String data = v2TIMMessage.getTextElem() != null ? null : new String(v2TIMMessage.getCustomElem().getData());
        setExtra(data == null ? v2TIMMessage.getTextElem().getText()
                : data.contains("\"callMediaType\":\"Audio\"") ? "[语音通话]"
                : data.contains("\"callMediaType\":\"Video\"") ? "[视频通话]" : data);
    }

    public String onGetDisplayString() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
