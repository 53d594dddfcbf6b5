/*
 * Holds one record pairing two users in a room: the userId, nickName and avatar fields have a
 * parallel toUserId, toNickName and toAvatar set, alongside room, timing, counter and flag fields.
 * Every accessor reads or writes a single field with no checks or conversion. Unset fields stay at
 * Java defaults (null for references, 0 for ints), and any value a caller or deserializer supplies
 * is kept as given.
 */
package com.ixvera.room.bean;

public class RoomRelationshipBean {
    private String avatar;
    private String createBy;
    /**
     * Declared as Object rather than String or a date type, so any value type can be stored here
     * and callers must check the runtime type before casting; updateTime works the same way.
     */
    private Object createTime;
    private int dayNum;
    private int delFlag;
    /**
     * Both expiration fields are plain strings; nothing in this class parses them, compares them
     * or keeps them consistent with each other or with dayNum.
     */
    private String expirationDate;
    private String expirationDateTemp;
    /**
     * gameStatus, handResult, isConnected and isHand are ints with no named constants or range
     * checks here, so their meaning is set only by the code that writes and reads them.
     */
    private int gameStatus;
    private int giftValue;
    private String goodFateId;
    private String goodFateTitle;
    private int handResult;
    private int heartRate;
    private String id;
    private int isConnected;
    private int isHand;
    private String nickName;
    private String roomId;
    /**
     * The to-prefixed fields mirror avatar, nickName and userId; setting one side never touches
     * the other, so keeping the two sides consistent is the caller's job.
     */
    private String toAvatar;
    private String toNickName;
    private String toUserId;
    private String updateBy;
    private Object updateTime;
    private String userId;
    /**
     * Getters return the stored value directly with no fallback, so a field that was never set
     * comes back as null (or 0 for int fields).
     */
    public String getAvatar() {
        return avatar;
    }

    public String getCreateBy() {
        return createBy;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public int getDayNum() {
        return dayNum;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getExpirationDateTemp() {
        return expirationDateTemp;
    }

    public int getGameStatus() {
        return gameStatus;
    }

    public int getGiftValue() {
        return giftValue;
    }

    public String getGoodFateId() {
        return goodFateId;
    }

    public String getGoodFateTitle() {
        return goodFateTitle;
    }

    public int getHandResult() {
        return handResult;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public String getId() {
        return id;
    }

    public int getIsConnected() {
        return isConnected;
    }

    public int getIsHand() {
        return isHand;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getToAvatar() {
        return toAvatar;
    }

    public String getToNickName() {
        return toNickName;
    }

    public String getToUserId() {
        return toUserId;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Setters assign without validation; passing null simply clears the field.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public void setDayNum(int dayNum) {
        this.dayNum = dayNum;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setExpirationDateTemp(String expirationDateTemp) {
        this.expirationDateTemp = expirationDateTemp;
    }

    public void setGameStatus(int gameStatus) {
        this.gameStatus = gameStatus;
    }

    public void setGiftValue(int giftValue) {
        this.giftValue = giftValue;
    }

    public void setGoodFateId(String goodFateId) {
        this.goodFateId = goodFateId;
    }

    public void setGoodFateTitle(String goodFateTitle) {
        this.goodFateTitle = goodFateTitle;
    }

    public void setHandResult(int handResult) {
        this.handResult = handResult;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsConnected(int isConnected) {
        this.isConnected = isConnected;
    }

    public void setIsHand(int isHand) {
        this.isHand = isHand;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setToAvatar(String toAvatar) {
        this.toAvatar = toAvatar;
    }

    public void setToNickName(String toNickName) {
        this.toNickName = toNickName;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
