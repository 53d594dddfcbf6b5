/*
 * Holds one page of comments for a dynamic, parsed by Gson into paging strings plus a list of
 * Records. Each Records is a comment whose "list" key holds replies of the same Records type, so
 * one parse builds a tree in which a reply can carry its own "list". Alongside the parsed fields,
 * each Records carries client-side values that no server key names: dataList, page and isOpen.
 * Replys describes a flatter comment shape whose reply list holds plain Strings.
 */
package com.ixvera.frame.dynamic.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DynamicCommentBean {

    /**
     * Same string paging values as DynamicBean: a JSON number arrives as its text, and a missing
     * key gives null.
     */
    private String current;
    private String pages;
    private boolean searchCount;
    private String size;
    private String total;
    private List<String> orders;
    /**
     * Unlike DynamicBean, this list comes from the JSON key "records", the field name itself.
     */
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

    /**
     * Returns the stored list, not a copy. It is null when the response had no "records".
     */
    public List<Records> getRecords() {
        return records;
    }

    public boolean getSearchCount() {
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
     * Comment node: the key "showTime" fills createTimeStr, "nickname" fills nickName,
     * "commentNum" fills num and "list" fills replys. The remaining fields use their own names as
     * keys.
     */
    public class Records {

        private int age;
        private String avatar;
        private String commentId;
        private String content;
        private String createTime;
        /**
         * createTime and createTimeStr come from different keys, "createTime" and "showTime", so
         * both can be set at once.
         */
        @SerializedName("showTime")
        private String createTimeStr;
        private String id;
        @SerializedName("nickname")
        private String nickName;
        @SerializedName("commentNum")
        private int num;
        private String replyId;
        private String replyName;
        /**
         * Self-typed, so a nested "list" inside a reply is parsed the same way to any depth. It
         * stays null, not empty, when the key is absent.
         */
        @SerializedName("list")
        private List<Records> replys;
        /**
         * Kept as String here while DynamicBean uses int for sex, so a numeric sex such as 1 is
         * held as "1".
         */
        private String sex;
        private String userId;

        /**
         * 该字段不为服务器字段
         */
        public List<Records> dataList = new ArrayList<>();
        /**
         * 该字段不为服务器字段
         */
        private int page = 0;

        /**
         * Defaults to false and is read with isOpen() and written with setOpen(). A JSON key
         * "isOpen" would also fill it.
         */
        private boolean isOpen = false;

        public int getAge() {
            return age;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCommentId() {
            return commentId;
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

        /**
         * Hands out the stored list, so adding to the result changes this comment's dataList.
         */
        public List<Records> getDataList() {
            return dataList;
        }

        public String getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public int getNum() {
            return num;
        }

        public int getPage() {
            return page;
        }

        public String getReplyId() {
            return replyId;
        }

        public String getReplyName() {
            return replyName;
        }

        /**
         * May be null when the comment had no "list" key, so callers should check before
         * iterating.
         */
        public List<Records> getReplys() {
            return replys;
        }

        public String getSex() {
            return sex;
        }

        public String getUserId() {
            return userId;
        }

        public boolean isOpen() {
            return isOpen;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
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

        /**
         * Swaps the reference; a caller still holding the previous list keeps the old contents.
         */
        public void setDataList(List<Records> dataList) {
            this.dataList = dataList;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setOpen(boolean open) {
            isOpen = open;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setReplyId(String replyId) {
            this.replyId = replyId;
        }

        public void setReplyName(String replyName) {
            this.replyName = replyName;
        }

        public void setReplys(List<Records> replys) {
            this.replys = replys;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }


    public class Replys {

        private int age;
        private String avatar;
        private String commentId;
        private String content;
        private String createTime;
        private String createTimeStr;
        private String id;
        private String nickName;
        private int num;
        private String replyId;
        /**
         * Holds replies as plain Strings, not as nested comment objects as Records.replys does.
         */
        private List<String> replys;
        private String sex;
        private String userId;

        public int getAge() {
            return age;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCommentId() {
            return commentId;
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

        public String getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public int getNum() {
            return num;
        }

        public String getReplyId() {
            return replyId;
        }

        public List<String> getReplys() {
            return replys;
        }

        public String getSex() {
            return sex;
        }

        public String getUserId() {
            return userId;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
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

        public void setId(String id) {
            this.id = id;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setReplyId(String replyId) {
            this.replyId = replyId;
        }

        public void setReplys(List<String> replys) {
            this.replys = replys;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
