/*
 * One draw-count option of the turntable.
 */
package com.ixvera.room.bean;

/**
 * Read-only draw count with a select flag. setSelect is the only mutator, so the selection state
 * lives in this object.
 */
public class TurntableLotteryListBean {
    private int count;
    private boolean select;

    public int getCount() {
        return count;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
