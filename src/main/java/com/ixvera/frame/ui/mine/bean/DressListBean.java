/*
 * Holds one dress item as plain mutable fields with getters and setters and no logic; the nested
 * PriceListBean holds one purchasable duration option. The shown adapters read image, name, price
 * and isWear to draw rows, and DressPayAdapter lists the priceList entries and toggles their
 * isSelect flag. Unset ints read 0 and unset references read null, which the adapters treat as not
 * worn and as missing text or image.
 */
package com.ixvera.frame.ui.mine.bean;

import java.util.List;

/**
 * Describe: 装扮列表Bean
 */
public class DressListBean {

    private String charmNum;
    private int cpDay;
    private int cpGrade;
    private String createBy;
    private String createTime;
    private int delFlag;
    /**
     * Not read by the shown adapters; DressPayAdapter uses the duration on each PriceListBean
     * instead.
     */
    private int duration;
    private String endTime;
    private int giftType;
    private String id;
    /**
     * Passed to ImageLoader.loadNetImage by both dress adapters.
     */
    private String image;
    private String imageEffects;
    private int isBb;
    /**
     * MyDressEquityAdapter treats exactly 1 as worn; the default 0 and any other value mean not
     * worn.
     */
    private int isWear;
    private int isWorn;
    private String knapsackId;
    private String name;
    /**
     * Kept as a String and handed, with 0, to IxveRaTools.num2W by both dress adapters, so no
     * parsing happens in this class.
     */
    private String price;
    private String showId;
    private int sort;
    private int status;
    private int type;
    private String updateBy;
    private String updateTime;
    private int wishMaxNum;
    /**
     * Holds the price options that DressPayAdapter shows; null until set.
     */
    private List<PriceListBean> priceList;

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

    public int getDuration() {
        return duration;
    }

    public String getEndTime() {
        return endTime;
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

    public int getIsWear() {
        return isWear;
    }

    public int getIsWorn() {
        return isWorn;
    }

    public String getKnapsackId() {
        return knapsackId;
    }

    /**
     * Set as the tv_gift_name text in both dress adapters.
     */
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

    /**
     * Returns the held list itself, so changes made through it alter this bean.
     */
    public List<PriceListBean> getPriceList() {
        return priceList;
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

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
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

    /**
     * Only the stored value changes; a shown row reflects it after the adapter rebinds that row.
     */
    public void setIsWear(int isWear) {
        this.isWear = isWear;
    }

    public void setIsWorn(int isWorn) {
        this.isWorn = isWorn;
    }

    public void setKnapsackId(String knapsackId) {
        this.knapsackId = knapsackId;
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

    /**
     * Stores the caller's list reference without copying, so later edits to that list show through
     * getPriceList.
     */
    public void setPriceList(List<PriceListBean> priceList) {
        this.priceList = priceList;
    }

    /**
     * One duration option with a current and an original price, both kept as Strings and shown as
     * given by DressPayAdapter.
     */
    public static class PriceListBean {

        private String createBy;
        private String createTime;
        private int delFlag;
        /**
         * Shown with the 天 suffix by DressPayAdapter, so an unset value reads 0天.
         */
        private int duration;
        private String goodsId;
        private String id;
        /**
         * The only field the shown code writes: DressPayAdapter.setItemSelect flips it and
         * notifies the row. It defaults to false, so getItemSelect returns null until some item is
         * set.
         */
        private boolean isSelect;
        /**
         * Shown after 原价 with a strike-through; a null value would print as the text null.
         */
        private String oldPrice;
        private String price;
        private int sort;
        private String updateBy;
        private String updateTime;

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getDelFlag() {
            return delFlag;
        }

        public int getDuration() {
            return duration;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getId() {
            return id;
        }

        public String getOldPrice() {
            return oldPrice;
        }

        public String getPrice() {
            return price;
        }

        public int getSort() {
            return sort;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        /**
         * Read by both convert overloads and by getItemSelect, which returns the first item where
         * it is true.
         */
        public boolean isSelect() {
            return isSelect;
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

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOldPrice(String oldPrice) {
            this.oldPrice = oldPrice;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        /**
         * Changing this outside DressPayAdapter.setItemSelect leaves the shown row and
         * selectPosition stale until the row is rebound.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
