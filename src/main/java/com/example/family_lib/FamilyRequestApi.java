/*
 * Holds the relative endpoint paths for the family (union) screens and the live-room calls they
 * use, as string constants on a class that extends BaseRequestApi. Callers pass a constant to the
 * inherited static getUrl, as in FamilyRequestApi.getUrl(FamilyRequestApi.URL_FAMILY_LIST), and
 * hand the result to a ProRequest builder. The class keeps no state and is never instantiated by
 * the code shown, so adding an endpoint only means adding a constant.
 */
package com.example.family_lib;

import com.ixvera.frame.base.app.BaseRequestApi;

/**
 * Paths fall into two groups: union/... for membership, details, income, honours, transfer and
 * dismissal, and live/directSeeding/... for room details, room number, opening or closing and
 * deleting rooms. URL_FAMILY_TRANSFER and URL_FAMILY_USER_TRANSFER hold the same path,
 * union/union/transferUnion, so editing one leaves the other on the old value.
 */
public class FamilyRequestApi extends BaseRequestApi {
    //家族列表
    public static final String URL_FAMILY_LIST = "union/union/unionList";
    // 申请退出家族
    public static final String URL_FAMILY_OUT = "union/unionUserExit/outUnionApply";
    // 家族申请次数
    public static final String URL_FAMILY_APPLY_COUNT = "union/unionUser/applyCount";
    // 家族详情
    public static final String URL_FAMILY_INFO = "union/union/detail";
    //    更新家族信息
    public static final String URL_FAMILY_INFO_UPDATE = "union/union/setIntro";
    //申请详情
    public static final String URL_FAMILY_INFO_PROGRESS = "union/union/applyDetail";
    //家族设置加入
    public static final String URL_FAMILY_JOIN_SET = "union/union/setIsJoin";
    //处理加入家族申请
    public static final String URL_FAMILY_INFO_APPROVE = "union/unionUser/unionHandle";
    //处理退出家族
    public static final String URL_FAMILY_INFO_EXIT = "union/union/unionExitHandle";
    // 加入家族
    public static final String URL_FAMILY_ADD = "union/unionUser/joinUnionApply";
    //    家族动态 - 家族收益列表
    public static final String URL_UNION_UNIONINCOMELIST = "union/union/unionIncomeList";
    //    家族房间
    public static final String URL_ROOM_DETAILS = "live/directSeeding/detail";
    //    家族主播列表
    public static final String URL_UNION_UNIONANCHORLIST = "union/unionUser/unionUserList";
    //    房间号码
    public static final String URL_ROOM_ID = "live/directSeeding/getShowId";
    //    开启关闭房间
    public static final String URL_ROOM_DETAILS_OPEN = "live/directSeeding/openDirect";
    //  删除直播房间
    public static final String URL_ROOM_DETAILS_DEL = "live/directSeeding/deleteSedding";
    //  创建家族
    public static final String URL_FAMILY_CREATE = "union/union/add";
    //    家族荣誉 - 家族条件记录表
    public static final String URL_UNION_PLACELOGLIST = "union/union/placeLogList";
    //    家族成员列表
    public static final String URL_FAMILY_USER_LIST = "union/union/unionUserList";
    //     转移会长
    public static final String URL_FAMILY_TRANSFER = "union/union/transferUnion";
    //    转移家族给指定成员
    public static final String URL_FAMILY_USER_TRANSFER = "union/union/transferUnion";
    //   家族加入申请列表
    public static final String URL_FAMILYJOINUSERLIST_APPROVE = "union/unionUser/joinUserList";
    //家族退出管理列表
    public static final String URL_FAMILYJOINUSERLIST_EXIT = "union/unionUserExit/outUserList";
    //    驱逐主播接口
    public static final String URL_FAMILY_USER_REMOVE = "union/unionUser/deleteUnionUser";
    //    解散家族
    public static final String URL_FAMILY_DISMISS = "union/union/dismiss";
    //    赠送家族币
    public static final String URL_FAMILY_GIVE_COIN = "union/union/giveCoin";
}
