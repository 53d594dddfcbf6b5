/*
 * Holds a flat record of user profile, location, counter, level and flag values, every one stored
 * as a String behind a plain getter and setter with no logic, checks or conversion. Values come
 * out exactly as they were set. Counts, coordinates and flag-like fields therefore reach callers
 * as text that they must parse themselves, and a field never set reads as null.
 */
package com.ixvera.dome.settings.bean;

/**
 * Only the implicit no-argument constructor exists, so a new instance starts with every field null
 * and is filled one field at a time through the setters.
 */
public class UserImproveBean {
    /**
     * The all-time totals are separate fields from charmValue and wealthValue. Nothing in this
     * class keeps them consistent with each other.
     */
    private String allCharmValue;
    private String allWealthValue;
    private String baseInfo;
    private String charmId;
    private String charmLevel;
    private String charmValue;
    /**
     * City, county and province names, and detailedAddress, are independent strings. No combined
     * address is built here.
     */
    private String cityName;
    private String coinCount;
    private String countyName;
    private String createTime;
    /**
     * The day, week and month counters are text. A value of "0" and a null, never-set value stay
     * distinguishable.
     */
    private String dayCharmNum;
    private String dayConsumeNum;
    private String detailedAddress;
    private String diamondCount;
    private String dimensionality;
    private String directId;
    private String directType;
    private String fanCount;
    private String fanGroupId;
    private String fansReadTime;
    private String firstCharmId;
    private String firstWealthId;
    private String followCount;
    private String friendInfo;
    private String id;
    private String inviteReadTime;
    /**
     * Every is-prefixed field is a String, not a boolean. Callers must compare the text
     * themselves, because this class offers no boolean view.
     */
    private String isCertificate;
    private String isCp;
    private String isDw;
    private String isEff;
    private String isFull;
    private String isGuard;
    private String isLwEff;
    private String isOnline;
    private String isRcEff;
    private String isYung;
    private String labelId;
    private String longitude;
    private String monthCharmNum;
    private String monthConsumeNum;
    private String provinceName;
    private String sysReadTime;
    private String teenagerCode;
    private String unionId;
    private String unionStatus;
    private String unionType;
    private String wealthId;
    private String wealthLevel;
    private String wealthValue;
    private String weekCharmNum;
    private String weekConsumeNum;

    /**
     * The matching setter sits further down.
     */
    private String interestTagIds;

    public String getInterestTagIds() {
        return interestTagIds;
    }

    /**
     * The count is held as text like every other value.
     */
    private String intimateRelationshipCount;

    public String getIntimateRelationshipCount() {
        return intimateRelationshipCount;
    }

    public String getAllCharmValue() {
        return allCharmValue;
    }

    public String getAllWealthValue() {
        return allWealthValue;
    }

    public String getBaseInfo() {
        return baseInfo;
    }

    public String getCharmId() {
        return charmId;
    }

    public String getCharmLevel() {
        return charmLevel;
    }

