/*
 * Holds one user profile returned by a search: identity and display fields, level and image pairs,
 * an online status and a sex code. Every accessor reads or writes one field with no parsing, so
 * values stay in the form they were supplied.
 */
package com.ixvera.room.bean;

public class SearchAnchorBean {
    /**
     * age is kept as a String, so any numeric comparison or sorting needs parsing by the caller
     * and must allow for null.
     */
    private String age;
    private String avatar;
    private String charmImage;
    /**
     * charmLevel and consumeLevel are Strings paired with charmImage and consumeImage; the class
     * never derives an image from its level.
     */
    private String charmLevel;
    private String chatDirectId;
    private String consumeImage;
    private String consumeLevel;
    private String directTypeId;
    private String nickname;
    /**
     * onlineStatus and sex are the only int fields and default to 0 when absent, so an explicit 0
     * cannot be told apart from a missing value here.
     */
    private int onlineStatus;
    private String province;
    private int sex;
    /**
     * showId has its own image field, showIdImage, and is stored apart from userId; neither is
     * derived from the other.
     */
    private String showId;
    private String showIdImage;
    private String signature;
    private String userId;

    public String getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCharmImage() {
        return charmImage;
    }

    public String getCharmLevel() {
        return charmLevel;
    }

    public String getChatDirectId() {
        return chatDirectId;
    }

    public String getConsumeImage() {
        return consumeImage;
    }

    public String getConsumeLevel() {
        return consumeLevel;
    }

    public String getDirectTypeId() {
        return directTypeId;
    }

    public String getNickname() {
        return nickname;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public String getProvince() {
        return province;
    }

    public int getSex() {
        return sex;
    }

    public String getShowId() {
        return showId;
    }

    public String getShowIdImage() {
        return showIdImage;
    }

    public String getSignature() {
        return signature;
    }

    public String getUserId() {
        return userId;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCharmImage(String charmImage) {
        this.charmImage = charmImage;
    }

    public void setCharmLevel(String charmLevel) {
        this.charmLevel = charmLevel;
    }

    public void setChatDirectId(String chatDirectId) {
        this.chatDirectId = chatDirectId;
    }

    public void setConsumeImage(String consumeImage) {
        this.consumeImage = consumeImage;
    }

    public void setConsumeLevel(String consumeLevel) {
        this.consumeLevel = consumeLevel;
    }

    public void setDirectTypeId(String directTypeId) {
        this.directTypeId = directTypeId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public void setShowIdImage(String showIdImage) {
        this.showIdImage = showIdImage;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
