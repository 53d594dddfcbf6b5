/*
 * Tile settings for SelectorImageAdapter: whether the add tile shows, the add and delete icons,
 * the corner radius (-1 for none) and whether tiles show a delete button.
 */
package com.ixvera.widget.selectimageview;

public class SelectorItemBean {
    private final boolean isSelector;
    private final int srcAdd;
    private final int srcDelete;
    private final float cornerRadius;
    private final boolean isShowDelete;

    public SelectorItemBean(boolean isSelector, int srcAdd, int srcDelete, float cornerRadius, boolean isShowDelete) {
        this.isSelector = isSelector;
        this.srcAdd = srcAdd;
        this.srcDelete = srcDelete;
        this.cornerRadius = cornerRadius;
        this.isShowDelete = isShowDelete;
    }

    public boolean isSelector() {
        return isSelector;
    }

    public int getSrcAdd() {
        return srcAdd;
    }

    public int getSrcDelete() {
        return srcDelete;
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public boolean isShowDelete() {
        return isShowDelete;
    }
}
