/*
 * Holds one entry in a room's online user list: ids, profile data (age, sex, province, avatar),
 * level and image pairs for charm, consume and talent, counts such as diamonds and likes, and
 * status flags. Every field is a String, including the numbers and flags, so callers parse or
 * compare text themselves. The only logic is in getNickname, which hides the real nickname when
 * isBoundMysterious is "1". Setters store values as given, and all fields start null except
 * isBoundMysterious.
 */
package com.ixvera.room.bean;

public class OnlineListBean {

    private String age;

    private String avatar;

    /**
     * Counts such as barleyNum, diamondNum, likeNum and thisDiamondNum are kept as text. A null or
     * non-numeric value passes through unchanged, so any parse by a caller must handle that case.
     */
    private String barleyNum;

    private String charmImage;

    private String charmLevel;

    private String consumeImage;

    private String consumeLevel;

    private String diamondNum;

    /**
     * isBanned and isInvitee are string flags with no default, so they read null until they are
     * set.
     */
    private String isBanned;

    /**
     * This defaults to "0", so an entry that never sets the flag shows its real nickname.
     */
    private String isBoundMysterious = "0";

    private String isInvitee;

    private String joinTime;

    private String likeNum;

    /**
     * mackId is an opaque string here, the same as the field of the same name in
     * InviteUpWheatBean.
     */
    private String mackId;

    private String nickname;

    private String province;

    private String sex;

    /**
     * showId and userId are separate fields, and nothing here links them or checks that either one
     * is set.
     */
    private String showId;

    private String talentImage;

    private String talentLevel;

    private String thisDiamondNum;

    private String userId;

    /**
     * This is held as a String, while IntoRoomBean holds user_identity as an int, so comparing the
     * two needs a conversion.
     */
    private String userIdentity;

    /**
     * Only the exact string "1" returns the fixed "神秘人". For example, "0", "" or null all return
     * nickname, which may itself be null.
     */
    public String getNickname() {
        if ("1".equals(isBoundMysterious)){
            return "神秘人";
        }else{
            return nickname;
        }
    }

    public String getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBarleyNum() {
        return barleyNum;
    }

    public String getCharmImage() {
        return charmImage;
    }

    public String getCharmLevel() {
        return charmLevel;
    }

    public String getConsumeImage() {
        return consumeImage;
    }

    public String getConsumeLevel() {
        return consumeLevel;
    }

    public String getDiamondNum() {
        return diamondNum;
    }

    public String getIsBanned() {
        return isBanned;
    }

    public String getIsBoundMysterious() {
        return isBoundMysterious;
    }

    public String getIsInvitee() {
        return isInvitee;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public String getMackId() {
        return mackId;
    }

    public String getProvince() {
        return province;
    }

    public String getSex() {
        return sex;
    }

    public String getShowId() {
        return showId;
    }

    public String getTalentImage() {
        return talentImage;
    }

    public String getTalentLevel() {
        return talentLevel;
    }

    public String getThisDiamondNum() {
        return thisDiamondNum;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserIdentity() {
        return userIdentity;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBarleyNum(String barleyNum) {
        this.barleyNum = barleyNum;
    }

    public void setCharmImage(String charmImage) {
        this.charmImage = charmImage;
    }

    public void setCharmLevel(String charmLevel) {
        this.charmLevel = charmLevel;
    }

    public void setConsumeImage(String consumeImage) {
        this.consumeImage = consumeImage;
    }

    public void setConsumeLevel(String consumeLevel) {
        this.consumeLevel = consumeLevel;
    }

    public void setDiamondNum(String diamondNum) {
        this.diamondNum = diamondNum;
    }

    public void setIsBanned(String isBanned) {
        this.isBanned = isBanned;
    }

    public void setIsBoundMysterious(String isBoundMysterious) {
        this.isBoundMysterious = isBoundMysterious;
    }

    public void setIsInvitee(String isInvitee) {
        this.isInvitee = isInvitee;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public void setMackId(String mackId) {
        this.mackId = mackId;
    }

    /**
     * The raw name is always stored; masking happens only when getNickname reads it, so setting
     * the flag later still hides this value.
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public void setTalentImage(String talentImage) {
        this.talentImage = talentImage;
    }

    public void setTalentLevel(String talentLevel) {
        this.talentLevel = talentLevel;
    }

    public void setThisDiamondNum(String thisDiamondNum) {
        this.thisDiamondNum = thisDiamondNum;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserIdentity(String userIdentity) {
        this.userIdentity = userIdentity;
    }
}
