/*
 * Holds one result entry mapped by Gson: the same gift fields as GameLyhGiftListBean plus num and
 * totalPrice, each bound to an identically spelled JSON key. All values are Strings passed through
 * unchanged; nothing is parsed, defaulted or checked, so any key absent from the JSON leaves its
 * field null.
 */
package com.ixvera.room.bean;

import com.google.gson.annotations.SerializedName;

public class GameLyhResultBean {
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
     * A count kept as text; callers parse it and should read null as the key being absent, not as
     * zero.
     */
    @SerializedName("num") private String num;
    /**
     * Same text form as in GameLyhGiftListBean, so the same parsing and null handling applies.
     */
    @SerializedName("price") private String price;
    /**
     * Text comparison applies here too: "10" sorts before "2" unless parsed first.
     */
    @SerializedName("sort") private String sort;
    /**
     * Stored exactly as received and never computed from num and price; with num "3" and price
     * "10" this holds whatever the JSON sent, which need not be "30".
     */
    @SerializedName("totalPrice") private String totalPrice;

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

    public String getNum() {
        return num;
    }

    public String getPrice() {
        return price;
    }

    public String getSort() {
        return sort;
    }

    public String getTotalPrice() {
        return totalPrice;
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

    public void setNum(String num) {
        this.num = num;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }
}
