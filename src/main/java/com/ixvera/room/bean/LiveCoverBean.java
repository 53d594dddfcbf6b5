/*
 * The user's live room cover.
 */
package com.ixvera.room.bean;

public class LiveCoverBean {
    private String image;

    public String getImage() {
        return image;
    }
}
