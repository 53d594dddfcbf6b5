/*
 * One animated expression: image and name.
 */
package com.ixvera.room.bean;

public class ExpressionBean {
    private String image;
    private String name;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
