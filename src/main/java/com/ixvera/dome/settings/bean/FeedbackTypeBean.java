/*
 * A selectable feedback, report or cancellation reason.
 */
package com.ixvera.dome.settings.bean;

public class FeedbackTypeBean {
    private String id;
    private String name;
    private String title;
    private String text;
    /**
     * The only mutable field. A selection list toggles it through setChecked, while id, name,
     * title and text stay read-only.
     */
    private boolean checked;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
