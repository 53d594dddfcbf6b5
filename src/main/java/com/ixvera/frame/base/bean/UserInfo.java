/*
 * Holds one user's profile as a mutable bean and exposes it through plain getters and setters and
 * through the BaseUserInfo contract, whose user* methods read or write the same fields. Most
 * interface methods simply forward to a getter or setter. One maps the numeric sex code to a
 * localized label through the application's static context, and one turns the pay-password flag
 * into a boolean. Some String accessors replace null with an empty string on read, on write or
 * both, while the rest pass null through. The CP relationship is carried as a nested UserCpVoBean.
 */
package com.ixvera.frame.base.bean;

import androidx.databinding.BaseObservable;

import com.ixvera.frame.base.R;
import com.ixvera.frame.base.app.BaseApplication;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable lets a profile be written with Java serialization. BaseObservable makes it usable
 * as a data-binding source, but every setter below only assigns its field and none raises a change
 * notification itself.
 */
public class UserInfo extends BaseObservable implements Serializable, BaseUserInfo {

    //区域管理员标识
    private boolean adminFlag;
    /**
     * Second identifier: getUserId returns this value whenever userId is still null, so a profile
     * that only ever received id still reports a user ID through userID().
     */
    private String id;
    private String avatar;
    /**
     * Primary user ID. Once setUserId has run it is never null, because null is stored as "". That
     * stops the fallback to id: after setUserId(null), getUserId returns "" even if id is "42".
     */
    private String userId;
    private String name;
    private String nickname;
    private String saType;
    private String mobile;
    /**
     * Numeric sex code. userSex maps 1 and 2 to labels and treats every other value, including the
     * default 0, as undisclosed.
     */
    private int sex;
    private String birthday;
    private String email;
    private String idCard;
    private String age;
    private String interestTagIds;
    private String interestTagNames;
    private String isBanned;
    private String visitors;
    private String invitationCode;
    private String deptId;
    private String tenantId;
    private int infoStep;
    private int charmLevel;
    private int wealthLevel;
    private String starSign;
    /**
     * Counts such as attentionNum, fansNum and curveCharmNum are Strings and pass through their
     * accessors unchanged, null included, so any caller doing arithmetic has to parse them and
     * handle null.
     */
    private String attentionNum;
    private String curveCharmNum;
    private String fansNum;
    private String shareCodeUrl;
    private String showId;
    /**
     * The decoration fields from here on come in groups of a base value, an Effects value and an
     * Image value, each with its own getter and setter and no null substitution.
     */
    private String charmImage;
    private String wealthImage;
    private String boundNumberEffects;
    private String boundNumberImage;
    private String boundNumber;
    private String consumeLevel;
    private String coinCount;
    private String userSign;
    private int bePraisedNum;
    private int isCertification;
    private int dressUpNum;
    private int alipayStatus;
    private String shareCode;
    private String cashNum;
    private String realName;
    private String invitedFriends;
    private String invitedRevenue;
    private String createTime;
    private String provinceName;
    private String inviteCode;
    private int status;
    private int auditStatus;
    /**
     * Stored as a double, unlike the other counters here, which are Strings or ints; its getter
     * and setter do no rounding.
     */
    private double diamondCount;
    private String liveWheatNum;
    /**
     * Nested CP record. It stays null until setUserCpVo is called, and getUserCpVo then returns
     * null, so callers must check before reading its fields.
     */
    private UserCpVoBean userCpVo;
    private int talentLevel;
    private String baseInfo;
    private String talentImage;
    private String garlandEffects;
    private String garlandImage;
    private String garland;
    private String avatarFrameEffects;
    private String avatarFrameImage;
    private String avatarFrame;
    private String chatBubbleEffects;
    private String chatBubbleImage;
    private String chatBubble;
    private String boundHomeEffects;
    private String boundHomeImage;
    private String boundHomeDress;
    private String boundMysteriousEffects;
    private String boundMysteriousImage;
    private String boundMysterious;
    private int isSetPassword;
    /**
     * Read by userIsSetPayPassword, which treats only the value 1 as set; 0, 2 or -1 all count as
     * not set.
     */
    private int isSetPayPassword;
    //在线状态 0:离线 1:在线
    private int isOnline;
    private int isShielding;
    private String liveStatus;
    private String liveTypeId;
    private String unionId;
    private String liveTypeName;
    private String liveDirectId;
    private String unionName;
    private String homePageImage;
    /**
     * Birthday kept as an untyped Object beside the String birthday. Nothing in this class
     * converts one into the other, so updating either leaves the other as it was.
     */
    private Object birthdayX;
    private String enterArenaEffects;
    private String enterArenaImage;
    private String enterArena;
    private String userRemark;//用户备注
    private String consumeImage;
    private int unionType;
    private int isRoomType;
    /**
     * Backs both userShowID and getAccount; showId is a separate field. It is stored as "" when
     * setAccount receives null, and read as "" when it is still null.
     */
    private String account;
    //身份，除聊天密码有userID 保持不变
    private String userIdentity;
    private int isMaster;//房间管理员
    private int isAtt;
    private int isCp;
    /**
     * setEquitiesList stores the caller's list itself and getEquitiesList returns that same
     * instance, so a change made through one reference is seen through the other.
     */
    private List<Integer> equitiesList;
    //微赞token
    private String password;
    private String signature;
    //用户关系
    private String friendInfo;
    private String backImg;
    private int isInvite;
    //1:成年人模式，0：青少年模式
    private int isYung;

