/*
 * Describes one live room in a listing, with its title, cover, counts, password flag, distance and
 * the users joined on mic, mapped from JSON by Gson. Most getters turn a null field into an empty
 * string and most setters store an empty string instead of null, so callers can use those values
 * without a null check. avatar, directStatus, directTypeTitle, isWheat, nickName, pkStatus and
 * popularityNumStr skip that guard and can return null. The nested WheatUserList type holds each
 * mic user and guards all four of its fields the same way.
 */
package com.ixvera.room.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HomeLivePeopleBean {
    /**
     * age has no SerializedName, so Gson matches it by the field name itself, as it does for the
     * other unannotated fields.
     */
    private String age;
    @SerializedName("announcement")
    private String announcement; // 描述
    @SerializedName("avatar")
    private String avatar; // 头像
    @SerializedName("createTime")
    private String createTime; // 创建时间
    private String directStatus; // 直播状态
    @SerializedName("directTypeId")
    private String directTypeId; // 类型id
    private String directTypeTitle; // 直播间类型
    @SerializedName("goldNum")
    private String goldNum; // 当前贡献榜金额
    @SerializedName("headsImages")
    private String headsImages; // 贡献榜榜单
    @SerializedName("hotNum")
    private String hotNum; // 当前热度
    @SerializedName("id")
    private String id; // 直播间id
    @SerializedName("image")
    private String image; // 封面图片
    @SerializedName("isPassword")
    private String isPassword; // 是否有密码
    private String isWheat; // 当前是否连麦状态
    @SerializedName("juli")
    private String juli; // 距离
    @SerializedName("likeNum")
    private String likeNum; // 当前点赞数量
    private String nickName; // 昵称
    @SerializedName("onlineNumber")
    private String onlineNumber; // 当前在室人数
    private String pkStatus; // 当前PK状态
    private String popularityNumStr; // 当前热度string
    private String province; // 直播间省份
    @SerializedName("sex")
    private String sex; // 性别
    @SerializedName("showId")
    private String showId; // id
    @SerializedName("title")
    private String title; // 直播间名字
    @SerializedName("wheatUserList")
    private List<WheatUserList> wheatUserList;  // 连麦信息

    /**
     * A null list yields a fresh empty ArrayList on each call; items added to that returned list
     * are not kept, because the field stays null until setWheatUserList runs.
     */
    public List<WheatUserList> getWheatUserList() {
        return wheatUserList == null ? new ArrayList<>() : wheatUserList;
    }

    /**
     * Turns null into "", so an absent age reads as an empty string rather than failing on the
     * caller's side.
     */
    public String getAge() {
        return age == null ? "" : age;
    }

    public String getAnnouncement() {
        return announcement == null ? "" : announcement;
    }

    /**
     * Returns null when unset, unlike getAnnouncement and most other getters, so callers must
     * check before using it.
     */
    public String getAvatar() {
        return avatar;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getDirectStatus() {
        return directStatus;
    }

    public String getDirectTypeId() {
        return directTypeId == null ? "" : directTypeId;
    }

    public String getDirectTypeTitle() {
        return directTypeTitle;
    }

    public String getGoldNum() {
        return goldNum == null ? "" : goldNum;
    }

    public String getHeadsImages() {
        return headsImages == null ? "" : headsImages;
    }

    public String getHotNum() {
        return hotNum == null ? "" : hotNum;
    }

    /**
     * Both id and showId are guarded; an empty result means the JSON lacked the key or carried
     * null, not a real id.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public String getImage() {
        return image == null ? "" : image;
    }

    public String getIsPassword() {
        return isPassword == null ? "" : isPassword;
    }

    /**
     * Unguarded: returns null when the key is absent, whereas getIsPassword returns "".
     */
    public String getIsWheat() {
        return isWheat;
    }

    /**
     * Distance as sent, in text form with no unit conversion; "" when absent.
     */
    public String getJuli() {
        return juli == null ? "" : juli;
    }

    public String getLikeNum() {
        return likeNum == null ? "" : likeNum;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOnlineNumber() {
        return onlineNumber == null ? "" : onlineNumber;
    }

    public String getPkStatus() {
        return pkStatus;
    }

    public String getPopularityNumStr() {
        return popularityNumStr;
    }

    public String getProvince() {
        return province == null ? "" : province;
    }

    public String getSex() {
        return sex == null ? "" : sex;
    }

    public String getShowId() {
        return showId == null ? "" : showId;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    /**
     * Gson writes fields directly and never calls setters, so this null-to-empty mapping covers
     * only code that calls setAge; the matching getter guard covers JSON-filled values too.
     */
    public void setAge(String age) {
        this.age = age == null ? "" : age;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement == null ? "" : announcement;
    }

    /**
     * Stores null as null, so getAvatar can still return null after this call.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime == null ? "" : createTime;
    }

    public void setDirectStatus(String directStatus) {
        this.directStatus = directStatus;
    }

    public void setDirectTypeId(String directTypeId) {
        this.directTypeId = directTypeId == null ? "" : directTypeId;
    }

    public void setDirectTypeTitle(String directTypeTitle) {
        this.directTypeTitle = directTypeTitle;
    }

    public void setGoldNum(String goldNum) {
        this.goldNum = goldNum == null ? "" : goldNum;
    }

    public void setHeadsImages(String headsImages) {
        this.headsImages = headsImages == null ? "" : headsImages;
    }

    public void setHotNum(String hotNum) {
        this.hotNum = hotNum == null ? "" : hotNum;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public void setImage(String image) {
        this.image = image == null ? "" : image;
    }

    public void setIsPassword(String isPassword) {
        this.isPassword = isPassword == null ? "" : isPassword;
    }

    public void setIsWheat(String isWheat) {
        this.isWheat = isWheat;
    }

    public void setJuli(String juli) {
        this.juli = juli == null ? "" : juli;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum == null ? "" : likeNum;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOnlineNumber(String onlineNumber) {
        this.onlineNumber = onlineNumber == null ? "" : onlineNumber;
    }

    public void setPkStatus(String pkStatus) {
        this.pkStatus = pkStatus;
    }

    public void setPopularityNumStr(String popularityNumStr) {
        this.popularityNumStr = popularityNumStr;
    }

    public void setProvince(String province) {
        this.province = province == null ? "" : province;
    }

    public void setSex(String sex) {
        this.sex = sex == null ? "" : sex;
    }

    public void setShowId(String showId) {
        this.showId = showId == null ? "" : showId;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    /**
     * Stores the list as given, null included; getWheatUserList then hands back an empty list in
     * place of null.
     */
    public void setWheatUserList(List<WheatUserList> wheatUserList) {
        this.wheatUserList = wheatUserList;
    }

    /**
     * One user on mic in the room; every getter returns "" for a null field and every setter
     * stores "" for null, so this type never exposes null through its getters.
     */
    public static class WheatUserList {
        @SerializedName("avatar")
        private String avatar; // 头像
        @SerializedName("directId")
        private String directId;    // 房间Id
        @SerializedName("id")
        private String id;  // 用户id
        @SerializedName("nickname")
        private String nickname; // 昵称

        public String getAvatar() {
            return avatar == null ? "" : avatar;
        }

        public String getDirectId() {
            return directId == null ? "" : directId;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getNickname() {
            return nickname == null ? "" : nickname;
        }

        /**
         * Because a null argument becomes "", calling setAvatar(null) and then getAvatar() returns
         * "", the same as for an avatar that was never set.
         */
        public void setAvatar(String avatar) {
            this.avatar = avatar == null ? "" : avatar;
        }

        public void setDirectId(String directId) {
            this.directId = directId == null ? "" : directId;
        }

        public void setId(String id) {
            this.id = id == null ? "" : id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname == null ? "" : nickname;
        }
    }
}
