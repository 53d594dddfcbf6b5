/*
 * Holds one anchor's summary record as plain strings behind matching getters and setters. No
 * accessor transforms, validates or defaults a value, so every field reads null until it is set.
 */
package com.ixvera.room.bean;

public class AnchorCenterBean {

    private String avatar;
    private String nickname;
    /**
     * Income, level, day, flow and time values are all stored as strings, so any arithmetic or
     * number formatting has to parse them where they are used.
     */
    private String roseIncome;
    private String consumeLevel;
    private String consumeImage;
    private String stopDay;
    private String flow;
    private String wheatTime;
    private String time;
    /**
     * userId and showId are kept as separate fields, and nothing in this class links one to the
     * other.
     */
    private String userId;
    private String showId;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRoseIncome() {
        return roseIncome;
    }

    public String getConsumeLevel() {
        return consumeLevel;
    }

    public String getConsumeImage() {
        return consumeImage;
    }

    public String getStopDay() {
        return stopDay;
    }

    public String getFlow() {
        return flow;
    }

    public String getWheatTime() {
        return wheatTime;
    }

    public String getTime() {
        return time;
    }

    public String getUserId() {
        return userId;
    }

    public String getShowId() {
        return showId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRoseIncome(String roseIncome) {
        this.roseIncome = roseIncome;
    }

    public void setConsumeLevel(String consumeLevel) {
        this.consumeLevel = consumeLevel;
    }

    public void setConsumeImage(String consumeImage) {
        this.consumeImage = consumeImage;
    }

    public void setStopDay(String stopDay) {
        this.stopDay = stopDay;
    }

    public void setFlow(String flow) {
        this.flow = flow;
    }

    public void setWheatTime(String wheatTime) {
        this.wheatTime = wheatTime;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }
}
