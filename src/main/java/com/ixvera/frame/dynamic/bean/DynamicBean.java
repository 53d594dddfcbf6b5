/*
 * Holds one page of a paged feed response after Gson parsing: the outer object carries the paging
 * values and a list of Records, and each Records is one post with author, text, media, location,
 * live and counter fields. Gson writes the fields directly by reflection. It matches each JSON key
 * to the field name, or to the @SerializedName value where one is given, so the getters and
 * setters play no part in parsing. That is why a few getters still have to guard against null.
 */
package com.ixvera.frame.dynamic.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DynamicBean {

    /**
     * Paging values are kept as String. Gson's string adapter also accepts a JSON number and
     * stores its text, so a value of 3 arrives as "3" and callers must parse it before doing
     * arithmetic. A missing key leaves the field null.
     */
    private String current;
    private String pages;
    /**
     * A primitive, so a response without "searchCount" leaves it false rather than null.
     */
    private boolean searchCount;
    private String size;
    private String total;
    private List<String> orders;
    private List<Records> rows;


    public String getCurrent() {
        return current;
    }

    public List<String> getOrders() {
        return orders;
    }

    public String getPages() {
        return pages;
    }

    /**
     * Returns the stored list itself, so changes made through the result alter this bean. The
     * result is null when the response had no "rows".
     */
    public List<Records> getRecords() {
        return rows;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public String getSize() {
        return size;
    }

    public String getTotal() {
        return total;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setOrders(List<String> orders) {
        this.orders = orders;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    /**
     * Replaces the list reference that getRecords returns; it copies nothing.
     */
    public void setRecords(List<Records> records) {
        this.rows = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Several fields take a server key that differs from the Java name, for example "praiseNum"
     * fills likeNum and "images" fills imgs, so lookups by JSON key must use the annotation value.
     * int fields read 0 and String fields read null when their key is missing.
     */
    public class Records {
        private int age;
        @SerializedName("userAvatar")
        private String avatar;
        /**
         * The JSON key "discussNum" fills this numeric count; discussNumStr is a separate text
         * field with its own key.
         */
        @SerializedName("discussNum")
        private int commentNum;
        private String content;
        private String createTime;
        private String characterTag;
        private String characterTagName;
        private String countyName;
        private String createTimeStr;
        //*点赞数*
        @SerializedName("praiseNum")
        private int likeNum;
        /**
         * Declared int, so Gson expects a JSON number for "isPraise". A JSON true or false here
         * makes parsing fail instead of converting.
         */
        @SerializedName("isPraise")
        private int existLike;
        private int followers;
        @SerializedName("detailedAddress")
        private String homeCity;
        private String id;
        /**
         * The whole "images" value is held as one String; nothing in this class splits it.
         */
        @SerializedName("images")
        private String imgs;
        private String liveDirectId;
        /**
         * The live fields are all Strings, so numeric server values arrive as text, and only
         * liveTypeId and liveTypeName get a null default.
         */
        private String liveStatus;
        private String liveWheatNum;
        private String liveTypeId;
        private String liveTypeName;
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
         * Like existLike, "isAtt" must be a JSON number because the field is an int.
         */
        @SerializedName("isAtt")
        private int whetherFollow;
        private String discussNumStr;

        private String juli;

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

        public int getCommentNum() {
            return commentNum;
        }

        public String getContent() {
            return content;
        }

        public String getCountyName() {
            return countyName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        /**
         * Gson sets the field without calling setDiscussNumStr, so a null or missing
         * "discussNumStr" reaches the field as null. This getter turns that into "" so callers
         * always get a non-null String.
         */
        public String getDiscussNumStr() {
            return discussNumStr ==null?"":discussNumStr;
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

        public String getImgs() {
            return imgs;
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
         * Normalised on both paths: the setter catches a null passed in by code, and this getter
         * catches a null written by Gson.
         */
        public String getLiveTypeId() {
            return liveTypeId == null ? "" : liveTypeId;
        }

        /**
         * Same null-to-empty rule as getLiveTypeId, for the same reason.
         */
        public String getLiveTypeName() {
            return liveTypeName == null ? "" : liveTypeName;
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

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCountyName(String countyName) {
            this.countyName = countyName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = createTimeStr;
        }

        /**
         * Stores "" instead of null, matching the getter, so a null passed in by code and a null
         * from parsing read back the same way.
         */
        public void setDiscussNumStr(String discussNumStr) {
            this.discussNumStr = discussNumStr == null ? "" : discussNumStr;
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

        public void setImgs(String imgs) {
            this.imgs = imgs;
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

        /**
         * Empty-string default applied on write as well, so code that reads the field directly
         * also never sees null after this call.
         */
        public void setLiveTypeId(String liveTypeId) {
            this.liveTypeId = liveTypeId == null ? "" : liveTypeId;
        }

        public void setLiveTypeName(String liveTypeName) {
            this.liveTypeName = liveTypeName == null ? "" : liveTypeName;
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
}
