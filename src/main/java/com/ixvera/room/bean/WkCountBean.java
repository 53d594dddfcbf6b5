/*
 * One draw-count option of the mining and lake games.
 */
package com.ixvera.room.bean;

public class WkCountBean {
    private String num;
    private String draftNum;
    private boolean select;

    public String getNum() {
        return num;
    }

    public String getDraftNum() {
        return draftNum;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
