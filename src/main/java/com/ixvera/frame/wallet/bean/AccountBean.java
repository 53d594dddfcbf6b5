/*
 * Holds one user's payout account data as plain fields: bank fields, ali and zfb fields, and wx
 * fields, each set with bind flags, names, account numbers or QR code values. It also carries
 * record metadata such as ids, creator and timestamps. The accessors only store and return values
 * with no checks, so strings read null and int fields read 0 until they are set.
 */
package com.ixvera.frame.wallet.bean;

/**
 * 账户信息bean
 */
public class AccountBean {

    /**
     * An int whose values are not interpreted anywhere in this class; it reads 0 when never set.
     */
    private int aliAccountIsMySelf;
    private String aliAccountNo;
    private String bankCardHolder;
    private String bankCardNo;
    /**
     * The bind flags bankIsBind, wxIsBind and zfbIsBind are ints, not booleans, so callers compare
     * them against numbers themselves.
     */
    private int bankIsBind;
    private String bankName;
    private String bankOpen;
    /**
     * createBy, createTime, updateBy and updateTime are kept as strings; no parsing or time
     * handling happens here.
     */
    private String createBy;
    private String createTime;
    /**
     * delFlag is another int flag with no meaning given here; it defaults to 0.
     */
    private int delFlag;
    private String id;
    private String updateBy;
    private String updateTime;
    private String userId;
    private String wxAccountNo;
    private int wxIsBind;
    private String wxName;
    /**
     * The QR code fields are plain strings; nothing here checks their format, or that they are
     * present when the matching bind flag is set.
     */
    private String wxQrCode;
    private int zfbIsBind;
    private String zfbName;
    private String zfbQrCode;

    /**
     * The getters return stored values unchanged, including null, unlike MoneyToRoseBean, which
     * turns null into "".
     */
    public int getAliAccountIsMySelf() {
        return aliAccountIsMySelf;
    }

    public String getAliAccountNo() {
        return aliAccountNo;
    }

    public String getBankCardHolder() {
        return bankCardHolder;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public int getBankIsBind() {
        return bankIsBind;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankOpen() {
        return bankOpen;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public String getId() {
        return id;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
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

    public int getZfbIsBind() {
        return zfbIsBind;
    }

    public String getZfbName() {
        return zfbName;
    }

    public String getZfbQrCode() {
        return zfbQrCode;
    }

    /**
     * The setters assign directly with no validation or null replacement, so a set followed by a
     * get returns the same reference.
     */
    public void setAliAccountIsMySelf(int aliAccountIsMySelf) {
        this.aliAccountIsMySelf = aliAccountIsMySelf;
    }

    public void setAliAccountNo(String aliAccountNo) {
        this.aliAccountNo = aliAccountNo;
    }

    public void setBankCardHolder(String bankCardHolder) {
        this.bankCardHolder = bankCardHolder;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public void setBankIsBind(int bankIsBind) {
        this.bankIsBind = bankIsBind;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankOpen(String bankOpen) {
        this.bankOpen = bankOpen;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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
