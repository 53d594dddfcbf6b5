/*
 * Describes one seat in a PK as parsed by Gson: the seated user, the PK and room ids, team and
 * status fields, gift totals, and a list of gift contributors for that seat. Each contributor is a
 * DirectGiftContributorVOList element, a single record despite its name. Every accessor passes
 * values through unchanged, so Strings and the list may be null when keys are absent.
 */
package com.ixvera.bean;

import java.util.List;

public class RoomPkSeatBean {

    /**
     * avatar and userAvatar are separate fields, each filled from its own JSON key.
     */
    private String avatar;
    private String createTime;
    private int delFlag;
    private String directId;
    /**
     * giftValue, totalGiftValue and totalNum are Strings, so callers comparing or summing them
     * must parse them first.
     */
    private String giftValue;
    private String id;
    private int isMagnify;
    private String microphone;
    private String pkId;
    private String pkStatus;
    private String pkWinId;
    private String positionId;
    /**
     * userSex is exposed as getSex and setSex, but Gson still binds it from the "userSex" key.
     */
    private int userSex;
    /**
     * teamSign is an int with no range check, so any value in the payload is kept as is.
     */
    private int teamSign;
    private String totalGiftValue;
    private String totalNum;
    private String updateTime;
    private String userAvatar;
    private String userId;
    private String userName;
    /**
     * Holds the per-seat contributors; it is null when the key is missing, and the getter hands
     * back this same list reference.
     */
    private List<DirectGiftContributorVOList> directGiftContributorVOList;

    public String getAvatar() {
        return avatar;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public List<DirectGiftContributorVOList> getDirectGiftContributorVOList() {
        return directGiftContributorVOList;
    }

    public String getDirectId() {
        return directId;
    }

    public String getGiftValue() {
        return giftValue;
    }

    public String getId() {
        return id;
    }

    public int getIsMagnify() {
        return isMagnify;
    }

    public String getMicrophone() {
        return microphone;
    }

    public String getPkId() {
        return pkId;
    }

    public String getPkStatus() {
        return pkStatus;
    }

    public String getPkWinId() {
        return pkWinId;
    }

    public String getPositionId() {
        return positionId;
    }

    /**
     * Reads userSex; the accessor name leaves out the "user" prefix.
     */
    public int getSex() {
        return userSex;
    }

    public int getTeamSign() {
        return teamSign;
    }

    public String getTotalGiftValue() {
        return totalGiftValue;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public String getUpdateTime() {
        return updateTime;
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


    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    /**
     * Stores the given list reference without copying, so later changes by the caller show
     * through.
     */
    public void setDirectGiftContributorVOList(List<DirectGiftContributorVOList> directGiftContributorVOList) {
        this.directGiftContributorVOList = directGiftContributorVOList;
    }

    public void setDirectId(String directId) {
        this.directId = directId;
    }

    public void setGiftValue(String giftValue) {
        this.giftValue = giftValue;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsMagnify(int isMagnify) {
        this.isMagnify = isMagnify;
    }

    public void setMicrophone(String microphone) {
        this.microphone = microphone;
    }

    public void setPkId(String pkId) {
        this.pkId = pkId;
    }

    public void setPkStatus(String pkStatus) {
        this.pkStatus = pkStatus;
    }

    public void setPkWinId(String pkWinId) {
        this.pkWinId = pkWinId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setSex(int userSex) {
        this.userSex = userSex;
    }

    public void setTeamSign(int teamSign) {
        this.teamSign = teamSign;
    }

    public void setTotalGiftValue(String totalGiftValue) {
        this.totalGiftValue = totalGiftValue;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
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

    /**
     * Non-static inner class, so constructing one in code needs a RoomPkSeatBean instance, as in
     * seat.new DirectGiftContributorVOList(). Each instance is one contributor, not a list.
     */
    public class DirectGiftContributorVOList {

        private String age;
        private String avatar;
        /**
         * isBoundMysterious and age are Strings while rank and sex are ints, so callers compare
         * them with different types.
         */
        private String isBoundMysterious;
        private String nickname;
        /**
         * rank is an int and stays 0 when the key is absent.
         */
        private int rank;
        private int sex;
        /**
         * totalNum here is the contributor's own String value, separate from the seat-level
         * totalNum.
         */
        private String totalNum;
        private String userId;

        public String getAge() {
            return age;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getIsBoundMysterious() {
            return isBoundMysterious;
        }

        public String getNickname() {
            return nickname;
        }

        public int getRank() {
            return rank;
        }

        public int getSex() {
            return sex;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public String getUserId() {
            return userId;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setIsBoundMysterious(String isBoundMysterious) {
            this.isBoundMysterious = isBoundMysterious;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }

        /**
         * Setters in this class store values as given, null included.
         */
        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
