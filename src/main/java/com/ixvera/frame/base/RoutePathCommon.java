/*
 * A central table of route path strings for screens, so callers name a destination by constant
 * instead of repeating a literal. Every value has the form /group/name, where the first segment
 * groups screens by area, such as login, settings, wallet, user, room, wealth and dress. A few
 * paths sit outside the group their constant name suggests: ACTIVITY_BLACK is under /mine, and the
 * two gift constants are under /main. Each value is a whole literal and nothing is built from
 * parts, so a change must be made to the exact string.
 */
package com.ixvera.frame.base;

public class RoutePathCommon {


    /**
     * 首页
     */
    public static final String ACTIVITY_MAIN = "/main/main";
    /**
     * Login routes share the /login prefix, but their second segments mix plain words with
     * class-style names such as SelectCharacterActivity. Each value must therefore be copied
     * exactly rather than rebuilt from a naming rule.
     */
    public static final String ACTIVITY_LOGIN = "/login/login";
    /**
     * 注册
     */
    public static final String ACTIVITY_REGISTER = "/login/register";
    public static final String ACTIVITY_SELECT_CHARACTER = "/login/SelectCharacterActivity";
    public static final String ACTIVITY_FORGET_PWD = "/login/forget";

    /**
     * Every settings route begins with /settings. The second segments mix lowercase words such as
     * reportactivity with camel case such as PhoneVerification and ChangePasswordActivity, so the
     * casing is part of each value.
     */
    public static final String ACTIVITY_SETTINGS = "/settings/settings";
    public static final String ACTIVITY_CHANGE_PWD = "/settings/ChangePasswordActivity";
    public static final String ACTIVITY_PHONE_VERIFICATION = "/settings/PhoneVerification";
    public static final String ACTIVITY_FEEDBACK = "/settings/feedback";
    public static final String ACTIVITY_CONTACT_US = "/settings/contact";
    public static final String ACTIVITY_REPORT = "/settings/reportactivity";
    public static final String ACTIVITY_ABOUT_US = "/settings/about";
    public static final String ACTIVITY_ACCOUNT_SAFE = "/settings/safe";
    public static final String ACTIVITY_TEEN_MODE = "/settings/teenMode";
    public static final String ACTIVITY_PERMISSION = "/settings/permission";
    public static final String ACTIVITY_MESSAGE_NOTIFICATION = "/settings/notification";
    /**
     * 实名认证
     */
    public static final String ACTIVITY_AUTH_REAL = "/auth/RealAuthActivity";
    /**
     * Shares the /auth group with ACTIVITY_AUTH_REAL above, and its constant name starts with that
     * same name while its path names a different screen.
     */
    public static final String ACTIVITY_AUTH_REAL_STATUS = "/auth/AuthFaceOutComeActivity";
    /**
     * 个人聊天信息详情
     */
    public static final String ACTIVITY_IMMESSAGEPOPACTIVITY = "/main/ImMessagePopActivity";
    /**
     * 群聊信息详情
     */
    public static final String ACTIVITY_IMMESSAGEGROUPDETAILPOPACTIVITY = "/main/ImMessageGroupDetailPopActivity";

    /**
     * 查找群聊
     */
    public static final String ACTIVITY_SEARCHROOMLISTACTIVITY = "/main/SearchRoomListActivity";
    /**
     * 查找好友
     */
    public static final String ACTIVITY_SEARCHFRIENDSLISTACTIVITY = "/main/SearchFriendsListActivity";

    /**
     * 钱包
     */
    public static final String ACTIVITY_USER_WALLET = "/wallet/user_wallet";
    /**
     * 会员中心
     */
    public static final String ACTIVITY_CENTER_VIP = "/wallet/vipcenteractivity";
    /**
     * 提交审核
     */
    public static final String ACTIVITY_SUBMIT_REVIEW = "/wallet/submit_review";
    /**
     * Wallet routes continue here, all under /wallet. The first three use snake_case segments,
     * while ExchangeRoseActivity, RechargeActivity and OrderPayActivity use class-style names.
     */
    public static final String ACTIVITY_USER_WALLET_DETAIL = "/wallet/user_wallet_detail";
    public static final String ACTIVITY_WITHDRAW = "/wallet/withdraw";
    public static final String ACTIVITY_WITHDRAW_DETAIL = "/wallet/withdraw_detail";
    public static final String ACTIVITY_EXCHANGE_ROSE = "/wallet/ExchangeRoseActivity";
    public static final String ACTIVITY_RECHARGE = "/wallet/RechargeActivity";
    public static final String ACTIVITY_ORDER_PAY = "/wallet/OrderPayActivity";
    /**
     * 绑定银行卡
     */
    public static final String ACTIVITY_BINDING_BANK_PAY = "/wallet/binding_bank_pay";
    /**
     * 绑定支付宝
     */
    public static final String ACTIVITY_BINDING_ALI_PAY = "/wallet/binding_ali_pay";
    /**
     * 绑定微信
     */
    public static final String ACTIVITY_BINDING_WX_PAY = "/wallet/binding_wx_pay";

