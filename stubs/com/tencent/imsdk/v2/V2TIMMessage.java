// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): one sent message (text or custom, C2C or group).
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMMessage implements Serializable {
    String msgID;
    String sender;
    String receiver;
    String groupID;
    long seq;
    V2TIMTextElem textElem;
    V2TIMCustomElem customElem;

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    public String getGroupID() {
        return groupID;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public boolean isSelf() {
        return sender.equals(V2TIMManager.getInstance().getLoginUser());
    }

    /** The other party of a C2C message for user, or null when user is not part of it. */
    String peerOf(String user) {
        if (groupID != null || user == null) {
            return null;
        }
        return user.equals(sender) ? receiver : user.equals(receiver) ? sender : null;
    }
}
