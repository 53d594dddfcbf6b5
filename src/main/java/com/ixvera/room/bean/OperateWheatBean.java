/*
 * One action offered for a mic seat or a PK mode choice.
 */
package com.ixvera.room.bean;

/**
 * Describes one selectable action: an integer id, a label and an optional status, plus a checked
 * flag that holds selection state. Both constructors set id and content; only the three-argument
 * form sets status.
 */
public class OperateWheatBean {
    private int id;
    private String content;
    private int status;
    /**
     * Starts false in both constructors and changes only through setChecked.
     */
    private boolean checked;

    public OperateWheatBean(int id, String content) {
        this.id = id;
        this.content = content;
    }

    public OperateWheatBean(int id, String content, int status) {
        this.id = id;
        this.content = content;
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
