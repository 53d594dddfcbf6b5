/*
 * Describes one recharge or exchange option mapped from JSON through Gson annotations, plus a
 * local isSelect flag that the adapters use for single selection. Every String getter and setter
 * turns null into "", so callers can concatenate or compare without null checks. For example, a
 * missing price makes RechargeAdapter show only the suffix.
 */
package com.ixvera.frame.wallet.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 充值bean
 *
 */
public class MoneyToRoseBean {

    @SerializedName("createBy")
    private String createBy;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("delFlag")
    private String delFlag;
    @SerializedName("id")
    private String id;
    /**
     * Has no SerializedName, so Gson matches it by the field name isSelect. ExchangeRoseAdapter
     * and RechargeAdapter move the highlight through setSelect and isSelect.
     */
    private boolean isSelect;
    @SerializedName("money")
    private String money;
    @SerializedName("num")
    private String num;
    @SerializedName("price")
    private String price;
    @SerializedName("updateBy")
    private String updateBy;
    @SerializedName("updateTime")
    private String updateTime;

    /**
     * There is no no-argument constructor, so code that builds an entry by hand must supply an id.
     * The other fields stay null and read as "" through the getters.
     */
    public MoneyToRoseBean(String id) {
        this.id = id;
    }

    /**
     * The getters never return null: a null field yields "", so an item built only through the
     * constructor reports "" for money and price.
     */
    public String getCreateBy() {
        return createBy != null ? createBy : "";
    }

    public String getCreateTime() {
        return createTime != null ? createTime : "";
    }

    public String getDelFlag() {
        return delFlag != null ? delFlag : "";
    }

    public String getId() {
        return id != null ? id : "";
    }

    public String getMoney() {
        return money != null ? money : "";
    }

    public String getNum() {
        return num != null ? num : "";
    }

    public String getPrice() {
        return price != null ? price : "";
    }

    public String getUpdateBy() {
        return updateBy != null ? updateBy : "";
    }

    public String getUpdateTime() {
        return updateTime != null ? updateTime : "";
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * The setters also store "" in place of null, so a field is never null once it has been set.
     */
    public void setCreateBy(String createBy) {
        this.createBy = createBy != null ? createBy : "";
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime != null ? createTime : "";
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag != null ? delFlag : "";
    }

    public void setId(String id) {
        this.id = id != null ? id : "";
    }

    public void setMoney(String money) {
        this.money = money != null ? money : "";
    }

    public void setNum(String num) {
        this.num = num != null ? num : "";
    }

    public void setPrice(String price) {
        this.price = price != null ? price : "";
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy != null ? updateBy : "";
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime != null ? updateTime : "";
    }
}
