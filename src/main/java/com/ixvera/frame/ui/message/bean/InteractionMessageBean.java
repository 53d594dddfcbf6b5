/*
 * Holds one page of a paged server response for interaction messages, which Gson fills from JSON
 * and callers read through getters. The outer object carries the paging fields and a records list.
 * Each element of that list is a Records object describing one entry: its author, content, media
 * links, status flags and time stamps. No logic runs here: every setter stores its argument as
 * given and every getter returns the field unchanged, so all handling of nulls and values is left
 * to callers.
 */
package com.ixvera.frame.ui.message.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InteractionMessageBean {

    /**
     * The paging values are kept as strings, so callers must parse them. A key missing from the
     * JSON leaves the field null rather than zero.
     */
    private String current;
    private String pages;
    private String size;
    private String total;
    /**
     * If the key is absent, searchCount keeps the primitive default of false.
     */
    private boolean searchCount;
    private List<String> orders;
    /**
     * Gson fills this list from either a records key or a rows key, so both response shapes land
     * in the same field. When the bean is written back to JSON, the key used is records. If
     * neither key is present, the list is null, not empty.
     */
    @SerializedName(value = "records",alternate = "rows")
    private List<Records> records;

    public String getCurrent() {
        return current;
    }

    public List<String> getOrders() {
        return orders;
    }

    public String getPages() {
        return pages;
    }

    public List<Records> getRecords() {
        return records;
    }

    public String getSize() {
        return size;
    }

    public String getTotal() {
        return total;
    }

    public boolean isSearchCount() {
        return searchCount;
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

    public void setRecords(List<Records> records) {
        this.records = records;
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
     * Records is a non-static inner class, so code that builds one with new needs an enclosing
     * InteractionMessageBean instance, as in outer.new Records().
     */
    public class Records {

        private String age;
        private String avatar;
        private String content;
        private String createBy;
        private String createData;
        private String createStr;
        private String createTime;
        /**
         * Int fields here default to 0 when their key is absent, so a real 0 cannot be told apart
         * from a missing value. String fields default to null instead.
         */
        private int delFlag;
        private String dynamicType;
        private String id;
        private String imgUrl;
        /**
         * imgs is held as one String, separate from imgUrl. This class never combines or splits
         * the two.
         */
        private String imgs;
        private int newbiePush;
        /**
         * nickName and nickname are separate fields that Gson matches by exact key. A response
         * using one spelling leaves the other null, so readers may need to check both.
         */
        private String nickName;
        private String nickname;
        private int postCommentDelFlag;
        private String postContent;
        private int postDelFlag;
        private String postType;
        private String receiveUserId;
        private String resourceId;
        private int sex;
        private String skipResourceId;
        private String subtitle;
        private String title;
        private int type;
        private String updateBy;
        private String updateTime;
        private int userDelFlag;
        private String userId;
        private String videoCoverUrl;
        private String videoUrl;

        /**
         * Getters return the stored value with no default applied, so any String getter here can
         * return null.
         */
        public String getAge() {
            return age;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateData() {
            return createData;
        }

        public String getCreateStr() {
            return createStr;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getDelFlag() {
            return delFlag;
        }

        public String getDynamicType() {
            return dynamicType;
        }

        public String getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getImgs() {
            return imgs;
        }

        public int getNewbiePush() {
            return newbiePush;
        }

        public String getNickName() {
            return nickName;
        }

        public String getNickname() {
            return nickname;
        }

        public int getPostCommentDelFlag() {
            return postCommentDelFlag;
        }

        public String getPostContent() {
            return postContent;
        }

        public int getPostDelFlag() {
            return postDelFlag;
        }

        public String getPostType() {
            return postType;
        }

        public String getReceiveUserId() {
            return receiveUserId;
        }

        public String getResourceId() {
            return resourceId;
        }

        public int getSex() {
            return sex;
        }

        public String getSkipResourceId() {
            return skipResourceId;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTitle() {
            return title;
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

        public int getUserDelFlag() {
            return userDelFlag;
        }

        public String getUserId() {
            return userId;
        }

        public String getVideoCoverUrl() {
            return videoCoverUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        /**
         * Setters store values without validation. They let code build or change a record without
         * going through Gson.
         */
        public void setAge(String age) {
            this.age = age;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateData(String createData) {
            this.createData = createData;
        }

        public void setCreateStr(String createStr) {
            this.createStr = createStr;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDelFlag(int delFlag) {
            this.delFlag = delFlag;
        }

        public void setDynamicType(String dynamicType) {
            this.dynamicType = dynamicType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public void setNewbiePush(int newbiePush) {
            this.newbiePush = newbiePush;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPostCommentDelFlag(int postCommentDelFlag) {
            this.postCommentDelFlag = postCommentDelFlag;
        }

        public void setPostContent(String postContent) {
            this.postContent = postContent;
        }

        public void setPostDelFlag(int postDelFlag) {
            this.postDelFlag = postDelFlag;
        }

        public void setPostType(String postType) {
            this.postType = postType;
        }

        public void setReceiveUserId(String receiveUserId) {
            this.receiveUserId = receiveUserId;
        }

        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setSkipResourceId(String skipResourceId) {
            this.skipResourceId = skipResourceId;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setTitle(String title) {
            this.title = title;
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

        public void setUserDelFlag(int userDelFlag) {
            this.userDelFlag = userDelFlag;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setVideoCoverUrl(String videoCoverUrl) {
            this.videoCoverUrl = videoCoverUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
}
