/*
 * An interest tag with its checked state; an empty tag name marks the grid's "add" cell.
 */
package com.ixvera.frame.user.bean;

import java.io.Serializable;

public class PersonalLabelBean implements Serializable {
    private String id;
    private String tagName;
    private boolean checked;

    public PersonalLabelBean(String tagName) {
        this.tagName = tagName;
    }

    public String getId() {
        return id;
    }

    public String getTagName() {
        return tagName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
