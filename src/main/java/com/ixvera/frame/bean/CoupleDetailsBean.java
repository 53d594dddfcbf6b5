/*
 * A CP (couple) relation: both sides' profiles, the roses each side pays to end it, grade and dates.
 */
package com.ixvera.frame.bean;

/**
 * Every value is a string, including counts, grade and dates, so callers parse liftRoseNum, grade
 * or cpDayNum themselves and must handle null or non-numeric text.
 */
public class CoupleDetailsBean {
    /**
     * The fields without a prefix describe one side of the relation and the to-prefixed fields
     * describe the partner; only the partner side has an id field.
     */
    private String userName;
    private String userAvatar;
    private String userShowId;
    private String toUserId;
    private String toUserName;
    private String toUserAvatar;
    private String toUserShowId;
    /**
     * liftRoseNum and toLiftRoseNum pair the same way: this side's price to end the relation and
     * the partner's price.
     */
    private String liftRoseNum;
    private String toLiftRoseNum;
    private String grade;
    private String cpDayNum;
    private String createTime;
    private String endTime;

    public String getUserName() {
        return userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserShowId() {
        return userShowId;
    }

    public String getToUserId() {
        return toUserId;
    }

    public String getToUserName() {
        return toUserName;
    }

    public String getToUserAvatar() {
        return toUserAvatar;
    }

    public String getToUserShowId() {
        return toUserShowId;
    }

    public String getLiftRoseNum() {
        return liftRoseNum;
    }

    public String getToLiftRoseNum() {
        return toLiftRoseNum;
    }

    public String getGrade() {
        return grade;
    }

    public String getCpDayNum() {
        return cpDayNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
