/*
 * Connects the room screens to the IM SDK: it logs in when needed, joins a room's group chat, and
 * turns the group's custom JSON messages into calls on a HandleCustomMsgListener or updates to
 * RoomDataManager. Outgoing chat goes the other way: sendChatMessage builds a CustomChatMsgBean
 * from account and room state, sends it to the room's group, and shows it locally once the send
 * succeeds. A separate static push listener turns push payloads into danmu overlays. The receive
 * path ignores every message until setHandleCustomMsgListener has supplied a handler, and
 * onDestroy detaches the listener and clears the shared instance.
 */
package com.ixvera.room.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ixvera.basecommon.bean.MessageEvent;
import com.ixvera.bean.RoomPatGiftBean;
import com.ixvera.bean.RoomSeatBean;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.base.utils.GenerateTestUserSig;
import com.ixvera.room.bean.CustomChatMsgBean;
import com.ixvera.room.bean.CustomRedPacketBean;
import com.ixvera.room.bean.IntoRoomBean;
import com.ixvera.room.bean.InviteUpWheatBean;
import com.ixvera.room.bean.RedPacketListBean;
import com.ixvera.room.bean.RoomDetailsBean;
import com.ixvera.room.bean.RoomOnlineBean;
import com.ixvera.room.bean.RoomPkInviteBean;
import com.ixvera.room.bean.RoomPlanetHeartRateBean;
import com.ixvera.room.bean.RoomPlanetStageBean;
import com.ixvera.room.bean.RoomSettingBean;
import com.ixvera.room.bean.StartPatBean;
import com.ixvera.room.bean.UpWheatBean;
import com.ixvera.room.bean.VideoPkRoomBean;
import com.ixvera.room.inter.HandleCustomMsgListener;
import com.ixvera.room.widget.room.RoomDataManager;
import com.ixvera.room.widget.room.RoomWindowManager;
import com.ixvera.room.widget.room.danmu.DMBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.shuyu.textutillib.model.UserModel;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.qcloud.tim.push.TIMPushCallback;
import com.tencent.qcloud.tim.push.TIMPushListener;
import com.tencent.qcloud.tim.push.TIMPushManager;
import com.tencent.qcloud.tim.push.TIMPushMessage;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/*
        腾讯IM
        聊天消息
        用户行为消息
        礼物消息

*/
public class IMUtils {
    /**
     * Shared instance, created lazily by getInstance. onDestroy sets it back to null, so the next
     * getInstance call returns a fresh object with no message listener and no handler.
     */
    public static IMUtils instance;

    // 群聊ID前缀
    public static String groupIM = "qexq";

    // 腾讯IM SDKAppID
    private static final int IM_SDK_APP_ID = 0;
    // 腾讯推送密钥
    private static final String IM_PUSH_APP_KEY = "YOUR_IM_PUSH_APP_KEY";

    /**
     * The one message listener this object has registered with the SDK. It is kept so that
     * addSimpleMsgListener and onDestroy can remove that same object again.
     */
    private V2TIMSimpleMsgListener v2TIMSimpleMsgListener;
    /**
     * Receives the decoded room events. While it is null, onRecvGroupCustomMessage returns before
     * parsing anything, including the cases that only update RoomDataManager.
     */
    private HandleCustomMsgListener handleCustomMsgListener;


    /**
     * Creates the instance on the first call, or on the first call after onDestroy has reset it to
     * null.
     */
    public static IMUtils getInstance() {
        if (instance == null) {
            instance = new IMUtils();
        }
        return instance;
    }

    /**
     * Static, so it outlives singleton resets. initPush removes it before adding it, so repeated
     * initPush calls do not register it twice. removePushListener detaches the same object.
     */
    public static final TIMPushListener pushListener = new TIMPushListener() {
        @Override
        public void onRecvPushMessage(TIMPushMessage message) {
            super.onRecvPushMessage(message);
            // The push extension string is expected to be JSON in the DMBean shape. It is parsed
            // only when it is non-empty and RoomDataManager says danmu display is on.
            String extString = message.getExt();
            LogUtils.e("onRecvPushMessage" + extString);
            if (ObjectUtils.isNotEmpty(extString) && RoomDataManager.getInstance().isShowDanMu()) {
                DMBean dmBean = GsonUtils.fromJson(extString, DMBean.class);
                // A payload whose cmd is empty is dropped. Any other payload is marked with type
                // "1" and added to the danmu window of whichever activity is currently on top.
                if (ObjectUtils.isNotEmpty(dmBean.getCmd())) {
                    dmBean.setType("1");
                    RoomWindowManager.getInstance(ActivityUtils.getTopActivity()).addDanmu(dmBean);
                }
            }
        }

        @Override
        public void onRevokePushMessage(String msgId) {
            super.onRevokePushMessage(msgId);
        }

        @Override
        public void onNotificationClicked(String ext) {
            super.onNotificationClicked(ext);
        }
    };