    /**
     * Goes through getUserId rather than the field, so the fallback to id applies here as well.
     */
    @Override
    public String userID() {
        return getUserId();
    }

    @Override
    public String userName() {
        // Returns the nickname, not the name field. userSetName writes that same nickname, so the
        // two interface methods stay paired. A profile with only name filled reports "" here.
        return getNickname();
    }

    @Override
    public String userPhone() {
        // Never null, because getMobile yields "" when no mobile number was ever set.
        return getMobile();
    }

    @Override
    public int userRole() {
        // Constant 0 for every instance; no field feeds into the role.
        return 0;
    }

    @Override
    public String userShowID() {
        // The shown ID for the interface comes from account through getAccount, not from showId. A
        // profile carrying only showId therefore reports "" here.
        return getAccount();
    }

    @Override
    public String userHeader() {
        // Never null, since getAvatar substitutes "" for a missing avatar.
        return getAvatar();
    }


    @Override
    public String userBirthday() {
        // Reads the String birthday through its null-safe getter; birthdayX is not consulted.
        return getBirthday();
    }

    @Override
    public String userSign() {
        // Reads userSign through its null-safe getter; the separate signature field is not used
        // here.
        return getUserSign();
    }


    /**
     * 0未知 1男 2女
     */
    @Override
    public String userSex() {
        // Resolves the label on every call through BaseApplication.mContext, which must already be
        // set or the call throws a NullPointerException. Example: sex 2 gives the sex_woman
        // string, while 0, 3 or -1 all fall to the default branch and give sex_confidentiality.
        switch (sex) {
            case 1:
                return BaseApplication.mContext.getResources().getString(R.string.sex_man);
            case 2:
                return BaseApplication.mContext.getResources().getString(R.string.sex_woman);
            default:
                return BaseApplication.mContext.getResources().getString(R.string.sex_confidentiality);
        }
    }

    @Override
    public String userEmail() {
        // Never null, because getEmail returns "" for a missing email.
        return getEmail();
    }

    @Override
    public boolean userIsSetPayPassword() {
        // Example: a stored isSetPayPassword of 1 gives true; the default 0 gives false.
        return getIsSetPayPassword() == 1;
    }

    //------------------------------设置数据-------------------------------------
    @Override
    public void userSetPayPassword(int isSetPayPassword) {
        // Stores the raw int with no check. Pass 1 if userIsSetPayPassword should report true
        // afterwards.
        setIsSetPayPassword(isSetPayPassword);
    }

    @Override
    public void userSetName(String name) {
        // Writes nickname, the field userName reads. setNickname stores null as "".
        setNickname(name);
    }

