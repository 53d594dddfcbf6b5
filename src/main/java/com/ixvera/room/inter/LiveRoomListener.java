/*
 * Callbacks that live-room views and popups use to report user actions back to the room screen.
 * Almost every method has an empty default body, so an implementer overrides only the events it
 * handles. Seven methods have no default and must always be implemented: onRoomSeatChange,
 * onRoomPatGiftDetails, onRoomPatDetails, onRoomPatEnd, auditInviteUpWheat, onRoomGiftClear and
 * auditPkInvite. Some short overloads forward to a longer form with fixed values, so overriding
 * only the longer form covers both calls.
 */
package com.ixvera.room.inter;

import android.widget.PopupWindow;

import com.ixvera.bean.RoomSeatBean;
import com.ixvera.room.bean.RedPacketListBean;
import com.lxj.xpopup.core.BasePopupView;

/**
 * 直播间相应事件的监听
 */
public interface LiveRoomListener {

    default void addAttention() {
    }

    default void cancelAttention() {
    }

    /**
     * Forwards to the three-argument form with null name and headImages, so an implementer that
     * overrides only that form must accept nulls for them.
     */
    default void showSendTalk(int type) {
        showSendTalk(type, null, null);
    }

    default void showSendTalk(int type, String name, String headImages) {
    }

    default void closeRoom(String id) {
    }

    default void showMoreSettingPop() {
    }

    /**
     * 礼物详情
     */
    default void onGiftInfo(String id, String headImage, String name) {
    }

    default void onGiftInfo(String userId) {
    }

    /**
     * Has no default, so every implementer must react when a seat's state changes.
     */
    void onRoomSeatChange(RoomSeatBean bean);

    default void exitRoom(String id) {
    }

    default void switchAuctionRoom() {
    }

    /**
     * 关闭麦位
     *
     * @param tag
     */
    default void closedSeat(String tag) {
    }

    /**
     * 输入框
     */
    default void onInput(BasePopupView popupView, int type, String content) {
    }

    /**
     * 打开快捷消息
     */
    default void showMessagePop() {
    }

    /**
     * 红包活动 红包列表
     */
    default void getRedPackedList() {
    }

    /**
     * 获取抽奖次数
     */
    default void onGetLotteryCount() {
    }

    /**
     * 获取播放音乐列表
     */
    default void getPlayMusicList() {
    }

    /**
     * 我的礼物列表
     */
    void onRoomPatGiftDetails(String id);

    /**
     * 红包列表详情
     */
    void onRoomPatDetails();

    /**
     * 红包活动 红包预设结束
     */
    void onRoomPatEnd();

    /**
     * 获取抽奖结果
     *
     * @param id
     */
    default void getRedPackageResult(String id) {
    }

    /**
     * 抢红包
     */
    default void getRedPacked(BasePopupView popupView, RedPacketListBean item) {
    }

    /**
     * 发送红包
     */
    default void onSendRedPacket(PopupWindow popupView, String type, String desc,
                                 String priceLower, String priceUpper, String count,
                                 String leftMill) {
    }

    /**
     * 布局显示图片
     *
     * @param url
     */
    default void showMessageImage(String url) {
    }

    default void onMicroPhone() {
    }

    default void getUserInfo(String id) {
    }

    /**
     * 申请上麦
     * @param tag
     * @param roomId
     */
    default void onApplyWheat(String tag, int roomId) {
    }

    /**
     * Forwards with type 0, so callers that leave out the type reach the two-argument form with 0.
     */
    default void onDownWheat(String tag) {
        onDownWheat(tag, 0);
    }

    default void onDownWheat(String tag, int type) {
    }


    /**
     * 星球游戏开始
     *
     * @param type
     * @param id
     * @param uid
     */
    default void onClickPlanetStart(int type, String id, int uid) {
    }

    /**
     * 申请上麦审核
     *
     * @param currentItem
     * @param roomId
     */
    void auditInviteUpWheat(int currentItem, String roomId);

    /**
     * 提交上麦申请
     * @param position
     */
    default void onSubmitWheat(int position){

    }

    /**
     * 取消上麦申请
     */
    default void onCancelApplyWheat(){

    }

    /**
     * 星球游戏 失败
     * @param msg
     */
    default void planetHandFailed(String msg){

    }

    /**
     * 清空礼物
     */
    void onRoomGiftClear();

    /**
     * PK邀请 审核
     * @param currentItem
     * @param s
     */
    void auditPkInvite(int currentItem, String s);
}
