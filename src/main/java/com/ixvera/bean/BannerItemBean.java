/*
 * Holds one banner entry parsed from JSON by Gson and supplies its display URL through the
 * imageUrl override inherited from BannerBean. Most String getters and setters turn null into an
 * empty string, so callers can use them without null checks. getDirectId and getTitle return the
 * stored value as is and may yield null. Three fields accept either of two JSON keys, so the same
 * class can read payloads that use either naming.
 */
package com.ixvera.bean;

import com.ixvera.adapter.BannerBean;
import com.ixvera.basecommon.imageload.ImageLoader;
import com.google.gson.annotations.SerializedName;

public class BannerItemBean extends BannerBean {
    private String content;
    private String createBy;
    private String createTime;
    private int delFlag;
    private String directId;
    private String id;
    @SerializedName(value = "image", alternate = "imgUrl")
    private String image;
    @SerializedName(value = "linkData",alternate = "business")
    private String linkData;
    @SerializedName(value = "linkType", alternate = "skipType")
    private int linkType;
    private String resourceId;
    private int sort;
    private String title;
    //图片或视频类型.(0图片  1视频)
    private int type;
    private String updateBy;
    private String updateTime;
    private String videoUrl;

    @Override
    public String imageUrl() {
        return ImageLoader.getOSSURL(getType() == 0 ? getImage() : (getImage() +
                "?x-oss-process=video/snapshot,t_0,m_fast"));
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getCreateBy() {
        return createBy == null ? "" : createBy;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public int getDelFlag() {
        return delFlag;
    }

    /**
     * Returns directId unchanged, so unlike most getters in this class it can return null.
     */
    public String getDirectId() {
        return directId;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getImage() {
        return image == null ? "" : image;
    }

    public String getLinkData() {
        return linkData == null ? "" : linkData;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getResourceId() {
        return resourceId == null ? "" : resourceId;
    }

    public int getSort() {
        return sort;
    }

    /**
     * Returns title unchanged and may return null, like getDirectId.
     */
    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUpdateBy() {
        return updateBy == null ? "" : updateBy;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public String getVideoUrl() {
        return videoUrl == null ? "" : videoUrl;
    }

    /**
     * Setters mirror the getters: passing null stores "", so a later get returns "" either way.
     */
    public void setContent(String content) {
        this.content = content == null ? "" : content;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy == null ? "" : createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime == null ? "" : createTime;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    /**
     * setDirectId and setTitle store null as given, which is why their getters can return null.
     */
    public void setDirectId(String directId) {
        this.directId = directId;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public void setImage(String image) {
        this.image = image == null ? "" : image;
    }

    public void setLinkData(String linkData) {
        this.linkData = linkData == null ? "" : linkData;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId == null ? "" : resourceId;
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

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy == null ? "" : updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime == null ? "" : updateTime;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl == null ? "" : videoUrl;
    }
}
