// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): a C2C conversation of the logged-in user.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    private final String conversationID;
    private final long unreadCount;
    private final boolean pinned;

    V2TIMConversation(String conversationID, long unreadCount, boolean pinned) {
        this.conversationID = conversationID;
        this.unreadCount = unreadCount;
        this.pinned = pinned;
    }

    public String getConversationID() {
        return conversationID;
    }

    public long getUnreadCount() {
        return unreadCount;
    }

    public boolean isPinned() {
        return pinned;
    }
}
