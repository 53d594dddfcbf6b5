/*
 * Summary shown when a live room closes: this session and today's totals.
 */
package com.ixvera.room.bean;

/**
 * Every figure is a String and none is parsed here, so values are shown as received and any sum
 * needs parsing first.
 */
public class CloseLiveBean {
    /**
     * closeTime belongs to this session; the fields starting with today cover the whole day.
     */
    private String closeTime;
    private String giftPrice;
    private String totalNumber;
    private String addFansNum;
    private String nickName;
    private String avatar;
    private String todayLiveTime;
    private String todayIncome;
    private String todayTotalFlow;

    public String getCloseTime() {
        return closeTime;
    }

    public String getGiftPrice() {
        return giftPrice;
    }

    public String getTotalNumber() {
        return totalNumber;
    }

    public String getAddFansNum() {
        return addFansNum;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTodayLiveTime() {
        return todayLiveTime;
    }

    public String getTodayIncome() {
        return todayIncome;
    }

    public String getTodayTotalFlow() {
        return todayTotalFlow;
    }
}
