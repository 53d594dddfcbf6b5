/*
 * IM payload of the room's online users and their total.
 */
package com.ixvera.room.bean;

import java.util.List;

public class RoomOnlineBean {
    private String totalNumber;
    private List<RoomDetailsBean.UserDirectVOListDTO> userDirectVOList;

    public String getTotalNumber() {
        return totalNumber;
    }

    public List<RoomDetailsBean.UserDirectVOListDTO> getUserDirectVOList() {
        return userDirectVOList;
    }
}
