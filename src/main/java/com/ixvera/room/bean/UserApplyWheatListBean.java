/*
 * One user waiting for a mic seat; mackId identifies the application.
 */
package com.ixvera.room.bean;

public class UserApplyWheatListBean {
    private String mackId;
    private String userId;
    private String avatar;
    private String nickname;
    private int sex;

    public String getMackId() {
        return mackId;
    }

    public String getUserId() {
        return userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }
}
