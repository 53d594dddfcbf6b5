/*
 * One room shortcut; the room reads no fields of it.
 */
package com.ixvera.room.bean;

public class RoomStockListBean {
}
