/*
 * Holds the server root address, a page size and a long table of relative endpoint paths, plus
 * helpers that turn a path into a full request or image address. Callers pass a path constant to
 * getUrl, which prepends URL_HOST unless the string already begins with "http". The constants are
 * therefore written without a host, and almost all without a leading slash. getImageUrl applies
 * the same prefix rule to image paths and also maps null or empty input to an empty string. The
 * two-argument getUrl joins a caller-chosen host and path verbatim; every member is static and
 * nothing here holds mutable state.
 */
package com.ixvera.frame.base.app;

import android.text.TextUtils;

/**
 * 基础请求接口
 *
 */

public class BaseRequestApi {
    /**
     * Root that getUrl(String) and getImageUrl append relative paths to. It ends with a slash, so
     * a path such as "banner/list" joins into a well-formed address with no separator added in
     * code. As a compile-time constant its value is copied into calling classes, so changing it
     * means recompiling those callers too.
     */
    public static final String URL_HOST = "https://api.app.example/app/api/v1/";

    //地址请求
    public static String getUrl(String url) {
        // The test is a plain prefix match: "http" and "https" addresses both pass, as does any
        // other string starting with those four letters. A null url throws NullPointerException
        // here, since no null check comes first.
        if (url.startsWith("http")) {
            // Absolute addresses come back untouched, so a caller may pass either a full address
            // taken from a server response or one of the relative constants below.
            return url;
        } else {
            // Relative path: URL_HOST is prepended and nothing else is done, so
            // getUrl(URL_BANNER_LIST) yields URL_HOST followed by "banner/list"; no slash is added
            // or removed.
            return URL_HOST + url;
        }
    }

    //地址请求
    public static String getUrl(String host, String url) {
        // Joins host and path verbatim with no separator or prefix check, so the caller must
        // supply the slash on one side. A host ending in "/" plus "user/allList" gives the
        // expected address, while without that slash the two parts run together. A null argument
        // becomes the text "null" under Java string concatenation rather than throwing.
        return host + url;
    }

    /**
     * Builds an address for an image field, which may arrive as a full address, a relative path,
     * or nothing at all.
     */
    public static String getImageUrl(String imgUrl) {
        // TextUtils.isEmpty treats both null and "" as empty, so the checks below never see null
        // and startsWith cannot throw here.
        if (TextUtils.isEmpty(imgUrl)) {
            // Empty input yields an empty string rather than a bare URL_HOST, so an absent image
            // never resolves to the server root.
            return "";
        }
        // Same prefix rule as getUrl: anything starting with "http", including "https", is taken
        // as already absolute.
        if (imgUrl.startsWith("http")) { //http图片返回
            return imgUrl;
        }
        // Relative image path: "img/a.png" becomes URL_HOST followed by "img/a.png", the same join
        // getUrl(String) performs.
        return URL_HOST + imgUrl;
    }

    //分页数
    public static final int PAGE_SIZE = 10;

    //我的信息
    public static final String HOME_USERINFO = "user/userExtend/myUserCenter";
    //他人信息
    public static final String HOME_USERINFO_OTHER = "user/userExtend/otherUserCenter";


    //房间类型
    public static final String URL_ROOM_TYPE = "direct/directSeedingType/list";
    /**
     * Like almost every constant below, this is a relative path with no leading slash, meant to be
     * passed to getUrl so that it lands directly after URL_HOST's trailing slash.
     */
    public static final String URL_ROOM_TAG = "direct/directTags/list";
    //房间主页对话列表
    public static final String URL_DIRECTSEEDING_CHATLIST = "direct/directSeeding/chatList";
    //获取用户房间
    public static final String URL_QUERY_FRIEND_ROOM = "direct/directSeeding/directRecordList";
    /**
     * Its prefix differs from the surrounding direct/ paths; each constant is independent, and its
     * position in this class has no effect on the request made.
     */
    public static final String URL_QUALIFICATION = "qualification/qualification/list";
    //查询用户
    public static final String URL_QUERY_NEARBY_USER_LIST = "direct/directSeeding/nearbyUserList";
    //背景皮肤
    public static final String URL_ROOM_BACKGROUND_PAGE = "direct/directBackground/list";
    /**
     * Shares the direct/directBackground prefix with URL_ROOM_BACKGROUND_PAGE; only the final
     * segment differs.
     */
    public static final String URL_ROOM_BACKGROUND_SET = "direct/directBackground/setBackground";
    //排行榜
    public static final String URL_ROOM_RANKING_LIST = "ranking/ranking/roomRankList";
    /**
     * URL_RANKING_LIST and URL_ROOM_RANKING_LIST share the ranking/ranking prefix and differ only
     * in the last segment, so mixing them up still produces a well-formed address.
     */
    public static final String URL_RANKING_LIST = "ranking/ranking/userRankList";
    /**
     * Unlike the two ranking paths above, this one sits under user/userRankingDirect, so it cannot
     * be built by swapping a segment in those strings.
     */
    public static final String URL_RANKING_LIST_INCOME = "user/userRankingDirect/rankingIncome";
    //获取本房间可切换的房间类型列表
    public static final String URL_DIRECTSEEDING_TYPELIST = "direct/directSeeding/otherDirectTypeList";
    //切换啪啪房间类型
    public static final String URL_ROOM_SWITCH_AUCTION = "direct/directSeedingType/toPat";
    public static final String URL_ROOM_CROWN_LIST = "direct/directSeeding/isCoronate";
    //超神灯
    public static final String URL_ROOM_LIGHT_LAMP = "direct/directSeeding/closedLightUp";
    //房间主页列表房间心愿单
    public static final String URL_ROOM_WISH_LIST = "direct/directSeeding/directGoodsWishList";
    /**
     * URL_ROOM_WISH_ADD and URL_ROOM_WISH_DELETE share direct/directSeeding with the wish list
     * path; the three differ only in their final segment.
     */
    public static final String URL_ROOM_WISH_ADD = "direct/directSeeding/addDirectGoodsWish";
    public static final String URL_ROOM_WISH_DELETE = "direct/directSeeding/delDirectGoodsWish";
    //创建房间
    public static final String URL_CREATE_ROOM = "direct/directSeeding/release";
    public static final String URL_ROOM_GIFT_INCOME = "direct/directSeeding/giftList";
    //获取主播中心抽成收益
    public static final String URL_ROOM_INCOME = "direct/directSeeding/directSy";
    //主播中心礼物收益
    public static final String URL_ROOM_GIFT_TOTAL = "direct/directSeeding/directZSy";
    //获取个人信息列表
    public static final String URL_ROOM_PERSONAL_DATA = "direct/directRecord/personalData";
    //解散房间
    public static final String URL_ROOM_CLOSE = "direct/directSeeding/dissolve";
    //重开房间
    public static final String URL_ROOM_REOPEN = "direct/directSeeding/reopen";
    //查定向房房间口令
    public static final String URL_ROOM_PASS_CHECK = "direct/directSeeding/passwordVer";
    public static final String URL_ROOM_SHOWID = "direct/directSeeding/getShowId";
    /**
     * URL_APPLY_EXCLUSIVE_ROOM and URL_AUDIT_EXCLUSIVE_ROOM differ only by the trailing "Audit".
     * Each string is used verbatim, so a small edit to either changes which endpoint receives the
     * request.
     */
    public static final String URL_APPLY_EXCLUSIVE_ROOM = "direct/directSeeding/applyIntoExclusiveRoom";
    public static final String URL_AUDIT_EXCLUSIVE_ROOM = "direct/directSeeding/applyIntoExclusiveRoomAudit";


