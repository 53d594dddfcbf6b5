/*
 * One wish-list gift; id "-1" marks the add placeholder (item type 1).
 */
package com.ixvera.room.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One wish-list gift for a multi-type adapter. getItemType picks the view type from the id alone.
 */
public class WishListBean implements MultiItemEntity {
    private String id;
    private String goodsId;
    private String image;
    private String name;
    private String price;
    private String wishNum;
    private String nowNum;

    public String getId() {
        return id;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getWishNum() {
        return wishNum;
    }

    public String getNowNum() {
        return nowNum;
    }

    /**
     * Setting "-1" turns the entry into the type-1 item.
     */
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int getItemType() {
        // Calling equals on the constant handles a null id. Only exactly "-1" gives type 1; null
        // or any other id gives type 2.
        return "-1".equals(id) ? 1 : 2;
    }
}
