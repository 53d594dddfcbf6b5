/*
 * Describes one selectable gift, with its price, effect images, CP day and grade values, wish
 * limit and status codes, plus an isSelect flag that holds selection state. It carries no Gson
 * annotations, so any JSON mapping depends on the field names as written. Codes such as type,
 * giftType, status, delFlag and isBb are ints that default to 0, while price and charmNum stay
 * Strings.
 */
package com.ixvera.room.bean;

public class GiftListBean {
    private String charmNum;
    private int cpDay;
    private int cpGrade;
    private String createBy;
    private String createTime;
    /**
     * An int here, unlike the String delFlag in the other beans, so an unset value reads as 0.
     */
    private int delFlag;
    private int giftType;
    private String id;
    private String image;
    private String imageEffects;
    private int isBb;
    private String name;
    /**
     * Price is a String while sort and wishMaxNum are ints; compare prices only after parsing
     * them.
     */
    private String price;
    private String showId;
    /**
     * An int, so ordering by sort is numeric: 2 comes before 10, unlike the String sort in
     * GameLyhGiftListBean.
     */
    private int sort;
    private int status;
    private int type;
    private String updateBy;
    private String updateTime;
    /**
     * An unset value reads as 0.
     */
    private int wishMaxNum;
    /**
     * Defaults to false, so every freshly built instance starts unselected; only setSelect changes
     * it.
     */
    private boolean isSelect;

    /**
     * Named isSelect and setSelect, following the boolean property convention for a field already
     * called isSelect, so there is no getIsSelect.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getCharmNum() {
        return charmNum;
    }

    public int getCpDay() {
        return cpDay;
    }

    public int getCpGrade() {
        return cpGrade;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public int getGiftType() {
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

    public int getIsBb() {
        return isBb;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getShowId() {
        return showId;
    }

    public int getSort() {
        return sort;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getWishMaxNum() {
        return wishMaxNum;
    }

    public void setCharmNum(String charmNum) {
        this.charmNum = charmNum;
    }

    public void setCpDay(int cpDay) {
        this.cpDay = cpDay;
    }

    public void setCpGrade(int cpGrade) {
        this.cpGrade = cpGrade;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public void setGiftType(int giftType) {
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

    public void setIsBb(int isBb) {
        this.isBb = isBb;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setWishMaxNum(int wishMaxNum) {
        this.wishMaxNum = wishMaxNum;
    }
}
