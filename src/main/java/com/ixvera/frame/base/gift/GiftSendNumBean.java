/*
 * Holds one option for the gift-count popup: num is the count shown and stored, and id identifies
 * the option. GiftNumPop uses id "-1" to mark its custom entry, and GiftPop builds group-number
 * options with id equal to num.
 */
package com.ixvera.frame.base.gift;

public class GiftSendNumBean {
    private int sort;
    private String id;
    private String num;
    private String createTime;

    public GiftSendNumBean(String id, String num) {
        this.id = id;
        this.num = num;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getNum() {
        return num;
    }

    public int getSort() {
        return sort;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