    //开始匹配
    public static final String URL_SPEED_MATCH = "home/speedDating";


    //活动列表
    public static final String URL_BANNER_LIST = "banner/list";
    //分类列表
    public static final String URL_DICT_LIST = "dict/queryListByCode";
    //配置类型列表
    public static final String URL_QUERY_WITHDRAW = "user/userWithdraw/getWithdrawConfigData";
    //教程帮助
    public static final String URL_QUERY_HELP_LIST = "help/queryHelpList";
    //修改
    public static final String URL_MODIFY_PWD = "update-password";
    /**
     * The constants from here to URL_GOLD_EGG_LIST switch between the direct/directFinishingGoods
     * and direct/directFinishingExtract prefixes, so the prefix cannot be derived from the
     * constant name alone.
     */
    public static final String URL_GAME_LIST = "direct/directGame/list";
    public static final String URL_GAME_LYH_JACKPOT_LIST = "direct/directFinishingGoods/lakeJackpot";
    public static final String URL_GAME_LYH_MINING_EXTRACT_NUM = "direct/directFinishingExtract/getExtractNum";
    public static final String URL_GAME_LYH_MINING_LOTTERY = "direct/directFinishingGoods/lakeLottery";
    public static final String URL_GAME_WK_COUNT_LIST = "direct/directFinishingExtract/list";
    public static final String URL_GAME_WK_JACKPOT_LIST = "direct/directFinishingGoods/miningJackpot";
    public static final String URL_GAME_WK_MINING_DETAIL = "direct/directFinishingExtract/miningDetail";
    public static final String URL_GAME_WK_MINING_LOTTERY = "direct/directFinishingGoods/miningLottery";
    public static final String URL_GOLD_EGG_JOIN = "direct/directGoldenEggInfo/joinSession";
    public static final String URL_GOLD_EGG_LIST = "direct/directGoldenEggInfo/getSessionList";
    //用户查询
    public static final String URL_USER_USERLIST = "user/userList";
    /**
     * URL_USER_USERLIST, URL_USER_LIST and URL_USER_SEARCHUSER sit only one level under user/.
     * Most other user paths here have a second segment, such as user/userExtend.
     */
    public static final String URL_USER_LIST = "user/allList";
    public static final String URL_USER_SEARCHUSER = "user/searchUser";

