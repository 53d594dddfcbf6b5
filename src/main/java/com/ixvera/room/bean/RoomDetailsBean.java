/*
 * Holds the details of one room as plain mutable fields, plus a list of per-user entries in the
 * nested UserDirectVOListDTO type. Nothing is computed: each getter returns the stored value and
 * each setter overwrites it, and the int and long fields start at 0 while references start at
 * null. Three places break the one-field-one-accessor pattern: getRoomType and setRoomType read
 * and write directTypeId, getIsPat and setIsPat share patStatus with getPatStatus and
 * setPatStatus, and getUserDirectVOList never returns null. Both classes implement Serializable,
 * so Java serialization can write out an instance together with its user list.
 */
package com.ixvera.room.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RoomDetailsBean implements Serializable {

    /**
     * Public key string for other code to use; nothing in this class reads it. Being static final,
     * it is not part of an instance's serialized state.
     */
    public static final String ROOM_DETAILS_BEAN = "roomDetailsBean";

    private String announcement;
    /**
     * This is an int here but a String in UserDirectVOListDTO, so comparing the room-level and
     * user-level isBanned values needs a conversion.
     */
    private int isBanned;
    private int isAtt;
    private int isScreenBanned;
    /**
     * Counts such as onlineNum, popularityNum and showGiftNum are stored as text, so any
     * arithmetic or sorting on them needs parsing first. A null or non-numeric value passes
     * through untouched.
     */
    private String onlineNum;
    private String pkId;
    private int stage;
    /**
     * remainDuration and residueTime are longs kept without any unit conversion.
     * RoomPlanetStageBean holds its own residueTime as an int, so copying a value from here into
     * it narrows the type.
     */
    private long remainDuration;
    private int pkStatus;
    private String automatic;
    private String nowTime;
    private String title;
    private String image;
    /**
     * Backing field for two accessor pairs, patStatus and isPat. A value written through one pair
     * is read back through the other.
     */
    private int patStatus;
    private long residueTime;
    private String handResult;
    /**
     * An int here, while UserDirectVOListDTO keeps its userIdentity as a String.
     */
    private int userIdentity;
    private String isSuper;
    /**
     * Like nowTime, the start and end times are kept as raw strings; this class never parses or
     * compares them.
     */
    private String superStartTime;
    private String superEndTime;
    private String showId;
    private String userId;
    /**
     * sex and userSex are independent fields with separate accessors, so setting one leaves the
     * other unchanged.
     */
    private int sex;
    private String userAvatar;
    private int userSex;
    private int directType;
    /**
     * Also read and written through getRoomType and setRoomType, so both names always see the same
     * number.
     */
    private int directTypeId;
    private int directStatus;
    private String directPassword;
    private String directBackdropId;
    private String backdropImg;
    private String directNotice;
    /**
     * Unlike userDirectVOList, this list has no null fallback: getHeartRateValue returns null
     * until a list is set. The setter stores the caller's reference without copying it.
     */
    private List<String> heartRateValue;

    private String upperMackApplyNum;
    private String id;
    private String popularityNum;
    private String popularityNumStr;
    private String showGiftNum;
    private String userName;
    /**
     * The setter keeps the list reference it is given rather than a copy, so later changes the
     * caller makes to that list show up here.
     */
    private List<UserDirectVOListDTO> userDirectVOList;

    // The room type is stored as directTypeId
    public int getRoomType() {
        return getDirectTypeId();
    }

    /**
     * Goes through setDirectTypeId instead of the field, so room type writes and directTypeId
     * writes take the same path.
     */
    public void setRoomType(int roomType) {
        setDirectTypeId(roomType);
    }

    /**
     * Returns a new empty ArrayList when the field is null, so callers can iterate without a null
     * check. That empty list is not stored: items added to it are lost, and the next call returns
     * another empty list. Call setUserDirectVOList to keep a list.
     */
    public List<UserDirectVOListDTO> getUserDirectVOList() {
        return userDirectVOList == null ? new ArrayList<>() : userDirectVOList;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public String getAutomatic() {
        return automatic;
    }

    public String getBackdropImg() {
        return backdropImg;
    }

    public String getDirectBackdropId() {
        return directBackdropId;
    }

    public String getDirectNotice() {
        return directNotice;
    }

    public String getDirectPassword() {
        return directPassword;
    }

    public int getDirectStatus() {
        return directStatus;
    }

    public int getDirectType() {
        return directType;
    }

    public int getDirectTypeId() {
        return directTypeId;
    }

    public String getHandResult() {
        return handResult;
    }

    public List<String> getHeartRateValue() {
        return heartRateValue;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getIsAtt() {
        return isAtt;
    }

    public int getIsBanned() {
        return isBanned;
    }

    // Alias of patStatus
    public int getIsPat() {
        return patStatus;
    }

    public int getIsScreenBanned() {
        return isScreenBanned;
    }

    public String getIsSuper() {
        return isSuper;
    }

    public String getNowTime() {
        return nowTime;
    }

    public String getOnlineNum() {
        return onlineNum;
    }

    public int getPatStatus() {
        return patStatus;
    }

    public String getPkId() {
        return pkId;
    }

    public int getPkStatus() {
        return pkStatus;
    }

    public String getPopularityNum() {
        return popularityNum;
    }

    public String getPopularityNumStr() {
        return popularityNumStr;
    }

    public long getRemainDuration() {
        return remainDuration;
    }

    public long getResidueTime() {
        return residueTime;
    }

    public int getSex() {
        return sex;
    }

    public String getShowGiftNum() {
        return showGiftNum;
    }

    public String getShowId() {
        return showId;
    }

    public int getStage() {
        return stage;
    }

    public String getSuperEndTime() {
        return superEndTime;
    }

    public String getSuperStartTime() {
        return superStartTime;
    }

    public String getTitle() {
        return title;
    }

    public String getUpperMackApplyNum() {
        return upperMackApplyNum;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserId() {
        return userId;
    }

    public int getUserIdentity() {
        return userIdentity;
    }

    public String getUserName() {
        return userName;
    }

    public int getUserSex() {
        return userSex;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public void setAutomatic(String automatic) {
        this.automatic = automatic;
    }

    public void setBackdropImg(String backdropImg) {
        this.backdropImg = backdropImg;
    }

    public void setDirectBackdropId(String directBackdropId) {
        this.directBackdropId = directBackdropId;
    }

    public void setDirectNotice(String directNotice) {
        this.directNotice = directNotice;
    }

    public void setDirectPassword(String directPassword) {
        this.directPassword = directPassword;
    }

    public void setDirectStatus(int directStatus) {
        this.directStatus = directStatus;
    }

    public void setDirectType(int directType) {
        this.directType = directType;
    }

    public void setDirectTypeId(int directTypeId) {
        this.directTypeId = directTypeId;
    }

    public void setHandResult(String handResult) {
        this.handResult = handResult;
    }

    public void setHeartRateValue(List<String> heartRateValue) {
        this.heartRateValue = heartRateValue;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsAtt(int isAtt) {
        this.isAtt = isAtt;
    }

    public void setIsBanned(int isBanned) {
        this.isBanned = isBanned;
    }

    /**
     * Writes patStatus, the same field setPatStatus writes, so whichever of the two runs last
     * decides the value.
     */
    public void setIsPat(int isPat) {
        this.patStatus = isPat;
    }

    public void setIsScreenBanned(int isScreenBanned) {
        this.isScreenBanned = isScreenBanned;
    }

    public void setIsSuper(String isSuper) {
        this.isSuper = isSuper;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public void setOnlineNum(String onlineNum) {
        this.onlineNum = onlineNum;
    }

    public void setPatStatus(int patStatus) {
        this.patStatus = patStatus;
    }

    public void setPkId(String pkId) {
        this.pkId = pkId;
    }

    public void setPkStatus(int pkStatus) {
        this.pkStatus = pkStatus;
    }

    public void setPopularityNum(String popularityNum) {
        this.popularityNum = popularityNum;
    }

    public void setPopularityNumStr(String popularityNumStr) {
        this.popularityNumStr = popularityNumStr;
    }

    public void setRemainDuration(long remainDuration) {
        this.remainDuration = remainDuration;
    }

    public void setResidueTime(long residueTime) {
        this.residueTime = residueTime;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setShowGiftNum(String showGiftNum) {
        this.showGiftNum = showGiftNum;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public void setSuperEndTime(String superEndTime) {
        this.superEndTime = superEndTime;
    }

    public void setSuperStartTime(String superStartTime) {
        this.superStartTime = superStartTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpperMackApplyNum(String upperMackApplyNum) {
        this.upperMackApplyNum = upperMackApplyNum;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserDirectVOList(List<UserDirectVOListDTO> userDirectVOList) {
        this.userDirectVOList = userDirectVOList;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserIdentity(int userIdentity) {
        this.userIdentity = userIdentity;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserSex(int userSex) {
        this.userSex = userSex;
    }

    /**
     * A per-user entry in the room's user list. It has to be Serializable itself, because
     * serializing the outer bean also writes each list element, and a non-serializable element
     * would make that fail with NotSerializableException.
     */
    public static class UserDirectVOListDTO implements Serializable {

        /**
         * sex is the only int here. Every other field, including flags such as isBanned and
         * isBarley, is a String, and nothing checks its content.
         */
        private int sex;
        private String charmImage;
        private String peerageImage;
        private String wealthImage;
        private String peerageName;
        private String nameplateName;
        private String kingName;
        private String nameplateImage;
        private String barleyNum;
        private String nameplateEffects;
        private String nickname;
        private String userIdentity;
        private String avatar;
        /**
         * joinTime is kept as text and is never parsed or compared in this class.
         */
        private String joinTime;
        private String isBanned;
        private String isBarley;
        private String userId;

        public String getAvatar() {
            return avatar;
        }

        public String getBarleyNum() {
            return barleyNum;
        }

        public String getCharmImage() {
            return charmImage;
        }

        public String getIsBanned() {
            return isBanned;
        }

        public String getIsBarley() {
            return isBarley;
        }

        public String getJoinTime() {
            return joinTime;
        }

        public String getKingName() {
            return kingName;
        }

        public String getNameplateEffects() {
            return nameplateEffects;
        }

        public String getNameplateImage() {
            return nameplateImage;
        }

        public String getNameplateName() {
            return nameplateName;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPeerageImage() {
            return peerageImage;
        }

        public String getPeerageName() {
            return peerageName;
        }

        public int getSex() {
            return sex;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserIdentity() {
            return userIdentity;
        }

        public String getWealthImage() {
            return wealthImage;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBarleyNum(String barleyNum) {
            this.barleyNum = barleyNum;
        }

        public void setCharmImage(String charmImage) {
            this.charmImage = charmImage;
        }

        public void setIsBanned(String isBanned) {
            this.isBanned = isBanned;
        }

        public void setIsBarley(String isBarley) {
            this.isBarley = isBarley;
        }

        public void setJoinTime(String joinTime) {
            this.joinTime = joinTime;
        }

        public void setKingName(String kingName) {
            this.kingName = kingName;
        }

        public void setNameplateEffects(String nameplateEffects) {
            this.nameplateEffects = nameplateEffects;
        }

        public void setNameplateImage(String nameplateImage) {
            this.nameplateImage = nameplateImage;
        }

        public void setNameplateName(String nameplateName) {
            this.nameplateName = nameplateName;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPeerageImage(String peerageImage) {
            this.peerageImage = peerageImage;
        }

        public void setPeerageName(String peerageName) {
            this.peerageName = peerageName;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserIdentity(String userIdentity) {
            this.userIdentity = userIdentity;
        }

        public void setWealthImage(String wealthImage) {
            this.wealthImage = wealthImage;
        }
    }
}
