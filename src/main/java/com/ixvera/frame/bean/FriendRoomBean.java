/*
 * A room a friend (or a nearby user) is in.
 */
package com.ixvera.frame.bean;

/**
 * Any field absent from the answer stays null; FriendRoomAdapter treats an empty title or
 * onlineNumber as no room and hides those lines.
 */
public class FriendRoomBean {
    private String directId;
    private String title;
    private String image;
    private String nickName;
    /**
     * A count kept as text, which the adapter shows with a suffix appended.
     */
    private String onlineNumber;

    public String getDirectId() {
        return directId;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOnlineNumber() {
        return onlineNumber;
    }
}
