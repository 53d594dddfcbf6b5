/*
 * Carries one invitation between two parties as plain fields, with matching getters and setters
 * and no logic. The fields fall into groups by prefix: unprefixed user fields, invited-prefixed
 * fields for the other side, to-prefixed identifiers, and showId, directId, message_type and
 * place. The numeric fields userSex, sex, invitedUserSex and place start at 0, and the strings
 * start at null until set.
 */
package com.ixvera.room.bean;

public class RoomPkInviteBean {

    private String userAvatar;
    private String userId;
    private String invitedDirectId;
    /**
     * avatar and sex sit alongside userAvatar and userSex as separate fields. The class never
     * copies one into the other, so code reading one pair sees nothing written to the other.
     */
    private String avatar;
    private String toUserId;
    private String invitedUserName;
    private String userName;
    /**
     * The underscore form is kept in the field name and in both accessor names, getMessage_type
     * and setMessage_type.
     */
    private String message_type;
    private int userSex;
    private String invitedUserId;
    private String toDirectId;
    private int sex;
    private String showId;
    private String directId;
    private int invitedUserSex;
    private String invitedUserAvatar;
    /**
     * place is an int, so its default of 0 cannot be told apart from a 0 that a caller set
     * explicitly.
     */
    private int place;

    public String getAvatar() {
        return avatar;
    }

    public String getDirectId() {
        return directId;
    }

    public String getInvitedDirectId() {
        return invitedDirectId;
    }

    public String getInvitedUserAvatar() {
        return invitedUserAvatar;
    }

    public String getInvitedUserId() {
        return invitedUserId;
    }

    public String getInvitedUserName() {
        return invitedUserName;
    }

    public int getInvitedUserSex() {
        return invitedUserSex;
    }

    public String getMessage_type() {
        return message_type;
    }

    public int getPlace() {
        return place;
    }

    public int getSex() {
        return sex;
    }

    public String getShowId() {
        return showId;
    }

    public String getToDirectId() {
        return toDirectId;
    }

    public String getToUserId() {
        return toUserId;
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

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDirectId(String directId) {
        this.directId = directId;
    }

    public void setInvitedDirectId(String invitedDirectId) {
        this.invitedDirectId = invitedDirectId;
    }

    public void setInvitedUserAvatar(String invitedUserAvatar) {
        this.invitedUserAvatar = invitedUserAvatar;
    }

    public void setInvitedUserId(String invitedUserId) {
        this.invitedUserId = invitedUserId;
    }

    public void setInvitedUserName(String invitedUserName) {
        this.invitedUserName = invitedUserName;
    }

    public void setInvitedUserSex(int invitedUserSex) {
        this.invitedUserSex = invitedUserSex;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    public void setPlace(int place) {
        this.place = place;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public void setToDirectId(String toDirectId) {
        this.toDirectId = toDirectId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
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
