/*
 * A bound Alipay account: the holder's real name and the QR code image.
 */
package com.ixvera.frame.wallet.bean;

public class BindingAccBean {
    private String true_name;
    private String qrcode;

    public String getTrue_name() {
        return true_name;
    }

    public String getQrcode() {
        return qrcode;
    }
}
