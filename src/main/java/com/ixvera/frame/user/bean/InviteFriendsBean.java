/*
 * Invitation counts and earnings for today, this week and in total.
 */
package com.ixvera.frame.user.bean;

/**
 * Covers three periods, each a pair of invite count and profit; there are no setters, so values
 * come only from whatever fills the private fields.
 */
public class InviteFriendsBean {
    /**
     * Counts and profits are strings, so comparing or summing them needs parsing first.
     */
    private String todayInvitNum;
    private String todayProfit;
    private String weekInvitNum;
    private String weekProfit;
    private String allInvitNum;
    private String allProfit;

    public String getTodayInvitNum() {
        return todayInvitNum;
    }

    public String getTodayProfit() {
        return todayProfit;
    }

    public String getWeekInvitNum() {
        return weekInvitNum;
    }

    public String getWeekProfit() {
        return weekProfit;
    }

    public String getAllInvitNum() {
        return allInvitNum;
    }

    public String getAllProfit() {
        return allProfit;
    }
}
