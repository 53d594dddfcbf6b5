/*
 * Base of the items a banner shows; imageUrl() gives the picture to load.
 */
package com.ixvera.adapter;

public abstract class BannerBean {

    public abstract String imageUrl();
}