    /**
     * Recharge paths use two roots: gold/ for this one and recharge/ for the menu path below.
     */
    public static final String URL_RECHARGE_LIST = "gold/goldType/queryGoldTypeList";
    public static final String URL_RECHARGE_QUERYRECHARGEMENU = "recharge/queryRechargeMenu";
    /**
     * URL_VISITOR_LIST further down lives under user/userVisitor, while this one is under
     * visitor/visitorLog, so the two build different addresses.
     */
    public static final String URL_USER_VISITOR_LIST = "visitor/visitorLog/visitorList";
    public static final String URL_USER_MESSAGE_LIST = "user/messageUserList";
    /**
     * URL_USERACCOUNT_INCOMEBILL and URL_USERACCOUNT_CONSUMPTIONBILL both live under
     * bill/integralBill, with diamondList and integralList as their last segments.
     */
    public static final String URL_USERACCOUNT_INCOMEBILL = "bill/integralBill/diamondList";
    public static final String URL_USERACCOUNT_CONSUMPTIONBILL = "bill/integralBill/integralList";
    public static final String URL_CANCEL_TYPE = "cancel/cancel/list";
    /**
     * Same string as URL_REMOVE_BLACKLIST further down, so both names address one endpoint;
     * editing one value does not update the other.
     */
    public static final String URL_CANCEL_BLACK = "user/userShielding/remShielding";
    /**
     * Same string as URL_ROOM_GET_ORDER_GIFT_SETTING, so the two names resolve to one address.
     */
    public static final String URL_USER_KNAPSACK_QUERY_OUTFIT_CARD_BY_TYPE = "goods/goods/goodsList";
    public static final String URL_USER_KNAPSACK_CANCEL_OUTFIT_CARD = "goods/goods/unWearGoods";
    public static final String URL_USER_KNAPSACK_BINDING_OUTFIT_CARD = "goods/goods/wearGoods";
    public static final String URL_USER_KNAPSACK_MY_OUTFIT_CARD = "goods/goods/myDressCenter";
    public static final String URL_CHANGE_ROOM_TYPE = "direct/directSeeding/updateType";
    public static final String URL_CONFIRM_UPDATE_TYPE = "direct/directSeeding/confirmUpdateType";
    /**
     * URL_ALIPAY equals URL_RECHARGE_ALIPAY and URL_WX_PAY equals URL_RECHARGE_WXPAY, so either
     * name in each pair builds the same address.
     */
    public static final String URL_ALIPAY = "recharge/aliPay";
    public static final String URL_CHECK = "sms/checkSend";
    public static final String URL_USERINVITE_UNBIND = "user/userInvite/unbind";
    public static final String URL_WX_PAY = "recharge/wxPay";
    public static final String URL_BLIND_DATE_CARD_NUM = "user/getUserBlindDateCardNum";
    public static final String URL_GET_OSS_INIT_PARMS = "common/getStsSignature";
    public static final String URL_CHECKED_TEEN_MODE = "user/userExtend/verifyTeenager";
    public static final String URL_FORGET_PWD = "user/forgetPwd";
    public static final String URL_REPORT_TYPE = "report/queryReportReason";
    public static final String URL_FEEDBACK_TYPE = "feedback/queryFeedbackType";
    public static final String URL_HOT_CITY = "user/hostCityList";
    public static final String URL_UNREAD_MESSAGE = "message/firstMessage";
    public static final String URL_IS_SAY = "user/userFriend/isSay";


    /**
     * The dynamic/dynamicComment paths in this block share one prefix, while the more-replies path
     * below uses post/ instead.
     */
    public static final String URL_SEND_COMMENT = "dynamic/dynamicComment/writeComment";//评论
    public static final String URL_SEND_COMMENT_WRITEREPLYT = "dynamic/dynamicComment/writeReply";//回复评论
    public static final String URL_COMMENT_LIST = "dynamic/dynamicComment/list";//回复评论列表
    /**
     * Sits under post/ rather than dynamic/, so it cannot be reached by swapping the last segment
     * of URL_COMMENT_LIST.
     */
    public static final String URL_DYNAMIC_COMMENT_LIST_SECOND = "post/queryCommentMore";//查看更多回复的数据
    public static final String URL_DELETE_DYNAMIC_COMMENT = "dynamic/dynamicComment/delComment";//删除己的评论
    public static final String URL_DELETE_DYNAMIC = "dynamic/dynamic/delete";//删除己的动态


    /**
     * Adding and removing a like differ only in the final segment, add versus delete, under
     * dynamic/dynamicPraise.
     */
    public static final String URL_ADD_LIKE_DYNAMIC = "dynamic/dynamicPraise/add";//点赞动态
    public static final String URL_DELETE_LIKE_DYNAMIC = "dynamic/dynamicPraise/delete";//取消点赞动态
    public static final String URL_PHOTO_DETAILS = "user/userImage/imageListBy";
    public static final String URL_EXPERSSION_LIST = "yacht/yacht/list";
    /**
     * Sits under user/userShielding together with URL_CANCEL_BLACK and URL_REMOVE_BLACKLIST:
     * addShielding here, remShielding there.
     */
    public static final String URL_ADD_BLACK = "user/userShielding/addShielding";
    public static final String URL_ADD_PHOTO = "user/userImage/add";
    public static final String URL_DELETE_PHOTO = "user/userImage/removeImage";
    public static final String URL_ANCHOR_CENTER = "direct/directRecord/anchorCenter";
    //实名认证信息查询
    public static final String URL_REAL_CERT_INFO = "user/userRealName/queryUserCertificationRealInfo";
    public static final String URL_FAVORITE_TAG = "user/queryFavoriteSoundTag";
    public static final String URL_USER_INFO_LABEL = "interest/interestTags/list";
    /**
     * URL_CHECKED_TEEN_MODE, URL_IS_TEEN, URL_OPEN_TEEN_MODE and URL_CLOSE_TEEN_MODE all sit under
     * user/userExtend and differ only in their last segment.
     */
    public static final String URL_IS_TEEN = "user/userExtend/isTeenager";
    public static final String URL_OPEN_TEEN_MODE = "user/userExtend/openTeenager";
    public static final String URL_CLOSE_TEEN_MODE = "user/userExtend/closeTeenager";
    public static final String URL_BINDING_PAY = "user/userAccount/bindUserAccount";
    public static final String URL_VOICE_ADD = "individual/addVoice";
    public static final String URL_RECHARGE_ALIPAY = "recharge/aliPay";
    public static final String URL_RECHARGE_WXPAY = "recharge/wxPay";
    public static final String URL_WALLET_BIND_ACCOUNT = "user/userAccount/myAccount";
    /**
     * This path uses the hyphenated user-account-bill segment, while URL_ACCOUNT_BILL below uses
     * camel-case userAccountBill. They are distinct paths and are sent exactly as written.
     */
    public static final String URL_WALLET_TRADE = "user/user-account-bill/getUserAccountBill";
    public static final String URL_ACCOUNT_BILL = "user/userAccountBill/queryUserAccountBillList";
    public static final String URL_RELATION_LIST = "user/relation/relationList";
    public static final String URL_IMPROVE_GET = "user/userExtend/detail";
    public static final String URL_ANCHOR_CENTER_LIVE_LIST = "live/directRecord/anchorLive";
    public static final String URL_ANCHOR_CENTER_ROSE_LIST = "direct/directRecord/anchorRose";
    public static final String URL_ANCHOR_CENTER_WATER_LIST = "direct/directRecord/anchorWater";
    public static final String URL_ANCHOR_CENTER_COVER = "direct/directCover/getUserDirectCover";
    public static final String URL_EXCHANGE_GOLD = "gold/goldBeanConfig/goldBeanToGold";
    public static final String URL_ANCHOR_CENTER_EDIT_COVER = "direct/directCover/edit";
    public static final String URL_WEALTH_LEVEL = "level/levelWealth/myWealthLevel";
    public static final String URL_LOCAL_MUSIC_ADD = "music/directMusic/addLocalMusic";
    public static final String URL_CONTACTS_LIST = "user/userFollowersFans/addressBookList";

