/*
 * Holds one entry of a followed-user list: profile fields, level icons, live-room ids, and online
 * and follow states, exposed through plain getters and setters. Only the browse count is
 * normalized, so it reads as an empty string rather than null. Every other String may be null, and
 * each int is 0 when never set.
 */
package com.ixvera.frame.user.bean;

public class MyAttentionBean {

    /**
     * 年龄
     */
    private int age;
    /**
     * 关注状态
     */
    private int attention;
    /**
     * 是否互相关注
     */
    private int attentionStatus;
    /**
     * 头像
     */
    private String avatar;
    /**
     * 浏览数
     */
    private String browsingNum;
    /**
     * 魅力等级图标
     */
    private String charmImage;
    /**
     * 魅力等级
     */
    private int charmLevel;
    /**
     * 聊天室id
     */
    private String chatDirectId;
    /**
     * 消费等级图标
     */
    private String consumeImage;
    /**
     * 直播间类型id
     */
    private String directTypeId;
    /**
     * 直播间类型名字
     */
    private String directTypeName;
    /**
     * 昵称
     */
    private String nickname;
    /**
     * 在线状态
     */
    private int onlineStatus;
    /**
     * 省份
     */
    private String provinceName;
    /**
     * 性别
     */
    private int sex;
    /**
     * 展示id
     */
    private String showId;
    /**
     * 签名
     */
    private String signature;
    /**
     * 用户id
     */
    private String userId;

    public int getAge() {
        return age;
    }

    /**
     * attention and attentionStatus are separate ints with no rule linking them here, so updating
     * one leaves the other as it was.
     */
    public int getAttention() {
        return attention;
    }

    public int getAttentionStatus() {
        return attentionStatus;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Both the setter and this getter map null to "". The getter needs its own check because the
     * field can also be filled without the setter, for example by field-based deserialization, and
     * would then still hold null.
     */
    public String getBrowsingNum() {
        return browsingNum == null ? "" : browsingNum;
    }

    public String getCharmImage() {
        return charmImage;
    }

    /**
     * charmLevel and charmImage are stored independently; nothing here derives the icon from the
     * level, so the two stay in step only if they are set from the same source.
     */
    public int getCharmLevel() {
        return charmLevel;
    }

    public String getChatDirectId() {
        return chatDirectId;
    }

    public String getConsumeImage() {
        return consumeImage;
    }

    public String getDirectTypeId() {
        return directTypeId;
    }

    public String getDirectTypeName() {
        return directTypeName;
    }

    public String getNickname() {
        return nickname;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    /**
     * The accessor pair is named province while the field is provinceName, so code that maps
     * properties by accessor name sees a property called province, whereas field-based mapping
     * uses provinceName.
     */
    public String getProvince() {
        return provinceName;
    }

    public int getSex() {
        return sex;
    }

    public String getShowId() {
        return showId;
    }

    public String getSignature() {
        return signature;
    }

    public String getUserId() {
        return userId;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAttention(int attention) {
        this.attention = attention;
    }

    public void setAttentionStatus(int attentionStatus) {
        this.attentionStatus = attentionStatus;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBrowsingNum(String browsingNum) {
        this.browsingNum = browsingNum == null ? "" : browsingNum;
    }

    public void setCharmImage(String charmImage) {
        this.charmImage = charmImage;
    }

    public void setCharmLevel(int charmLevel) {
        this.charmLevel = charmLevel;
    }

    public void setChatDirectId(String chatDirectId) {
        this.chatDirectId = chatDirectId;
    }

    public void setConsumeImage(String consumeImage) {
        this.consumeImage = consumeImage;
    }

    public void setDirectTypeId(String directTypeId) {
        this.directTypeId = directTypeId;
    }

    public void setDirectTypeName(String directTypeName) {
        this.directTypeName = directTypeName;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setProvince(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
