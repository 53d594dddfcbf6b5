/*
 * Whether taking a seat costs roses, and how many.
 */
package com.ixvera.room.bean;

public class WheatRosePayBean {
    private boolean rosePay;
    private String payRoseNum;

    public boolean isRosePay() {
        return rosePay;
    }

    public String getPayRoseNum() {
        return payRoseNum;
    }
}
