/*
 * Holds one leaderboard row: the user's id, nickname, avatar, level, signature, a rank score kept
 * as a string, and a type number. The only logic is in getNickname, which hides the real nickname
 * when the isBoundMysterious flag is set.
 */
package com.ixvera.room.bean;

public class LeaderBoardsBean {

    private String avatar;

    private String consumeImage;

    private String id;

    /**
     * This defaults to "0", so a row whose flag is never set shows the real nickname; only the
     * exact string "1" turns masking on.
     */
    private String isBoundMysterious = "0";

    private int level;

    private String nickname;

    private String rankIntegralNum;

    private String signature;

    private int type;

    /**
     * For example, isBoundMysterious "1" returns the literal "神秘人", while "0", "true" or null all
     * return nickname, since "1".equals(null) is false. The stored nickname is left unchanged, so
     * clearing the flag shows it again.
     */
    public String getNickname() {
        if ("1".equals(isBoundMysterious)){
            return "神秘人";
        }else{
            return nickname;
        }
    }

    public String getAvatar() {
        return avatar;
    }

    public String getConsumeImage() {
        return consumeImage;
    }

    public String getId() {
        return id;
    }

    /**
     * This returns the raw flag, not a boolean, so callers have to compare it with "1" themselves
     * to match getNickname.
     */
    public String getIsBoundMysterious() {
        return isBoundMysterious;
    }

    public int getLevel() {
        return level;
    }

    public String getRankIntegralNum() {
        return rankIntegralNum;
    }

    public String getSignature() {
        return signature;
    }

    public int getType() {
        return type;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setConsumeImage(String consumeImage) {
        this.consumeImage = consumeImage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsBoundMysterious(String isBoundMysterious) {
        this.isBoundMysterious = isBoundMysterious;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRankIntegralNum(String rankIntegralNum) {
        this.rankIntegralNum = rankIntegralNum;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setType(int type) {
        this.type = type;
    }
}
