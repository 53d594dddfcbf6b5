/*
 * The anchor's live time, income and fan-club figures for today and this month.
 */
package com.ixvera.room.bean;

/**
 * Six read-only Strings that pair today's value with this month's value for live time, income and
 * fan-club count. No totals or conversions happen here.
 */
public class RoomPersonalDataBean {
    /**
     * Kept as text, so any unit or format stays as sent; parse it before comparing.
     */
    private String todayLiveTime;
    private String monthLiveTime;
    private String todayIncome;
    private String monthIncome;
    private String todayFansGroup;
    private String monthFansGroup;

    public String getTodayLiveTime() {
        return todayLiveTime;
    }

    public String getMonthLiveTime() {
        return monthLiveTime;
    }

    public String getTodayIncome() {
        return todayIncome;
    }

    public String getMonthIncome() {
        return monthIncome;
    }

    public String getTodayFansGroup() {
        return todayFansGroup;
    }

    public String getMonthFansGroup() {
        return monthFansGroup;
    }
}
