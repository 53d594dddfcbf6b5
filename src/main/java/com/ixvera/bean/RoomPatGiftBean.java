/*
 * Carries one user's entry with id, name, avatar, sex and an integral amount, filled by Gson from
 * keys that match the field names. It is Serializable because a serialized RoomSeatBean carries
 * a list of them.
 */
package com.ixvera.bean;

import java.io.Serializable;

public class RoomPatGiftBean implements Serializable {

    /**
     * integralNum is a String, so callers must parse it before any arithmetic. All getters return
     * stored values, null included.
     */
    private String integralNum;
    private String userAvatar;
    private String userId;
    private String userName;
    private int userSex;

    public String getIntegralNum() {
        return integralNum;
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

    public int getUserSex() {
        return userSex;
    }

    public void setIntegralNum(String integralNum) {
        this.integralNum = integralNum;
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

    public void setUserSex(int userSex) {
        this.userSex = userSex;
    }
}
