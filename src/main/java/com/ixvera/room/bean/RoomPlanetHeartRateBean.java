/*
 * Holds one message that pairs a sending user with a target user. userId, nickname and avatar
 * describe one side, toUserId, toNickname and toAvatar describe the other, and cmd, message_type,
 * goodFateTitle and dayCount sit alongside them. Each getter returns the stored value unchanged
 * and each setter replaces it, with no validation or derived state.
 */
package com.ixvera.room.bean;

public class RoomPlanetHeartRateBean {

    private String avatar;
    private String cmd;
    /**
     * dayCount is the only numeric field and reads 0 until set; all the other fields are Strings
     * and read null until set.
     */
    private int dayCount;
    private String goodFateTitle;
    private String userId;
    private String toUserId;
    /**
     * cmd and message_type are separate strings, and nothing here requires them to agree.
     */
    private String message_type;
    private String nickname;
    private String toAvatar;
    private String toNickname;

    public String getAvatar() {
        return avatar;
    }

    public String getCmd() {
        return cmd;
    }

    public int getDayCount() {
        return dayCount;
    }

    public String getGoodFateTitle() {
        return goodFateTitle;
    }

    public String getMessage_type() {
        return message_type;
    }

    public String getNickname() {
        return nickname;
    }

    public String getToAvatar() {
        return toAvatar;
    }

    public String getToNickname() {
        return toNickname;
    }

    public String getToUserId() {
        return toUserId;
    }

    public String getUserId() {
        return userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setDayCount(int dayCount) {
        this.dayCount = dayCount;
    }

    public void setGoodFateTitle(String goodFateTitle) {
        this.goodFateTitle = goodFateTitle;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setToAvatar(String toAvatar) {
        this.toAvatar = toAvatar;
    }

    public void setToNickname(String toNickname) {
        this.toNickname = toNickname;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
