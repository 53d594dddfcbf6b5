/*
 * One tool in the room "more" panel.
 */
package com.ixvera.room.bean;

/**
 * The title, icon resource id and type are set once in the constructor. The selected flag stays
 * mutable for toggling.
 */
public class SettingItemBean {
    private String title;
    private int icon;
    private int type;
    /**
     * Its starting value comes from the constructor; setSelected changes it afterwards.
     */
    private boolean selected;

    public SettingItemBean(String title, int icon, int type, boolean selected) {
        this.title = title;
        this.icon = icon;
        this.type = type;
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