    /**
     * The fans/userFansGroup paths differ only in their last segment; URL_USERFANSGROUP_LIST here
     * and URL_FANS_GROUP_MEMBER further down are the same string.
     */
    public static final String URL_SINGLEGROUP_ADDGROUP = "fans/userFansGroup/addGroup";
    public static final String URL_SINGLEGROUP_PAGE = "fans/userFansGroup/page";
    public static final String URL_USERFANSGROUP_LIST = "fans/userFansGroup/list";
    public static final String URL_USERFANSGROUP_OUTGROUP = "fans/userFansGroup/outGroup";
    public static final String URL_USERREMARK_SYNC = "user/userRemark/sync";
    public static final String URL_USERINVITE_BIND = "user/userInvite/saveData";

    /**
     * Starts at userAccount/ with no user/ in front, like the recharge and withdraw bill paths
     * just below. They therefore do not share the user/userAccount prefix used by URL_BINDING_PAY.
     */
    public static final String URL_BIND_BANK = "userAccount/bindBankCard";
    public static final String URL_BLACKLIST = "user/userShielding/shieldingList";
    public static final String URL_BLACKLIST_ROOM = "user/userShielding/directShieldingList";
//用户余额下的充值明细

    public static final String URL_USERACCOUNT_RECHARGEBILL = "userAccount/rechargeBill";
    //用户余额下的提现明细
    public static final String URL_USERACCOUNT_WITHDRAWBILL = "userAccount/withDrawBill";
    //用户余额下的提现余额
    public static final String URL_MY_BALANCE = "userAccount/myBalance";
    public static final String URL_IS_JUST = "user/audioVideoJudgment";

    /**
     * URL_QUERY_USER_BASE_INFO_CONFIG and URL_UPDATE_USER_BASE_INFOS share the userBaseInfoConfig
     * prefix, while URL_UPDATE_FRIEND_BASE_INFO sits under
     * userFriendInfoConfig/userFriendInfoConfig.
     */
    public static final String URL_QUERY_USER_BASE_INFO_CONFIG = "userBaseInfoConfig/queryUserBaseInfoConfig";
    //获取版本号
    public static final String URL_VERSION = "app/version/queryLastVersion";
    /**
     * Pairs with URL_VERSION above under app/version; only the last segment differs.
     */
    public static final String URL_IS_APPLY_VERSION = "app/version/isApplyVersion";
    public static final String URL_UPDATE_USER_BASE_INFOS = "userBaseInfoConfig/updateUserBaseInfos";
    public static final String URL_USERFRIEND_DELETEFRIEND = "user/userFriend/deleteFriend";
    public static final String URL_GOLD_BEAN_CONFIG = "gold/goldBeanConfig/queryGoldBeanConfigList";
    //金币列表
    public static final String URL_GOLD_LIST = "gold/goldRecord/queryPageUserGoldRecordList";
    /**
     * The two config lookups sit at different depths: config/queryConfig here and
     * config/config/queryByConfigGroup further down.
     */
    public static final String URL_CONFIG_VALUE = "config/queryConfig";
    public static final String URL_SYSTEM_MESSAGE = "message/systemList";
    public static final String URL_INTERACTION_MESSAGE = "message/interactionList";
    public static final String URL_INVITE_DETAILS = "individual/inviteDetails";
    public static final String URL_INVITE_LIST = "individual/queryInvitUserList";
    public static final String URL_USERACCOUNT_GETMYINVITEUSER = "userAccount/getMyInviteUser";
    public static final String URL_USER_MY_FRIEND_LIST = "user/userFollowersFans/friendList";
    /**
     * URL_MY_FANS_ATTENTION holds the attentionList path and URL_MY_ATTENTION the fansList path; a
     * caller gets exactly the segment written here.
     */
    public static final String URL_MY_FANS_ATTENTION = "user/userFollowersFans/attentionList";
    public static final String URL_MY_ATTENTION = "user/userFollowersFans/fansList";
    public static final String URL_CONFIG_GROUP = "config/config/queryByConfigGroup";
    public static final String URL_CONFIG_AGREEMENT = "config/getAgreement";
    /**
     * selectAll, queryById and save all sit under dynamic/dynamic, as does URL_DELETE_DYNAMIC
     * above.
     */
    public static final String URL_DYNAMIC_LIST = "dynamic/dynamic/selectAll";
    public static final String URL_DETAILS_DYNAMIC = "dynamic/dynamic/queryById";
    public static final String URL_PUBLISH_DYNAMIC = "dynamic/dynamic/save";

