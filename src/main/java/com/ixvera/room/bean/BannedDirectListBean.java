/*
 * One user on a room's mute or block list.
 */
package com.ixvera.room.bean;

/**
 * One muted or blocked user in a room list; there are no setters, so the fields are read-only
 * here.
 */
public class BannedDirectListBean {
    private String userId;
    private String avatar;
    private String nickname;
    private String showId;
    /**
     * age and sex are ints here, while KickBean carries them as Strings.
     */
    private int age;
    private int sex;

    public String getUserId() {
        return userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getShowId() {
        return showId;
    }

    public int getAge() {
        return age;
    }

    public int getSex() {
        return sex;
    }
}