    /**
     * Two paths lead to the same end state. If the user is already logged in, it joins the group
     * at once. Otherwise it logs in first and joins only after login succeeds. In both paths
     * addSimpleMsgListener runs right after the join request is made, without waiting for the join
     * result. A failed join only shows the SDK's error text as a toast.
     */
    public void joinGroup(String roomID) {
        if (TUILogin.isUserLogined()) {
            V2TIMManager.getInstance().joinGroup(roomID, "加入群聊", new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    Log.e("ywh", "加入群聊-----");
                }

                @Override
                public void onError(int i, String s) {
                    ToastUtils.showShort(s);
                }
            });
            // Attaching the listener here, and returning straight after, keeps the login path
            // below from running a second login and join.
            addSimpleMsgListener();
            return;
        }
        // 未登录时先登录再加入群聊
        String id = AccountManger.getInstance().getUserInfo().getUserId();
        Log.e("ywh", "id========" + id);
        String sig = GenerateTestUserSig.genTestUserSig(id);
        TUILogin.login(ActivityUtils.getTopActivity(), IM_SDK_APP_ID, id, sig, new TUICallback() {
            @Override
            public void onSuccess() {
                V2TIMManager.getInstance().joinGroup(roomID, "加入群聊", new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        Log.e("ywh", "加入群聊-----");
                    }

                    @Override
                    public void onError(int i, String s) {
                        ToastUtils.showShort(s);
                    }
                });
                // Runs only inside the login success callback. A failed login therefore leaves no
                // group joined and no message listener attached; it only logs and shows a toast.
                addSimpleMsgListener();
            }

            @Override
            public void onError(int i, String s) {
                LogUtils.e("IM登录失败" + s + i);
                ToastUtils.showShort(s);
            }
        });


    }


    /**
     * Removes the previous listener before building a new one, so calling joinGroup repeatedly
     * does not deliver each message more than once. On the first call the field is still null when
     * it is passed to remove.
     */
    public void addSimpleMsgListener() {
        V2TIMManager.getInstance().removeSimpleMsgListener(v2TIMSimpleMsgListener);
        // Only the group custom message callback does any work. The C2C custom and group text
        // callbacks just log.
        v2TIMSimpleMsgListener = new V2TIMSimpleMsgListener() {

            @Override
            public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
                super.onRecvC2CCustomMessage(msgID, sender, customData);
                Log.e("ywh", "接收到自定义的消息----------------");
            }

            @Override
            public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
                super.onRecvGroupTextMessage(msgID, groupID, sender, text);
                Log.e("ywh", "接收到群发消息-------groupID---" + groupID + "    text---" + text);
            }

            @Override
            public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
                super.onRecvGroupCustomMessage(msgID, groupID, sender, customData);

                // 推送房间不同干扰

                if (!groupID.equals(groupIM + RoomDataManager.getInstance().getRoomDetails().getId())) {
                    return;
                }

                // The bytes are decoded with the platform default charset. sendChatMessage encodes
                // with msg.getBytes(), which uses the same default.
                String test = new String(customData);
                try {
                    if (handleCustomMsgListener == null) return;
                    JSONObject jsonObject = new JSONObject(test);
                    // getString throws JSONException when "cmd" is missing; the catch block at the
                    // end logs it. Only "CustomCmdMsg" is handled, and any other cmd falls through
                    // to default.
                    String cmd = jsonObject.getString("cmd");
                    switch (cmd) {
                        case "CustomCmdMsg":
                            // 处理自定义消息
                            String data = jsonObject.getString("data");
                            String message_type = JSONUtils.getNoteJson(data, "message_type");
                            if (TextUtils.isEmpty(message_type)) return;
                            LogUtils.e("IM_GROUP", "获取到-------groupID---" + groupID, "message_type---" + message_type, "    customData---" + data);
                            switch (message_type) {
                                // Plain text, @-mention and image messages all share one bean type
                                // and go to chatMessage. sendChatMessage sets imgUrl instead of
                                // content for the image type.
                                case "chat_msg"://  文字
                                case "chat_msg_at"://  at信息
                                case "chat_msg_img"://  发送图片
                                    CustomChatMsgBean.ChatMsgBean chatMsgBean = new Gson().fromJson(data, CustomChatMsgBean.ChatMsgBean.class);
                                    handleCustomMsgListener.chatMessage(chatMsgBean);
                                    break;
                                // sendGift always receives the gift. The chat display depends on
                                // isBb. When isBb is not 1, the gift is always shown. When isBb is
                                // 1, it is shown only if roseCount is not "0". Example: isBb 1
                                // with roseCount "0" gives only sendGift; with "5" it is also
                                // shown. A null roseCount is not equal to "0", so it is shown.
                                case "send_gift": //    赠送礼物
                                    CustomChatMsgBean.ChatMsgBean chatMsgGift = new Gson().fromJson(data, CustomChatMsgBean.ChatMsgBean.class);
                                    // 送出礼物信息
                                    handleCustomMsgListener.sendGift(chatMsgGift);

                                    if (chatMsgGift.getIsBb() == 1) {
                                        if (!Objects.equals(chatMsgGift.getRoseCount(), "0")) {
                                            handleCustomMsgListener.chatMessage(chatMsgGift); // 普通表白在聊天框直接显示
                                        }
                                    } else {
                                        handleCustomMsgListener.chatMessage(chatMsgGift);
                                    }
                                    break;
                                // Gifts of this type go only to sendBBGift and are never echoed to
                                // chat here.
                                case "send_bb_gift"://  赠送表白礼物
                                    CustomChatMsgBean.ChatMsgBean bbChatMsgGift = new Gson().fromJson(data, CustomChatMsgBean.ChatMsgBean.class);
                                    handleCustomMsgListener.sendBBGift(bbChatMsgGift);
                                    break;
                                // 上麦
                                case "up_wheat": {
                                    UpWheatBean upWheatBean = GsonUtils.fromJson(data, UpWheatBean.class);
                                    handleCustomMsgListener.upWheat(upWheatBean);
                                }
                                break;
                                // 下麦
                                case "lay_wheat": {
                                    UpWheatBean upWheatBean = GsonUtils.fromJson(data, UpWheatBean.class);
                                    handleCustomMsgListener.downWheat(upWheatBean);
                                }
                                break;
                                case "refresh_up_wheat":
                                    String userName = JSONUtils.getNoteJson(data, "user_name");
                                    String userId = JSONUtils.getNoteJson(data, "user_id");
                                    handleCustomMsgListener.refuseWheat(userId, userName);
                                    break;
                                case "apply_up_wheat_count":
                                    String count = JSONUtils.getNoteJson(data, "count");
                                    handleCustomMsgListener.applyWheatCount(count);
                                    break;
                                // Mute and unmute share one handler method, with the first
                                // argument 1 for mute and 0 for unmute. The screen_estoppel cases
                                // further down follow the same pattern.
                                case "estoppel":
                                    handleCustomMsgListener.estoppel(1, JSONUtils.getNoteJson(data, "user_id"), JSONUtils.getNoteJson(data, "user_nickname"));
                                    break;
                                case "cancel_estoppel":
                                    handleCustomMsgListener.estoppel(0, JSONUtils.getNoteJson(data, "user_id"), JSONUtils.getNoteJson(data, "user_nickname"));
                                    break;
                                // Opening and closing a seat's microphone share one handler method
                                // (1 for open, 0 for close). It also receives the user id, the
                                // integer position and the seat id.
                                case "open_wheat":
                                    handleCustomMsgListener.microphone(1, JSONUtils.getNoteJson(data, "user_id"), JSONUtils.getIntNoteJson(data, "position"), JSONUtils.getNoteJson(data, "id"));
                                    break;
                                case "close_wheat":
                                    handleCustomMsgListener.microphone(0, JSONUtils.getNoteJson(data, "user_id"), JSONUtils.getIntNoteJson(data, "position"), JSONUtils.getNoteJson(data, "id"));
                                    break;
                                // The flag runs the other way from the microphone cases: unsealing
                                // passes 0 and sealing (close_seal) passes 1.
                                case "open_seal":
                                    handleCustomMsgListener.closedWheat(0, JSONUtils.getNoteJson(data, "id"));
                                    // 解封坐席
                                    break;
                                case "close_seal": {
                                    handleCustomMsgListener.closedWheat(1, JSONUtils.getNoteJson(data, "id"));
                                }
                                break;
                                // Position starts at -1, meaning the kicked user holds no seat.
                                // The loop scans every seat and copies the barley number of each
                                // seat whose user id matches, so the last match wins. Example: a
                                // user sitting in the seat with barleyNum 3 is reported at
                                // position 3; a user not seated stays at -1.
                                case "kick_room": {
                                    UpWheatBean upWheatBean = GsonUtils.fromJson(data, UpWheatBean.class);
                                    upWheatBean.setPosition(-1);
                                    for (RoomSeatBean roomSeatBean : RoomDataManager.getInstance().getRoomSeatBeans()) {
                                        if (roomSeatBean.getUserId().equals(upWheatBean.getUserId())) {
                                            upWheatBean.setPosition(roomSeatBean.getBarleyNum());
                                        }
                                    }
                                    handleCustomMsgListener.kickOutRoom(upWheatBean);
                                }
                                break;
                                // Both commands close the room through the same handler call.
                                case "dissolve":
                                case "decertification":
                                    // 解散房间
                                    handleCustomMsgListener.closeRoom();
                                    break;
                                // The effect is forwarded only when the svga URL is non-empty. The
                                // md5 value is passed on as read, even if it is empty.
                                case "send_gift_svga":
                                    // 礼物特效
                                    String svgaUrl = JSONUtils.getNoteJson(data, "svga");
                                    String svgaMd5 = JSONUtils.getNoteJson(data, "svgaMd5");
                                    if (ObjectUtils.isNotEmpty(svgaUrl)) {
                                        handleCustomMsgListener.sendGiftSvgaUrl(svgaUrl, svgaMd5);
                                    }
                                    break;
                                case "invite_up_wheat":
                                    InviteUpWheatBean inviteUpWheatBean = GsonUtils.fromJson(data, InviteUpWheatBean.class);
                                    handleCustomMsgListener.inviteUpWheat(inviteUpWheatBean);
                                    break;
                                // 房间真实在线人数
                                case "room_online":
                                    // The online count and related data go to the handler as
                                    // parsed, with no local state change.
                                    RoomOnlineBean onlineBean = GsonUtils.fromJson(data, RoomOnlineBean.class);
                                    handleCustomMsgListener.roomOnline(onlineBean);
                                    break;
                                // Room settings are written straight into RoomDataManager rather
                                // than passed to the handler. The numeric automatic and
                                // showGiftNum values are stored as strings through String.valueOf.
                                case "chat_room_settings":
                                    RoomSettingBean roomSettingBean = GsonUtils.fromJson(data, RoomSettingBean.class);
                                    // 处理房间设置
                                    if (ObjectUtils.isNotEmpty(roomSettingBean)) {
                                        RoomDataManager.getInstance().getRoomDetails().setImage(roomSettingBean.getImage());
                                        RoomDataManager.getInstance().setBackdropImg(roomSettingBean.getBackdropImg());
                                        RoomDataManager.getInstance().setAutomatic(String.valueOf(roomSettingBean.getAutomatic()));

                                        String announcement = roomSettingBean.getAnnouncement();
                                        String roomName = roomSettingBean.getTitle();
                                        RoomDataManager.getInstance().setAnnouncement(announcement);
                                        RoomDataManager.getInstance().setTitle(roomName);
                                        RoomDataManager.getInstance().setShowGiftNum(String.valueOf(roomSettingBean.getShowGiftNum()));
                                    }
                                    break;
                                case "change_wish_num":
                                    String wishNum = JSONUtils.getNoteJson(data, "wishNum");
                                    String finishWishNum = JSONUtils.getNoteJson(data, "finishWishNum");
                                    handleCustomMsgListener.changeWishNum(finishWishNum, wishNum);
                                    break;
                                // A missing element list is treated as empty, and null entries are
                                // skipped. Countdown and remaining time both start at startTime
                                // minus currentTime, in whatever unit the server sends. Example:
                                // startTime 1000 and currentTime 940 give 60 for both.
                                // addRedPackets is called even when the resulting list is empty.
                                case "red_packet_list":
                                    //红包雨
                                    CustomRedPacketBean redPacketBean = JSONUtils.jsonString2Bean(data, CustomRedPacketBean.class);
                                    if (ObjectUtils.isNotEmpty(redPacketBean)) {
                                        List<RedPacketListBean> elementData = redPacketBean.getElementData();
                                        if (elementData == null) {
                                            elementData = new ArrayList<>();
                                        }
                                        ArrayList<RedPacketListBean> redPacketListBeans = new ArrayList<>();
                                        for (RedPacketListBean element : elementData) {
                                            if (element != null) {
                                                element.setCountdownTime(element.getStartTime() - element.getCurrentTime());
                                                element.setRemainingTime(element.getStartTime() - element.getCurrentTime());
                                                redPacketListBeans.add(element);
                                            }
                                        }
                                        RoomDataManager.getInstance().addRedPackets(redPacketListBeans);
                                    }
                                    break;
                                case "preside_over":
                                    handleCustomMsgListener.presideOver(JSONUtils.getNoteJson(data, "user_id"), JSONUtils.getNoteJson(data, "presideOver"));
                                    break;
                                // The popularity value is stored as the raw string read from data,
                                // without any numeric conversion.
                                case "sync_hot_num":
                                    // 同步热度
                                    String popularityNum = JSONUtils.getNoteJson(data, "popularityNum");
                                    RoomDataManager.getInstance().setPopularityNum(popularityNum);
                                    break;
                                case "clear_all_ingate":
                                    //清空公屏
                                    handleCustomMsgListener.clearMessage();
                                    break;
                                // Carries the full seat list, which is handed to syncWheatInfo in
                                // one call.
                                case "barley_list":
                                    // 对所有麦位的更新
                                    UpWheatBean wheatBean = GsonUtils.fromJson(data, UpWheatBean.class);
                                    handleCustomMsgListener.syncWheatInfo(wheatBean.getBarleyList());
                                    break;
                                // The online user list is forwarded only when the message includes
                                // it. Otherwise the message is ignored.
                                case "quit_room":
                                    UpWheatBean sourceBean = GsonUtils.fromJson(data, UpWheatBean.class);
                                    List<RoomDetailsBean.UserDirectVOListDTO> online = sourceBean.getUserDirectVOList();
                                    if (online != null) {
                                        handleCustomMsgListener.syncOnlineUser(online);
                                    }
                                    break;
                                // 进入房间之后对在线列表的更新
                                case "message_into_room":
                                    IntoRoomBean intoRoomBean = GsonUtils.fromJson(data, IntoRoomBean.class);
                                    handleCustomMsgListener.intoRoom(intoRoomBean);
                                    break;
                                // Start and end only flip a status flag in RoomDataManager (1 for
                                // start, 0 for end). The handler is not called.
                                case "start_super":
                                    RoomDataManager.getInstance().syncSuperWkStatus(1);
                                    break;
                                case "end_super":
                                    RoomDataManager.getInstance().syncSuperWkStatus(0);
                                    break;
                                // Passes the message text and the user id it concerns. Note that
                                // this payload uses the key "userId", not "user_id".
                                case "illegal_msg":
                                    String illEgalMsg = JSONUtils.getNoteJson(data, "msg");
                                    handleCustomMsgListener.illEgalMsg(illEgalMsg, JSONUtils.getNoteJson(data, "userId"));
                                    break;


                                case "screen_estoppel":
                                    handleCustomMsgListener.screenEstoppel(1, JSONUtils.getNoteJson(data, "user_id"), JSONUtils.getNoteJson(data, "user_nickname"));
                                    break;
                                case "cancel_screen_estoppel":
                                    handleCustomMsgListener.screenEstoppel(0, JSONUtils.getNoteJson(data, "user_id"), JSONUtils.getNoteJson(data, "user_nickname"));
                                    break;
                                case "game_residue":
                                    //行星大战游戏详情
                                    RoomPlanetStageBean planetStage = new Gson().fromJson(data, RoomPlanetStageBean.class);
                                    handleCustomMsgListener.getPlanetGameStage(planetStage);
                                    break;
                                case "refresh_room_rarley":
                                    // 星球大战自动弹射
                                    UpWheatBean wheatInfo = new Gson().fromJson(data, UpWheatBean.class);
                                    handleCustomMsgListener.getPlanetRefreshWheat(wheatInfo);
                                    break;
                                case "hand_in_hand_svga":
                                    // 星球大战手拉手特效
                                    String isSuccess = JSONUtils.getNoteJson(data, "result");
                                    String svga = JSONUtils.getNoteJson(data, "svga");
                                    handleCustomMsgListener.getPlanetHandSvga(isSuccess, svga);
                                    break;
                                case "hand_in_hand_result":
                                    //星球大战手拉手成功
                                    String result = JSONUtils.getNoteJson(data, "result");
                                    handleCustomMsgListener.getPlanetHandSuccess(result);
                                    break;
                                case "set_heart_rate":
                                    //星球大战心率
                                    RoomPlanetHeartRateBean heartRateBean = new Gson().fromJson(data, RoomPlanetHeartRateBean.class);
                                    handleCustomMsgListener.getPlanetHandRate(heartRateBean);
                                    break;
                                // Both cases rebuild the seat data in RoomDataManager. to_pat
                                // always passes the constant 9 as the room type, while to_regular
                                // passes the room type carried in the message.
                                case "to_pat":
                                    // 同步麦位
                                    UpWheatBean toPatBean = GsonUtils.fromJson(data, UpWheatBean.class);
                                    RoomDataManager.getInstance().changeWheatData(toPatBean.getBarleyList(), 9);
                                    break;
                                case "to_regular":
                                    // 同步麦位
                                    UpWheatBean upWheatToPatBean = GsonUtils.fromJson(data, UpWheatBean.class);
                                    RoomDataManager.getInstance().changeWheatData(upWheatToPatBean.getBarleyList(), upWheatToPatBean.getRoomType());
                                    break;
                                // 开始拍拍
                                case "start_pat":
                                    // 拍拍模式开始
                                    UpWheatBean startPatWheat = GsonUtils.fromJson(data, UpWheatBean.class);
                                    RoomDataManager.getInstance().getRoomDetails().setIsPat(1);
                                    handleCustomMsgListener.syncWheatInfo(startPatWheat.getWheatList());
                                    RoomDataManager.getInstance().startPatData(startPatWheat.getPatDetail());
                                    break;
                                case "stop_pat":
                                    // 结束拍
                                    StartPatBean startPat = GsonUtils.fromJson(data, StartPatBean.class);
                                    RoomDataManager.getInstance().getRoomDetails().setIsPat(0);
                                    String status = JSONUtils.getNoteJson(data, "status");
                                    handleCustomMsgListener.setRoomPatEnd(status, startPat);
                                    break;
                                case "sync_pat_user_list":
                                    // 更新拍拍麦位
                                    String patUserList = JSONUtils.getNoteJson(data, "patUserList");
                                    List<RoomPatGiftBean> patUserLists = GsonUtils.fromJson(patUserList, new TypeToken<List<RoomPatGiftBean>>() {
                                    }.getType());
                                    handleCustomMsgListener.setRoomPatUserList(patUserLists);
                                    break;
                                case "invite_room_pk":
                                    // PK邀请
                                    RoomPkInviteBean roomPkInviteBean = GsonUtils.fromJson(data, RoomPkInviteBean.class);
                                    handleCustomMsgListener.setRoomPkInvite(roomPkInviteBean);
                                    break;
                                // A withdrawn PK invitation does not go through the handler. It is
                                // posted on the default EventBus as a MessageEvent with code 577.
                                case "un_invite_room_pk":
                                    // PK取消邀请
                                    EventBus.getDefault().post(new MessageEvent<>(577));
                                    break;
                                case "refuse_room_pk":
                                    //   PK拒绝邀请
                                    handleCustomMsgListener.setRoomPkRefuse();
                                    break;
                                case "agree_room_pk":
                                    // 同意邀请
                                    RoomPkInviteBean agreePKRoomBean = GsonUtils.fromJson(data, RoomPkInviteBean.class);
                                    handleCustomMsgListener.setRoomPkAgree(agreePKRoomBean);
                                    break;
                                case "in_pk_start":
                                    // PK 开始
                                    VideoPkRoomBean videoPkRoomBean = GsonUtils.fromJson(data, VideoPkRoomBean.class);
                                    handleCustomMsgListener.setRoomPkStart(videoPkRoomBean);
                                    break;
                                case "in_penalty_start":
                                    // 惩罚开始
                                    VideoPkRoomBean videoPkRoomBean1 = GsonUtils.fromJson(data, VideoPkRoomBean.class);
                                    handleCustomMsgListener.setRoomPkPenaltyStart(videoPkRoomBean1);
                                    break;
                                case "in_penalty_stop":
                                    VideoPkRoomBean videoPkRoomBean2 = GsonUtils.fromJson(data, VideoPkRoomBean.class);
                                    handleCustomMsgListener.setRoomPkPenaltyStop(videoPkRoomBean2);
                                    break;
                                case "sync_pk_data":
                                    VideoPkRoomBean videoPkRoomBean3 = GsonUtils.fromJson(data, VideoPkRoomBean.class);
                                    handleCustomMsgListener.setRoomPkSync(videoPkRoomBean3);
                                    break;
                                // An early PK stop only switches PK mode off in RoomDataManager.
                                case "in_pk_advance_stop":
                                    // 提前结束PK
                                    RoomDataManager.getInstance().setPKMode(false);
                                    break;

                            }
                            break;

                        default:
                            break;
                    }
                } catch (JSONException e) {
                    LogUtils.e(e.getLocalizedMessage());
                }

            }
        };

        // Registers the listener that was just built. Its reference stays in the field so that it
        // can be removed later.
        V2TIMManager.getInstance().addSimpleMsgListener(v2TIMSimpleMsgListener);
    }

    /**
     * 聊天信息，送礼物
     */

    private CustomChatMsgBean getMessageBean(String type, String content, UserModel userModel) {
        // Builds an outgoing chat or gift payload, wrapped under cmd "CustomCmdMsg" so that the
        // receive path above accepts it.
        CustomChatMsgBean customChatMsgBean = new CustomChatMsgBean();
        customChatMsgBean.setCmd("CustomCmdMsg");
        CustomChatMsgBean.ChatMsgBean chatMsgBean = new CustomChatMsgBean.ChatMsgBean();
        chatMsgBean.setMessage_type(type);
        // For the image type the content argument is the image URL and goes into imgUrl. Every
        // other type puts it in content.
        if ("chat_msg_img".equals(type)) {
            // 聊天图片
            chatMsgBean.setImgUrl(content);
        } else {
            chatMsgBean.setContent(content);
        }

        // Sender fields come from the current account. Target fields are set only when a userModel
        // is given, so a plain message carries no target.
        chatMsgBean.setUserId(AccountManger.getInstance().getUserId());
        chatMsgBean.setUserName(AccountManger.getInstance().getUserName());
        if (userModel != null) {
            chatMsgBean.setTargetUserId(userModel.getUser_id());
            chatMsgBean.setTargetUserName(userModel.getUser_name());
        }
        // The user's identity in the room comes from the current room details. The bubble, wealth,
        // charm, avatar and avatar frame fields come from the account's user info.
        chatMsgBean.setUserIdentity(String.valueOf(RoomDataManager.getInstance().getRoomDetails().getUserIdentity()));
        // 聊天气泡
        chatMsgBean.setBubble(AccountManger.getInstance().getUserInfo().getChatBubbleImage());
        // 财富值
        chatMsgBean.setWealthImage(AccountManger.getInstance().getUserInfo().getWealthImage());
        // 魅力值
        chatMsgBean.setCharmImage(AccountManger.getInstance().getUserInfo().getCharmImage());
        // 头像
        chatMsgBean.setUserAvatar(AccountManger.getInstance().getUserInfo().getAvatar());
        // 头像框
        chatMsgBean.setAvatarFrameImage(AccountManger.getInstance().getUserInfo().getAvatarFrameImage());

        customChatMsgBean.setData(chatMsgBean);
        return customChatMsgBean;
    }

    /**
     * 进入房间
     */
    public CustomChatMsgBean.ChatMsgBean getIntoRoomMessageBean(IntoRoomBean bean) {
        // Turns a room entry event into a chat line for display. It is not sent anywhere from this
        // method.
        CustomChatMsgBean.ChatMsgBean chatMsgBean = new CustomChatMsgBean.ChatMsgBean();
        // The type depends on whether a follow user id is present. Example: an empty
        // follow_user_id gives "message_into_room"; a non-empty one gives
        // "message_into_room_follow", and the followed user is filled in as the receiver.
        chatMsgBean.setMessage_type(ObjectUtils.isNotEmpty(bean.getFollow_user_id()) ? "message_into_room_follow" : "message_into_room");
        chatMsgBean.setUserId(bean.getUser_id());
        chatMsgBean.setUserName(bean.getUser_name());
        // The identity is turned into a string by concatenating it with an empty string.
        chatMsgBean.setUserIdentity(bean.getUser_identity() + "");
        chatMsgBean.setNameplateImage(bean.getNameplate_image());
        chatMsgBean.setNameplateName(bean.getNameplate_name());
        chatMsgBean.setKingName(bean.getKing_name());
        chatMsgBean.setWealthImage(bean.getWealth_image());
        chatMsgBean.setReceiveName(bean.getFollow_user_name());
        chatMsgBean.setReceiveUserId(bean.getFollow_user_id());

        return chatMsgBean;
    }

    /**
     * The target group id is groupIM followed by the room id, the same form the receive path
     * filters on.
     */
    public void sendChatMessage(String type, String content, UserModel userModel) {
        RoomDetailsBean roomDetailsBean = RoomDataManager.getInstance().getRoomDetails();
        String roomId = String.format("%s%s", groupIM, roomDetailsBean.getId());
        // 判断禁言用户还是房间内禁言
        if (RoomDataManager.getInstance().getRoomDetails().getIsScreenBanned() == 1) {
            ToastUtils.showShort("您已被平台限制发言");
            return;
        }
        if (RoomDataManager.getInstance().getRoomDetails().getIsBanned() == 1) {
            ToastUtils.showShort("您已被限制发言");
            return;
        }
        CustomChatMsgBean customChatMsgBean = getMessageBean(type, content, userModel);
        // The payload is serialized with Gson and sent as raw bytes. The priority argument 1 is
        // the SDK's high priority level.
        String msg = new Gson().toJson(customChatMsgBean);
        V2TIMManager.getInstance().sendGroupCustomMessage(msg.getBytes(), roomId, 1, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int i) {

            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                // On success, the sent bean's data goes to the handler's chatMessage, but only if
                // the confirmed message belongs to the room group built above. This adds the
                // sender's own message to their chat.
                String id = v2TIMMessage.getGroupID();
                if (roomId.equals(id)) {
                    handleCustomMsgListener.chatMessage(customChatMsgBean.getData());
                }
            }

            @Override
            public void onError(int i, String s) {
                // A failed send is only logged. The user gets no toast and the message is not
                // shown locally.
                Log.e("ywh", "i====" + " " + i + s);
            }
        });
    }

    /**
     * 发送聊天信息
     */
    public void sendChatMessage(String type, String content) {
        // Sends a message with no target user.
        sendChatMessage(type, content, null);
    }

    /**
     * The group is left only when a listener was registered and roomUID is non-empty. roomUID goes
     * to quitGroup unchanged, so it must be the full group id (prefix plus room id). The shared
     * instance is cleared in every case.
     */
    public void onDestroy(String roomUID) {
        if (v2TIMSimpleMsgListener != null) {
            V2TIMManager.getInstance().removeSimpleMsgListener(v2TIMSimpleMsgListener);
            v2TIMSimpleMsgListener = null;
            if (!TextUtils.isEmpty(roomUID)) {
                V2TIMManager.getInstance().quitGroup(roomUID, null);
            }
        }

        instance = null;
    }

    /**
     * 退出IM
     */
    public void logOut() {
        // 退出推送
        removePushListener();
        // The push listener is removed before the logout request is made, whatever the logout
        // result. The outcome of the logout is only logged.
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                LogUtils.e("IM退出成功");
            }

            @Override
            public void onError(int code, String desc) {
                LogUtils.e("IM退出失败" + desc + code);
            }
        });
    }

    /**
     * 注册推送
     */
    public void initPush(Context context) {
        // 应用在前台时不弹出通知
        TIMPushManager.getInstance().disablePostNotificationInForeground(true);
        // Registration uses the class's SDK app id and push key, and its result is only logged.
        // Notifications are switched off while the app is in the foreground just before this.
        TIMPushManager.getInstance().registerPush(context, IM_SDK_APP_ID, IM_PUSH_APP_KEY, new TIMPushCallback() {
            @Override
            public void onSuccess(Object data) {
                LogUtils.e("推送注册成功");
            }

            @Override
            public void onError(int errCode, String errDesc, Object data) {
                LogUtils.e("推送注册失败，错误码" + errCode + "-" + errDesc);
            }
        });
        // Removing the listener before adding it stops repeated initPush calls from leaving it
        // attached more than once.
        TIMPushManager.getInstance().removePushListener(pushListener);
        TIMPushManager.getInstance().addPushListener(pushListener);

    }

    /**
     * 注销推送
     */
    public void removePushListener() {
        // Detaches the shared static push listener; logOut calls this.
        TIMPushManager.getInstance().removePushListener(pushListener);
    }


    /**
     * Has to be set before room messages arrive, because the receive path drops every group custom
     * message while this is null. sendChatMessage's success callback also calls it.
     */
    public void setHandleCustomMsgListener(HandleCustomMsgListener handleCustomMsgListener) {
        this.handleCustomMsgListener = handleCustomMsgListener;
    }
}
