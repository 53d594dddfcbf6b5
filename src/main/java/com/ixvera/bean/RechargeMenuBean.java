/*
 * One recharge menu row: its image and whether the user has chosen it.
 */
package com.ixvera.bean;

public class RechargeMenuBean {
    private String img;
    private boolean ischose;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public boolean ischose() {
        return ischose;
    }

    public void setIschose(boolean ischose) {
        this.ischose = ischose;
    }
}
