/*
 * The WeChat PayReq fields of a recharge order.
 */
package com.ixvera.frame.wallet.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills the fields and they are only read through the getters. Nothing in this class sets
 * them.
 */
public class WxPayBean {
    private String partnerid;
    private String prepayid;
    /**
     * Gson maps the JSON key "package" onto packageX, because package is a Java keyword and cannot
     * be a field name.
     */
    @SerializedName("package")
    private String packageX;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
