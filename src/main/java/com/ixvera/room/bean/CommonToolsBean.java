/*
 * One entry in the common tools grid: icon and title.
 */
package com.ixvera.room.bean;

public class CommonToolsBean {
    private int icon;
    private String title;

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
