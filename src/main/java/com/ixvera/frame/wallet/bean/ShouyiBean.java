/*
 * Holds one earnings detail entry: a message, a creation time, an inOut direction, an integralNum
 * amount string, several ids (giftId, luckyBoxId, showId, pkId, unionId and others), int counts
 * and a type code. WithdrawDetailsAdapter reads message, createTime, inOut and integralNum. The
 * other fields are stored without any logic.
 */
package com.ixvera.frame.wallet.bean;

/**
 * 收益明细bean
 */
public class ShouyiBean {

    private String createTime;
    private int delFlag;
    private String directId;
    private String giftId;
    private String giftName;
    /**
     * giftNum and luckyBoxNum are ints that read 0 until set, while the matching id and name
     * strings read null until set.
     */
    private int giftNum;
    private String id;
    /**
     * WithdrawDetailsAdapter treats -1 as outgoing and every other value, including the default 0,
     * as incoming.
     */
    private int inOut;
    /**
     * Kept as a String, so the amount is shown exactly as received ("12.50" stays "12.50"), and
     * any arithmetic needs parsing by the caller.
     */
    private String integralNum;
    private String luckyBoxId;
    private String luckyBoxName;
    private int luckyBoxNum;
    private String message;
    private String pkId;
    private String resourceId;
    private String showId;
    /**
     * An int code that this class stores without interpretation.
     */
    private int type;
    private String unionId;
    /**
     * Typed as Object, so it holds whatever value is assigned, unlike createTime, which is a
     * String. Callers must check its runtime type before use.
     */
    private Object updateTime;
    private String userId;

    /**
     * Accessors pass values straight through, so absent strings are null, in contrast to
     * MoneyToRoseBean.
     */
    public String getCreateTime() {
        return createTime;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public String getDirectId() {
        return directId;
    }

    public String getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public String getId() {
        return id;
    }

    public int getInOut() {
        return inOut;
    }

    public String getIntegralNum() {
        return integralNum;
    }

    public String getLuckyBoxId() {
        return luckyBoxId;
    }

    public String getLuckyBoxName() {
        return luckyBoxName;
    }

    public int getLuckyBoxNum() {
        return luckyBoxNum;
    }

    public String getMessage() {
        return message;
    }

    public String getPkId() {
        return pkId;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getShowId() {
        return showId;
    }

    public int getType() {
        return type;
    }

    public String getUnionId() {
        return unionId;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public void setDirectId(String directId) {
        this.directId = directId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInOut(int inOut) {
        this.inOut = inOut;
    }

    public void setIntegralNum(String integralNum) {
        this.integralNum = integralNum;
    }

    public void setLuckyBoxId(String luckyBoxId) {
        this.luckyBoxId = luckyBoxId;
    }

    public void setLuckyBoxName(String luckyBoxName) {
        this.luckyBoxName = luckyBoxName;
    }

    public void setLuckyBoxNum(int luckyBoxNum) {
        this.luckyBoxNum = luckyBoxNum;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPkId(String pkId) {
        this.pkId = pkId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
