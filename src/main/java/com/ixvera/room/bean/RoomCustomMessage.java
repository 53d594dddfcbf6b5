/*
 * Defines the type strings that name each kind of custom message in a room: entering, chat, seats,
 * gifts, PK, red packets, moderation, announcements, apply and invite requests, planet game stages
 * and pat mode. The class has only public static final String constants, and handlers compare an
 * incoming type against them. Changing a value changes which incoming type string it matches. Two
 * names that share a value cannot be told apart once the message arrives.
 */
package com.ixvera.room.bean;

/**
 * 自定义消息
 */
public class RoomCustomMessage {

    /**
     * This has the same value as MESSAGE_INTO_ROOM, so the two names are interchangeable. A string
     * switch cannot list both as separate cases.
     */
    public static final String ENTER_ROOM = "message_into_room";

    public static final String MESSAGE_INTO_ROOM = "message_into_room";
    public static final String MESSAGE_INTO_ROOM_FOLLOW = "message_into_room_follow";
    /**
     * The value here does not follow the constant's name, so always match on the value shown.
     */
    public static final String MESSAGE_CHANGE_GIFT_SVGA = "change_specialEffects_enabled";

    /**
     * The three chat values are distinct strings, so plain text, image and @ messages can each be
     * dispatched on their own.
     */
    public static final String CHAT_MSG = "chat_msg";
    public static final String CHAT_MSG_IMG = "chat_msg_img";
    public static final String CHAT_MSG_AT = "chat_msg_at";

    public static final String ROOM_ONLINE = "room_online";

    //踢出房间
    public static final String KICK_OUT_ROOM = "kick_room";
    //同步麦上信息
    public static final String SYNC_WHEAT_INFO = "barley_list";
    //关麦
    public static final String CLOSE_WHEAT = "close_wheat";
    //开麦
    public static final String OPEN_WHEAT = "open_wheat";


    //上麦
    public static final String UP_WHEAT = "up_wheat";

    //下麦
    public static final String DOWN_WHEAT = "lay_wheat";

    /**
     * The gift values send_gift, send_bb_gift and send_gift_svga are all distinct, so each needs
     * its own handler branch.
     */
    public static final String SEND_GIFT = "send_gift";
    public static final String SEND_GIFT_BB = "send_bb_gift";
    public static final String SEND_GIFT_SVGA = "send_gift_svga";
    // 大礼物消息
    public static final String BIG_GIFT_MSG = "big_gift_msg";

    //警告
    public static final String ILLEGAL_MSG = "illegal_msg";

    // 修改房间公告
    public static final String ROOM_NOTIFY = "room_announcement";
    // 设置房间公告
    public static final String ROOM_NOTIFY_ANNOUNCEMENT = "pt_room_announcement";
    /**
     * The PK values split an invite into its states: sent, refused, agreed, withdrawn and started.
     * The penalty and early-stop values are declared next to them.
     */
    public static final String ROOM_PK_INVITE = "invite_room_pk";
    public static final String ROOM_PK_INVITE_START = "in_pk_start";
    //PK惩罚结束
    public static final String ROOM_PK_INVITE_PENALTY_STOP = "in_penalty_stop";
    //PK惩罚时间开始
    public static final String ROOM_PK_INVITE_PENALTY_TART = "in_penalty_start";

    public static final String ROOM_PK_INVITE_REFUSE = "refuse_room_pk";
    public static final String ROOM_PK_INVITE_AGREE = "agree_room_pk";
    public static final String ROOM_PK_INVITE_UN = "un_invite_room_pk";
    //PK提前结束
    public static final String IN_PK_ADVANCE_STOP = "in_pk_advance_stop";


    //大红包
    public static final String BIG_RED_ENVELOPE = "big_red_envelope";
    /**
     * This value is different from BIG_RED_ENVELOPE, so the two are separate message types.
     */
    public static final String RED_PACKET = "grant_red_packet";

