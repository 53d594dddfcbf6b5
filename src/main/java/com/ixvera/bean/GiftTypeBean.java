/*
 * One gift tab (category) from the tab list: its id and display name.
 */
package com.ixvera.bean;

public class GiftTypeBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
