/*
 * Total roses of a room.
 */
package com.ixvera.room.bean;

public class TotalRoseBean {
    private String total;

    public String getTotal() {
        return total;
    }
}