    @Override
    public void userSetSex(int sex) {
        // No range check: any int is kept, and userSex will label anything other than 1 or 2 as
        // undisclosed.
        setSex(sex);
    }

    @Override
    public void userSetSign(String sign) {

    }

    @Override
    public void userSetPhone(String phone) {
        // Delegates to setMobile, which turns null into "".
        setMobile(phone);
    }

    @Override
    public void userSetEmail(String email) {
        // Same null handling as userSetPhone, here through setEmail.
        setEmail(email);
    }

    public String getAccount() {
        // account is normalised to "" both on write and on read, so this never returns null.
        return account == null ? "" : account;
    }

    /**
     * 1:成年人模式，0：青少年模式
     */
    public int getAdolescentModel() {
        // Reads isYung directly. The value is whatever was stored; nothing checks that it is 0 or
        // 1.
        return isYung;
    }

    public String getAge() {
        return age;
    }

    public int getAlipayStatus() {
        return alipayStatus;
    }

    public String getAttentionNum() {
        return attentionNum;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getAvatar() {
        // Returns "" for a missing avatar, so callers get an empty string rather than null.
        return avatar == null ? "" : avatar;
    }

    public String getAvatarFrame() {
        // Unlike getAvatar, this getter and the other decoration getters return null when the
        // value was never set.
        return avatarFrame;
    }

    public String getAvatarFrameEffects() {
        return avatarFrameEffects;
    }

    public String getAvatarFrameImage() {
        return avatarFrameImage;
    }

    public String getBackImg() {
        return backImg;
    }

    public String getBaseInfo() {
        return baseInfo;
    }

    public int getBePraisedNum() {
        return bePraisedNum;
    }

    public String getBirthday() {
        // Null-safe on both sides, so the birthday reads as "" both when it was never set and
        // after setBirthday(null).
        return birthday == null ? "" : birthday;
    }

    public Object getBirthdayX() {
        return birthdayX;
    }

    public String getBoundHomeDress() {
        return boundHomeDress;
    }

    public String getBoundHomeEffects() {
        return boundHomeEffects;
    }

    public String getBoundHomeImage() {
        return boundHomeImage;
    }

    public String getBoundMysterious() {
        return boundMysterious;
    }

    public String getBoundMysteriousEffects() {
        return boundMysteriousEffects;
    }

    public String getBoundMysteriousImage() {
        return boundMysteriousImage;
    }

    public String getBoundNumber() {
        return boundNumber;
    }

    public String getBoundNumberEffects() {
        return boundNumberEffects;
    }

    public String getBoundNumberImage() {
        return boundNumberImage;
    }

    public String getCashNum() {
        return cashNum;
    }

    public String getCharmImage() {
        return charmImage;
    }

    public int getCharmLevel() {
        return charmLevel;
    }

    public String getChatBubble() {
        return chatBubble;
    }

    public String getChatBubbleEffects() {
        return chatBubbleEffects;
    }

    public String getChatBubbleImage() {
        return chatBubbleImage;
    }

    public String getCoinCount() {
        return coinCount;
    }

    public String getConsumeImage() {
        return consumeImage;
    }

    public String getConsumeLevel() {
        return consumeLevel;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCurveCharmNum() {
        return curveCharmNum;
    }

    public String getDeptId() {
        // deptId and tenantId follow the same rule: "" replaces null on read and on write.
        return deptId == null ? "" : deptId;
    }

    public double getDiamondCount() {
        return diamondCount;
    }

    public int getDressUpNum() {
        return dressUpNum;
    }

    public String getEmail() {
        return email == null ? "" : email;
    }

    public String getEnterArena() {
        return enterArena;
    }

    public String getEnterArenaEffects() {
        return enterArenaEffects;
    }

    public String getEnterArenaImage() {
        return enterArenaImage;
    }

    public List<Integer> getEquitiesList() {
        return equitiesList;
    }

    public String getFansNum() {
        return fansNum;
    }

    public String getFriendInfo() {
        return friendInfo;
    }

    public String getGarland() {
        return garland;
    }

    public String getGarlandEffects() {
        return garlandEffects;
    }

    public String getGarlandImage() {
        return garlandImage;
    }

    public String getHomePageImage() {
        return homePageImage;
    }

    public String getId() {
        return id;
    }

    public String getIdCard() {
        return idCard;
    }

    public int getInfoStep() {
        return infoStep;
    }

    public String getInterestTagIds() {
        return interestTagIds;
    }

    public String getInterestTagNames() {
        return interestTagNames;
    }

    public String getInvitationCode() {
        // Null-safe, unlike getInviteCode, which returns inviteCode unchanged. The two codes are
        // separate fields with separate setters.
        return invitationCode == null ? "" : invitationCode;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getInvitedFriends() {
        return invitedFriends;
    }

    public String getInvitedRevenue() {
        return invitedRevenue;
    }

    public int getIsAtt() {
        return isAtt;
    }

    public String getIsBanned() {
        return isBanned;
    }

    public int getIsCertification() {
        return isCertification;
    }

    public int getIsCp() {
        return isCp;
    }

    public int getIsInvite() {
        return isInvite;
    }

    public int getIsMaster() {
        return isMaster;
    }

    public int getIsRoomType() {
        return isRoomType;
    }

    public int getIsSetPassword() {
        return isSetPassword;
    }

    public int getIsSetPayPassword() {
        return isSetPayPassword;
    }

    public int getIsShielding() {
        return isShielding;
    }

    public String getLiveDirectId() {
        return liveDirectId;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public String getLiveTypeId() {
        return liveTypeId;
    }

    public String getLiveTypeName() {
        return liveTypeName;
    }

    public String getLiveWheatNum() {
        return liveWheatNum;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getName() {
        // Null-safe. userName does not use this field, so it is reachable only through this
        // getter.
        return name == null ? "" : name;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public int getOnlineStatus() {
        // Reads the isOnline field; getOnlineStatus and setOnlineStatus are its only accessors.
        return isOnline;
    }

    public String getPassword() {
        // Returns "" when unset, so a caller checking whether a value is present must test
        // isEmpty, not null.
        return password == null ? "" : password;
    }


    public String getProvinceName() {
        return provinceName;
    }

    public String getRealName() {
        return realName;
    }

    public String getSaType() {
        return saType == null ? "" : saType;
    }

    public int getSex() {
        // Raw numeric code, as opposed to the localized label returned by userSex.
        return sex;
    }

    public String getShareCode() {
        return shareCode;
    }

    public String getShareCodeUrl() {
        return shareCodeUrl;
    }

    public String getShowId() {
        return showId;
    }

    public String getSignature() {
        return signature;
    }

    public String getStarSign() {
        return starSign;
    }

    public int getStatus() {
        return status;
    }

    public String getTalentImage() {
        return talentImage;
    }

    public int getTalentLevel() {
        return talentLevel;
    }

    public String getTenantId() {
        return tenantId == null ? "" : tenantId;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getUnionName() {
        return unionName;
    }

    public int getUnionType() {
        return unionType;
    }

    public UserCpVoBean getUserCpVo() {
        return userCpVo;
    }

    public String getUserId() {
        // Falls back to id only while userId is null; an empty string counts as set. Example:
        // userId null and id "7" give "7". userId "", as after setUserId(null), with id "7" gives
        // "".
        return userId == null ? id : userId;
    }

    public String getUserIdentity() {
        return userIdentity;
    }

    public String getUserRemark() {
        return userRemark;
    }

    public String getUserSign() {
        // Null-safe; this is the value userSign() hands to interface callers.
        return userSign == null ? "" : userSign;
    }

    public String getVisitors() {
        return visitors;
    }

    public String getWealthImage() {
        return wealthImage;
    }

    public int getWealthLevel() {
        return wealthLevel;
    }

    public boolean isAdminFlag() {
        return adminFlag;
    }

    public void setAccount(String account) {
        // Stores "" for null, so the field itself never holds null after this call, independent of
        // the getter's own check.
        this.account = account == null ? "" : account;
    }

    /**
     * 0：青少年模式，1：成年人模式
     */
    public void setAdolescentModel(int adolescentModel) {
        // Writes isYung, the same field getAdolescentModel reads, so the pair round-trips any int
        // unchanged.
        this.isYung = adolescentModel;
    }

    public void setAdminFlag(boolean adminFlag) {
        this.adminFlag = adminFlag;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAlipayStatus(int alipayStatus) {
        this.alipayStatus = alipayStatus;
    }

    public void setAttentionNum(String attentionNum) {
        this.attentionNum = attentionNum;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAvatar(String avatar) {
        // Matches getAvatar's rule, so the field itself holds "" after setAvatar(null).
        this.avatar = avatar == null ? "" : avatar;
    }

    public void setAvatarFrame(String avatarFrame) {
        this.avatarFrame = avatarFrame;
    }

    public void setAvatarFrameEffects(String avatarFrameEffects) {
        this.avatarFrameEffects = avatarFrameEffects;
    }

    public void setAvatarFrameImage(String avatarFrameImage) {
        this.avatarFrameImage = avatarFrameImage;
    }

    public void setBackImg(String backImg) {
        this.backImg = backImg;
    }

    public void setBaseInfo(String baseInfo) {
        this.baseInfo = baseInfo;
    }

    public void setBePraisedNum(int bePraisedNum) {
        this.bePraisedNum = bePraisedNum;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday == null ? "" : birthday;
    }

    public void setBirthdayX(Object birthdayX) {
        this.birthdayX = birthdayX;
    }

    public void setBoundHomeDress(String boundHomeDress) {
        this.boundHomeDress = boundHomeDress;
    }

    public void setBoundHomeEffects(String boundHomeEffects) {
        this.boundHomeEffects = boundHomeEffects;
    }

    public void setBoundHomeImage(String boundHomeImage) {
        this.boundHomeImage = boundHomeImage;
    }

    public void setBoundMysterious(String boundMysterious) {
        this.boundMysterious = boundMysterious;
    }

    public void setBoundMysteriousEffects(String boundMysteriousEffects) {
        this.boundMysteriousEffects = boundMysteriousEffects;
    }

    public void setBoundMysteriousImage(String boundMysteriousImage) {
        this.boundMysteriousImage = boundMysteriousImage;
    }

    public void setBoundNumber(String boundNumber) {
        this.boundNumber = boundNumber;
    }

    public void setBoundNumberEffects(String boundNumberEffects) {
        this.boundNumberEffects = boundNumberEffects;
    }

    public void setBoundNumberImage(String boundNumberImage) {
        this.boundNumberImage = boundNumberImage;
    }

    public void setCashNum(String cashNum) {
        this.cashNum = cashNum;
    }

    public void setCharmImage(String charmImage) {
        this.charmImage = charmImage;
    }

    public void setCharmLevel(int charmLevel) {
        this.charmLevel = charmLevel;
    }

    public void setChatBubble(String chatBubble) {
        this.chatBubble = chatBubble;
    }

    public void setChatBubbleEffects(String chatBubbleEffects) {
        this.chatBubbleEffects = chatBubbleEffects;
    }

    public void setChatBubbleImage(String chatBubbleImage) {
        this.chatBubbleImage = chatBubbleImage;
    }

    public void setCoinCount(String coinCount) {
        this.coinCount = coinCount;
    }

    public void setConsumeImage(String consumeImage) {
        this.consumeImage = consumeImage;
    }

    public void setConsumeLevel(String consumeLevel) {
        this.consumeLevel = consumeLevel;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCurveCharmNum(String curveCharmNum) {
        this.curveCharmNum = curveCharmNum;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId == null ? "" : deptId;
    }

    public void setDiamondCount(double diamondCount) {
        this.diamondCount = diamondCount;
    }

    public void setDressUpNum(int dressUpNum) {
        this.dressUpNum = dressUpNum;
    }

    public void setEmail(String email) {
        // Also reached through userSetEmail, so both routes store "" for null.
        this.email = email == null ? "" : email;
    }

    public void setEnterArena(String enterArena) {
        this.enterArena = enterArena;
    }

    public void setEnterArenaEffects(String enterArenaEffects) {
        this.enterArenaEffects = enterArenaEffects;
    }

    public void setEnterArenaImage(String enterArenaImage) {
        this.enterArenaImage = enterArenaImage;
    }

    public void setEquitiesList(List<Integer> equitiesList) {
        this.equitiesList = equitiesList;
    }

    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
    }

    public void setFriendInfo(String friendInfo) {
        this.friendInfo = friendInfo;
    }

    public void setGarland(String garland) {
        this.garland = garland;
    }

    public void setGarlandEffects(String garlandEffects) {
        this.garlandEffects = garlandEffects;
    }

    public void setGarlandImage(String garlandImage) {
        this.garlandImage = garlandImage;
    }


    public void setHomePageImage(String homePageImage) {
        this.homePageImage = homePageImage;
    }

    public void setId(String id) {
        // Changing id alone does not change getUserId once userId holds any non-null value,
        // including "".
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setInfoStep(int infoStep) {
        this.infoStep = infoStep;
    }

    public void setInterestTagIds(String interestTagIds) {
        this.interestTagIds = interestTagIds;
    }

    public void setInterestTagNames(String interestTagNames) {
        this.interestTagNames = interestTagNames;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode == null ? "" : invitationCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setInvitedFriends(String invitedFriends) {
        this.invitedFriends = invitedFriends;
    }

    public void setInvitedRevenue(String invitedRevenue) {
        this.invitedRevenue = invitedRevenue;
    }

    public void setIsAtt(int isAtt) {
        this.isAtt = isAtt;
    }

    public void setIsBanned(String isBanned) {
        this.isBanned = isBanned;
    }

    public void setIsCertification(int isCertification) {
        this.isCertification = isCertification;
    }

    public void setIsCp(int isCp) {
        this.isCp = isCp;
    }

    public void setIsInvite(int isInvite) {
        this.isInvite = isInvite;
    }

    public void setIsMaster(int isMaster) {
        this.isMaster = isMaster;
    }

    public void setIsRoomType(int isRoomType) {
        this.isRoomType = isRoomType;
    }

    public void setIsSetPassword(int isSetPassword) {
        this.isSetPassword = isSetPassword;
    }

    public void setIsSetPayPassword(int isSetPayPassword) {
        // Also reached through userSetPayPassword; the int is stored as given.
        this.isSetPayPassword = isSetPayPassword;
    }

    public void setIsShielding(int isShielding) {
        this.isShielding = isShielding;
    }

    public void setLiveDirectId(String liveDirectId) {
        this.liveDirectId = liveDirectId;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setLiveTypeId(String liveTypeId) {
        this.liveTypeId = liveTypeId;
    }

    public void setLiveTypeName(String liveTypeName) {
        this.liveTypeName = liveTypeName;
    }

    public void setLiveWheatNum(String liveWheatNum) {
        this.liveWheatNum = liveWheatNum;
    }

    public void setMobile(String mobile) {
        // Also the target of userSetPhone.
        this.mobile = mobile == null ? "" : mobile;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public void setNickname(String nickname) {
        // Also the target of userSetName; the name field is left untouched by that path.
        this.nickname = nickname == null ? "" : nickname;
    }

    public void setOnlineStatus(int onlineStatus) {
        // Writes isOnline, the field getOnlineStatus reads.
        this.isOnline = onlineStatus;
    }

    public void setPassword(String password) {
        this.password = password == null ? "" : password;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSaType(String saType) {
        this.saType = saType == null ? "" : saType;
    }

    public void setSex(int sex) {
        // Also the target of userSetSex; no range check is applied.
        this.sex = sex;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public void setShareCodeUrl(String shareCodeUrl) {
        this.shareCodeUrl = shareCodeUrl;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setStarSign(String starSign) {
        this.starSign = starSign;
    }

    @Override
    public String userVIPLogo() {
        // Always returns null, so interface callers get no VIP logo from this type and must handle
        // a null result.
        return null;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTalentImage(String talentImage) {
        this.talentImage = talentImage;
    }

    public void setTalentLevel(int talentLevel) {
        this.talentLevel = talentLevel;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId == null ? "" : tenantId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setUnionName(String unionName) {
        this.unionName = unionName;
    }

    public void setUnionType(int unionType) {
        this.unionType = unionType;
    }

    public void setUserCpVo(UserCpVoBean userCpVo) {
        this.userCpVo = userCpVo;
    }

    public void setUserId(String userId) {
        // Converting null to "" here turns off the id fallback in getUserId, because that fallback
        // checks only for null.
        this.userId = userId == null ? "" : userId;
    }

    public void setUserIdentity(String userIdentity) {
        this.userIdentity = userIdentity;
    }

    public void setUserRemark(String userRemark) {
        this.userRemark = userRemark;
    }

    public void setUserSign(String userSign) {
        // Null becomes "", matching the rule in getUserSign.
        this.userSign = userSign == null ? "" : userSign;
    }

    public void setVisitors(String visitors) {
        this.visitors = visitors;
    }

    public void setWealthImage(String wealthImage) {
        this.wealthImage = wealthImage;
    }

    public void setWealthLevel(int wealthLevel) {
        this.wealthLevel = wealthLevel;
    }

    /**
     * CP relationship record nested in a profile. The user* fields describe one side and the
     * toUser* fields describe the other. Its accessors do no null handling or validation.
     */
    public static class UserCpVoBean implements Serializable {

        private String id;
        private String createTime;
        private String userId;
        private String userName;
        private String userAvatar;
        private String userShowId;
        /**
         * The int counters in this record default to 0 until set, while its String fields default
         * to null.
         */
        private int cpDayNum;
        private int status;
        private String endTime;
        private String grade;
        private int liftRoseNum;
        private String toUserShowId;
        private String toUserName;
        private int sweetNum;
        private String toUserAvatar;
        private int popularityNum;
        private String goodsId;
        private String toUserId;
        private int toLiftRoseNum;
        private int goodsNum;

        public String getId() {
            return id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getUserShowId() {
            return userShowId;
        }

        public int getCpDayNum() {
            return cpDayNum;
        }

        public int getStatus() {
            return status;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getGrade() {
            return grade;
        }

        public int getLiftRoseNum() {
            return liftRoseNum;
        }

        public String getToUserShowId() {
            return toUserShowId;
        }

        public String getToUserName() {
            return toUserName;
        }

        public int getSweetNum() {
            return sweetNum;
        }

        public String getToUserAvatar() {
            return toUserAvatar;
        }

        public int getPopularityNum() {
            return popularityNum;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getToUserId() {
            return toUserId;
        }

        public int getToLiftRoseNum() {
            return toLiftRoseNum;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        /**
         * Each setter in this record stores its argument as given, null included.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public void setUserShowId(String userShowId) {
            this.userShowId = userShowId;
        }

        public void setCpDayNum(int cpDayNum) {
            this.cpDayNum = cpDayNum;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public void setLiftRoseNum(int liftRoseNum) {
            this.liftRoseNum = liftRoseNum;
        }

        public void setToUserShowId(String toUserShowId) {
            this.toUserShowId = toUserShowId;
        }

        public void setToUserName(String toUserName) {
            this.toUserName = toUserName;
        }

        public void setSweetNum(int sweetNum) {
            this.sweetNum = sweetNum;
        }

        public void setToUserAvatar(String toUserAvatar) {
            this.toUserAvatar = toUserAvatar;
        }

        public void setPopularityNum(int popularityNum) {
            this.popularityNum = popularityNum;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setToUserId(String toUserId) {
            this.toUserId = toUserId;
        }

        public void setToLiftRoseNum(int toLiftRoseNum) {
            this.toLiftRoseNum = toLiftRoseNum;
        }

        /**
         * goodsNum and goodsId are set independently; nothing here keeps the two consistent.
         */
        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }
    }

}
