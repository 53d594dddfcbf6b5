/*
 * One live session: title and duration.
 */
package com.ixvera.room.bean;

public class LiveTimeBean {
    private String closeTime;
    private String directTitle;

    public String getCloseTime() {
        return closeTime;
    }

    public String getDirectTitle() {
        return directTitle;
    }
}
