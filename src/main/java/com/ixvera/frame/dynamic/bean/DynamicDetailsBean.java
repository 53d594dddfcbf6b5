/*
 * Holds the full detail of a single dynamic after Gson parsing, with nearly the same fields and
 * key mapping as DynamicBean.Records, plus isPosition and commentId. Gson writes fields directly,
 * so null handling in setters does not run during parsing; only getCommentId guards a parsed null.
 * int fields read 0 and String fields read null when their key is missing.
 */
package com.ixvera.frame.dynamic.bean;

import com.google.gson.annotations.SerializedName;

public class DynamicDetailsBean {

    private int age;
    @SerializedName("userAvatar")
    private String avatar;
    private String characterTag;
    private String characterTagName;
    /**
     * The JSON key "discussNum" fills the numeric count, while discussNumStr is read from its own
     * key and may stay null.
     */
    @SerializedName("discussNum")
    private int commentNum;
    private String content;
    private String createTime;
    private String createTimeStr;
    /**
     * 点赞数
     */
    @SerializedName("praiseNum")
    private int likeNum;
    /**
     * An int, so "isPraise" must arrive as a JSON number; a JSON boolean here makes parsing fail.
     */
    @SerializedName("isPraise")
    private int existLike;
    private int followers;
    @SerializedName("detailedAddress")
    private String homeCity;
    private String id;
    /**
     * Unlike DynamicBean.Records, the field name already matches the key "images", so no
     * annotation is needed, yet the accessors keep the getImgs and setImgs names.
     */
    private String images;
    private String liveDirectId;
    private String liveStatus;
    private String liveWheatNum;
    /**
     * No empty-string default here, unlike the list item, so getLiveTypeId can return null.
     */
    private String liveTypeId;
    @SerializedName("nickname")
    private String nickName;
    private String provinceName;
    private int readNum;
    private int realNameStatus;
    private String releaseDate;
    private int sex;
    private int shareNum;
    private int type;
    private String userId;
    /**
     * 视频url
     */
    @SerializedName("video")
    private String videoUrl;
    /**
     * Same int rule as existLike: "isAtt" must be numeric.
     */
    @SerializedName("isAtt")
    private int whetherFollow;
    private String discussNumStr;
    private String juli;
    /**
     * 是否显示定位
     */
    private String isPosition;

    private String commentId;

    public int getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCharacterTag() {
        return characterTag;
    }

    public String getCharacterTagName() {
        return characterTagName;
    }

    /**
     * A null or missing "commentId" from parsing reaches the field untouched, because Gson
     * bypasses the setter. The getter returns "" in that case.
     */
    public String getCommentId() {
        return commentId ==null?"":commentId;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public int getExistLike() {
        return existLike;
    }

    public int getFollowers() {
        return followers;
    }

    public String getHomeCity() {
        return homeCity;
    }

    public String getId() {
        return id;
    }

    /**
     * Exposes the "images" value as one unsplit String.
     */
    public String getImgs() {
        return images;
    }

    public String getIsPosition() {
        return isPosition;
    }

    public String getJuli() {
        return juli;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public String getLiveDirectId() {
        return liveDirectId;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    /**
     * Returns null when the key was missing or null.
     */
    public String getLiveTypeId() {
        return liveTypeId;
    }

    public String getLiveWheatNum() {
        return liveWheatNum;
    }

    public String getNickName() {
        return nickName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public int getReadNum() {
        return readNum;
    }

    public int getRealNameStatus() {
        return realNameStatus;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public int getSex() {
        return sex;
    }

    public int getShareNum() {
        return shareNum;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getWhetherFollow() {
        return whetherFollow;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCharacterTag(String characterTag) {
        this.characterTag = characterTag;
    }

    public void setCharacterTagName(String characterTagName) {
        this.characterTagName = characterTagName;
    }

    /**
     * Normalises null to "" on write, matching the getter.
     */
    public void setCommentId(String commentId) {
        this.commentId = commentId == null?"" : commentId;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public void setExistLike(int existLike) {
        this.existLike = existLike;
    }

    public void setFollowers(int followers) {
        this.followers = followers;
    }

    public void setHomeCity(String homeCity) {
        this.homeCity = homeCity;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Writes the images field directly; the parameter name matches the field, not the method.
     */
    public void setImgs(String images) {
        this.images = images;
    }

    public void setIsPosition(String isPosition) {
        this.isPosition = isPosition;
    }

    public void setJuli(String juli) {
        this.juli = juli;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setLiveDirectId(String liveDirectId) {
        this.liveDirectId = liveDirectId;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setLiveTypeId(String liveTypeId) {
        this.liveTypeId = liveTypeId;
    }

    public void setLiveWheatNum(String liveWheatNum) {
        this.liveWheatNum = liveWheatNum;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public void setRealNameStatus(int realNameStatus) {
        this.realNameStatus = realNameStatus;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setWhetherFollow(int whetherFollow) {
        this.whetherFollow = whetherFollow;
    }
}
