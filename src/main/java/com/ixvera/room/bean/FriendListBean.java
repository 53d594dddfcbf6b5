/*
 * Carries one user's profile for a friend list: account and contact details, charm and consumption
 * figures, location, payment-account names and profile text. Each value sits behind a plain getter
 * and setter with no validation and no derived values. It extends the pinyin index base bean so
 * instances can be placed in the index-bar list component, overrides that base class's getTarget
 * hook, and is Comparable with other instances of itself. Every String field starts as null and
 * every int field as 0 until a setter or some populating code assigns it.
 */
package com.ixvera.room.bean;

import com.tencent.qcloud.tuikit.tuicontact.component.indexlib.indexbar.bean.BaseIndexPinyinBean;

public class FriendListBean extends BaseIndexPinyinBean implements Comparable<FriendListBean> {
    /**
     * One of only two int fields, with sex; an unset age reads as 0, so a caller cannot tell a
     * real 0 from a missing value.
     */
    private int age;
    private String alipayCode;
    private String alipayName;
    private String backImg;
    private String birthday;
    private String charmImage;
    private String charmLevel;
    /**
     * Charm and consumption figures, including the day, week, month and curve variants and
     * diamondNum, are kept as Strings; code that does arithmetic on them must parse them first and
     * handle null or non-numeric text itself.
     */
    private String charmNum;
    private String chatDirectId;
    private String cid;
    private String consumeImage;
    private String consumeLevel;
    private String consumeNum;
    private String createBy;
    private String createTime;
    private String curveCharmNum;
    private String dayCharmNum;
    private String dayConsumeNum;
    /**
     * delFlag is a String here, while GiftListBean keeps its delFlag as an int, so comparisons
     * must match the type of the bean in hand.
     */
    private String delFlag;
    private String diamondNum;
    private String directTypeId;
    private String homeCity;
    private String homeProvince;
    private String id;
    private String isRegister;
    private String mobile;
    /**
     * mobileEncrypt and mobile are set independently; nothing here derives one from the other or
     * keeps them in step.
     */
    private String mobileEncrypt;
    private String monthCharmNum;
    private String monthConsumeNum;
    /**
     * onlineStatus, isRegister, realNameStatus and shutType are String codes; this class defines
     * no allowed values, so callers compare against whatever text the source sends.
     */
    private String onlineStatus;
    private String password;
    private String province;
    private String realNameStatus;
    private String salt;
    /**
     * Stored as an int code; nothing here restricts its range, so any int passes through setSex
     * unchanged.
     */
    private int sex;
    private String showId;
    private String shutTime;
    private String shutType;
    private String signature;
    private String starSign;
    private String interestTagIds;
    private String updateBy;
    private String updateTime;
    /**
     * No getUserAvatar or setUserAvatar exists; this field is reached only through getAvatar and
     * setAvatar, so bean-property tools see it as avatar.
     */
    private String userAvatar;
    private String userId;
    /**
     * Reached only through getNickname and setNickname; there is no separate nickname field, so
     * both accessors share this storage.
     */
    private String userName;
    private String wechatCode;
    private String wechatName;
    private String weekCharmNum;
    private String weekConsumeNum;

    public int getAge() {
        return age;
    }

    public String getAlipayCode() {
        return alipayCode;
    }

    public String getAlipayName() {
        return alipayName;
    }

    /**
     * Returns userAvatar unchanged, including null when it was never set.
     */
    public String   getAvatar() {
        return userAvatar;
    }