    public static final String URL_CHANGE_SMALL_WHEATNUM = "direct/directSeeding/changeSmallWheatNum";

    public static final String URL_ADD_ATTENTION = "user/userFollowersFans/addAttention";
    public static final String URL_CANCEL_ATTENTION = "user/userFollowersFans/cancelAttention";
    public static final String URL_SAVE_USER_INFO = "user/userExtend/saveUserInfo";
    /**
     * URL_CODE and URL_CHECK both use the sms/ prefix, with cttSend here and checkSend above.
     */
    public static final String URL_CODE = "sms/cttSend";

    public static final String URL_MY_DYNAMIC_LIST = "individual/minePostList";
    /**
     * The music/directMusic group recurs through the rest of the class; these four paths differ
     * only in their last segment.
     */
    public static final String URL_SHARE_MUSIC_ADD = "music/directMusic/addPlayMusic";
    public static final String URL_DELETE_MUSIC = "music/directMusic/deleteBatch";
    public static final String URL_MUSIC_LIST = "music/directMusic/musicList";
    public static final String URL_PLAY_MUSIC = "music/directMusic/amendMusic";
    public static final String URL_REAL_NAME_AUTHENTICATION = "user/userCertification/recognitionResult";
    public static final String URL_FACE_RECOGNITION = "user/userCertification/faceRecognition";
    /**
     * URL_PK_INFO and QUIT_PK_LINE share direct/directPkRecord with the other PK paths further
     * down, such as URL_START_PK and URL_END_PK.
     */
    public static final String URL_PK_INFO = "direct/directPkRecord/getDirectPkRecord";
    public static final String QUIT_PK_LINE = "direct/directPkRecord/quitLine";
    public static final String URL_ROOM_CARD = "direct/directSeeding/themBusiness";
    //抽奖
    public static final String URL_ROOM_LOTTERY = "turnplate/turnplateGoodsLog/lottery";
    /**
     * The turnplate/turnplateGoodsLog paths (lottery above, goldlist here, myList further down)
     * differ only in their last segment.
     */
    public static final String URL_ROOM_GOLD_COUNT_LIST = "turnplate/turnplateGoodsLog/goldlist";
    public static final String URL_ROOM_DETAILS = "direct/directSeeding/directDetail";
    /**
     * Differs from URL_ROOM_DETAILS only by the Judgment suffix; both are separate endpoints under
     * direct/directSeeding.
     */
    public static final String URL_ROOM_DETAILS_AGAIN = "direct/directSeeding/directDetailJudgment";
    public static final String URL_GIFT_MUSIC_LIST_USER_ADD = "music/userMusicGift/add";
    public static final String URL_GIFT_MUSIC_LIST_USER = "music/userMusicGift/getUserSetGift";
    public static final String URL_GIFT_MUSIC_LIST = "music/userMusicGift/getGiftList";

    /**
     * Shares direct/directSeeding with URL_ROOM_CROWN_LIST near the top: coronate here, isCoronate
     * there.
     */
    public static final String URL_ROOM_ADD_CROWN = "direct/directSeeding/coronate";
    public static final String URL_GUARD_RANK_USER_LIST = "user/userGuard/guardRankUserList";
    public static final String URL_START_PK = "direct/directPkRecord/startPK";
    public static final String URL_END_PK = "direct/directPkRecord/finalPenalty";
    public static final String URL_REMOVE_BLACKLIST = "user/userShielding/remShielding";
    public static final String URL_GIFT_SEND_NUM_LIST = "goods/goodsSendNum/list";


    public static final String URL_SET_DEFAULT_RELATION = "relation/relationUser/setDefaultRelation";
    public static final String URL_USER_CANCEL_RECOREDS = "user/getCancelApplyStatus";

    public static final String URL_RELATION_LIST_ADD = "user/relation/saveRelation";
    public static final String URL_VISITOR_LIST = "user/userVisitor/visitorList";
    /**
     * ADD_GROUP_PAY, URL_FANS_GROUP_DETAIL and URL_FANS_GROUP_MEMBER join the earlier
     * fans/userFansGroup paths, and URL_FANS_GROUP_MEMBER repeats URL_USERFANSGROUP_LIST exactly.
     */
    public static final String ADD_GROUP_PAY = "fans/userFansGroup/addGroupPay";
    public static final String URL_FANS_GROUP_DETAIL = "fans/userFansGroup/detail";
    public static final String URL_FANS_GROUP_MEMBER = "fans/userFansGroup/list";
    public static final String URL_ROOM_PERSONAL_RELATION = "user/userExtend/patListBy";
    public static final String URL_AUCTION_GIFT_NUM = "direct/directPatConfirm/getPatGoodsNumSetting";
    public static final String URL_SEND_GIFT_LUCKY = "goods/goodsLuckyBox/giveLuckyBox";
    public static final String URL_RANDOM_USER_ORIGINAL = "music/directMusic/getRandomUserOriginal";
    public static final String URL_ROOM_CONTRIBUTION_LIST = "bill/incomeBill/liveContribution";
    /**
     * Same string as URL_ROOM_GIFT_BUY and URL_GOODS_BUY_GOODS_GIVE_GIFT, so all three build one
     * address.
     */
    public static final String URL_SEND_GIFT = "goods/goods/giveGift";

