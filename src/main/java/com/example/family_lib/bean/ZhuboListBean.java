/*
 * Holds one entry of a user list as a bean mapped by Gson, which FamilyUserAdapter shows through
 * avatar, nickname and identity. The getters and setters for id, showId, nickname, avatar,
 * birthday, signature, monthDuration and city turn null into an empty string. The remaining String
 * fields and all Integer fields pass null through. Fields without a SerializedName annotation map
 * to JSON keys equal to their field names under Gson's default naming.
 */
package com.example.family_lib.bean;

import com.google.gson.annotations.SerializedName;

public class ZhuboListBean {

    @SerializedName("id")
    private String id;
    @SerializedName("showId")
    private String showId;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("avatar")
    private String avatar;
    /**
     * Integer wrappers like this one can be null. Unboxing null into an int throws
     * NullPointerException, so callers must check for null before arithmetic or comparison with an
     * int.
     */
    @SerializedName("sex")
    private Integer sex;
    @SerializedName("birthday")
    private String birthday;
    @SerializedName("signature")
    private String signature;
    @SerializedName("age")
    private Integer age;
    @SerializedName("monthDuration")
    private String monthDuration;
    @SerializedName("incomePlaceNum")
    private Integer incomePlaceNum;
    @SerializedName("incomeMonthNum")
    private Integer incomeMonthNum;
    private String monthIntegralNum;
    /**
     * A primitive int, so it reads 0 unless set. FamilyUserAdapter shows the owner label only for
     * 1.
     */
    private int identity;
    /**
     * This field and the other unannotated amount strings below have no null-to-empty handling in
     * their accessors.
     */
    private String inboxMum;
    private String allDiamondNum;
    private String allWithdrawNum;
    private String monthDirectDuration;
    @SerializedName("charmLevel")
    private Integer charmLevel;
    @SerializedName("wealthLevel")
    private Integer wealthLevel;
    @SerializedName("city")
    private String city;

    @SerializedName("inviteNum")
    private Integer inviteNum;

    /**
     * A nullable Integer with no default, so its getter returns null when no value was set.
     */
    @SerializedName("applyStatus")
    private Integer applyStatus;

    public Integer getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(Integer applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getId() {
        // An entry with no id reads as an empty string, not null, so isEmpty and equality checks
        // on the result need no null guard.
        return id == null ? "" : id;
    }

    public void setId(String id) {
        // The setter normalizes null as well. Gson deserialization writes fields directly, though,
        // so the field can still hold null, and the getter covers that case.
        this.id = id == null ? "" : id;
    }

    public String getShowId() {
        return showId == null ? "" : showId;
    }

    public void setShowId(String showId) {
        this.showId = showId == null ? "" : showId;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname == null ? "" : nickname;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar == null ? "" : avatar;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday == null ? "" : birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday == null ? "" : birthday;
    }

    public String getSignature() {
        return signature == null ? "" : signature;
    }

    public void setSignature(String signature) {
        this.signature = signature == null ? "" : signature;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public String getMonthDuration() {
        return monthDuration == null ? "" : monthDuration;
    }

    public void setMonthDuration(String monthDuration) {
        this.monthDuration = monthDuration == null ? "" : monthDuration;
    }

    public Integer getIncomePlaceNum() {
        return incomePlaceNum;
    }

    public void setIncomePlaceNum(Integer incomePlaceNum) {
        this.incomePlaceNum = incomePlaceNum;
    }

    public Integer getIncomeMonthNum() {
        return incomeMonthNum;
    }

    public void setIncomeMonthNum(Integer incomeMonthNum) {
        this.incomeMonthNum = incomeMonthNum;
    }

    /**
     * Returns 0 when identity was never set, which FamilyUserAdapter treats like any other
     * non-owner value.
     */
    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public String getInboxMum() {
        // Returns null when no value was set, unlike the normalized string getters above.
        return inboxMum;
    }

    public void setInboxMum(String inboxMum) {
        this.inboxMum = inboxMum;
    }

    public String getAllDiamondNum() {
        return allDiamondNum;
    }

    public void setAllDiamondNum(String allDiamondNum) {
        this.allDiamondNum = allDiamondNum;
    }


    public String getMonthIntegralNum() {
        return monthIntegralNum;
    }

    public void setMonthIntegralNum(String monthIntegralNum) {
        this.monthIntegralNum = monthIntegralNum;
    }

    public String getMonthDirectDuration() {
        return monthDirectDuration;
    }

    public void setMonthDirectDuration(String monthDirectDuration) {
        this.monthDirectDuration = monthDirectDuration;
    }

    public Integer getCharmLevel() {
        return charmLevel;
    }

    public void setCharmLevel(Integer charmLevel) {
        this.charmLevel = charmLevel;
    }

    public Integer getWealthLevel() {
        return wealthLevel;
    }

    public void setWealthLevel(Integer wealthLevel) {
        this.wealthLevel = wealthLevel;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public void setCity(String city) {
        this.city = city == null ? "" : city;
    }

    public String getAllWithdrawNum() {
        // Like the other unannotated amount getters, this returns the stored string unchanged,
        // including null.
        return allWithdrawNum;
    }

    public void setAllWithdrawNum(String allWithdrawNum) {
        this.allWithdrawNum = allWithdrawNum;
    }

    public Integer getInviteNum() {
        // May be null, like the other Integer getters, so it needs the same check before it is
        // unboxed.
        return inviteNum;
    }

    public void setInviteNum(Integer inviteNum) {
        this.inviteNum = inviteNum;
    }
}
