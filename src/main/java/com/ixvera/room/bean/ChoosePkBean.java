/*
 * One anchor slot in the PK setup: user, name, avatar and room.
 */
package com.ixvera.room.bean;

/**
 * A mutable slot: the setters let a slot be filled or replaced after it is created.
 */
public class ChoosePkBean {
    private String userId;
    private String username;
    private String avatar;
    private String roomId;

    /**
     * Leaves every field null until the setters fill it.
     */
    public ChoosePkBean() {
    }

    /**
     * Takes user id, username, avatar and room id in that order; all four are Strings, so swapped
     * arguments still compile.
     */
    public ChoosePkBean(String userId, String username, String avatar, String roomId) {
        this.userId = userId;
        this.username = username;
        this.avatar = avatar;
        this.roomId = roomId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