    /**
     * The seat paths from here on mostly sit under direct/directSeeding, so their addresses differ
     * only after that prefix. This first one is the exception, under direct/directRecord.
     */
    public static final String URL_ROOM_ENLARGE_SEAT = "direct/directRecord/bigWheat";
    public static final String URL_ROOM_SEAT_OPEN_CLOSE = "direct/directSeeding/closedMike";
    public static final String URL_ROOM_SEAT_CAMERA = "direct/directSeeding/closedCamera";
    public static final String URL_ROOM_EXIT = "direct/directSeeding/exitDirect";
    public static final String URL_ROOM_HOUSE_SEAT = "direct/directSeeding/houseSeat";
    public static final String URL_ROOM_LOCK_SEAT = "direct/directSeeding/closedSeat";
    public static final String URL_ROOM_APPLY_SEAT = "direct/directSeeding/userSeat";
    public static final String URL_ROOM_CANCEL_SEAT = "direct/directSeeding/cancelUserSeat";
    public static final String URL_ROOM_APPLY_SEAT_AUDIT = "direct/directSeeding/verseSeatAudit";
    public static final String URL_ROOM_APPLY_SEAT_AUDIT_USER = "direct/directSeeding/userSeatAudit";
    /**
     * Same string as URL_ROOM_SET_MANAGER below; both constants resolve to the addEmcee path.
     */
    public static final String URL_ROOM_CANCEL_MANAGER = "direct/directSeeding/addEmcee";
    public static final String URL_ROOM_APPLY_SEAT_LIST = "direct/directSeeding/userWheatList";
    public static final String URL_ROOM_APPLY_SEAT_LIST_MANAGER = "direct/directSeeding/inviteList";//麦上掌控面板
    public static final String URL_USER_CP_GET_CP_MESSAGE = "user/userCp/getCpMessage";//获取CP信息 post userCpId
    public static final String URL_USER_CP_GIRL_RELIEVE_CP = "user/userCp/girlRelieveCp";//女生解除CP
    public static final String URL_ROOM_APPLY_SEAT_INVITE = "direct/directSeeding/naplesSeat";
    public static final String URL_ROOM_DOWN_SEAT = "direct/directSeeding/initiativeSeat";
    public static final String URL_ROOM_CHANGE_SEAT = "direct/directSeeding/switchSeat";
    public static final String URL_ROOM_RANKING_GOLD_DAY = "user/userRankingDirect/rankingGoldDay";
    public static final String URL_USER_CLOSED_MICROPHONE = "direct/directSeeding/closedIsOpen";

    /**
     * URL_ROOM_CANCEL_BANNED and URL_ROOM_MUTE hold the same bannedDirect path. The two list
     * constants beside them use different prefixes, direct/directSeeding and direct/directRecord.
     */
    public static final String URL_ROOM_CANCEL_BANNED = "direct/directSeeding/bannedDirect";
    public static final String URL_ROOM_DIRECT_LIST = "direct/directSeeding/bannedDirectList";
    public static final String URL_ROOM_MUTE = "direct/directSeeding/bannedDirect";
    public static final String URL_ROOM_MUTE_LIST = "direct/directRecord/anchorBan";

    /**
     * Kick, kick list and kick delete use three different prefixes (direct/directSeeding,
     * direct/directRecord and direct/directKick), so none can be derived from another.
     */
    public static final String URL_ROOM_KICK_OUT = "direct/directSeeding/kickOutRoom";
    public static final String URL_ROOM_KICK_OUT_LIST = "direct/directRecord/anchorKick";
    public static final String URL_ROOM_KICK_OUT_DELETE = "direct/directKick/delete";
    public static final String URL_ROOM_CONTROL_LIST = "direct/directSeeding/emceeList";
    public static final String URL_ROOM_SET_MANAGER = "direct/directSeeding/addEmcee";
    /**
     * URL_ROOM_CLEAR_GIFT and URL_ROOM_GIFT_CLEAR have near-identical names but different paths,
     * clearUserGiftNum and clearAllUserGiftNum.
     */
    public static final String URL_ROOM_CLEAR_GIFT = "direct/directSeeding/clearUserGiftNum";
    public static final String URL_ROOM_GIFT_CLEAR = "direct/directSeeding/clearAllUserGiftNum";
    public static final String URL_ROOM_CLEAR_ALL_INGATE = "direct/directSeeding/clearAllIngate";

