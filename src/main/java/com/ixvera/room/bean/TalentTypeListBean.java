/*
 * One talent type; imgId is a local icon for the custom entry.
 */
package com.ixvera.room.bean;

/**
 * One type option: a remote id, name and image, a local icon resource id, and a select flag.
 * Setters for id, name, imgId and select let code build an entry without an image URL.
 */
public class TalentTypeListBean {
    private String id;
    private String name;
    private String img;
    /**
     * Stays 0 unless setImgId is called. img and imgId are independent, so code that shows the
     * icon must choose which one to use.
     */
    private int imgId;
    private boolean select;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public int getImgId() {
        return imgId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
