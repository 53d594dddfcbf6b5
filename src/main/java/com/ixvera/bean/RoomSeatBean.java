/*
 * Holds the display state of one seat in a room list, including its occupant, seat flags, gift,
 * relation and team data, and is Serializable so it can be passed whole between components.
 * Through MultiItemEntity, a multi-type list adapter picks each seat's layout from getItemType,
 * which depends only on id. Most accessors return fields as stored. isShowAvatarAperture and
 * getGiftNum apply defaults at read time, so callers never need to null-check those two values.
 */
package com.ixvera.bean;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization also walks patGiftInfo, so writing an instance out succeeds only if the list
 * and its RoomPatGiftBean elements are serializable.
 */
public class RoomSeatBean implements Serializable, MultiItemEntity {
    private String avatar;


    private String nickname;


    private int sex;
    /**
     * An empty or null userId makes isShowAvatarAperture report false whatever flag was stored, so
     * clearing userId is enough to hide the aperture on an empty seat.
     */
    private String userId;
    private int userIdentity;
    /*头像框URL*/
    private String avatarFrameImage;
    /*头像框特效*/
    private String avatarFrameEffects;
    /*麦位---麦没开*/
    private int isOpen;
    /*麦位---麦封了*/
    private int isSeal;
    /*麦位---发言禁止*/
    private int isBanned;

    //发言禁止----动图
    private String speakStopEffects;
    //发言禁止----静态
    private String speakStopImage;


    private String giftId;
    private String giftImage;
    private String giftName;
    /**
     * Starts as "0" so getGiftNum has a value before any gift is set; the getter also maps a later
     * null or empty value back to "0".
     */
    private String giftNum = "0";
    /**
     * Defaults to the string "0L", not a number; getItemType compares id only against "-2", so a
     * new seat is item type 1 until setId changes it.
     */
    private String id = "0L";

    //房间的人狗星球周星礼物
    private List<RoomPatGiftBean> patGiftInfo;

    //他对 你关系
    private String relationName;

    /*房间的人自己的狗仔id*/
    private String patId = "";
    /*房间的人的大麦粒*/
    private String dayNum;
    /*房间的人的总麦粒*/
    private int barleyNum;

    /**
     * Kept as a long with no unit conversion here; callers read and write the raw value.
     */
    private long patRemainingTime;
    /*PK邀约*/
    private boolean isInvitePk;

    /*团战的阵营*/
    private int teamSign = -1;

    /*是否显示头像光圈*/
    private boolean isShowAvatarAperture;
    /**
     * Checks userId first: with userId null or "" the result is false even after
     * setShowAvatarAperture(true); only an occupied seat returns the stored flag.
     */
    public boolean isShowAvatarAperture() {
        //设置为不显示
        if(ObjectUtils.isEmpty(userId)){
            return false;
        }
        return isShowAvatarAperture;
    }

    /**
     * ObjectUtils.isEmpty is true for null and for "", so setGiftNum(null) followed by
     * getGiftNum() returns "0", and "5" returns "5".
     */
    public String getGiftNum() {
        return ObjectUtils.isEmpty(giftNum) ? "0" : giftNum;
    }


    /**
     * The adapter uses this number to choose the row layout for each seat.
     */
    @Override
    public int getItemType() {
        // Returns 2 only for the exact string "-2". Any other id, including null, the default "0L"
        // or "2", gives 1, because "-2".equals(null) is false.
        return "-2".equals(id)?2:1;
    }


    public String getAvatar() {
        return avatar;
    }

    public String getAvatarFrameEffects() {
        return avatarFrameEffects;
    }

    public String getAvatarFrameImage() {
        return avatarFrameImage;
    }

    public int getBarleyNum() {
        return barleyNum;
    }

    public String getDayNum() {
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

    public String getId() {
        return id;
    }

    public int getIsBanned() {
        return isBanned;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public int getIsSeal() {
        return isSeal;
    }

    public String getNickname() {
        return nickname;
    }

    public List<RoomPatGiftBean> getPatGiftInfo() {
        return patGiftInfo;
    }

    public String getPatId() {
        return patId;
    }

    public long getPatRemainingTime() {
        return patRemainingTime;
    }

    public String getRelationName() {
        return relationName;
    }

    public int getSex() {
        return sex;
    }

    public String getSpeakStopEffects() {
        return speakStopEffects;
    }

    public String getSpeakStopImage() {
        return speakStopImage;
    }

    public int getTeamSign() {
        return teamSign;
    }

    public String getUserId() {
        return userId;
    }


    public int getUserIdentity() {
        return userIdentity;
    }

    public boolean isInvitePk() {
        return isInvitePk;
    }


    /**
     * Declared among the getters but is ordinary per-instance state; it defaults to false and is
     * changed only through setSelect.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatarFrameEffects(String avatarFrameEffects) {
        this.avatarFrameEffects = avatarFrameEffects;
    }

    public void setAvatarFrameImage(String avatarFrameImage) {
        this.avatarFrameImage = avatarFrameImage;
    }

    public void setBarleyNum(int barleyNum) {
        this.barleyNum = barleyNum;
    }

    public void setDayNum(String dayNum) {
        this.dayNum = dayNum;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setGiftImage(String giftImage) {
        this.giftImage = giftImage;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    /**
     * Stores the value as given, null included; the empty-to-"0" mapping happens only in
     * getGiftNum.
     */
    public void setGiftNum(String giftNum) {
        this.giftNum = giftNum;
    }

    /**
     * Changing id to or from "-2" switches the item type, so the adapter must rebind this row for
     * the new layout to appear.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setInvitePk(boolean invitePk) {
        isInvitePk = invitePk;
    }

    public void setIsBanned(int isBanned) {
        this.isBanned = isBanned;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public void setIsSeal(int isSeal) {
        this.isSeal = isSeal;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPatGiftInfo(List<RoomPatGiftBean> patGiftInfo) {
        this.patGiftInfo = patGiftInfo;
    }

    public void setPatId(String patId) {
        this.patId = patId;
    }

    public void setPatRemainingTime(long patRemainingTime) {
        this.patRemainingTime = patRemainingTime;
    }

    public void setRelationName(String relationName) {
        this.relationName = relationName;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * Takes effect through isShowAvatarAperture only while userId is non-empty.
     */
    public void setShowAvatarAperture(boolean showAvatarAperture) {
        isShowAvatarAperture = showAvatarAperture;
    }

    public void setSpeakStopEffects(String speakStopEffects) {
        this.speakStopEffects = speakStopEffects;
    }

    public void setSpeakStopImage(String speakStopImage) {
        this.speakStopImage = speakStopImage;
    }

    public void setTeamSign(int teamSign) {
        this.teamSign = teamSign;
    }

    /**
     * Setting this to null or "" also forces isShowAvatarAperture to false.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }


    public void setUserIdentity(int userIdentity) {
        this.userIdentity = userIdentity;
    }
}
