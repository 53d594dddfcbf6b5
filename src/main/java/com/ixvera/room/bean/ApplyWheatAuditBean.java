/*
 * Holds one request to join the mic for review: who applied, with name, avatar, age, sex and
 * province, plus the message type and mackId. Every accessor passes its field straight through.
 */
package com.ixvera.room.bean;

public class ApplyWheatAuditBean {

    private String message_type;
    private String mackId;
    private String userId;
    private String userName;
    private String userAvatar;
    /**
     * userAge and userSex are ints, so an absent value reads 0, the same as a real zero.
     */
    private int userAge;
    private int userSex;
    private String userProvince;
    /**
     * Defaults to "0" when not set. Unlike AngleRankingBean, getUserName here doesn't consult this
     * flag, so any masking has to be done by whoever reads it.
     */
    private String isBoundMysterious = "0";

    public String getIsBoundMysterious() {
        return isBoundMysterious;
    }

    /**
     * mackId is kept as a string and is never parsed or checked here.
     */
    public String getMackId() {
        return mackId;
    }

    public String getMessage_type() {
        return message_type;
    }


    public int getUserAge() {
        return userAge;
    }

    public String getUserAvatar() {
        return userAvatar;
    }


    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserProvince() {
        return userProvince;
    }

    public int getUserSex() {
        return userSex;
    }

    public void setIsBoundMysterious(String isBoundMysterious) {
        this.isBoundMysterious = isBoundMysterious;
    }

    public void setMackId(String mackId) {
        this.mackId = mackId;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }


    public void setUserAge(int userAge) {
        this.userAge = userAge;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }


    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserProvince(String userProvince) {
        this.userProvince = userProvince;
    }

    public void setUserSex(int userSex) {
        this.userSex = userSex;
    }
}
