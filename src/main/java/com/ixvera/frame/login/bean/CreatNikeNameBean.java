/*
 * Plain mutable holder for one nickname record: an id, the nickname text, a creation time string,
 * a deletion flag and a sort number.
 */
package com.ixvera.frame.login.bean;

public class CreatNikeNameBean {
    /**
     * Fields stay null or 0 until set, and the setters store values unchecked, so callers must
     * handle a missing nickname or id.
     */
    private String createTime;
    private int delFlag;
    private String id;
    private String nickname;
    private int sort;

    public String getCreateTime() {
        return createTime;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSort() {
        return sort;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
