/*
 * Holds the details of one user's room-entry event: id, name, sex, avatar, the entrance and banner
 * resources, and the mysterious-binding flag. Every accessor passes its field straight through,
 * and no getter masks the name when the flag is set.
 */
package com.ixvera.room.bean;

public class EnterRoomBean {

    private String message_type;
    private String user_id;
    private String user_name;
    /**
     * user_sex is a string here, while ApplyWheatAuditBean stores sex as an int. Comparisons must
     * use the matching type.
     */
    private String user_sex;
    private String user_head;
    private String enter_arena;
    private String enter_banner;
    private String garland_arena;
    /**
     * Stays "0" unless set, and getUser_name returns the stored name whatever this flag holds.
     */
    private String isBoundMysterious = "0"; //0 默认 1 绑定


    /**
     * Reads the enter_banner field, but this getter and its setter are named in camel case, unlike
     * the other underscore-named accessors. Field-based and property-based mapping therefore see
     * different names for the same value.
     */
    public String getEnterBanner() {
        return enter_banner;
    }

    public String getEnter_arena() {
        return enter_arena;
    }

    public String getGarland_arena() {
        return garland_arena;
    }


    public String getIsBoundMysterious() {
        return isBoundMysterious;
    }

    public String getMessage_type() {
        return message_type;
    }

    public String getUser_head() {
        return user_head;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_sex() {
        return user_sex;
    }

    public void setEnterBanner(String enter_banner) {
        this.enter_banner = enter_banner;
    }

    public void setEnter_arena(String enter_arena) {
        this.enter_arena = enter_arena;
    }

    public void setGarland_arena(String garland_arena) {
        this.garland_arena = garland_arena;
    }

    public void setIsBoundMysterious(String isBoundMysterious) {
        this.isBoundMysterious = isBoundMysterious;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    public void setUser_head(String user_head) {
        this.user_head = user_head;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_sex(String user_sex) {
        this.user_sex = user_sex;
    }
}
