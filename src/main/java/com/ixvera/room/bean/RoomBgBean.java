/*
 * One room background image.
 */
package com.ixvera.room.bean;

import java.io.Serializable;

/**
 * Read-only background record with an id, image and name. It implements Serializable, so it can be
 * passed through Java serialization.
 */
public class RoomBgBean implements Serializable {
    private String id;
    private String backdropImg;
    private String backdropName;

    public String getId() {
        return id;
    }

    public String getBackdropImg() {
        return backdropImg;
    }

    public String getBackdropName() {
        return backdropName;
    }
}
