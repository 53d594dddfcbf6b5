/*
 * One turntable prize record of the user.
 */
package com.ixvera.room.bean;

/**
 * Read-only prize record: name, image, quantity won and creation time. The time is kept as an
 * unparsed String.
 */
public class TurntableRecordListBean {
    private String name;
    private String image;
    private int num;
    private String createTime;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public int getNum() {
        return num;
    }

    public String getCreateTime() {
        return createTime;
    }
}
