/*
 * Holds one user entry as parsed by Gson, with profile fields plus online, live and direct-room
 * fields. The @SerializedName annotations pin each JSON key to the field's own name, and the
 * unannotated fields are matched by field name as well. Getters for the annotated profile fields
 * and for liveStatus turn null into "". dataDirectTypeName, isOnline, lastOnlineTimeStr,
 * liveTypeId and wheatNum come back as stored and may be null.
 */
package com.ixvera.bean;

import com.google.gson.annotations.SerializedName;

public class HomeProvicePeopleBean {
    @SerializedName("age")
    private String age;
    @SerializedName("avatar")
    private String avatar;
    private String dataDirectTypeName;
    @SerializedName("directId")
    private String directId;
    @SerializedName("homeProvince")
    private String homeProvince;
    /**
     * Read and written through getOnlineStatus and setOnlineStatus. The JSON key Gson matches is
     * still "isOnline", the field name, not the accessor name.
     */
    private String isOnline;
    private String lastOnlineTimeStr;
    private String liveStatus;
    private String liveTypeId;
    @SerializedName("nickname")
    private String nickname;
    /**
     * sex is a primitive int, so a payload without the key leaves it at 0 rather than null.
     */
    private int sex;
    @SerializedName("showId")
    private String showId;
    @SerializedName("signature")
    private String signature;
    @SerializedName("userId")
    private String userId;
    private String wheatNum;

    public String getAge() {
        return age == null ? "" : age;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    /**
     * Returns the raw field with no null mapping, so callers must handle null.
     */
    public String getDataDirectTypeName() {
        return this.dataDirectTypeName;
    }

    public String getDirectId() {
        return directId == null ? "" : directId;
    }

    public String getHomeProvince() {
        return homeProvince == null ? "" : homeProvince;
    }

    public String getLastOnlineTimeStr() {
        return this.lastOnlineTimeStr;
    }

    /**
     * liveStatus is the only unannotated field whose getter and setter map null to "".
     */
    public String getLiveStatus() {
        return this.liveStatus == null ? "" : this.liveStatus;
    }

    public String getLiveTypeId() {
        return this.liveTypeId;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    /**
     * The accessor name differs from its field; renaming either side does not change the JSON key.
     */
    public String getOnlineStatus() {
        return this.isOnline;
    }

    public int getSex() {
        return sex;
    }

    public String getShowId() {
        return showId == null ? "" : showId;
    }

    public String getSignature() {
        return signature == null ? "" : signature;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public String getWheatNum() {
        return this.wheatNum;
    }

    /**
     * Setters for the null-safe fields store "" in place of null, matching their getters.
     */
    public void setAge(String age) {
        this.age = age == null ? "" : age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar == null ? "" : avatar;
    }

    /**
     * This setter and those for lastOnlineTimeStr, liveTypeId, isOnline and wheatNum store the
     * argument unchanged, null included.
     */
    public void setDataDirectTypeName(String dataDirectTypeName) {
        this.dataDirectTypeName = dataDirectTypeName;
    }

    public void setDirectId(String directId) {
        this.directId = directId == null ? "" : directId;
    }

    public void setHomeProvince(String homeProvince) {
        this.homeProvince = homeProvince == null ? "" : homeProvince;
    }

    public void setLastOnlineTimeStr(String lastOnlineTimeStr) {
        this.lastOnlineTimeStr = lastOnlineTimeStr;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus == null ? "" : liveStatus;
    }

    public void setLiveTypeId(String liveTypeId) {
        this.liveTypeId = liveTypeId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname == null ? "" : nickname;
    }

    public void setOnlineStatus(String isOnline) {
        this.isOnline = isOnline;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setShowId(String showId) {
        this.showId = showId == null ? "" : showId;
    }

    public void setSignature(String signature) {
        this.signature = signature == null ? "" : signature;
    }

    public void setUserId(String userId) {
        this.userId = userId == null ? "" : userId;
    }

    public void setWheatNum(String wheatNum) {
        this.wheatNum = wheatNum;
    }
}
