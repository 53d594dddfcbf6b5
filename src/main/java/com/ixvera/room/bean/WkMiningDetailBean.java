/*
 * Carries a status record whose string fields come from JSON and adds a local countdown kept in
 * remainingTime. A caller sets the starting value with setRemainingTime, calls tick once per
 * second, and reads isFinished and getFormattedRemainingTime to drive a display. Nothing here
 * schedules the ticks.
 */
package com.ixvera.room.bean;

import com.google.gson.annotations.SerializedName;

public class WkMiningDetailBean {

    /**
     * Fields without an annotation still decode by Gson under their own field name.
     */
    private String isSuper;

    @SerializedName("thisSuperNum")
    private String thisSuperNum;

    private String nowTime;

    private String superStartTime;

    private String superEndTime;

    @SerializedName("extractNum")
    private String extractNum;

    @SerializedName("minSuperNum")
    private String minSuperNum;

    // remaining time in milliseconds
    private long remainingTime;

    /**
     * Truncates to whole seconds and never caps minutes at 59. For example, 125999 ms gives 125 s
     * and "02:05", and 3,600,000 ms gives "60:00".
     */
    public String getFormattedRemainingTime() {
        if (remainingTime <= 0) {
            return "00:00";
        }
        long totalSeconds = remainingTime / 1000;
        long minutes = totalSeconds / 60;
        long seconds = totalSeconds % 60;
        return String.format("%02d:%02d", minutes, seconds);
    }

    public boolean isFinished() {
        return remainingTime <= 0;
    }

    // counts down by one second
    public void tick() {
        // Only a positive value is decremented, so 500 ends at -500 and stays there. Both
        // isFinished and the formatter treat any value at or below zero as done.
        if (remainingTime > 0) {
            remainingTime -= 1000;
        }
    }

    public String getIsSuper() {
        return isSuper;
    }

    public String getThisSuperNum() {
        return thisSuperNum;
    }

    public String getNowTime() {
        return nowTime;
    }

    public String getSuperStartTime() {
        return superStartTime;
    }

    public String getSuperEndTime() {
        return superEndTime;
    }

    public String getExtractNum() {
        return extractNum;
    }

    public String getMinSuperNum() {
        return minSuperNum;
    }

    public long getRemainingTime() {
        return remainingTime;
    }

    public void setIsSuper(String isSuper) {
        this.isSuper = isSuper;
    }

    public void setThisSuperNum(String thisSuperNum) {
        this.thisSuperNum = thisSuperNum;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public void setSuperStartTime(String superStartTime) {
        this.superStartTime = superStartTime;
    }

    public void setSuperEndTime(String superEndTime) {
        this.superEndTime = superEndTime;
    }

    public void setExtractNum(String extractNum) {
        this.extractNum = extractNum;
    }

    public void setMinSuperNum(String minSuperNum) {
        this.minSuperNum = minSuperNum;
    }

    public void setRemainingTime(long remainingTime) {
        this.remainingTime = remainingTime;
    }
}
