/*
 * Holds one message payload describing a move from position to to_position by the user identified
 * by user_id and user_name, with a message_type tag and a list of RoomSeatBean entries. Accessors
 * only read or write single fields, and nothing here checks the positions against the list size.
 */
package com.ixvera.room.bean;

import com.ixvera.bean.RoomSeatBean;

import java.util.List;

public class SwitchWheatBean {
    /**
     * Left null if never set; the class neither copies nor wraps the list, so the getter returns
     * the same reference that was stored.
     */
    private List<RoomSeatBean> list;
    private String message_type;
    private int position;
    private int to_position;
    private String user_id;
    private String user_name;

    public List<RoomSeatBean> getList() {
        return list;
    }

    public String getMessage_type() {
        return message_type;
    }

    public int getPosition() {
        return position;
    }

    public int getTo_position() {
        return to_position;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setList(List<RoomSeatBean> list) {
        this.list = list;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTo_position(int to_position) {
        this.to_position = to_position;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