    /**
     * The PK paths here use direct/directPkRecord throughout, except URL_PK_FAIL_REASON_LIST,
     * which sits under direct/directPkCause.
     */
    public static final String GET_PLATFORM_ANCHOR_LIST = "direct/directPkRecord/getPlatformAnchorList";
    public static final String AGAIN_PK = "direct/directPkRecord/againPK";
    public static final String AGAIN_INVITE_PK = "direct/directPkRecord/againPKAudit";
    public static final String URL_GIFT_RECEIVE_LIST = "goods/goodsDonate/donateGather";
    public static final String URL_PK_FAIL_REASON_LIST = "direct/directPkCause/list";
    public static final String URL_INVITE_PK = "direct/directPkRecord/inviteDirectPK";
    public static final String URL_INVITE_PK_AUDIT = "direct/directPkRecord/auditRoomPK";
    public static final String URL_ROOM_ONLINE_LIST = "direct/directSeeding/viewsList";
    /**
     * URL_ROOM_GIFT_BAG, URL_ROOM_GIFT_BAG_BUY, URL_ROOM_GIFT_BUY and URL_ROOM_GIFT_START all live
     * under goods/goods; of these, only URL_ROOM_GIFT_BUY duplicates another constant.
     */
    public static final String URL_ROOM_GIFT_BAG = "goods/goods/myKnapsackGiftList";
    public static final String URL_ROOM_GIFT_BAG_BUY = "goods/goods/giveKnapsackGift";
    public static final String URL_ROOM_GIFT_BUY = "goods/goods/giveGift";
    public static final String URL_ROOM_GIFT_START = "goods/goods/giveStarGift";
    public static final String URL_USERACCOUNT_EXCHANGE = "bill/integralBill/goldExchange";
    public static final String URL_INVITE_PK_ROOM_LIST = "direct/directPkRecord/pkDirectList";
    public static final String URL_INVITE_RANDOM_PK = "direct/directPkRecord/inviteRandomPK";
    public static final String URL_UN_INVITE_RANDOM_PK = "direct/directPkRecord/unRandomInviteDirectPK";
    public static final String URL_ROOM_GET_TURNPLATE = "turnplate/turnplate/getTurnplate";
    /**
     * This constant and the six after it share direct/directPatApply, and each differs only in its
     * final segment.
     */
    public static final String URL_ROOM_PAI_PAI_SETTING_ADD = "direct/directPatApply/initiatePat";
    public static final String URL_ROOM_PAI_PAI_EXISTS = "direct/directPatApply/progressPatData";
    public static final String URL_ROOM_PAI_PAI_START = "direct/directPatApply/startPat";
    public static final String URL_ROOM_PAI_PAI_END = "direct/directPatApply/stopPat";
    public static final String URL_ROOM_PAI_PAI_DELETE = "direct/directPatApply/deletePat";
    public static final String URL_ROOM_PAI_PAI_LIST = "direct/directPatApply/patList";
    public static final String URL_ROOM_PAI_USER_LIST = "direct/directPatApply/patUserList";
    public static final String URL_UN_INVITE_PK_AUDIT = "direct/directPkRecord/unInviteDirectPK";
    public static final String URL_ROOM_GIFT_LIST = "direct/directSeeding/directGoodsList";
    public static final String URL_ROOM_GIFT_CHAT_LIST = "goods/goods/giftList";
    public static final String URL_ROOM_GIFT_SEND_LIST = "goods/goodsDonate/donateTotal";
    public static final String URL_ROOM_GIFT_RECEIVE_LIST = "goods/goodsDonate/donatelist";
    public static final String URL_GIFT_SEND_TYPE = "goods/goodsType/allList";
    public static final String URL_ROOM_GIFT_TYPE = "goods/goodsTab/tabList";
    public static final String URL_ROOM_GIFT_LUCKY = "direct/directSeeding/directLuckyBoxList";
    /**
     * The red packet paths split across direct/directRedEnvelope and direct/redEnvelopeRecord;
     * only the receive path uses the latter.
     */
    public static final String URL_ROOM_RED_PACKET_LIST = "direct/directRedEnvelope/selectList";
    public static final String URL_ROOM_RED_PACKET_GET = "direct/redEnvelopeRecord/getRedPacket";
    public static final String URL_ROOM_SEAT_LIST = "direct/directSeeding/barleyList";
    public static final String URL_ROOM_WHEAT_ROSE_IS_PAY = "direct/directSeeding/upWheatIsRosePay";
    public static final String URL_ROOM_PAI_PAI_DAY = "direct/directPatDay/list";
    public static final String URL_ROOM_SETTING = "direct/directSeeding/chatRoomSettings";
    public static final String URL_ROOM_LOTTERY_RECORD_LIST = "turnplate/turnplateGoodsLog/myList";
    /**
     * Sits under userFriendInfoConfig, separate from the userBaseInfoConfig paths used by
     * URL_UPDATE_USER_BASE_INFOS.
     */
    public static final String URL_UPDATE_FRIEND_BASE_INFO = "userFriendInfoConfig/userFriendInfoConfig/updateUserBaseInfos";
    public static final String URL_ROOM_SEND_RED_PACKET = "direct/directRedEnvelope/sendRedPacket";
    public static final String URL_ROOM_GET_ORDER_GIFT_SETTING = "goods/goods/goodsList";
    public static final String URL_ROOM_GET_LIST = "direct/directRedEnvelope/packetDetails";
    /**
     * The music/music paths are distinct from the music/directMusic group, yet both groups use
     * segment names such as addMusic and addPlayMusic. Check the prefix when picking one.
     */
    public static final String URL_ROOM_ADD_MUSIC = "music/music/addMusic";
    public static final String URL_ROOM_ADD_MUSIC_DELETE = "music/music/deleteMusic";
    public static final String URL_ROOM_ORIGINAL_LIST = "user/userOriginal/list";
    public static final String URL_ROOM_ORIGINAL_ADD = "user/userOriginal/add";
    public static final String URL_ROOM_ORIGINAL_ADD_TOP = "user/userOriginal/addTop";
    public static final String URL_ROOM_ORIGINAL_DELETE = "user/userOriginal/delete";
    /**
     * The direct/directHeartRate paths run from here to URL_ROOM_RELATIONSHIP, interleaved with
     * two music/music paths; within the group only the final segment differs.
     */
    public static final String URL_ROOM_PLANET_INFO = "direct/directHeartRate/queryDirectOtherInfo";
    public static final String URL_ROOM_MUSIC_LIST = "music/music/list";
    public static final String URL_ROOM_MUSIC_MY_LIST = "music/music/allMusicList";
    public static final String URL_ROOM_PLANET_RELATION_SET = "direct/directHeartRate/setHeartRate";
    public static final String URL_ROOM_PLANET_RELATION_LIST = "direct/directHeartRate/list";
    public static final String URL_ROOM_PLANET_RELATION_ADD = "direct/directHeartRate/add";
    public static final String URL_ROOM_PLANET_START = "direct/directHeartRate/startHeartConnect";
    public static final String URL_ROOM_PLANET_FAILED = "direct/directHeartRate/handFailed";
    public static final String URL_ROOM_RELATIONSHIP_CANCEL = "direct/directHeartRate/deleteHeartRate";
    public static final String URL_ROOM_RELATIONSHIP = "direct/directHeartRate/getPage";
    public static final String URL_ROOM_ADD_MUSIC_PLAY = "music/music/addPlayMusic";
    public static final String URL_ROOM_ADD_MUSIC_PLAY_DELETE = "music/music/deletePlayMusic";
    public static final String URL_ROOM_MUSIC_END = "music/directMusic/endSing";
    public static final String URL_ROOM_MUSIC_ADD = "music/directMusic/addMusic";
    public static final String URL_ROOM_MUSIC_CHANGE = "music/directMusic/changeMusic";
    public static final String URL_ROOM_MUSIC_NOT = "music/directMusic/notSing";
    public static final String URL_ROOM_MUSIC_NEXt = "music/directMusic/nextMusic";
    public static final String URL_ROOM_MUSIC_DIRECT_ALREADY = "music/directMusic/getDirectMusicAlready";
    public static final String URL_ROOM_MUSIC_PLAY_LIST = "music/music/playMusicList";
    /**
     * The jump-team paths share music/directMusic; the two rose-count paths differ only by the set
     * or get at the start of their last segment.
     */
    public static final String URL_ROOM_JUMP_MUSIC = "music/directMusic/jumpTeam";
    public static final String URL_ROOM_JUMP_ROSE_NUM = "music/directMusic/setJumpTeamRoseNum";
    public static final String URL_ROOM_JUMP_ROSE_NUM_GET = "music/directMusic/getJumpTeamRoseNum";
    /**
     * The user/userWithdraw paths run from here to URL_EARNINGS_INFO; URL_QUERY_WITHDRAW near the
     * top shares the same prefix.
     */
    public static final String URL_USER_YUN_CONTRACT = "user/userWithdraw/YZHUseSignContract";
    public static final String URL_WITHDRAW_BINDING_WX = "user/userWithdraw/bindWechat";
    public static final String URL_WITHDRAW_BINDING_ZFB = "user/userWithdraw/bindAlipay";
    public static final String URL_WITHDRAW_CANCEL = "user/userWithdraw/cancelApply";
    public static final String URL_WITHDRAW_LIST = "user/userWithdraw/withdrawList";
    public static final String URL_EARNINGS_INFO = "user/userWithdraw/getWithdrawTotal";

