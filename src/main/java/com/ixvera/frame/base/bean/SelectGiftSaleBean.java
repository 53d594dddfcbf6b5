/*
 * A gift offered for an auction sale (goods/goods/goodsList), with the picked quantity and the
 * selection flag of the picker.
 */
package com.ixvera.frame.base.bean;

public class SelectGiftSaleBean {
    private String id;
    private String name;
    private String image;
    private String giftNum;
    private boolean select;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(String giftNum) {
        this.giftNum = giftNum;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
