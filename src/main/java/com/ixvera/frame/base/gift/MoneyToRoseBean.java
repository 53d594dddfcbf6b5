/*
 * Gson model for one entry of the recharge menu: the amount to pay, the coin count shown for it,
 * audit fields, and a local isSelect flag for the list UI. Every getter turns a null field into an
 * empty string, and every setter stores an empty string instead of null, so display code can
 * concatenate values without null checks. An id of "-1" is used by RechargeGoldAdapter and
 * RoomChargePop as the marker for the custom-amount row.
 */
package com.ixvera.frame.base.gift;

import com.google.gson.annotations.SerializedName;

public class MoneyToRoseBean {
    @SerializedName("createBy")
    private String createBy; //创建者
    @SerializedName("createTime")
    private String createTime; //创建时间
    @SerializedName("delFlag")
    private String delFlag; //删除标记
    @SerializedName("id")
    private String id; //ID
    @SerializedName("money")
    private String money; //需要支付的金额
    @SerializedName("num")
    private String num; //玫瑰的数量
    @SerializedName("price")
    private String price; //变成的单位
    @SerializedName("updateBy")
    private String updateBy; //修改人
    @SerializedName("updateTime")
    private String updateTime; //修改时间

    /**
     * Carries no SerializedName annotation, so Gson would map it by its field name. In the shown
     * code it is set by RechargeGoldAdapter.setSelectItem when a row is tapped.
     */
    private boolean isSelect; //是否选择了

    public String getCreateBy() {
        return createBy == null ? "" : createBy;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getDelFlag() {
        return delFlag == null ? "" : delFlag;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getMoney() {
        return money == null ? "" : money;
    }

    public String getNum() {
        return num == null ? "" : num;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public String getUpdateBy() {
        return updateBy == null ? "" : updateBy;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy == null ? "" : createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime == null ? "" : createTime;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag == null ? "" : delFlag;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public void setMoney(String money) {
        this.money = money == null ? "" : money;
    }

    public void setNum(String num) {
        this.num = num == null ? "" : num;
    }

    public void setPrice(String price) {
        this.price = price == null ? "" : price;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy == null ? "" : updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime == null ? "" : updateTime;
    }

    /**
     * Stores id without the null-to-empty conversion that the setters apply, but getId still
     * returns an empty string for null. RoomChargePop passes "-1" here to build the custom-amount
     * row, which leaves every other field null, so the getters read as empty strings.
     */
    public MoneyToRoseBean(String id) {
        this.id = id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
