/*
 * One reason offered when ending a PK early.
 */
package com.ixvera.room.bean;

/**
 * id identifies the reason and name is its label.
 */
public class EndPkReasonBean {
    private String id;
    private String name;
    /**
     * The only mutable field; it holds the checked state set by the UI.
     */
    private boolean checked;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
