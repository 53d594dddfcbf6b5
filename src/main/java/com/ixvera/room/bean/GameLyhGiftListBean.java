/*
 * Holds one gift entry mapped by Gson, each SerializedName matching its field name so the JSON
 * keys stay fixed even if a Java field is renamed. All twelve values are Strings that the class
 * only stores and returns, with no parsing or null handling.
 */
package com.ixvera.room.bean;

import com.google.gson.annotations.SerializedName;

public class GameLyhGiftListBean {
    /**
     * bl is kept exactly as the JSON key spells it; the annotation, not the Java name, decides
     * which key fills it.
     */
    @SerializedName("bl") private String bl;
    @SerializedName("createTime") private String createTime;
    @SerializedName("delFlag") private String delFlag;
    @SerializedName("duration") private String duration;
    @SerializedName("finishingSort") private String finishingSort;
    @SerializedName("finishingType") private String finishingType;
    @SerializedName("id") private String id;
    @SerializedName("image") private String image;
    @SerializedName("imageEffects") private String imageEffects;
    @SerializedName("name") private String name;
    /**
     * Price arrives as text; a key missing from the JSON leaves it null, so callers parse and
     * null-check it before using it as a number.
     */
    @SerializedName("price") private String price;
    /**
     * Sorting on this String compares text, so "10" orders before "9"; parse it to a number to
     * sort numerically.
     */
    @SerializedName("sort") private String sort;

    public String getBl() {
        return bl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDelFlag() {
        return delFlag;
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

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getImageEffects() {
        return imageEffects;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getSort() {
        return sort;
    }

    public void setBl(String bl) {
        this.bl = bl;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageEffects(String imageEffects) {
        this.imageEffects = imageEffects;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
