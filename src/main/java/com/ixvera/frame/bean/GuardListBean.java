/*
 * One guardian in a user's guard ranking.
 */
package com.ixvera.frame.bean;

/**
 * The numeric fields are ints, so a value missing from the answer reads as 0 rather than null;
 * rank is kept as the server gives it and is not recomputed here.
 */
public class GuardListBean {
    private String userId;
    private String avatar;
    private String nickname;
    private int sex;
    private int age;
    private int totalNum;
    private int rank;

    public String getUserId() {
        return userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public int getAge() {
        return age;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public int getRank() {
        return rank;
    }
}
