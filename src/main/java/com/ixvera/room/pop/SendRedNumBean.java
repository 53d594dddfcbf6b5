/*
 * One preset amount or count in the red packet form.
 */
package com.ixvera.room.pop;

public class SendRedNumBean {
    private String content;
    private boolean checked;

    public SendRedNumBean(String content, boolean checked) {
        this.content = content;
        this.checked = checked;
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
