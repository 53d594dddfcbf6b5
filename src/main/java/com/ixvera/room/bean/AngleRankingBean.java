/*
 * Holds one entry of a ranking list, including crown level, points, the gap figure and decoration
 * images. Most accessors pass values straight through. The exception is getNickname, which hides
 * the real name when the mysterious-binding flag is set.
 */
package com.ixvera.room.bean;

public class AngleRankingBean {

    private String id;
    /**
     * The int fields crownLevel, difference, count and the two flying flags read 0 when never set,
     * so a missing value can't be told apart from a real zero.
     */
    private int crownLevel;
    private String crownLevelName;
    private String integralNum;
    private int difference;
    private String userId;
    private String nickname;
    private String avatar;
    private String garland;
    private String avatarFrame;
    private int count;
    /**
     * Defaults to "0", so a record whose flag is never set shows its real nickname.
     */
    private String isBoundMysterious = "0";
    private int isRedeyFlying;
    private int isFlying;

    public String getNickname() {
        // Only the exact string "1" masks the name. "1" returns the fixed placeholder, while "0",
        // null or "true" return the stored nickname.
        return "1".equals(isBoundMysterious) ? "神秘人" : nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAvatarFrame() {
        return avatarFrame;
    }

    public int getCount() {
        return count;
    }

    public int getCrownLevel() {
        return crownLevel;
    }

    public String getCrownLevelName() {
        return crownLevelName;
    }

    public int getDifference() {
        return difference;
    }

    public String getGarland() {
        return garland;
    }

    public String getId() {
        return id;
    }

    public String getIntegralNum() {
        return integralNum;
    }

    /**
     * Returns the raw flag, unlike getNickname, which applies it.
     */
    public String getIsBoundMysterious() {
        return isBoundMysterious;
    }

    public int getIsFlying() {
        return isFlying;
    }

    public int getIsRedeyFlying() {
        return isRedeyFlying;
    }

    public String getUserId() {
        return userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatarFrame(String avatarFrame) {
        this.avatarFrame = avatarFrame;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCrownLevel(int crownLevel) {
        this.crownLevel = crownLevel;
    }

    public void setCrownLevelName(String crownLevelName) {
        this.crownLevelName = crownLevelName;
    }

    public void setDifference(int difference) {
        this.difference = difference;
    }

    public void setGarland(String garland) {
        this.garland = garland;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntegralNum(String integralNum) {
        this.integralNum = integralNum;
    }

    public void setIsBoundMysterious(String isBoundMysterious) {
        this.isBoundMysterious = isBoundMysterious;
    }

    public void setIsFlying(int isFlying) {
        this.isFlying = isFlying;
    }

    public void setIsRedeyFlying(int isRedeyFlying) {
        this.isRedeyFlying = isRedeyFlying;
    }

    /**
     * Stores the real name even when the flag is "1"; the masking happens only when the name is
     * read.
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
