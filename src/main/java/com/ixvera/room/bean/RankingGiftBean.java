/*
 * One contributor in a room's gift ranking.
 */
package com.ixvera.room.bean;

/**
 * Read-only row of a gift ranking: avatar, nickname, sex, age, province, rank position and total
 * amount, plus an isBoundMysterious marker.
 */
public class RankingGiftBean {
    private String avatar;
    private String nickname;
    /**
     * This is a String rather than a boolean, so its possible values are whatever the source
     * sends.
     */
    private String isBoundMysterious;
    private String sex;
    private String age;
    private String province;
    /**
     * rank and totalNum are Strings, so sorting or arithmetic on them needs parsing first.
     */
    private String rank;
    private String totalNum;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getIsBoundMysterious() {
        return isBoundMysterious;
    }

    public String getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }

    public String getProvince() {
        return province;
    }

    public String getRank() {
        return rank;
    }

    public String getTotalNum() {
        return totalNum;
    }
}
