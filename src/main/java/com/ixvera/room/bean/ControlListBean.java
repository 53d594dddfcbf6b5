/*
 * Holds one entry of a control list. It combines the list record's own fields (id,
 * directControlId, shutType, shutTime) with a full user profile: account, contact, display, level
 * images and audit columns. Every getter returns its field as stored, and every setter overwrites
 * it with no checks. The same user can appear through several id fields (id, directControlId, cid,
 * showId), and nothing here relates them.
 */
package com.ixvera.room.bean;

public class ControlListBean {

    private String id;
    private String directControlId;
    /**
     * shutType is an int and reads 0 when not set.
     */
    private int shutType;
    /**
     * Typed as Object, so it keeps whatever value the deserializer produced, whether string,
     * number or null. Callers must check its runtime type before using it.
     */
    private Object shutTime;
    private String registerClient;
    private String cid;
    /**
     * password and salt are plain string fields passed through unchanged, with no derivation
     * between them.
     */
    private String password;
    private String salt;
    private String inviteCode;
    private String userIdentity;
    /**
     * mobile and mobileEncrypt are independent fields. Setting one doesn't update the other.
     */
    private String mobile;
    private String mobileEncrypt;
    private String nickname;
    private String signature;
    private String showId;
    private String avatar;
    /**
     * age and sex are ints, so an absent value reads 0, the same as a real zero.
     */
    private int age;
    private int sex;
    /**
     * birthday stays a string and is never parsed into a date here.
     */
    private String birthday;
    /**
     * The wealth and charm id/image pairs are each stored separately, so an id and its image can
     * disagree if only one is set.
     */
    private String wealthId;
    private String wealthImage;
    private String charmId;
    private String charmImage;
    /**
     * The create and update audit columns are kept as raw strings, with no parsing or ordering.
     */
    private String createTime;
    private String createBy;
    private String updateTime;
    private String updateBy;
    /**
     * delFlag is an int that defaults to 0 when absent.
     */
    private int delFlag;

    public int getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCharmId() {
        return charmId;
    }

    public String getCharmImage() {
        return charmImage;
    }

    public String getCid() {
        return cid;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public String getDirectControlId() {
        return directControlId;
    }

    public String getId() {
        return id;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMobileEncrypt() {
        return mobileEncrypt;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPassword() {
        return password;
    }

    public String getRegisterClient() {
        return registerClient;
    }

    public String getSalt() {
        return salt;
    }

    public int getSex() {
        return sex;
    }

    public String getShowId() {
        return showId;
    }

    /**
     * Returns Object rather than a concrete type. Callers must cast or convert it, and a null
     * value comes back unchanged.
     */
    public Object getShutTime() {
        return shutTime;
    }

    public int getShutType() {
        return shutType;
    }

    public String getSignature() {
        return signature;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserIdentity() {
        return userIdentity;
    }

    public String getWealthId() {
        return wealthId;
    }

    public String getWealthImage() {
        return wealthImage;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCharmId(String charmId) {
        this.charmId = charmId;
    }

    public void setCharmImage(String charmImage) {
        this.charmImage = charmImage;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public void setDirectControlId(String directControlId) {
        this.directControlId = directControlId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobileEncrypt(String mobileEncrypt) {
        this.mobileEncrypt = mobileEncrypt;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRegisterClient(String registerClient) {
        this.registerClient = registerClient;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public void setShutTime(Object shutTime) {
        this.shutTime = shutTime;
    }

    public void setShutType(int shutType) {
        this.shutType = shutType;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserIdentity(String userIdentity) {
        this.userIdentity = userIdentity;
    }

    public void setWealthId(String wealthId) {
        this.wealthId = wealthId;
    }

    public void setWealthImage(String wealthImage) {
        this.wealthImage = wealthImage;
    }
}
