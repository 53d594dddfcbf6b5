/*
 * Holds one page of relationship records as parsed from a server reply: a status code, a message,
 * the list of Rows and a total count. Rows carries both sides of a relationship, my user and the
 * other user, along with its level, image and remaining days, plus charm and consumption levels.
 * Every member is a plain getter or setter with no checks, so null lists, null strings and
 * out-of-range numbers pass through unchanged to callers.
 */
package com.ixvera.room.app;

import java.util.List;

public class HisRelationshipBean  {
    private int code;
    private String msg;
    /**
     * Kept separate from total below; this class does not keep rows.size() and total in step.
     */
    private List<Rows> rows;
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
     * Non-static inner class, so creating a Rows with new needs an enclosing HisRelationshipBean
     * instance (outer.new Rows()).
     */
    public class Rows {
        private String id;//关系ID
        private String relationId;//关系等级
        private String relationName;//关系等级名称
        private String relationImage;//关系等级图片
        /**
         * Whole days as an int; no range is enforced here, so zero or negative values are stored
         * as given.
         */
        private int remainingDays;//关系剩余天数
        /**
         * Stored as a String, not a number; read and written only through getRelationRoseNum and
         * setRelationRoseNum, whose names differ from this field.
         */
        private String integralNum;//升级需要玫瑰钻石数量
        /**
         * Raw int with no validation; callers compare it against 0 or 1 themselves.
         */
        private int isDefault;//是否为我的默认关系  0-否  1-是
        private String charmImage;//魅力等级图片
        private int charmLevel;//魅力等级
        /**
         * Plain int read and written like charmLevel, with no range check.
         */
        private int consumeLevel;
        private String consumeImage;//消费等级图片
        private String userId;//我的用户ID
        private String userName;
        private String userAvatar;
        private String toUserId;//对方用户ID
        private String toUserName;
        private String toUserAvatar;

        /**
         * Both times stay as the server's strings; nothing in this class parses them or checks
         * their format.
         */
        private String createTime;//结拜时间
        private String endTime;//结拜到期时间

        public String getCharmImage() {
            return charmImage;
        }

        public int getCharmLevel() {
            return charmLevel;
        }

        public String getConsumeImage() {
            return consumeImage;
        }

        public int getConsumeLevel() {
            return consumeLevel;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getId() {
            return id;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public String getRelationId() {
            return relationId;
        }

        public String getRelationImage() {
            return relationImage;
        }

        public String getRelationName() {
            return relationName;
        }

        /**
         * Returns integralNum; this is the only getter for that field, and there is no
         * getIntegralNum.
         */
        public String getRelationRoseNum() {
            return integralNum;
        }

        public int getRemainingDays() {
            return remainingDays;
        }

        public String getToUserAvatar() {
            return toUserAvatar;
        }

        public String getToUserId() {
            return toUserId;
        }

        public String getToUserName() {
            return toUserName;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setCharmImage(String charmImage) {
            this.charmImage = charmImage;
        }

        public void setCharmLevel(int charmLevel) {
            this.charmLevel = charmLevel;
        }

        public void setConsumeImage(String consumeImage) {
            this.consumeImage = consumeImage;
        }

        public void setConsumeLevel(int consumeLevel) {
            this.consumeLevel = consumeLevel;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public void setRelationId(String relationId) {
            this.relationId = relationId;
        }

        public void setRelationImage(String relationImage) {
            this.relationImage = relationImage;
        }

        public void setRelationName(String relationName) {
            this.relationName = relationName;
        }

        /**
         * Writes integralNum; the parameter keeps the field's name while the method uses the
         * rose-number name.
         */
        public void setRelationRoseNum(String integralNum) {
            this.integralNum = integralNum;
        }

        public void setRemainingDays(int remainingDays) {
            this.remainingDays = remainingDays;
        }

        public void setToUserAvatar(String toUserAvatar) {
            this.toUserAvatar = toUserAvatar;
        }

        public void setToUserId(String toUserId) {
            this.toUserId = toUserId;
        }

        public void setToUserName(String toUserName) {
            this.toUserName = toUserName;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
