/*
 * One room red packet; countdown and remaining time are start minus server time.
 */
package com.ixvera.room.bean;

/**
 * Holds one packet's id, start time, server current time and participation flag, plus two derived
 * times. Those times are stored through setCountdownTime and setRemainingTime and are not computed
 * here.
 */
public class RedPacketListBean {
    private String id;
    private long startTime;
    private long currentTime;
    private long countdownTime;
    /**
     * Stays 0 until setRemainingTime is called. getRemainingTime returns the last stored value and
     * does not recompute it from startTime and currentTime.
     */
    private long remainingTime;
    private int participation;

    public String getId() {
        return id;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public long getRemainingTime() {
        return remainingTime;
    }

    public int getParticipation() {
        return participation;
    }

    public void setCountdownTime(long countdownTime) {
        this.countdownTime = countdownTime;
    }

    public void setRemainingTime(long remainingTime) {
        this.remainingTime = remainingTime;
    }
}
