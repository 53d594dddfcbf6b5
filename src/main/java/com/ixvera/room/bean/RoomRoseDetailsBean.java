/*
 * Holds a paged list response: a status code and message, the rows of the current page and a total
 * count, where each row describes one goods donation together with the donor's profile. The only
 * logic is in the row's user-name getter, which hides the stored name behind a fixed placeholder
 * when the isBoundMysterious flag is "1".
 */
package com.ixvera.room.bean;

import java.util.List;

public class RoomRoseDetailsBean {
    private int code;
    private String msg;
    /**
     * May be null when rows were never set or set to null; nothing here replaces it with an empty
     * list.
     */
    private List<Rows> rows;
    /**
     * Kept separately from rows and never derived from rows.size(), so the two can differ.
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
     * A non-static inner class, so each Rows instance is tied to an enclosing RoomRoseDetailsBean
     * and must be created as outer.new Rows() when built by hand.
     */
    public class Rows {
        private String createTime;
        private String donateAmount;
        private String goodsId;
        private String goodsImage;
        private String goodsName;
        private int goodsNum;
        private String userAge;
        private String userAvatar;
        private String userName;
        private String userProvince;
        private int userSex;
        /**
         * Defaults to "0", so a row built without this value returns the real user name.
         */
        private String isBoundMysterious = "0";
        public String getUserName() {
            // Only the exact string "1" switches to the fixed placeholder "神秘人"; "0", null or any
            // other value returns userName. For example, flag "1" with userName "Ann" yields the
            // placeholder, while flag "0" yields "Ann".
            return "1".equals(isBoundMysterious) ? "神秘人" : userName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDonateAmount() {
            return donateAmount;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public String getIsBoundMysterious() {
            return isBoundMysterious;
        }

        public String getUserAge() {
            return userAge;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getUserProvince() {
            return userProvince;
        }

        public int getUserSex() {
            return userSex;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDonateAmount(String donateAmount) {
            this.donateAmount = donateAmount;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsImage(String goodsImage) {
            this.goodsImage = goodsImage;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public void setIsBoundMysterious(String isBoundMysterious) {
            this.isBoundMysterious = isBoundMysterious;
        }

        public void setUserAge(String userAge) {
            this.userAge = userAge;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserProvince(String userProvince) {
            this.userProvince = userProvince;
        }

        public void setUserSex(int userSex) {
            this.userSex = userSex;
        }
    }
}
