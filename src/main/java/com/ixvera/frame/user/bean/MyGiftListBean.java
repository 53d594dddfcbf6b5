/*
 * A received gift with its name, picture and count.
 */
package com.ixvera.frame.user.bean;

public class MyGiftListBean {
    private String name;
    private String image;
    private String goodsNum;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getGoodsNum() {
        return goodsNum;
    }
}
