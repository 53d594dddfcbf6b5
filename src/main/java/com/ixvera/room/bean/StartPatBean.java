/*
 * Holds one message payload with a message_type tag, two user profiles (the pat-prefixed set and
 * the user-prefixed set), a relation id and name, and several int values. Accessors only read or
 * write single fields, so no field is derived from another.
 */
package com.ixvera.room.bean;

public class StartPatBean {
    /**
     * dayNum, integralNum, status and userSex are ints that default to 0, so an absent value reads
     * the same as an explicit 0.
     */
    private int dayNum;
    private int integralNum;
    /**
     * Keeps its underscore, matching the same-named field in RoomSettingBean and SwitchWheatBean,
     * and its accessors follow as getMessage_type and setMessage_type.
     */
    private String message_type;
    /**
     * patUserAvatar, patUserId and patUserName mirror userAvatar, userId and userName; only the
     * user-prefixed side carries a sex code (userSex).
     */
    private String patUserAvatar;
    private String patUserId;
    private String patUserName;
    private String relationId;
    private String relationName;
    private int status;
    private String userAvatar;
    private String userId;
    private String userName;
    private int userSex;

    public int getDayNum() {
        return dayNum;
    }

    public int getIntegralNum() {
        return integralNum;
    }

    public String getMessage_type() {
        return message_type;
    }

    public String getPatUserAvatar() {
        return patUserAvatar;
    }

    public String getPatUserId() {
        return patUserId;
    }

    public String getPatUserName() {
        return patUserName;
    }

    public String getRelationId() {
        return relationId;
    }

    public String getRelationName() {
        return relationName;
    }

    public int getStatus() {
        return status;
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

    public void setDayNum(int dayNum) {
        this.dayNum = dayNum;
    }

    public void setIntegralNum(int integralNum) {
        this.integralNum = integralNum;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    public void setPatUserAvatar(String patUserAvatar) {
        this.patUserAvatar = patUserAvatar;
    }

    public void setPatUserId(String patUserId) {
        this.patUserId = patUserId;
    }

    public void setPatUserName(String patUserName) {
        this.patUserName = patUserName;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public void setRelationName(String relationName) {
        this.relationName = relationName;
    }

    public void setStatus(int status) {
        this.status = status;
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
