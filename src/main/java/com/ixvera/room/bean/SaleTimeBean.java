/*
 * One option of a wheel or grid: shown text, title and the value sent.
 */
package com.ixvera.room.bean;

public class SaleTimeBean {
    private String value;
    private String text;
    private String title;
    private boolean selected;

    public String getValue() {
        return value;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
