/*
 * Room details result; the room reads no fields of it.
 */
package com.ixvera.room.bean;

public class RoomResultDetails {
}