    /**
     * All eight talent paths share direct/directAccomplishment. Paths are case-sensitive as
     * written; for example, accomplishmentlist in URL_TALENT_TYPE is all lower case.
     */
    public static final String URL_TALENT_ADD = "direct/directAccomplishment/add";
    public static final String URL_TALENT_DELETE = "direct/directAccomplishment/delete";
    public static final String URL_TALENT_MY_LIST = "direct/directAccomplishment/list";
    public static final String URL_TALENT_ORDER = "direct/directAccomplishment/order";
    public static final String URL_TALENT_ORDER_STATUS = "direct/directAccomplishment/updateStatus";
    public static final String URL_TALENT_QUERY = "direct/directAccomplishment/queryOrder";
    public static final String URL_TALENT_TYPE = "direct/directAccomplishment/accomplishmentlist";
    public static final String URL_TALENT_UPDATE = "direct/directAccomplishment/editAccomplishment";


    /**
     * Pairs with URL_IMPROVE_GET above; both sit under user/userExtend.
     */
    public static final String URL_IMPROVE_SET = "user/userExtend/userSet";
    public static final String URL_GOODS_BUY_GOODS = "goods/goods/buyGoods";
    public static final String URL_GOODS_BUY_GOODS_GIVE_GIFT = "goods/goods/giveGift";
    /**
     * Uses a capitalised second segment, message/Message, whereas the other message paths go
     * straight from message/ to the action; it is sent exactly as written.
     */
    public static final String URL_HOME_MESSAGE_LIST = "message/Message/homeMsgList";
    public static final String URL_HOME_USER_LIST = "home/homeUserList";

    /**
     * Unlike the path constants, this is a complete address, so getUrl would return it unchanged.
     * It holds two %s placeholders, so String.format needs two arguments, filled in order into
     * code and invite_code. With fewer it throws MissingFormatArgumentException, and extra
     * arguments are ignored.
     */
    public static final String shareUrl = "http://share.app.example/share/h5/#/pages/register/index?code=%s&invite_code=%s";
}
