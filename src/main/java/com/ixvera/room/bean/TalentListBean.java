/*
 * One talent act of a room: name, image, price and status (0 pending).
 */
package com.ixvera.room.bean;

public class TalentListBean {
    private String id;
    private String accomplishmentId;
    private String name;
    private String img;
    private int price;
    private int status;

    public String getId() {
        return id;
    }

    public String getAccomplishmentId() {
        return accomplishmentId;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public int getPrice() {
        return price;
    }

    public int getStatus() {
        return status;
    }
}
