/*
 * Holds one record with ids, a goods reference, counts, a remaining time, a status and a raw JSON
 * text field, all stored as Strings through plain getters and setters.
 */
package com.ixvera.room.bean;

public class StarLightBean {
    private String createTime;
    /**
     * Holds JSON as unparsed text; nothing here reads or validates it, so any structure inside
     * must be parsed by the caller.
     */
    private String dataJson;
    private String directId;
    private String goodsId;
    /**
     * goodsNum, num, remainingTime and status look numeric but are typed String, so arithmetic or
     * comparison needs parsing by the caller, which must allow for null or non-numeric text.
     */
    private String goodsNum;
    private String id;
    private String num;
    private String remainingTime;
    private String status;
    private String userId;

    public String getCreateTime() {
        return createTime;
    }

    public String getDataJson() {
        return dataJson;
    }

    public String getDirectId() {
        return directId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public String getId() {
        return id;
    }

    public String getNum() {
        return num;
    }

    public String getRemainingTime() {
        return remainingTime;
    }

    public String getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDataJson(String dataJson) {
        this.dataJson = dataJson;
    }

    public void setDirectId(String directId) {
        this.directId = directId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setRemainingTime(String remainingTime) {
        this.remainingTime = remainingTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
