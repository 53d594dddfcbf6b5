/*
 * One match label in planet mode; type 0 is a system label.
 */
package com.ixvera.room.bean;

public class RoomPlanetLabelBean {
    private String id;
    private String tagTitle;
    private int type;
    private boolean checked;

    public String getId() {
        return id;
    }

    public String getTagTitle() {
        return tagTitle;
    }

    public int getType() {
        return type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
