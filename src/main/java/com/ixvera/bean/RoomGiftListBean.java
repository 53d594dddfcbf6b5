/*
 * Holds a list response of gift records: a status code and message, a total count as received, and
 * the rows themselves. Gson fills every field by name. Nothing here maps null to a default, so
 * getRows and all String getters may return null when a key is absent. RecordsBean describes one
 * gift row and adds a number counter and a selection flag that callers can change in place.
 */
package com.ixvera.bean;

import java.util.List;

public class RoomGiftListBean {

    /**
     * code and msg are stored exactly as received; nothing in this class inspects them.
     */
    private int code;
    private String msg;
    /**
     * total is held separately and is not derived from rows.size(), so the two can differ, for
     * example total 45 with 20 rows.
     */
    private int total;
    /**
     * rows stays null if the key is absent, so check it before iterating.
     */
    private List<RecordsBean> rows;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the field itself, not a copy, so changes to the returned list show up in this bean.
     */
    public List<RecordsBean> getRows() {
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

    /**
     * Stores the given list reference as is, without copying.
     */
    public void setRows(List<RecordsBean> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * RecordsBean is a non-static inner class, so creating one in code needs an enclosing
     * instance, as in response.new RecordsBean().
     */
    public class RecordsBean {
        /**
         * number starts at 0, which is also the int default, so it reads 0 until setNumber or a
         * matching "number" key changes it.
         */
        private int number = 0;
        private String goodsName;

        /**
         * charmNum, cpDays and grade are ints, while goodsNum, goodsPrice and price are Strings.
         * Callers that treat the String ones as numbers must parse them first.
         */
        private int charmNum;
        private int cpDays;
        private String createBy;
        private String createTime;
        private int delFlag;
        private int duration;
        private int genreType;
        private String goodsImage;
        private String goodsNum;
        private String goodsPrice;
        private int grade;
        private String id;
        private String image;
        private String imageEffects;
        private String isMicGift;
        /**
         * isUnlocked holds an int while isMicGift holds a String despite the similar names, so
         * equality checks must use the matching type.
         */
        private int isUnlocked;
        private String kindId;
        private String lottoGoodsId;
        private int lottoGoodsNum;
        private int lottoGoodsProb;
        private String loveGiftMark;
        private String name;
        private String price;
        private String relationId;
        /**
         * The boolean field is named isSelect and its accessors are isSelect() and setSelect().
         * Gson still matches the JSON key "isSelect".
         */
        private boolean isSelect;
        private int sort;
        /**
         * tabSort is a String, so sorting by it compares text, where "10" comes before "9". The
         * int sort field compares numerically.
         */
        private String tabId;
        private String tabSort;
        private String type;
        private String updateBy;
        private String updateTime;

        public int getCharmNum() {
            return charmNum;
        }

        public int getCpDays() {
            return cpDays;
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

        public int getGenreType() {
            return genreType;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public int getGrade() {
            return grade;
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

        public String getIsMicGift() {
            return isMicGift;
        }

        public int getIsUnlocked() {
            return isUnlocked;
        }

        public String getKindId() {
            return kindId;
        }

        public String getLottoGoodsId() {
            return lottoGoodsId;
        }

        public int getLottoGoodsNum() {
            return lottoGoodsNum;
        }

        public int getLottoGoodsProb() {
            return lottoGoodsProb;
        }

        public String getLoveGiftMark() {
            return loveGiftMark;
        }

        public String getName() {
            return name;
        }

        public int getNumber() {
            return number;
        }

        public String getPrice() {
            return price;
        }

        public String getRelationId() {
            return relationId;
        }

        public int getSort() {
            return sort;
        }

        public String getTabId() {
            return tabId;
        }

        public String getTabSort() {
            return tabSort;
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

        /**
         * The method shares the field's name, so a call reads the flag directly.
         */
        public boolean isSelect() {
            return isSelect;
        }

        /**
         * Setters throughout RecordsBean store values as given, null included, with no range or
         * format checks.
         */
        public void setCharmNum(int charmNum) {
            this.charmNum = charmNum;
        }

        public void setCpDays(int cpDays) {
            this.cpDays = cpDays;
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

        public void setGenreType(int genreType) {
            this.genreType = genreType;
        }

        public void setGoodsImage(String goodsImage) {
            this.goodsImage = goodsImage;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsNum(String goodsNum) {
            this.goodsNum = goodsNum;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public void setGrade(int grade) {
            this.grade = grade;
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

        public void setIsMicGift(String isMicGift) {
            this.isMicGift = isMicGift;
        }

        public void setIsUnlocked(int isUnlocked) {
            this.isUnlocked = isUnlocked;
        }

        public void setKindId(String kindId) {
            this.kindId = kindId;
        }

        public void setLottoGoodsId(String lottoGoodsId) {
            this.lottoGoodsId = lottoGoodsId;
        }

        public void setLottoGoodsNum(int lottoGoodsNum) {
            this.lottoGoodsNum = lottoGoodsNum;
        }

        public void setLottoGoodsProb(int lottoGoodsProb) {
            this.lottoGoodsProb = lottoGoodsProb;
        }

        public void setLoveGiftMark(String loveGiftMark) {
            this.loveGiftMark = loveGiftMark;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Overwrites number with no range check, so negative values are stored as given.
         */
        public void setNumber(int number) {
            this.number = number;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setRelationId(String relationId) {
            this.relationId = relationId;
        }

        /**
         * Writes isSelect; it is the only setter whose name drops the field's "is" prefix.
         */
        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setTabId(String tabId) {
            this.tabId = tabId;
        }

        public void setTabSort(String tabSort) {
            this.tabSort = tabSort;
        }

        /**
         * type is a String in this class, so callers compare it as text rather than as a number.
         */
        public void setType(String type) {
            this.type = type;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
