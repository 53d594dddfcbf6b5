/*
 * Carries the user id, name and avatar, a mackId and a message type string for one invite_up_wheat
 * style message; it is a plain holder whose fields start null.
 */
package com.ixvera.room.bean;

public class InviteUpWheatBean {

    private String avatar;

    private String mackId;

    /**
     * This is a plain string; nothing here checks it against the type constants in
     * RoomCustomMessage.
     */
    private String message_type;

    private String user_id;

    private String user_name;

    public String getAvatar() {
        return avatar;
    }

    public String getMackId() {
        return mackId;
    }

    public String getMessage_type() {
        return message_type;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setMackId(String mackId) {
        this.mackId = mackId;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
