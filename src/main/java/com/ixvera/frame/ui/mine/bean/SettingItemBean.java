/*
 * One entry of the Mine page function grids: its position id, title and icon.
 */
package com.ixvera.frame.ui.mine.bean;

public class SettingItemBean {
    private final int id;
    private final String title;
    private final int icon;

    public SettingItemBean(int id, String title, int icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
