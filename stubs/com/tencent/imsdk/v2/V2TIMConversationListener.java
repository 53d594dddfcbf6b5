// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): conversation events (total unread count).
package com.tencent.imsdk.v2;

public abstract class V2TIMConversationListener {
    public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
    }
}
