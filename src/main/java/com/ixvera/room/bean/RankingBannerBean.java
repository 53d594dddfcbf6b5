/*
 * One ranking banner page: title and icon resource.
 */
package com.ixvera.room.bean;

public class RankingBannerBean {
    private String title;
    private int imageUrl;

    public String getTitle() {
        return title;
    }

    public int getImageUrl() {
        return imageUrl;
    }
}
