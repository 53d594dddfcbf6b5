/*
 * Holds one wealth-level record as plain mutable fields with getters and setters and no logic,
 * plus a list of EquitieListBean entries for that level. WealthLevelAdapter reads only image,
 * title and isUnlock from those entries to draw its rows; the outer fields are exposed for other
 * callers. Unset ints read 0 and unset references read null.
 */
package com.ixvera.frame.ui.mine.bean;

import java.util.List;

/**
 * Describe：财富等级详情
 */
public class WealthDetailsBean {

    /**
     * Declared as Object, unlike the String createTime on EquitieListBean, so whatever is assigned
     * comes back unchanged and callers must check its runtime type before using it.
     */
    private Object createTime;
    private int delFlag;
    /**
     * None of these ints is range-checked here, and no relation between minMum, maxMum and
     * gapMaxMum is enforced; each is returned exactly as set.
     */
    private int friendPositionNum;
    private int gapMaxMum;
    private String id;
    /**
     * Not read by WealthLevelAdapter, which loads each entry's own image.
     */
    private String image;
    private int level;
    private int maxMum;
    private int minMum;
    private String name;
    private String nextName;
    private String parentId;
    private int wealthNum;
    /**
     * Entries bound by WealthLevelAdapter; null until set.
     */
    private List<EquitieListBean> equitieList;

    public Object getCreateTime() {
        return createTime;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public int getFriendPositionNum() {
        return friendPositionNum;
    }

    public int getGapMaxMum() {
        return gapMaxMum;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getLevel() {
        return level;
    }

    public int getMaxMum() {
        return maxMum;
    }

    public int getMinMum() {
        return minMum;
    }

    public String getName() {
        return name;
    }

    public String getNextName() {
        return nextName;
    }

    public String getParentId() {
        return parentId;
    }

    public int getWealthNum() {
        return wealthNum;
    }

    /**
     * Returns the held list itself, so edits made through it change this bean.
     */
    public List<EquitieListBean> getEquitieList() {
        return equitieList;
    }

    /**
     * Accepts any object, including null.
     */
    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public void setFriendPositionNum(int friendPositionNum) {
        this.friendPositionNum = friendPositionNum;
    }

    public void setGapMaxMum(int gapMaxMum) {
        this.gapMaxMum = gapMaxMum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMaxMum(int maxMum) {
        this.maxMum = maxMum;
    }

    public void setMinMum(int minMum) {
        this.minMum = minMum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNextName(String nextName) {
        this.nextName = nextName;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setWealthNum(int wealthNum) {
        this.wealthNum = wealthNum;
    }

    /**
     * Keeps the caller's list reference without copying it.
     */
    public void setEquitieList(List<EquitieListBean> equitieList) {
        this.equitieList = equitieList;
    }

    /**
     * One equity entry of a level; WealthLevelAdapter reads only its image, title and isUnlock.
     */
    public static class EquitieListBean {

        /**
         * Not read by the shown adapter; WealthLevelAdapter uses image instead.
         */
        private String boundImage;
        private String boundImageEffects;
        private String colorTone;
        private String createTime;
        private int delFlag;
        /**
         * Typed as Object, so its content is returned exactly as assigned and needs a runtime type
         * check before use.
         */
        private Object detail;
        private int duration;
        private int equityType;
        private String goodsIds;
        private int goodsType;
        private String id;
        /**
         * Loaded by WealthLevelAdapter through ImageLoader without a placeholder.
         */
        private String image;
        /**
         * 1 is shown as unlocked; 0, the default, and every other value are shown as locked.
         */
        private int isUnlock;
        private String message;
        private String resourceId;
        private int sort;
        /**
         * Set as the tv_wealth_title text.
         */
        private String title;
        private int type;

        public String getBoundImage() {
            return boundImage;
        }

        public String getBoundImageEffects() {
            return boundImageEffects;
        }

        public String getColorTone() {
            return colorTone;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getDelFlag() {
            return delFlag;
        }

        public Object getDetail() {
            return detail;
        }

        public int getDuration() {
            return duration;
        }

        public int getEquityType() {
            return equityType;
        }

        public String getGoodsIds() {
            return goodsIds;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public int getIsUnlock() {
            return isUnlock;
        }

        public String getMessage() {
            return message;
        }

        public String getResourceId() {
            return resourceId;
        }

        public int getSort() {
            return sort;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setBoundImage(String boundImage) {
            this.boundImage = boundImage;
        }

        public void setBoundImageEffects(String boundImageEffects) {
            this.boundImageEffects = boundImageEffects;
        }

        public void setColorTone(String colorTone) {
            this.colorTone = colorTone;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDelFlag(int delFlag) {
            this.delFlag = delFlag;
        }

        public void setDetail(Object detail) {
            this.detail = detail;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setEquityType(int equityType) {
            this.equityType = equityType;
        }

        public void setGoodsIds(String goodsIds) {
            this.goodsIds = goodsIds;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        /**
         * Updates only the stored value; a displayed row changes after the adapter rebinds it.
         */
        public void setIsUnlock(int isUnlock) {
            this.isUnlock = isUnlock;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
