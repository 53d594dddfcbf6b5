/*
 * One member of an anchor's fan group.
 */
package com.ixvera.room.bean;

/**
 * Read-only display data of one fan: avatar, nickname and a consumeImage string.
 */
public class FansMemberBean {
    private String avatar;
    private String nickname;
    private String consumeImage;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getConsumeImage() {
        return consumeImage;
    }
}
