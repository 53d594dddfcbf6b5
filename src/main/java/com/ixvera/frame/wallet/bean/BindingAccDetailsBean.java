/*
 * Carries bound-account details in two overlapping field sets. One set is alipayCode/alipayName
 * and wechatCode/wechatName; the other is the wx and zfb fields for account number, name, bind
 * flag and QR code. All accessors pass values straight through, so unset strings are null and the
 * two int bind flags are 0.
 */
package com.ixvera.frame.wallet.bean;

/**
 * 绑定账户信息
 */
public class BindingAccDetailsBean {

    /**
     * Nothing in this class links these four fields to the wx and zfb fields; each one is read and
     * written on its own.
     */
    private String alipayCode;
    private String alipayName;
    private String wechatCode;
    private String wechatName;
    private String wxAccountNo;
    /**
     * Bind state is an int, as in AccountBean, so callers compare against numeric values.
     */
    private int wxIsBind;
    private String wxName;
    private String wxQrCode;
    /**
     * This field is named zfbAccountNo, while AccountBean names its account number aliAccountNo,
     * so copying between the two beans needs explicit mapping.
     */
    private String zfbAccountNo;
    private int zfbIsBind;
    private String zfbName;
    private String zfbQrCode;

    /**
     * Getters and setters do no conversion, so a missing value stays null.
     */
    public String getAlipayCode() {
        return alipayCode;
    }

    public String getAlipayName() {
        return alipayName;
    }

    public String getWechatCode() {
        return wechatCode;
    }

    public String getWechatName() {
        return wechatName;
    }

    public String getWxAccountNo() {
        return wxAccountNo;
    }

    public int getWxIsBind() {
        return wxIsBind;
    }

    public String getWxName() {
        return wxName;
    }

    public String getWxQrCode() {
        return wxQrCode;
    }

    public String getZfbAccountNo() {
        return zfbAccountNo;
    }

    public int getZfbIsBind() {
        return zfbIsBind;
    }

    public String getZfbName() {
        return zfbName;
    }

    public String getZfbQrCode() {
        return zfbQrCode;
    }

    public void setAlipayCode(String alipayCode) {
        this.alipayCode = alipayCode;
    }

    public void setAlipayName(String alipayName) {
        this.alipayName = alipayName;
    }

    public void setWechatCode(String wechatCode) {
        this.wechatCode = wechatCode;
    }

    public void setWechatName(String wechatName) {
        this.wechatName = wechatName;
    }

    public void setWxAccountNo(String wxAccountNo) {
        this.wxAccountNo = wxAccountNo;
    }

    public void setWxIsBind(int wxIsBind) {
        this.wxIsBind = wxIsBind;
    }

    public void setWxName(String wxName) {
        this.wxName = wxName;
    }

    public void setWxQrCode(String wxQrCode) {
        this.wxQrCode = wxQrCode;
    }

    public void setZfbAccountNo(String zfbAccountNo) {
        this.zfbAccountNo = zfbAccountNo;
    }

    public void setZfbIsBind(int zfbIsBind) {
        this.zfbIsBind = zfbIsBind;
    }

    public void setZfbName(String zfbName) {
        this.zfbName = zfbName;
    }

    public void setZfbQrCode(String zfbQrCode) {
        this.zfbQrCode = zfbQrCode;
    }
}
