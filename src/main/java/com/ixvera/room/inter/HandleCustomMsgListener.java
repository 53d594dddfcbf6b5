package com.ixvera.room.inter;

import com.ixvera.bean.RoomPatGiftBean;
import com.ixvera.bean.RoomSeatBean;
import com.ixvera.room.bean.CustomChatMsgBean;
import com.ixvera.room.bean.IntoRoomBean;
import com.ixvera.room.bean.InviteUpWheatBean;
import com.ixvera.room.bean.RoomDetailsBean;
import com.ixvera.room.bean.RoomOnlineBean;
import com.ixvera.room.bean.RoomPkInviteBean;
import com.ixvera.room.bean.RoomPlanetHeartRateBean;
import com.ixvera.room.bean.RoomPlanetStageBean;
import com.ixvera.room.bean.StartPatBean;
import com.ixvera.room.bean.UpWheatBean;
import com.ixvera.room.bean.VideoPkRoomBean;

import java.util.List;

/**
 * 处理自定义消息监听
 */
public interface HandleCustomMsgListener {

    /**
     * 视频离开房间
     */
    void closeRoom();

    /**
     * 直播进入房间
     */
    void intoRoom(IntoRoomBean bean);

    /**
     * 视频聊天在线人数
     */
    void syncOnlineUser(List<RoomDetailsBean.UserDirectVOListDTO> bean);

    /**
     * 房间人数
     */
    void roomOnline(RoomOnlineBean bean);

    /**
     * 聊天
     */
    void chatMessage(CustomChatMsgBean.ChatMsgBean bean);

    /**
     * 视频聊天送出豪华礼物
     */
    void sendGift(CustomChatMsgBean.ChatMsgBean bean);

    /**
     * 送礼物svg动画
     */
    void sendGiftSvgaUrl(String svgUrl, String giftId);

    /**
     * 视频聊天广播通知
     */
    void trumpetMsg(String msg, String icon, String content);

    /**
     * 视频聊天邀请上麦
     */
    void inviteUpWheat(InviteUpWheatBean bean);

    /**
     * 拒绝上麦
     */
    void refuseWheat(String userNickname, String reason);

    /**
     * 视频聊天上麦
     */
    void upWheat(UpWheatBean bean);

    /**
     * 下麦
     */
    void downWheat(UpWheatBean bean);

    /**
     * 踢出房间
     */
    void kickOutRoom(UpWheatBean bean);

    /**
     * 视频聊天清空全部消息
     */
    void clearMessage();

    /**
     * 用户被主持人开启麦克风
     */
    void closedWheat(int wheatIndex, String content);

    /**
     * 关闭所有成员麦克
     */
    void estoppel(int wheatIndex, String wheatMsgId, String content);

    /**
     * 开启所有成员麦克
     */
    void screenEstoppel(int wheatIndex, String wheatMsgId, String content);

    /**
     * 禁言
     */
    void microphone(int wheatIndex, String wheatMsgId, int type, String content);

    /**
     * 违规信息
     */
    void illEgalMsg(String content, String reason);

    /**
     * 切换管理
     */
    void presideOver(String userId, String userName);

    /**
     * 视频聊天PK 邀请
     */
    void setRoomPkInvite(RoomPkInviteBean bean);

    /**
     * 视频聊天PK 拒绝
     */
    void setRoomPkRefuse();

    /**
     * 视频聊天PK 同意
     */
    void setRoomPkAgree(RoomPkInviteBean bean);

    /**
     * 视频聊天PK Start
     */
    void setRoomPkStart(VideoPkRoomBean bean);

    /**
     * 视频聊天PK 惩罚开始
     */
    void setRoomPkPenaltyStart(VideoPkRoomBean bean);

    /**
     * 视频聊天PK Stop
     */
    void setRoomPkPenaltyStop(VideoPkRoomBean bean);

    /**
     * 视频聊天PK Sync
     */
    void setRoomPkSync(VideoPkRoomBean bean);

    /**
     * 修改心愿值
     */
    void changeWishNum(String goodsId, String wishNum);

    /**
     * 申请上麦数
     *
     * @param count
     */
    void applyWheatCount(String count);

    /**
     * 星球游戏 开始嗨
     *
     * @param id            活动id
     * @param seatJumpImage 跳动图片
     */
    void getPlanetHandSvga(String id, String seatJumpImage);

    /**
     * 星球游戏 giftHandSuccess 嗨成功
     *
     * @param id 活动id
     */
    void getPlanetHandSuccess(String id);

    /**
     * 星球游戏 giftHandRate 实时比率
     *
     * @param bean
     */
    void getPlanetHandRate(RoomPlanetHeartRateBean bean);

    /**
     * 星球游戏 阶段信息
     *
     * @param bean
     */
    void getPlanetGameStage(RoomPlanetStageBean bean);

    /**
     * 星球游戏刷新麦位
     *
     * @param bean
     */
    void getPlanetRefreshWheat(UpWheatBean bean);

    /**
     * 同步麦位信息
     *
     * @param bean
     */
    void syncWheatInfo(List<RoomSeatBean> bean);

    /**
     * 直播送心愿礼物
     */
    void sendBBGift(CustomChatMsgBean.ChatMsgBean bean);

    /**
     * 设置红包活动结束
     *
     * @param patId
     * @param bean
     */
    void setRoomPatEnd(String patId, StartPatBean bean);

    /**
     * 设置红包活动-推送红包活动数据
     *
     * @param userList
     */
    void setRoomPatUserList(List<RoomPatGiftBean> userList);
}
