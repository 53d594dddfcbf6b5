/*
 * One room type tab.
 */
package com.ixvera.room.bean;

/**
 * Read-only id and display name for one tab.
 */
public class RoomTypeListBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
