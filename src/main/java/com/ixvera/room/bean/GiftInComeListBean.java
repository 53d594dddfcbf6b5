/*
 * One gift income record: giver, amount and time.
 */
package com.ixvera.room.bean;

/**
 * Read-only; every field is a String, including amount and time, so values are shown as received.
 */
public class GiftInComeListBean {
    private String userId;
    private String avatar;
    private String nickname;
    private String integralNum;
    /**
     * A flag held as text, like the same field in DirectStarBean.
     */
    private String isBoundMysterious;
    private String giveTime;

    public String getUserId() {
        return userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getIntegralNum() {
        return integralNum;
    }

    public String getIsBoundMysterious() {
        return isBoundMysterious;
    }

    public String getGiveTime() {
        return giveTime;
    }
}
