/*
 * Carries one photo record for a user: its id, owner id, image string, creation time text, a
 * delete flag and a type code, as plain getters and setters with no checks.
 */
package com.ixvera.frame.user.bean;

public class PhotoDetailsBean {

    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 删除标记
     */
    private int delFlag;
    /**
     * id
     */
    private String id;
    /**
     * 图片
     */
    private String image;
    /**
     * 类型
     */
    private int type;
    /**
     * 用户id
     */
    private String userId;

    public String getCreateTime() {
        return createTime;
    }

    /**
     * delFlag and type are raw ints that stay 0 when never set; nothing here interprets their
     * values.
     */
    public int getDelFlag() {
        return delFlag;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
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

    public void setImage(String image) {
        this.image = image;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
