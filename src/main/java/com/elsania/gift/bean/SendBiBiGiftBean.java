/*
 * Holds one sent-gift event for display: sender, gift identity, counts and timing, plus extras
 * such as rose_count, gift_number, receive_userId and the isMyysterious flag. The GiftIdentify
 * overrides read and write id, user id, count, index, send size, stay time and refresh time
 * through getThe/setThe names, while plain getters and setters cover the extras. Instances order
 * by last refresh time, and clone gives a field-by-field copy.
 */
package com.elsania.gift.bean;

/**
 * 发送礼物信息
 */

public class SendBiBiGiftBean implements GiftIdentify, Cloneable {

    private String userName;//用户名
    private String userAvatar;
    private String giftId;//礼物ID
    private String giftName;
    private String giftImg;
    private int giftSendSize;//礼物大小
    private String userId;
    /**
     * currentIndex, giftCount and latestRefreshTime change only through the setThe methods; both
     * constructors leave them at 0.
     */
    private int currentIndex;
    private int giftCount;
    private long latestRefreshTime;
    private long giftStayTime;
    private String rose_count;//玫瑰值
    private String gift_number;//礼物数量（主要用于礼物展示用）
    private String receive_userId;
    /**
     * A new instance reads 0, so it counts as real-name until setIsMyysterious(1) marks it
     * anonymous.
     */
    private int isMyysterious;//0实名1匿名



    public SendBiBiGiftBean() {
    }

    /**
     * Sets the six identity and display fields; giftSendSize, the counters, the refresh time and
     * the extra string fields keep their defaults of 0 or null.
     */
    public SendBiBiGiftBean(String userId, String giftId, String userName, String giftName, String giftImg, long giftStayTime) {
        this.userId = userId;
        this.giftId = giftId;
        this.userName = userName;
        this.giftName = giftName;
        this.giftImg = giftImg;
        this.giftStayTime = giftStayTime;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGift_number() {
        return gift_number;
    }

    public int getIsMyysterious() {
        return isMyysterious;
    }

    public String getReceive_userId() {
        return receive_userId;
    }

    public String getRose_count() {
        return rose_count;
    }

    /**
     * Orders by latestRefreshTime ascending: with 1000 against 2000 the result is negative, so the
     * earlier-refreshed gift sorts first. Long.compare avoids the overflow that subtracting two
     * longs could cause.
     */
    @Override
    public int compareTo(GiftIdentify another) {
        return Long.compare(getTheLatestRefreshTime(), another.getTheLatestRefreshTime());
    }

    /**
     * Object.clone copies each field. Every field is a String or a primitive, so changing the
     * copy's counters or times leaves the original unchanged.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserName() {
        return userName;
    }

    public void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGift_number(String gift_number) {
        this.gift_number = gift_number;
    }

    public void setIsMyysterious(int isMyysterious) {
        this.isMyysterious = isMyysterious;
    }

    public void setReceive_userId(String receive_userId) {
        this.receive_userId = receive_userId;
    }

    public void setRose_count(String rose_count) {
        this.rose_count = rose_count;
    }

    @Override
    public int getTheCurrentIndex() {
        return currentIndex;
    }

    @Override
    public int getTheGiftCount() {
        return giftCount;
    }

    @Override
    public String getTheGiftId() {
        return giftId;
    }

    @Override
    public long getTheGiftStay() {
        return giftStayTime;
    }

    @Override
    public long getTheLatestRefreshTime() {
        return latestRefreshTime;
    }

    @Override
    public int getTheSendGiftSize() {
        return giftSendSize;
    }

    @Override
    public String getTheUserId() {
        return userId;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public void setTheCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }


    @Override
    public void setTheGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    @Override
    public void setTheGiftId(String giftId) {
        this.giftId = giftId;
    }

    @Override
    public void setTheGiftStay(long giftStayTime) {
        this.giftStayTime = giftStayTime;
    }

    @Override
    public void setTheLatestRefreshTime(long latestRefreshTime) {
        this.latestRefreshTime = latestRefreshTime;
    }

    @Override
    public void setTheSendGiftSize(int giftSendSize) {
        this.giftSendSize = giftSendSize;
    }

    @Override
    public void setTheUserId(String userId) {
        this.userId = userId;
    }
}
