/*
 * The star gift offered by the red-carpet popup: id, name, price and number.
 */
package com.ixvera.bean;

/**
 * A plain holder with no logic; price and number are kept as unparsed strings.
 */
public class StartGiftBean {
    /**
     * Each field is null until its setter is called.
     */
    private String id;
    private String giftName;
    private String giftPrice;
    private String giftNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftPrice() {
        return giftPrice;
    }

    public void setGiftPrice(String giftPrice) {
        this.giftPrice = giftPrice;
    }

    public String getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(String giftNum) {
        this.giftNum = giftNum;
    }
}
