/*
 * A character, interest or sound tag offered for selection, with its checked state.
 */
package com.ixvera.frame.login.bean;

import java.io.Serializable;

public class CharacterBean implements Serializable {
    private String id;
    private String value;
    private String tagsTitle;
    private boolean checked;

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public String getTagsTitle() {
        return tagsTitle;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
