/*
 * Unread system and interaction message counts from message/firstMessage.
 */
package com.ixvera.frame.bean;

public class UnReadMessageBean {
    private int systemMsgNum;
    private int interactiveMsgNum;

    public int getSystemMsgNum() {
        return systemMsgNum;
    }

    public int getInteractiveMsgNum() {
        return interactiveMsgNum;
    }
}