    public static final String QUIT_ROOM = "quit_room";
    public static final String PRESIDE_OVER = "preside_over";
    public static final String DISMISS_ROOM = "dissolve";



    /**
     * The value differs from the constant name; match on "decertification".
     */
    public static final String DECERTIFICATION_ROOM = "decertification";
    //禁言
    public static final String MUTE_USER = "estoppel";
    // 解禁
    public static final String CANCEL_MUTE_USER = "cancel_estoppel";
    //屏蔽
    public static final String SCREEN_ESTOPPEL = "screen_estoppel";
    // 解除屏蔽
    public static final String CANCEL_SCREEN_ESTOPPEL = "cancel_screen_estoppel";


    /**
     * Like every constant here, this is only a type key; no payload shape is fixed in this class.
     */
    public static final String TRUMPET_MSG = "trumpet_msg";

    //关闭封印
    public static final String CLOSE_SEAL = "close_seal";
    //打开封印
    public static final String OPEN_SEAL = "open_seal";

    /**
     * This and the sync constants below are type keys for update messages; the data they carry is
     * not defined here.
     */
    public static final String SYNC_HOT_NUM = "sync_hot_num";

    public static final String CLEAR_ALL_INGATE = "clear_all_ingate";

    public static final String START_SUPER = "start_super";

    public static final String END_SUPER = "end_super";

    public static final String ROOM_PK_SYNC = "sync_pk_data";

    /**
     * This value differs from both ROOM_NOTIFY and ROOM_NOTIFY_ANNOUNCEMENT, so there are three
     * separate announcement-related types.
     */
    public static final String NOTIFY = "set_announcement";

    // 红包列表

    public static final String RED_PACKET_LIST = "red_packet_list";

    /**
     * This is a string key only; any number it refers to travels in the message body, not in this
     * constant.
     */
    public static final String CHANGE_WISH_NUM = "change_wish_num";

    //房间设置
    public static final String CHAT_ROOM_SETTINGS = "chat_room_settings";

    //申请上麦，上麦人员提交申请  后台同步申请人数
    public static final String APPLY_WHEAT = "apply_up_wheat";

    //同步申请人数
    public static final String APPLY_WHEAT_COUNT = "apply_up_wheat_count";

    //主持人拒绝申请上麦
    public static final String REFUSE_APPLY_WHEAT = "refresh_up_wheat";

    //主持人邀请上麦

    public static final String INVITE_UP_WHEAT = "invite_up_wheat";

    //星球游戏特有状态 游戏开始 游戏结束，人员不够，拽手状态
    public static final String MESSAGE_PLANET_GAME_STAGE = "game_residue";

    /**
     * The hand_in_hand values and set_heart_rate are separate from game_residue, which carries the
     * game stage itself.
     */
    public static final String MESSAGE_PLANET_HAND_SVGA = "hand_in_hand_svga";

    public static final String MESSAGE_PLANET_HAND_RATE = "set_heart_rate";

    public static final String MESSAGE_PLANET_REFRESH_WHEAT = "refresh_room_rarley";

    // 拽手结果
    public static final String MESSAGE_PLANET_HAND_RESULT = "hand_in_hand_result";

    /**
     * ROOM_TO_PAT and ROOM_TO_REGULAR are a pair of distinct keys that switch the room between pat
     * mode and regular mode.
     */
    public static final String ROOM_TO_PAT = "to_pat";
    public static final String ROOM_TO_REGULAR = "to_regular";

    //拍1拍的时候 房间信息

    public static final String ROOM_PAT_START = "start_pat";
    /**
     * ROOM_PAT_END uses the value "stop_pat", while the start constant uses "start_pat", so the
     * two names are not built the same way.
     */
    public static final String ROOM_PAT_END = "stop_pat";
    public static final String ROOM_PAT_USER_LIST = "sync_pat_user_list";

}
