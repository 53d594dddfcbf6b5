// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): a C2C conversation of the logged-in user (peer, unread count, last message).
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    private final String conversationID;
    private final long unreadCount;
    private final boolean pinned;
    V2TIMMessage lastMessage;

    V2TIMConversation(String conversationID, long unreadCount, boolean pinned) {
        this.conversationID = conversationID;
        this.unreadCount = unreadCount;
        this.pinned = pinned;
    }

    /**
     * This stub always returns C2C. The SDK returns V2TIM_GROUP for group conversations, which are
     * never built here.
     */
    public int getType() {
        return V2TIM_C2C;
    }

    public String getUserID() {
        return conversationID.substring("c2c_".length());
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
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
