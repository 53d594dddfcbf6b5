/*
 * One kicked or muted user in room management.
 */
package com.ixvera.room.bean;

/**
 * One shape for kicked and muted users; sex and age are Strings here, unlike the int fields of
 * BannedDirectListBean, so parse them before numeric use.
 */
public class KickBean {
    private String userId;
    private String avatar;
    private String nickname;
    private String sex;
    private String age;

    public String getUserId() {
        return userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }
}
