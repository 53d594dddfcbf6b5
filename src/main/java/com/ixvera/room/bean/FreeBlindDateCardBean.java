/*
 * Free blind-date card info; the room reads no fields of it.
 */
package com.ixvera.room.bean;

public class FreeBlindDateCardBean {
}
