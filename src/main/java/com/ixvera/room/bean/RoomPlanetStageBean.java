/*
 * Pairs an int stage with an int residueTime; both start at 0 and are returned as stored.
 */
package com.ixvera.room.bean;

public class RoomPlanetStageBean {

    private int residueTime;
    private int stage;

    public int getResidueTime() {
        return residueTime;
    }

    public int getStage() {
        return stage;
    }

    public void setResidueTime(int residueTime) {
        this.residueTime = residueTime;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }
}
