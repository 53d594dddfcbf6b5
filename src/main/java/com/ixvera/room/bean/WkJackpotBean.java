/*
 * Holds one record decoded from JSON by Gson, with each @SerializedName key mapped to the field of
 * the same name and every value kept as a String. Gson fills the private fields by reflection, so
 * the getters and setters only give plain access to code that reads a record or builds one by
 * hand. No field is checked, parsed or defaulted. A key missing from the JSON leaves its field
 * null, and a numeric value arrives as its text.
 */
package com.ixvera.room.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Every field is a String, even where the value reads as a number or a flag, so callers must
 * null-check and parse it themselves before any arithmetic or comparison.
 */
public class WkJackpotBean {

    /**
     * Each field names its JSON key explicitly. Renaming a field still decodes as long as its
     * annotation stays, but changing the annotation string silently leaves that field null on
     * decoding.
     */
    @SerializedName("bl")
    private String bl;
    @SerializedName("name")
    private String name;
    @SerializedName("id")
    private String id;
    @SerializedName("image")
    private String image;
    /**
     * price and totalPrice are separate keys with no relation enforced here; nothing computes
     * totalPrice from price and num.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("charmNum")
    private String charmNum;
    @SerializedName("giftType")
    private String giftType;
    @SerializedName("status")
    private String status;
    @SerializedName("peerageId")
    private String peerageId;
    @SerializedName("imageEffects")
    private String imageEffects;
    @SerializedName("createBy")
    private String createBy;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("delFlag")
    private String delFlag;
    @SerializedName("dressType")
    private String dressType;
    @SerializedName("duration")
    private String duration;
    @SerializedName("finishingSort")
    private String finishingSort;
    @SerializedName("finishingType")
    private String finishingType;
    /**
     * isBb, isCycle and isDiy hold the received text as is, so a literal-first check such as
     * "x".equals(getIsBb()) stays null-safe where getIsBb().equals(...) would throw on a missing
     * key.
     */
    @SerializedName("isBb")
    private String isBb;
    @SerializedName("isCycle")
    private String isCycle;
    @SerializedName("isDiy")
    private String isDiy;
    @SerializedName("namingName")
    private String namingName;
    @SerializedName("num")
    private String num;
    @SerializedName("showId")
    private String showId;
    @SerializedName("sort")
    private String sort;
    @SerializedName("totalPrice")
    private String totalPrice;
    @SerializedName("type")
    private String type;
    @SerializedName("updateBy")
    private String updateBy;
    @SerializedName("updateTime")
    private String updateTime;
    /**
     * wishMaxNum, like the other count-like fields, is neither bounded nor validated here.
     */
    @SerializedName("wishMaxNum")
    private String wishMaxNum;


    /**
     * Getters return the stored reference unchanged, which is null whenever the JSON lacked the
     * key.
     */
    public String getBl() {
        return bl;
    }

    public String getCharmNum() {
        return charmNum;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getDressType() {
        return dressType;
    }

    public String getDuration() {
        return duration;
    }

    public String getFinishingSort() {
        return finishingSort;
    }

    public String getFinishingType() {
        return finishingType;
    }

    public String getGiftType() {
        return giftType;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getImageEffects() {
        return imageEffects;
    }

    public String getIsBb() {
        return isBb;
    }

    public String getIsCycle() {
        return isCycle;
    }

    public String getIsDiy() {
        return isDiy;
    }

    public String getName() {
        return name;
    }

    public String getNamingName() {
        return namingName;
    }

    public String getNum() {
        return num;
    }

    public String getPeerageId() {
        return peerageId;
    }

    /**
     * Returns the price text as decoded. Parsing it with Integer.parseInt or new BigDecimal throws
     * on null or non-numeric text, so guard before converting.
     */
    public String getPrice() {
        return price;
    }

    public String getShowId() {
        return showId;
    }

    public String getSort() {
        return sort;
    }

    public String getStatus() {
        return status;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getType() {
        return type;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getWishMaxNum() {
        return wishMaxNum;
    }

    /**
     * Setters store the argument as given, null included, and never touch any other field.
     */
    public void setBl(String bl) {
        this.bl = bl;
    }

    public void setCharmNum(String charmNum) {
        this.charmNum = charmNum;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setDressType(String dressType) {
        this.dressType = dressType;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setFinishingSort(String finishingSort) {
        this.finishingSort = finishingSort;
    }

    public void setFinishingType(String finishingType) {
        this.finishingType = finishingType;
    }

    public void setGiftType(String giftType) {
        this.giftType = giftType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageEffects(String imageEffects) {
        this.imageEffects = imageEffects;
    }

    public void setIsBb(String isBb) {
        this.isBb = isBb;
    }

    public void setIsCycle(String isCycle) {
        this.isCycle = isCycle;
    }

    public void setIsDiy(String isDiy) {
        this.isDiy = isDiy;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNamingName(String namingName) {
        this.namingName = namingName;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setPeerageId(String peerageId) {
        this.peerageId = peerageId;
    }

    /**
     * Changing price here leaves totalPrice as it was; the two values are independent.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Like every setter here, this one serves hand-built instances, since Gson writes fields
     * directly and does not call setters when decoding.
     */
    public void setWishMaxNum(String wishMaxNum) {
        this.wishMaxNum = wishMaxNum;
    }
}
