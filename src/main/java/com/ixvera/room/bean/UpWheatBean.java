/*
 * IM seat payload: who moved, the seat lists, online users, heart rates and auction detail.
 */
package com.ixvera.room.bean;

import com.ixvera.bean.RoomSeatBean;

import java.util.List;

/**
 * Carries a seat update: two user id fields, the room type, the wheatList and barleyList seat
 * lists, online users, heart-rate strings and a PatDetailBean. Only user_id and position have
 * setters; the rest is read-only. PatDetailBean describes an auction: its owner, relationship name
 * and days, the gift's id, image, name and count, and the remaining time.
 */
public class UpWheatBean {
    /**
     * user_id and userId are separate fields, so setUser_id does not change what getUserId
     * returns.
     */
    private String user_id;
    private String userId;
    private int position;
    private int roomType;
    private List<RoomSeatBean> wheatList;
    private List<RoomSeatBean> barleyList;
    private List<RoomDetailsBean.UserDirectVOListDTO> userDirectVOList;
    /**
     * Values are Strings; parse them before any numeric use.
     */
    private List<String> heartRateValue;
    /**
     * Stays null unless set from outside, so callers must check it before reading its fields.
     */
    private PatDetailBean patDetail;

    public String getUser_id() {
        return user_id;
    }

    public String getUserId() {
        return userId;
    }

    public int getRoomType() {
        return roomType;
    }

    public List<RoomSeatBean> getWheatList() {
        return wheatList;
    }

    public List<RoomSeatBean> getBarleyList() {
        return barleyList;
    }

    public List<RoomDetailsBean.UserDirectVOListDTO> getUserDirectVOList() {
        return userDirectVOList;
    }

    public List<String> getHeartRateValue() {
        return heartRateValue;
    }

    public PatDetailBean getPatDetail() {
        return patDetail;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public static class PatDetailBean {
        private String id;
        private String userId;
        private String relationName;
        private int dayNum;
        private String giftId;
        private String giftImage;
        private String giftName;
        private int giftNum;
        /**
         * Unlike dayNum and giftNum, this is a long; this class does not fix its time unit.
         */
        private long patRemainingTime;

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getRelationName() {
            return relationName;
        }

        public int getDayNum() {
            return dayNum;
        }

        public String getGiftId() {
            return giftId;
        }

        public String getGiftImage() {
            return giftImage;
        }

        public String getGiftName() {
            return giftName;
        }

        public int getGiftNum() {
            return giftNum;
        }

        public long getPatRemainingTime() {
            return patRemainingTime;
        }
    }
}
