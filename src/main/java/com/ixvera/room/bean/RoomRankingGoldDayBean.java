/*
 * Holds one ranking entry with user, value and rank fields, plus a nested TimeInfoDTO that carries
 * a countdown. The outer class only stores values. The countdown logic sits in TimeInfoDTO, where
 * tick lowers downTime and isFinished reports when it has run out. Nothing here schedules tick, so
 * callers drive the countdown by calling it themselves.
 */
package com.ixvera.room.bean;

public class RoomRankingGoldDayBean {

    private String avatar;
    private String userId;
    private String diffValue;
    private String charmValue;
    private int type;
    /**
     * endTime here is a String, while TimeInfoDTO has its own long endTime and endTimeStr; the
     * class never links them.
     */
    private String endTime;
    private String rankDesc;
    /**
     * This is null until setTimeInfo is called, so a call such as getTimeInfo().tick() needs a
     * null check first.
     */
    private TimeInfoDTO timeInfo;
    private String nickname;
    private int rank;

    public String getAvatar() {
        return avatar;
    }

    public String getCharmValue() {
        return charmValue;
    }

    public String getDiffValue() {
        return diffValue;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getNickname() {
        return nickname;
    }

    public int getRank() {
        return rank;
    }

    public String getRankDesc() {
        return rankDesc;
    }

    public TimeInfoDTO getTimeInfo() {
        return timeInfo;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCharmValue(String charmValue) {
        this.charmValue = charmValue;
    }

    public void setDiffValue(String diffValue) {
        this.diffValue = diffValue;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setRankDesc(String rankDesc) {
        this.rankDesc = rankDesc;
    }

    public void setTimeInfo(TimeInfoDTO timeInfo) {
        this.timeInfo = timeInfo;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public static class TimeInfoDTO {

        private long downTime;
        private long currentTime;
        private long endTime;
        private String currentTimeStr;
        private String endTimeStr;

        public long getCurrentTime() {
            return currentTime;
        }

        public String getCurrentTimeStr() {
            return currentTimeStr;
        }

        public long getDownTime() {
            return downTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public String getEndTimeStr() {
            return endTimeStr;
        }

        /**
         * Returns true once downTime is zero or negative. That covers a countdown that overshot
         * below zero and a downTime that was never set, since it defaults to 0.
         */
        public boolean isFinished() {
            return downTime <= 0;
        }

        public void setCurrentTime(long currentTime) {
            this.currentTime = currentTime;
        }

        public void setCurrentTimeStr(String currentTimeStr) {
            this.currentTimeStr = currentTimeStr;
        }

        public void setDownTime(long downTime) {
            this.downTime = downTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setEndTimeStr(String endTimeStr) {
            this.endTimeStr = endTimeStr;
        }

        // Counts the remaining time down by one second (in milliseconds)
        public void tick() {
            // Only a positive value is lowered, so calls after the end leave downTime where it is.
            // A value that is not a multiple of 1000 overshoots: 2500 becomes 1500, then 500, then
            // -500, and stays there, with isFinished turning true at -500. currentTime and endTime
            // are never changed by tick.
            if (downTime > 0) {
                downTime = downTime - 1000;
            }
        }
    }
}