    /**
     * 绑定账户
     */
    public static final String ACTIVITY_BINDING_ACC = "/wallet/binding_acc_ac";

    /**
     * 我的声音标签
     */
    public static final String ACTIVITY_USER_NEW = "/user/user/new";
    /**
     * 我关注的人
     */
    public static final String ACTIVITY_MY_ATTENTION = "/user/MyAttentionActivity";
    /**
     * 用户认证信息
     */
    public static final String ACTIVITY_CERTIFICATION = "/user/CertificationActivity";
    /**
     * 用户认证信息审核
     */
    public static final String ACTIVITY_CERTIFICATION_RESULT = "/user/CertificationResultActivity";
    /**
     * 用户联系详情
     */
    public static final String ACTIVITY_USER_CHAT_DETAILS = "/user/ChatUserDetailsActivity";
    /**
     * 黑名单
     */
    public static final String ACTIVITY_BLACK = "/mine/BlackListActivity";
    /**
     * 语音房间
     */
    public static final String ACTIVITY_CHAR_ROOM = "/live/CharRoomActivity";
    /**
     * 语音房
     */
    public static final String ACTIVITY_LIVE_ROOM = "/live/LiveViewActivity";

    /**
     * Sits under /user beside ACTIVITY_USER_CHAT_DETAILS and
     * ACTIVITY_USER_PERSONALPROFILEACTIVITY, but its path is distinct from both. Its segment
     * begins with a lowercase u in userDetailsActivity, unlike the capitalised names of its
     * neighbours.
     */
    public static final String ACTIVITY_USER_DETAILS = "/user/userDetailsActivity";
    /**
     * 我的礼物
     */
    public static final String ACTIVITY_GIFT = "/main/MyGiftActivity";

    /**
     *  我的礼物
     */
    public static final String ACTIVITY_MYGIFTFRAGMENT = "/main/MyGiftFragment";

    /**
     * 我的CP
     */
    public static final String ACTIVITY_CP = "/wealth/MyCoupleActivity";
    /**
     * 声聊房调整位置表
     */
    public static final String ACTIVITY_ROOM_ANCHOR_CENTER = "/room/AnchorCenterActivity";
    /**
     * 听甜房间，采位界面
     */
    public static final String ACTIVITY_ROOM_RELATION_SHIP = "/room/RoomRelationShipActivity";
    /**
     * 财富任务
     */
    public static final String ACTIVITY_SHARE_ACTIVITY = "/wealth/ShareFriendActivity";
    /**
     * 常见问题
     */
    public static final String ACTIVITY_COMMON_PROBLEM = "/wealth/CommonProblemActivity";
    /**
     * 财富等级
     */
    public static final String ACTIVITY_WEALTH_LEVEL = "/wealth/WealthLevelActivity";

    /**
     * Sits in the /wealth group with the share, common problem and wealth level routes, and unlike
     * them it has no doc comment of its own.
     */
    public static final String ACTIVITY_SHARE_CHAT = "/wealth/ShareChatActivity";
    /**
     * 我的装扮
     */
    public static final String ACTIVITY_DRESS_MY = "/dress/MyDressActivity";
    /**
     * 我的客服
     */
    public static final String ACTIVITY_SERVER = "/main/MyServerActivity";
    /**
     * 装扮中心
     */
    public static final String ACTIVITY_DRESS_CENTER = "/dress/DressCenterActivity";


    /**
     * 个人主页界面
     */
    public static final String ACTIVITY_USER_PERSONALPROFILEACTIVITY = "/user/PersonalProfileActivity";
}
