/*
 * Holds one family entry from the union list endpoint, with plain getters and setters and no
 * validation. Most counters and amounts are kept as strings and passed through unparsed. Only
 * isJoin and userStatus are ints, so both read 0 on a fresh instance. FamilyAdapter reads id,
 * avatar, name, showId, anchorNum, intro, linkman, isJoin and userStatus to bind a row. The search
 * screen reads id for join requests and navigation, and rewrites userStatus after a join succeeds.
 */
package com.example.family_lib.bean;

public class FamilyInfoBean {
    /**
     * FamilyAdapter shows this through string concatenation, so it is displayed exactly as
     * received rather than parsed as a number.
     */
    private String anchorNum;
    private String avatar;
    private String contactWay;
    private String createTime;
    private String dayIncomeNum;
    private String dayPointNum;
    private String delFlag;
    private String directNum;
    /**
     * Key of the entry. It is sent as unionId when applying to join and passed on as mFamilyId
     * when the entry is opened. FamilyAdapter skips binding when it is empty.
     */
    private String id;
    private String incomeRatio;
    private String integralNum;
    private String intro;
    /**
     * A value of 0 hides the join button in FamilyAdapter. Any other value shows it, styled by
     * userStatus.
     */
    private int isJoin;
    private String linkman;
    private String monthIncomeNum;
    private String name;
    private String pointNum;
    private String quarteIncomeNum;
    private String refusalCause;
    /**
     * Shown after an ID prefix in the row, apart from id, which is the value requests use.
     */
    private String showId;
    private String status;
    private String unPointNum;
    private String unSendPointNum;
    private String userId;
    private String userNum;
    /**
     * The search screen sends a join request only for 0, and sets 1 itself once the request
     * succeeds. FamilyAdapter gives 1 and 2 the same grey style but different text.
     */
    private int userStatus;//0默认，1申请中，2已加入
    private String weekIncomeNum;
    private String weekPointNum;
    private String yearIncomeNum;

    public String getAnchorNum() {
        return anchorNum;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContactWay() {
        return contactWay;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDayIncomeNum() {
        return dayIncomeNum;
    }

    public String getDayPointNum() {
        return dayPointNum;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getDirectNum() {
        return directNum;
    }

    public String getId() {
        return id;
    }

    public String getIncomeRatio() {
        return incomeRatio;
    }

    public String getIntegralNum() {
        return integralNum;
    }

    public String getIntro() {
        return intro;
    }

    public int getIsJoin() {
        return isJoin;
    }

    public String getLinkman() {
        return linkman;
    }

    public String getMonthIncomeNum() {
        return monthIncomeNum;
    }

    public String getName() {
        return name;
    }

    public String getPointNum() {
        return pointNum;
    }

    public String getQuarteIncomeNum() {
        return quarteIncomeNum;
    }

    public String getRefusalCause() {
        return refusalCause;
    }

    public String getShowId() {
        return showId;
    }

    public String getStatus() {
        return status;
    }

    public String getUnPointNum() {
        return unPointNum;
    }

    public String getUnSendPointNum() {
        return unSendPointNum;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserNum() {
        return userNum;
    }

    /**
     * Read both by the child-click handler and by the adapter, so a change here affects the button
     * label and also whether taps send requests.
     */
    public int getUserStatus() {
        return userStatus;
    }

    public String getWeekIncomeNum() {
        return weekIncomeNum;
    }

    public String getWeekPointNum() {
        return weekPointNum;
    }

    public String getYearIncomeNum() {
        return yearIncomeNum;
    }

    public void setAnchorNum(String anchorNum) {
        this.anchorNum = anchorNum;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContactWay(String contactWay) {
        this.contactWay = contactWay;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDayIncomeNum(String dayIncomeNum) {
        this.dayIncomeNum = dayIncomeNum;
    }

    public void setDayPointNum(String dayPointNum) {
        this.dayPointNum = dayPointNum;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setDirectNum(String directNum) {
        this.directNum = directNum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIncomeRatio(String incomeRatio) {
        this.incomeRatio = incomeRatio;
    }

    public void setIntegralNum(String integralNum) {
        this.integralNum = integralNum;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIsJoin(int isJoin) {
        this.isJoin = isJoin;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public void setMonthIncomeNum(String monthIncomeNum) {
        this.monthIncomeNum = monthIncomeNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPointNum(String pointNum) {
        this.pointNum = pointNum;
    }

    public void setQuarteIncomeNum(String quarteIncomeNum) {
        this.quarteIncomeNum = quarteIncomeNum;
    }

    public void setRefusalCause(String refusalCause) {
        this.refusalCause = refusalCause;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUnPointNum(String unPointNum) {
        this.unPointNum = unPointNum;
    }

    public void setUnSendPointNum(String unSendPointNum) {
        this.unSendPointNum = unSendPointNum;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }

    /**
     * Changes the entry held by the adapter in place. The row redraws only after the adapter is
     * notified, as the search screen does with notifyItemChanged.
     */
    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public void setWeekIncomeNum(String weekIncomeNum) {
        this.weekIncomeNum = weekIncomeNum;
    }

    public void setWeekPointNum(String weekPointNum) {
        this.weekPointNum = weekPointNum;
    }

    public void setYearIncomeNum(String yearIncomeNum) {
        this.yearIncomeNum = yearIncomeNum;
    }
}
