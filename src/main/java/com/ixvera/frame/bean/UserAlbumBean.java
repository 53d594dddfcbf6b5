/*
 * One photo of a user's album.
 */
package com.ixvera.frame.bean;

public class UserAlbumBean {
    private String id;
    private String image;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }
}