    public String getBackImg() {
        return backImg;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCharmImage() {
        return charmImage;
    }

    public String getCharmLevel() {
        return charmLevel;
    }

    public String getCharmNum() {
        return charmNum;
    }

    public String getChatDirectId() {
        return chatDirectId;
    }

    public String getCid() {
        return cid;
    }

    public String getConsumeImage() {
        return consumeImage;
    }

    public String getConsumeLevel() {
        return consumeLevel;
    }

    public String getConsumeNum() {
        return consumeNum;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCurveCharmNum() {
        return curveCharmNum;
    }

    public String getDayCharmNum() {
        return dayCharmNum;
    }

    public String getDayConsumeNum() {
        return dayConsumeNum;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getDiamondNum() {
        return diamondNum;
    }

    public String getDirectTypeId() {
        return directTypeId;
    }

    public String getHomeCity() {
        return homeCity;
    }

    public String getHomeProvince() {
        return homeProvince;
    }

    public String getId() {
        return id;
    }

    public String getIsRegister() {
        return isRegister;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMobileEncrypt() {
        return mobileEncrypt;
    }

    public String getMonthCharmNum() {
        return monthCharmNum;
    }

    public String getMonthConsumeNum() {
        return monthConsumeNum;
    }

    /**
     * Returns userName, so whatever setNickname last stored comes back here: setNickname("A")
     * followed by getNickname() gives "A".
     */
    public String getNickname() {
        return userName;
    }

    public String getOnlineStatus() {
        return onlineStatus;
    }

    public String getPassword() {
        return password;
    }

    public String getProvince() {
        return province;
    }

    public String getRealNameStatus() {
        return realNameStatus;
    }

    public String getSalt() {
        return salt;
    }

    /**
     * Returns the raw int; 0 means either that code or never assigned, since nothing sets a
     * different default.
     */
    public int getSex() {
        return sex;
    }

    public String getShowId() {
        return showId;
    }

    public String getShutTime() {
        return shutTime;
    }

    public String getShutType() {
        return shutType;
    }

    public String getSignature() {
        return signature;
    }

    public String getStarSign() {
        return starSign;
    }

    public String getInterestTagIds() {
        return interestTagIds;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getWechatCode() {
        return wechatCode;
    }

    public String getWechatName() {
        return wechatName;
    }

    public String getWeekCharmNum() {
        return weekCharmNum;
    }

    public String getWeekConsumeNum() {
        return weekConsumeNum;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAlipayCode(String alipayCode) {
        this.alipayCode = alipayCode;
    }

    public void setAlipayName(String alipayName) {
        this.alipayName = alipayName;
    }

    /**
     * Writes userAvatar, not a field called avatar; passing null clears it.
     */
    public void setAvatar(String avatar) {
        this.userAvatar = avatar;
    }

    public void setBackImg(String backImg) {
        this.backImg = backImg;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCharmImage(String charmImage) {
        this.charmImage = charmImage;
    }

    public void setCharmLevel(String charmLevel) {
        this.charmLevel = charmLevel;
    }

    public void setCharmNum(String charmNum) {
        this.charmNum = charmNum;
    }

    public void setChatDirectId(String chatDirectId) {
        this.chatDirectId = chatDirectId;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setConsumeImage(String consumeImage) {
        this.consumeImage = consumeImage;
    }

    public void setConsumeLevel(String consumeLevel) {
        this.consumeLevel = consumeLevel;
    }

    public void setConsumeNum(String consumeNum) {
        this.consumeNum = consumeNum;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCurveCharmNum(String curveCharmNum) {
        this.curveCharmNum = curveCharmNum;
    }

    public void setDayCharmNum(String dayCharmNum) {
        this.dayCharmNum = dayCharmNum;
    }

    public void setDayConsumeNum(String dayConsumeNum) {
        this.dayConsumeNum = dayConsumeNum;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setDiamondNum(String diamondNum) {
        this.diamondNum = diamondNum;
    }

    public void setDirectTypeId(String directTypeId) {
        this.directTypeId = directTypeId;
    }

    public void setHomeCity(String homeCity) {
        this.homeCity = homeCity;
    }

    public void setHomeProvince(String homeProvince) {
        this.homeProvince = homeProvince;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsRegister(String isRegister) {
        this.isRegister = isRegister;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobileEncrypt(String mobileEncrypt) {
        this.mobileEncrypt = mobileEncrypt;
    }

    public void setMonthCharmNum(String monthCharmNum) {
        this.monthCharmNum = monthCharmNum;
    }

    public void setMonthConsumeNum(String monthConsumeNum) {
        this.monthConsumeNum = monthConsumeNum;
    }

    /**
     * Writes userName; a null argument is stored as is.
     */
    public void setNickname(String nickname) {
        this.userName = nickname;
    }

    public void setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRealNameStatus(String realNameStatus) {
        this.realNameStatus = realNameStatus;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public void setShutTime(String shutTime) {
        this.shutTime = shutTime;
    }

    public void setShutType(String shutType) {
        this.shutType = shutType;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setStarSign(String starSign) {
        this.starSign = starSign;
    }

    public void setInterestTagIds(String interestTagIds) {
        this.interestTagIds = interestTagIds;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWechatCode(String wechatCode) {
        this.wechatCode = wechatCode;
    }

    public void setWechatName(String wechatName) {
        this.wechatName = wechatName;
    }

    public void setWeekCharmNum(String weekCharmNum) {
        this.weekCharmNum = weekCharmNum;
    }

    public void setWeekConsumeNum(String weekConsumeNum) {
        this.weekConsumeNum = weekConsumeNum;
    }

    /**
     * Overrides the index base bean hook and gives the same empty string for every instance,
     * whatever userName or userId hold.
     */
    @Override
    public String getTarget() {
        return "";
    }

    /**
     * Reports every pair as equal, so a stable sort such as Collections.sort over these leaves the
     * list in its existing order.
     */
    @Override
    public int compareTo(FriendListBean friendListBean) {
        return 0;
    }
}
