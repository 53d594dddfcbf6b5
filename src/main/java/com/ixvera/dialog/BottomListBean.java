/*
 * One entry of CommonBottomListDialog.
 */
package com.ixvera.dialog;

/**
 * Holds only the row's text; callers identify a row by its position in the list.
 */
public class BottomListBean {
    private String name;

    public BottomListBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
