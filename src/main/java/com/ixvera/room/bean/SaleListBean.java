/*
 * Holds a paged list response with a status code, message, total count and a list of rows. Each
 * row bundles a gift entry, a second max-prefixed gift entry, user ids and relation fields. All
 * accessors copy single fields with no conversion. The user-name field is exposed only through the
 * pat-prefixed accessors, and the isBoundMysterious flag is stored but not consulted by any getter
 * here.
 */
package com.ixvera.room.bean;

import java.util.List;

public class SaleListBean {
    private int code;
    private String msg;
    /**
     * Left null if never set, so callers that iterate it need their own null check.
     */
    private List<Rows> rows;
    /**
     * Not computed from rows, so it may differ from the size of the list in one response.
     */
    private int total;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<Rows> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRows(List<Rows> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Static nested, so rows can be created without an enclosing SaleListBean, unlike the inner
     * Rows of RoomRoseDetailsBean.
     */
    public static class Rows {
        private int auctionMaxNum;
        private String createBy;
        private String createTime;
        private String dayId;
        private int delFlag;
        private String directId;
        private String giftId;
        /**
         * giftPrice is a String while maxGiftPrice is an int, so comparing the two first needs
         * giftPrice parsed, and Integer.parseInt throws NumberFormatException on null or
         * non-numeric text.
         */
        private String giftPrice;
        private String goodsImage;
        private String goodsImageEffects;
        private String goodsName;
        private String id;
        /**
         * The max-prefixed fields form a second full gift record (id, price, name, image, effects)
         * that parallels giftId, giftPrice, goodsName, goodsImage and goodsImageEffects; nothing
         * here links or compares the two.
         */
        private String maxGiftId;
        private int maxGiftPrice;
        private String maxGoodsImage;
        private String maxGoodsImageEffects;
        private String maxGoodsName;
        private int patDayNum;
        /**
         * patUserId and userPatId are separate fields with their own accessors, so setting one
         * never updates the other.
         */
        private String patUserId;
        private String relationId;
        private String relationName;
        private int status;
        private String updateBy;
        private String updateTime;
        private String userId;
        /**
         * Read and written only by getPatUserName and setPatUserName; there is no getUserName or
         * setUserName, so code that needs this name must use the pat-prefixed pair.
         */
        private String userName;
        private String userPatId;
        /**
         * Defaults to "0"; unlike RoomRoseDetailsBean.Rows, no getter here changes its output
         * based on this flag, so callers must check it themselves.
         */
        private String isBoundMysterious = "0";
        public int getAuctionMaxNum() {
            return auctionMaxNum;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDayId() {
            return dayId;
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

        public String getGiftPrice() {
            return giftPrice;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public String getGoodsImageEffects() {
            return goodsImageEffects;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getId() {
            return id;
        }

        public String getIsBoundMysterious() {
            return isBoundMysterious;
        }

        public String getMaxGiftId() {
            return maxGiftId;
        }

        public int getMaxGiftPrice() {
            return maxGiftPrice;
        }

        public String getMaxGoodsImage() {
            return maxGoodsImage;
        }

        public String getMaxGoodsImageEffects() {
            return maxGoodsImageEffects;
        }

        public String getMaxGoodsName() {
            return maxGoodsName;
        }

        public int getPatDayNum() {
            return patDayNum;
        }

        public String getPatUserId() {
            return patUserId;
        }

        /**
         * Returns the userName field as stored, with no placeholder substitution whatever
         * isBoundMysterious holds.
         */
        public String getPatUserName() {
            return userName;
        }

        public String getRelationId() {
            return relationId;
        }

        public String getRelationName() {
            return relationName;
        }

        public int getStatus() {
            return status;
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

        public String getUserPatId() {
            return userPatId;
        }

        public void setAuctionMaxNum(int auctionMaxNum) {
            this.auctionMaxNum = auctionMaxNum;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDayId(String dayId) {
            this.dayId = dayId;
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

        public void setGiftPrice(String giftPrice) {
            this.giftPrice = giftPrice;
        }

        public void setGoodsImage(String goodsImage) {
            this.goodsImage = goodsImage;
        }

        public void setGoodsImageEffects(String goodsImageEffects) {
            this.goodsImageEffects = goodsImageEffects;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsBoundMysterious(String isBoundMysterious) {
            this.isBoundMysterious = isBoundMysterious;
        }

        public void setMaxGiftId(String maxGiftId) {
            this.maxGiftId = maxGiftId;
        }

        public void setMaxGiftPrice(int maxGiftPrice) {
            this.maxGiftPrice = maxGiftPrice;
        }

        public void setMaxGoodsImage(String maxGoodsImage) {
            this.maxGoodsImage = maxGoodsImage;
        }

        public void setMaxGoodsImageEffects(String maxGoodsImageEffects) {
            this.maxGoodsImageEffects = maxGoodsImageEffects;
        }

        public void setMaxGoodsName(String maxGoodsName) {
            this.maxGoodsName = maxGoodsName;
        }

        public void setPatDayNum(int patDayNum) {
            this.patDayNum = patDayNum;
        }

        public void setPatUserId(String patUserId) {
            this.patUserId = patUserId;
        }

        /**
         * Writes the userName field; the parameter is named after the field rather than the
         * method, but both refer to the same single value.
         */
        public void setPatUserName(String userName) {
            this.userName = userName;
        }

        public void setRelationId(String relationId) {
            this.relationId = relationId;
        }

        public void setRelationName(String relationName) {
            this.relationName = relationName;
        }

        public void setStatus(int status) {
            this.status = status;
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

        public void setUserPatId(String userPatId) {
            this.userPatId = userPatId;
        }
    }
}
