/*
 * A starlight red-carpet gift: sender, receiver, gift and the room it was sent in.
 */
package com.ixvera.room.bean;

/**
 * Sender fields carry the user_ prefix and receiver fields the receive_ prefix; the gift fields
 * describe what was sent. Names mix snake_case and camelCase and are read as declared.
 */
public class DirectStarBean {
    private String directId;
    /**
     * Held as a String rather than a boolean, so callers compare its text.
     */
    private String isBoundMysterious;
    private String user_name;
    private String user_avatar;
    private String receive_user;
    private String receive_name;
    private String receive_avatar;
    private String giftName;
    private String giftPrice;
    /**
     * Price and count are separate Strings; a total has to be computed by the caller after
     * parsing.
     */
    private String giftNum;

    public String getDirectId() {
        return directId;
    }

    public String getIsBoundMysterious() {
        return isBoundMysterious;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getReceive_user() {
        return receive_user;
    }

    public String getReceive_name() {
        return receive_name;
    }

    public String getReceive_avatar() {
        return receive_avatar;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftPrice() {
        return giftPrice;
    }

    public String getGiftNum() {
        return giftNum;
    }
}
