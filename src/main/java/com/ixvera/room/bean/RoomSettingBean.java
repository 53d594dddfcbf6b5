/*
 * Carries a room's display settings (title, introduction, announcement, images) plus two int
 * options and a message type, each exposed through a plain getter and setter with no validation or
 * defaults beyond Java's.
 */
package com.ixvera.room.bean;

public class RoomSettingBean {
    private String announcement;
    private int automatic;
    private String backdropImg;
    private String image;
    private String introduction;
    /**
     * Unlike the camel-case fields around it, this name keeps its underscore, and its accessors
     * follow it as getMessage_type and setMessage_type.
     */
    private String message_type;
    /**
     * automatic and showGiftNum are ints with no range checks; any value written is returned
     * unchanged.
     */
    private int showGiftNum;
    private String title;

    public String getAnnouncement() {
        return announcement;
    }

    public int getAutomatic() {
        return automatic;
    }

    public String getBackdropImg() {
        return backdropImg;
    }

    public String getImage() {
        return image;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getMessage_type() {
        return message_type;
    }

    public int getShowGiftNum() {
        return showGiftNum;
    }

    public String getTitle() {
        return title;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public void setAutomatic(int automatic) {
        this.automatic = automatic;
    }

    public void setBackdropImg(String backdropImg) {
        this.backdropImg = backdropImg;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    public void setShowGiftNum(int showGiftNum) {
        this.showGiftNum = showGiftNum;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