    public String getCharmValue() {
        return charmValue;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCoinCount() {
        return coinCount;
    }

    public String getCountyName() {
        return countyName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDayCharmNum() {
        return dayCharmNum;
    }

    public String getDayConsumeNum() {
        return dayConsumeNum;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public String getDiamondCount() {
        return diamondCount;
    }

    public String getDimensionality() {
        return dimensionality;
    }

    public String getDirectId() {
        return directId;
    }

    public String getDirectType() {
        return directType;
    }

    public String getFanCount() {
        return fanCount;
    }

    public String getFanGroupId() {
        return fanGroupId;
    }

    public String getFansReadTime() {
        return fansReadTime;
    }

    public String getFirstCharmId() {
        return firstCharmId;
    }

    public String getFirstWealthId() {
        return firstWealthId;
    }

    public String getFollowCount() {
        return followCount;
    }

    public String getFriendInfo() {
        return friendInfo;
    }

    public String getId() {
        return id;
    }

    public String getInviteReadTime() {
        return inviteReadTime;
    }

    public String getIsCertificate() {
        return isCertificate;
    }

    public String getIsCp() {
        return isCp;
    }

    public String getIsDw() {
        return isDw;
    }

    public String getIsEff() {
        return isEff;
    }

    public String getIsFull() {
        return isFull;
    }

    public String getIsGuard() {
        return isGuard;
    }

    public String getIsLwEff() {
        return isLwEff;
    }

    public String getIsOnline() {
        return isOnline;
    }

    public String getIsRcEff() {
        return isRcEff;
    }

    public String getIsYung() {
        return isYung;
    }

    public String getLabelId() {
        return labelId;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMonthCharmNum() {
        return monthCharmNum;
    }

    public String getMonthConsumeNum() {
        return monthConsumeNum;
    }

    public String getProvinceName() {
        return provinceName;
    }

    /**
     * These two setters sit among the getters but behave like the rest, a plain assignment with no
     * checks.
     */
    public void setInterestTagIds(String s) {
        this.interestTagIds = s;
    }

    public void setIntimateRelationshipCount(String s) {
        this.intimateRelationshipCount = s;
    }

    public String getSysReadTime() {
        return sysReadTime;
    }

    public String getTeenagerCode() {
        return teenagerCode;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getUnionStatus() {
        return unionStatus;
    }

    public String getUnionType() {
        return unionType;
    }

    public String getWealthId() {
        return wealthId;
    }

    public String getWealthLevel() {
        return wealthLevel;
    }

    public String getWealthValue() {
        return wealthValue;
    }

    public String getWeekCharmNum() {
        return weekCharmNum;
    }

    public String getWeekConsumeNum() {
        return weekConsumeNum;
    }

    /**
     * From here on each setter stores its argument as given. Passing null clears the value, and an
     * empty string is stored as empty.
     */
    public void setAllCharmValue(String allCharmValue) {
        this.allCharmValue = allCharmValue;
    }

    public void setAllWealthValue(String allWealthValue) {
        this.allWealthValue = allWealthValue;
    }

    public void setBaseInfo(String baseInfo) {
        this.baseInfo = baseInfo;
    }

    public void setCharmId(String charmId) {
        this.charmId = charmId;
    }

    public void setCharmLevel(String charmLevel) {
        this.charmLevel = charmLevel;
    }

    public void setCharmValue(String charmValue) {
        this.charmValue = charmValue;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCoinCount(String coinCount) {
        this.coinCount = coinCount;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDayCharmNum(String dayCharmNum) {
        this.dayCharmNum = dayCharmNum;
    }

    public void setDayConsumeNum(String dayConsumeNum) {
        this.dayConsumeNum = dayConsumeNum;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    public void setDiamondCount(String diamondCount) {
        this.diamondCount = diamondCount;
    }

    public void setDimensionality(String dimensionality) {
        this.dimensionality = dimensionality;
    }

    public void setDirectId(String directId) {
        this.directId = directId;
    }

    public void setDirectType(String directType) {
        this.directType = directType;
    }

    public void setFanCount(String fanCount) {
        this.fanCount = fanCount;
    }

    public void setFanGroupId(String fanGroupId) {
        this.fanGroupId = fanGroupId;
    }

    public void setFansReadTime(String fansReadTime) {
        this.fansReadTime = fansReadTime;
    }

    public void setFirstCharmId(String firstCharmId) {
        this.firstCharmId = firstCharmId;
    }

    public void setFirstWealthId(String firstWealthId) {
        this.firstWealthId = firstWealthId;
    }

    public void setFollowCount(String followCount) {
        this.followCount = followCount;
    }

    public void setFriendInfo(String friendInfo) {
        this.friendInfo = friendInfo;
    }

    /**
     * No equals or hashCode is defined, so two instances with the same id are still distinct
     * objects in collections.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setInviteReadTime(String inviteReadTime) {
        this.inviteReadTime = inviteReadTime;
    }

    public void setIsCertificate(String isCertificate) {
        this.isCertificate = isCertificate;
    }

    public void setIsCp(String isCp) {
        this.isCp = isCp;
    }

    public void setIsDw(String isDw) {
        this.isDw = isDw;
    }

    public void setIsEff(String isEff) {
        this.isEff = isEff;
    }

    public void setIsFull(String isFull) {
        this.isFull = isFull;
    }

    public void setIsGuard(String isGuard) {
        this.isGuard = isGuard;
    }

    public void setIsLwEff(String isLwEff) {
        this.isLwEff = isLwEff;
    }

    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
    }

    public void setIsRcEff(String isRcEff) {
        this.isRcEff = isRcEff;
    }

    public void setIsYung(String isYung) {
        this.isYung = isYung;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    /**
     * The coordinate is kept as raw text. A non-numeric string is accepted here and only fails
     * when a caller parses it.
     */
    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMonthCharmNum(String monthCharmNum) {
        this.monthCharmNum = monthCharmNum;
    }

    public void setMonthConsumeNum(String monthConsumeNum) {
        this.monthConsumeNum = monthConsumeNum;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setSysReadTime(String sysReadTime) {
        this.sysReadTime = sysReadTime;
    }

    /**
     * teenagerCode is stored verbatim, with no format or length check.
     */
    public void setTeenagerCode(String teenagerCode) {
        this.teenagerCode = teenagerCode;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setUnionStatus(String unionStatus) {
        this.unionStatus = unionStatus;
    }

    public void setUnionType(String unionType) {
        this.unionType = unionType;
    }

    public void setWealthId(String wealthId) {
        this.wealthId = wealthId;
    }

    public void setWealthLevel(String wealthLevel) {
        this.wealthLevel = wealthLevel;
    }

    public void setWealthValue(String wealthValue) {
        this.wealthValue = wealthValue;
    }

    public void setWeekCharmNum(String weekCharmNum) {
        this.weekCharmNum = weekCharmNum;
    }

    /**
     * The last setter. Like the others it does no trimming or validation.
     */
    public void setWeekConsumeNum(String weekConsumeNum) {
        this.weekConsumeNum = weekConsumeNum;
    }
}
