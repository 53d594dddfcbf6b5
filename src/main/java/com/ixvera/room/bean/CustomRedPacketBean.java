/*
 * IM payload of a red_packet_list message: the room's red packets.
 */
package com.ixvera.room.bean;

import java.util.List;

public class CustomRedPacketBean {
    private List<RedPacketListBean> elementData;

    public List<RedPacketListBean> getElementData() {
        return elementData;
    }
}
