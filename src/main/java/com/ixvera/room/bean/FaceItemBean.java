/*
 * One tab or collected image in the chat face panel: local icon or image URL.
 */
package com.ixvera.room.bean;

public class FaceItemBean {
    private String id;
    private int image;
    private String imageUrl;
    private String url;
    private boolean select;

    public String getId() {
        return id;
    }

    public int getImage() {
        return image;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public boolean isSelect() {
        return select;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
