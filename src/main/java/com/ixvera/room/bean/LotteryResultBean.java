/*
 * One turntable prize won: image, name, count and its slot on the wheel.
 */
package com.ixvera.room.bean;

public class LotteryResultBean {
    private String image;
    private String name;
    private int num;
    private int sort;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public int getSort() {
        return sort;
    }
}
