/*
 * Wraps the live video room's server calls for one room screen. Each public method builds a single
 * ProRequest bound to whichever activity is on top at call time, sends it asynchronously, and on
 * return hands the parsed result to the ILiveVideoView given at construction. The presenter keeps
 * no request state between calls. Several methods instead read the current room id, or the
 * caller's own seat, from the RoomDataManager singleton, so room details must be loaded there
 * before they run. Calls are independent except getTurnplate, which chains into getLotteryCount,
 * and most failures produce no view callback at all.
 */
package com.ixvera.room.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.PopupWindow;

import com.ixvera.adapter.ListBean;
import com.ixvera.bean.BannerItemBean;
import com.ixvera.bean.RoomPatGiftBean;
import com.ixvera.bean.RoomSeatBean;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.gift.GiftCategory;
import com.ixvera.network.MyBaseResponse;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.bean.CloseLiveBean;
import com.ixvera.room.bean.FreeBlindDateCardBean;
import com.ixvera.room.bean.LotteryResultBean;
import com.ixvera.room.bean.RedPacketListBean;
import com.ixvera.room.bean.RedPacketResultBean;
import com.ixvera.room.bean.RoomDetailsBean;
import com.ixvera.room.bean.RoomPlanetLabelBean;
import com.ixvera.room.bean.RoomRelationshipBean;
import com.ixvera.room.bean.RoomResultDetails;
import com.ixvera.room.bean.TurntableListBean;
import com.ixvera.room.bean.TurntableLotteryListBean;
import com.ixvera.room.bean.TurntableRecordListBean;
import com.ixvera.room.bean.UpWheatBean;
import com.ixvera.room.bean.VideoPkRoomBean;
import com.ixvera.room.bean.WheatRosePayBean;
import com.ixvera.room.bean.WishListBean;
import com.ixvera.room.pop.TurntablePop;
import com.ixvera.room.widget.room.RoomDataManager;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveVideoPresenter {

    /**
     * Every result of every request is delivered to this view. It is set once in the constructor
     * and never cleared by this class, so a request that completes late still calls back into the
     * same view object.
     */
    private ILiveVideoView mView;
    private Context context;

    /**
     * Stores the view that all later success and failure callbacks are routed to.
     */
    public LiveVideoPresenter(Context context, ILiveVideoView view) {
        this.context = context;
        mView = view;
    }


    /**
     * 解散
     * 关闭房间
     */

    public void closeLive(String liveRoomId) {
        // Both outcomes reach mView.closeLive with the room id that was asked to close. On failure
        // the bean argument is null, so the view has to read a null bean as a failed dissolve
        // rather than dereference it.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directSeeding/dissolve"))
                .addParam("directSeedingId", liveRoomId)
                .build().postAsync(new ICallback<CloseLiveBean>(true, false) {
                    @Override
                    public void onSuccess(CloseLiveBean closeLiveBean) {
                        mView.closeLive(closeLiveBean, liveRoomId);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        mView.closeLive(null, liveRoomId);
                    }
                });
    }

    /**
     * 退出房间
     */
    public void exitLive(String liveRoomId) {
        // Success and failure both call exitLiveSuccess, so the view goes ahead with leaving the
        // room even when the server rejects the exit or the request fails.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directSeeding/exitDirect"))
                .addParam("directSeedingId", liveRoomId)
                .build().postAsync(new ICallback<CloseLiveBean>(true) {
                    @Override
                    public void onSuccess(CloseLiveBean closeLiveBean) {
                        mView.exitLiveSuccess();
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        mView.exitLiveSuccess();
                    }
                });
    }

    /**
     * 开关麦
     */

    public void userMicrophone() {
        // Only a user who currently holds a seat can toggle the microphone. Without a seat in
        // RoomDataManager the method returns before any request is built, and the view gets no
        // callback at all.
        RoomSeatBean roomSeatBean = RoomDataManager.getInstance().getMyRoomSeatBean();
        if (roomSeatBean == null) {
            return;
        }
        // The seat's own id, not the user's id, identifies the microphone to the server under the
        // wheatId parameter.
        String id = roomSeatBean.getId();
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directSeeding/closedIsOpen"))
                .addParam("wheatId", id)
                .build().postAsync(new ICallback<String>(true) {
                    @Override
                    public void onSuccess(String s) {
                        mView.userMicrophoneSuccess();
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    /**
     * 设置管理员
     */
    public void setManager(String userId, String roomId) {

        // Granting and revoking share the addEmcee path with the same directId and othUserId
        // parameters. This method sends type 1 and cancelManager sends type 0, and each reports
        // through its own view callback.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directSeeding/addEmcee"))
                .addParam("directId", roomId)
                .addParam("othUserId", userId)
                .addParam("type", 1)
                .build().postAsync(new ICallback<String>(true) {
                    @Override
                    public void onSuccess(String s) {
                        mView.setManagerSuccess();
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    /**
     * @描述: 取消管理员设置
     */
    public void cancelManager(String userId, String roomId) {

        // Same path and parameters as setManager except type 0. Only the view callback differs.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directSeeding/addEmcee"))
                .addParam("directId", roomId)
                .addParam("othUserId", userId)
                .addParam("type", 0)
                .build().postAsync(new ICallback<String>(true) {
                    @Override
                    public void onSuccess(String s) {
                        mView.cancelManagerSuccess();
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    /**
     * 抱TA下麦
     */
    public void seatOutUser(String userId, String roomId) {
        // Posts to the initiativeSeat path with type fixed at 1. initiativeSeat below uses the
        // same path string with a caller-chosen type and reports nothing to the view.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directSeeding/initiativeSeat"))
                .addParam("directId", roomId)
                .addParam("othUserId", userId)
                .addParam("type", 1)
                .build().postAsync(new ICallback<String>(true) {
                    @Override
                    public void onSuccess(String s) {
                        mView.seatOutUserSuccess();
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    /**
     * @描述: 踢出房间
     */
    public void KickOutUser(String userId, String roomId) {
        // The removed user goes under outUserId and the room under directId. Only success is
        // reported, through KickOutUserSuccess.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directSeeding/kickOutRoom"))
                .addParam("directId", roomId)
                .addParam("outUserId", userId)
                .build().postAsync(new ICallback<String>(true) {
                    @Override
                    public void onSuccess(String s) {
                        mView.KickOutUserSuccess();
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    /**
     * @描述: 将TA的礼物浓度清除
     */
    public void GiftValueUser(String userId, String roomId) {
        // Sends the room and target user. Neither outcome calls the view, so the caller gets no
        // word on whether the clear took effect; onRoomGiftClear does the same for every user in
        // the room.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directSeeding/clearUserGiftNum"))
                .addParam("directSeedingId", roomId)
                .addParam("toUserId", userId)
                .build().postAsync(new ICallback<String>(true) {
                    @Override
                    public void onSuccess(String s) {
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }


    /**
     * @描述: 禁言
     */
    public void muteUser(String userId, String roomId, String type) {
        // The type string is sent to the server unchanged and echoed back in muteUserSuccess. The
        // view therefore receives the same value it passed in and can tell which operation
        // completed.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directSeeding/bannedDirect"))
                .addParam("directSeedingId", roomId)
                .addParam("outUserId", userId)
                .addParam("type", type)
                .build().postAsync(new ICallback<String>(true) {
                    @Override
                    public void onSuccess(String s) {
                        mView.muteUserSuccess(type);
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    /**
     * @描述: 取消拉黑
     */
    public void cancelBlack(String userId, String roomId) {
        // Unblocking and blocking share the addBlackSuccess callback and differ only in its
        // argument: 0 after remShielding here, 1 after addShielding in addBlack.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("user/userShielding/remShielding"))
                .addParam("shieldingUserId", userId)
                .addParam("directId", roomId)
                .build().postAsync(new ICallback<String>(true) {
                    @Override
                    public void onSuccess(String s) {
                        mView.addBlackSuccess(0);
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    /**
     * @描述: 拉黑
     */
    public void addBlack(String userId, String roomId) {
        // Mirrors cancelBlack against the addShielding path and reports 1 on success.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("user/userShielding/addShielding"))
                .addParam("shieldingUserId", userId)
                .addParam("directId", roomId)
                .build().postAsync(new ICallback<String>(true) {
                    @Override
                    public void onSuccess(String s) {
                        mView.addBlackSuccess(1);
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    /**
     * @描述: 添加关注
     */
    public void addAttention(String userId, String roomId) {
        // Sends the followed user together with the current room id. Success calls
        // addAttentionSuccess; on failure the view hears nothing.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("user/userFollowersFans/addAttention"))
                .addParam("followUserId", userId)
                .addParam("directId", roomId)
                .build().postAsync(new ICallback<String>(true) {
                    @Override
                    public void onSuccess(String s) {
                        mView.addAttentionSuccess();
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    /**
     * @描述: 取消关注
     */
    public void cancelAttention(String userId, String roomId) {
        // Same parameters as addAttention, sent to the cancel path, and reported through
        // cancelAttentionSuccess.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("user/userFollowersFans/cancelAttention"))
                .addParam("followUserId", userId)
                .addParam("directId", roomId)
                .build().postAsync(new ICallback<String>(true) {
                    @Override
                    public void onSuccess(String s) {
                        mView.cancelAttentionSuccess();
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }


    /**
     * 获取房间麦位列表
     */
    public void getRoomSeatList(String roomId) {
        // Loads the full seat list for the room. Success is the only outcome that reaches the
        // view.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directSeeding/barleyList"))
                .addParam("directId", roomId)
                .build().postAsync(new ICallback<List<RoomSeatBean>>(false) {
                    @Override
                    public void onSuccess(List<RoomSeatBean> monHand) {
                        // A null list from the server is replaced by an empty one, so
                        // setRoomSeatList never receives null from this method.
                        if (monHand == null) {
                            monHand = new ArrayList<>();
                        }
                        mView.setRoomSeatList(monHand);
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    /**
     * @描述: 开启/关闭 麦位
     */
    public void closedWheat(String isSeat) {
        // The parameter is sent as wheatId. lockWheat posts to the same closedSeat path, but it
        // calls setLoading(true) and shows nothing on success, while this variant shows a short
        // toast. Neither one calls the view.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directSeeding/closedSeat"))
                .addParam("wheatId", isSeat)
                .build().postAsync(new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        com.blankj.utilcode.util.ToastUtils.showShort("操作成功");
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    /**
     * @描述: 申请上麦
     */
    public void applyUpWheat(String roomId, int wheatId) {
        // barleyNum is left out only when wheatId is exactly -1; any other value, including -2, is
        // sent. userSeat below tests wheatId > -1 instead, so there -2 is left out as well. For
        // example, wheatId 3 sends barleyNum 3 from both methods.
        Map<String, Object> map = new HashMap<>();
        map.put("directId", roomId);
        if (wheatId != -1) {
            map.put("barleyNum", wheatId);
        }
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directSeeding/userSeat"))
                .addParams(map)
                .setLoading(true)
                .build().postAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // The toast runs before the view callback, and both run only on success.
                        ToastUtil.toastShortMessage("操作成功");
                        mView.applyUpWheatSuccess();
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    /**
     * @描述: 开闭麦位
     */
    public void lockWheat(String isSeat) {
        // Neither outcome is reported, so the caller learns nothing about whether the seat's state
        // changed.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directSeeding/closedSeat"))
                .addParam("wheatId", isSeat)
                .setLoading(true)
                .build().postAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    /**
     * @描述: 自动切麦
     */
    public void cutWheat(String roomId, int wheatId) {
        // The target seat number travels as seatNum, next to directId. houseSeat sends the same
        // two parameters to a different path, and neither method reports either outcome.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directSeeding/switchSeat"))
                .addParam("directId", roomId)
                .addParam("seatNum", wheatId)
                .setLoading(true)
                .build().postAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    /**
     * 获取房间红包列表
     */
    public void getRedPacketList(String roomId) {
        // Defaults openB to false. The flag is never sent to the server; it only passes through to
        // setRedPacketList.
        getRedPacketList(roomId, false);
    }

    /**
     * 获取房间红包列表
     */
    public void getRedPacketList(String roomId, boolean openB) {
        // Fetched with GET, unlike most room calls here. openB is carried unchanged to the view
        // alongside the list.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directRedEnvelope/selectList"))
                .addParam("directId", roomId)
                .setLoading(false)
                .build().getAsync(new ICallback<List<RedPacketListBean>>() {
                    @Override
                    public void onSuccess(List<RedPacketListBean> list) {
                        // The loop runs only on a non-empty list. A null or empty list is still
                        // passed to setRedPacketList exactly as it came, so the view may receive
                        // null.
                        if (ObjectUtils.isNotEmpty(list)) {
                            for (RedPacketListBean item : list) {
                                // Both countdown fields start as startTime minus currentTime, and
                                // both values come from the bean rather than the device clock. For
                                // startTime 1000 and currentTime 400, both fields become 600. A
                                // packet whose start has already passed gets zero or a negative
                                // value.
                                item.setCountdownTime(item.getStartTime() - item.getCurrentTime());
                                item.setRemainingTime(item.getStartTime() - item.getCurrentTime());
                            }
                        }
                        mView.setRedPacketList(list, openB);
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }


    /**
     * @描述: 发红包
     */

    public void sendRedPacket(PopupWindow popup, String roomId, String money, String count,
                              String type, String title, String remainTime, String commandStr) {
        // Maps the arguments onto the server's parameter names. money becomes integralNum, count
        // becomes quantity, title becomes command, and remainTime becomes countDown. All of them
        // are sent as the strings given.
        Map<String, Object> map = new HashMap<>();
        map.put("directId", roomId);
        map.put("integralNum", money);
        map.put("quantity", count);
        map.put("type", type);
        map.put("command", title);
        map.put("countDown", remainTime);
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directRedEnvelope/sendRedPacket"))
                .addParams(map)
                .setLoading(true)
                .build().postAsync(new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // The popup is dismissed only on success. On failure it stays open with
                        // the user's input, and the callback holds a reference to it until the
                        // request completes.
                        popup.dismiss();
                        com.blankj.utilcode.util.ToastUtils.showShort("发送成功");
                        mView.sendRedPacketSuccess();
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    /**
     * 抢红包
     */
    public void getRedPacket(RedPacketListBean item) {
        // item.getId() is read at once, so item must be non-null. The same item object is handed
        // back on both success and failure, so the view knows which packet the outcome belongs to.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/redEnvelopeRecord/getRedPacket"))
                .addParam("redEnvelopeId", item.getId())
                .setLoading(true)
                .build().getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // The response string is forwarded without parsing.
                        mView.getRedPacketSuccess(s, item);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        mView.getRedPacketFail(item);
                    }
                });
    }

    /**
     * @描述: 获取红包结果
     */

    public void getRedPacketResult(String id, int type) {
        // Unlike most requests here, failure is reported to the view, through
        // getRedPacketResultError.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl("direct/directRedEnvelope/packetDetails")
                .addParam("envelopeId", id)
                .setLoading(true)
                .build().getAsync(new ICallback<RedPacketResultBean>() {
                    @Override
                    public void onSuccess(RedPacketResultBean bean) {
                        // Only the record list is defaulted. A null list becomes empty, so the
                        // view always gets a list together with the envelope id it asked about.
                        List<RedPacketResultBean.DirectRedEnvelopeListDTO> records = bean.getDirectRedEnvelopeList();
                        if (records == null) {
                            records = new ArrayList<>();
                        }
                        mView.getRedPacketResultSuccess(id, records);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        mView.getRedPacketResultError();
                    }
                });
    }


    /**
     * 获取礼物数量等
     */
    public void getLotteryCount(TurntableListBean turntable) {
        // Takes the turntable fetched by getTurnplate and, once the gold list arrives, passes both
        // to getTurnplateSuccess in one call. The list is forwarded without a null check.
        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(BaseRequestApi.getUrl("turnplate/turnplateGoodsLog/goldlist"))
                .setLoading(true)
                .build().getAsync(new ICallback<List<TurntableLotteryListBean>>() {
                    @Override
                    public void onSuccess(List<TurntableLotteryListBean> records) {
                        mView.getTurnplateSuccess(turntable, records);
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo(String toUserId) {
        // The room id is read from RoomDataManager's room details, so those must be loaded before
        // this is called. toUserId is sent as given.
        Map<String, Object> map = new HashMap<>();
        map.put("toUserId", toUserId);
        map.put("directId",RoomDataManager.getInstance().getRoomDetails().getId());
        ProRequest.get(ActivityUtils.getTopActivity())
                .addParams(map)
                .setUrl("user/userExtend/otherUserCenter")
                .build().getAsync(new ICallback<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        mView.getUserInfoSuccess(userInfo);
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }


    /**
     * Posts the room and seat number to the houseSeat path. Both outcomes are ignored, so the
     * caller gets no confirmation either way.
     */
    public void houseSeat(String liveRoomId, int wheatId) {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directSeeding/houseSeat"))
                .addParam("directId", liveRoomId)
                .addParam("seatNum", wheatId)
                .build().postAsync(new ICallback<Object>() {

                    @Override
                    public void onSuccess(Object o) {

                    }

                    @Override
                    public void onFail(String code, String msg) {
                    }
                });
    }

    /**
     * 获取抽奖信息
     */
    public void getTurnplate() {
        // First step of a two-request chain. The turntable fetched here is not shown directly; it
        // is passed to getLotteryCount. getTurnplateSuccess therefore fires only after both
        // requests succeed, and if either fails the view hears nothing.
        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(BaseRequestApi.getUrl("turnplate/turnplate/getTurnplate"))
                .setLoading(true)
                .build().getAsync(new ICallback<TurntableListBean>() {
                    @Override
                    public void onSuccess(TurntableListBean turntableListBeans) {
                        getLotteryCount(turntableListBeans);
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    /**
     * @描述: 获取心愿单列表
     */

    public void getWishList(String roomId) {

        // Loads the room's wish list from a paged response and delivers only its rows.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directSeeding/directGoodsWishList"))
                .addParam("directSeedingId", roomId)
                .build().postAsync(new ICallback<ListBean<WishListBean>>(false) {
                    @Override
                    public void onSuccess(ListBean<WishListBean> bean) {
                        // Rows are unwrapped from the paged ListBean and defaulted to an empty
                        // list, so getWishListSuccess never receives null.
                        List<WishListBean> list = bean.getRows();
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        mView.getWishListSuccess(list);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                    }
                });

    }


    /**
     * 申请麦位
     */
    public void userSeat(String roomId, int wheatId) {
        // Same userSeat path as applyUpWheat, but barleyNum is dropped for any wheatId below 0.
        // Here there is no loading flag and no toast.
        Map<String, Object> map = new HashMap<>();
        map.put("directId", roomId);
        if (wheatId > -1) {
            map.put("barleyNum", wheatId);
        }
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directSeeding/userSeat"))
                .addParams(map)
                .build().postAsync(new ICallback<Object>() {

                    @Override
                    public void onSuccess(Object o) {
                        // Success is reported through userSeatSuccess rather than
                        // applyUpWheatSuccess, so the two callers of the userSeat path can be told
                        // apart.
                        mView.userSeatSuccess();
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }


    /**
     * @描述: 取消申请上麦
     */

    public void cancelUserSeat(String roomId) {

        // Sends only the room id. Success shows a toast and then calls cancelUserSeatSuccess, in
        // that order.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl("direct/directSeeding/cancelUserSeat")
                .addParam("directId", roomId)
                .build().postAsync(new ICallback<Object>() {

                    @Override
                    public void onSuccess(Object o) {
                        com.blankj.utilcode.util.ToastUtils.showShort("已取消申请");
                        mView.cancelUserSeatSuccess();
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });

    }

    /**
     * 主动上下麦
     */
    public void initiativeSeat(String id, String roomId, int type) {

        // The type is sent unchanged with the target user and room. Neither outcome reaches the
        // view; seatOutUser fixes type at 1 on the same path when a callback is needed.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl("direct/directSeeding/initiativeSeat")
                .addParam("directId", roomId)
                .addParam("othUserId", id)
                .addParam("type", type)
                .build().postAsync(new ICallback<Object>() {

                    @Override
                    public void onSuccess(Object o) {
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    /**
     * @描述: 审批PK邀请
     */
    public void auditRoomPK(String roomId, String pkRoomId, int status) {
        // status carries the caller's decision and is sent as given, with both room ids. Success
        // shows a toast only and makes no view callback.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directPkRecord/auditRoomPK"))
                .addParam("directId", roomId)
                .addParam("invitedDirectId", pkRoomId)
                .addParam("status", status)
                .build().postAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        com.blankj.utilcode.util.ToastUtils.showShort("操作成功");
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    /**
     * @描述: 获取礼物列表信息
     */
    public void getGiftList(String type, String userId) {
        // The room id comes from RoomDataManager rather than a parameter, so room details must be
        // loaded first. userId is never sent; it only returns with the list in onGiftInfoSuccess.
        String liveRoomId = RoomDataManager.getInstance().getRoomDetails().getId();
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directSeeding/directGoodsList"))
                .addParam("directSeedingId", liveRoomId)
                .addParam("giftType", type)
                .setLoading(true)
                .build().getAsync(true, new ICallback<ListBean<GiftCategory.GiftItem>>() {
                    @Override
                    public void onSuccess(ListBean<GiftCategory.GiftItem> entity) {
                        // Null rows become an empty list, so onGiftInfoSuccess always receives a
                        // list from this method.
                        List<GiftCategory.GiftItem> list = entity.getRows();
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        mView.onGiftInfoSuccess(list, userId);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                    }
                });
    }


    /**
     * @描述: 审批再次pk邀请
     */
    public void auditRoomAgainPK(String roomId, String pkRoomId, int status, String pkId) {
        // Same as auditRoomPK plus a pkId parameter, sent to the againPKAudit path. Success again
        // shows only a toast.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directPkRecord/againPKAudit"))
                .addParam("directId", roomId)
                .addParam("invitedDirectId", pkRoomId)
                .addParam("status", status)
                .addParam("pkId", pkId)
                .build().postAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        com.blankj.utilcode.util.ToastUtils.showShort("操作成功");
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    /**
     * @描述: 获取PK信息
     */
    public void getPkInfo(String roomId) {
        // The PK record is forwarded to the view without a null check.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directPkRecord/getDirectPkRecord"))
                .addParam("directId", roomId)
                .build().postAsync(new ICallback<VideoPkRoomBean>() {
                    @Override
                    public void onSuccess(VideoPkRoomBean videoPkRoomBean) {
                        mView.getPkInfo(videoPkRoomBean);
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });

    }


    /**
     * Whatever id the caller passes goes out as wheatId to closedLightUp. Both outcomes are
     * ignored.
     */
    public void onLightsChanged(String roomId) {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directSeeding/closedLightUp"))
                .addParam("wheatId", roomId)
                .build().postAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    /**
     * Posts the given id to the stopPat path. onRoomPatEnd posts to the same path keyed by
     * directId from RoomDataManager instead.
     */
    public void endPat(String id) {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directPatApply/stopPat"))
                .addParam("id", id)
                .build().postAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        com.blankj.utilcode.util.ToastUtils.showShort("操作成功");
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    /**
     * @描述: 不唱了
     */

    public void notSing(String songId, String roomId) {

        // Sends the room and song ids to the endSing path. Neither outcome is reported to the
        // view.
        ProRequest.get(ActivityUtils.getTopActivity())
                .addParam("directId", roomId)
                .addParam("directMusicId", songId)
                .setUrl("music/directMusic/endSing")
                .build().postAsync(new ICallback<String>() {
                    @Override
                    public void onFail(String code, String msg) {
                    }

                    @Override
                    public void onSuccess(String s) {
                    }
                });
    }

    /**
     * 查询房间拍卖状态
     */
    public void getRoomPatStatus(String roomId) {
        // Fetched with GET. The pat detail is forwarded unchanged, with no null replacement.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directPatApply/progressPatData"))
                .addParam("directId", roomId)
                .build().getAsync(new ICallback<UpWheatBean.PatDetailBean>() {
                    @Override
                    public void onSuccess(UpWheatBean.PatDetailBean patDetailBean) {
                        mView.getRoomPatStatusSuccess(patDetailBean);
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    /**
     * 获取上麦玫瑰支付信息
     */
    public void upWheatIsRosePay(boolean isInvite, String roomId, int type, String detailId) {
        // Only roomId is sent. isInvite, type and detailId stay local and are echoed back
        // unchanged in upWheatIsRosePaySuccess, so the view gets back the exact context it started
        // the check with.
        ProRequest.get(ActivityUtils.getTopActivity())
                .addParam("directId", roomId)
                .setUrl(BaseRequestApi.getUrl("direct/directSeeding/upWheatIsRosePay"))
                .build().postAsync(new ICallback<WheatRosePayBean>() {
                    @Override
                    public void onSuccess(WheatRosePayBean wheatRosePayBean) {
                        // A null payload becomes a fresh WheatRosePayBean, so the view then
                        // receives that bean's default isRosePay and payRoseNum values rather than
                        // a null.
                        if (wheatRosePayBean == null) {
                            wheatRosePayBean = new WheatRosePayBean();
                        }
                        mView.upWheatIsRosePaySuccess(wheatRosePayBean.isRosePay(), wheatRosePayBean.getPayRoseNum(), roomId, type, detailId, isInvite);
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    /**
     * @描述:直播间专属申请审核
     */

    public void applyIntoExclusiveRoomAudit(String roomId, String userId, String status) {

        // Sends the decision as auditStatus, with room and user. Success shows one of two toasts
        // and never calls the view.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directSeeding/applyIntoExclusiveRoomAudit"))
                .addParam("auditStatus", status)
                .addParam("directId", roomId)
                .addParam("toUserId", userId)
                .setLoading(true)
                .build().postAsync(new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object userBean) {
                        // Only a status exactly equal to "2" selects the rejection message. Any
                        // other value, including null, selects the approval message.
                        com.blankj.utilcode.util.ToastUtils.showShort("2".equals(status) ? "已拒绝申请" : "已同意申请");
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    /**
     * 直播间专属申请发送
     */
    public void applyIntoExclusiveRoom(String roomId) {
        // Builds a one-entry parameter map with the room id. Success shows a toast only; the view
        // is not notified.
        Map<String, Object> map = new HashMap<>();
        map.put("directId", roomId);
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl("direct/directSeeding/applyIntoExclusiveRoom")
                .addParams(map)
                .build().postAsync(new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object userBean) {
                        com.blankj.utilcode.util.ToastUtils.showShort("已发送申请");
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    /**
     * 取消随机pk
     */
    public void cancelRandomPk(String roomId) {
        // Fetched with GET and a loading flag. Success calls cancelRandomPkSuccess, which
        // cancelInvitePk also uses, so the view cannot tell which cancellation finished.
        Map<String, Object> map = new HashMap<>();
        map.put("directId", roomId);
        ProRequest.get(ActivityUtils.getTopActivity())
                .addParams(map)
                .setUrl("direct/directPkRecord/unRandomInviteDirectPK")
                .setLoading(true)
                .build().getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String userBean) {
                        mView.cancelRandomPkSuccess();
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    /**
     * 取消邀请pk
     */
    public void cancelInvitePk(String roomId, String inviteId) {
        // Sends the room and the invited room's id. Success reports through the shared
        // cancelRandomPkSuccess callback.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl("direct/directPkRecord/unInviteDirectPK")
                .addParam("directId", roomId)
                .addParam("invitedDirectId", inviteId)
                .setLoading(true)
                .build().getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String userBean) {
                        mView.cancelRandomPkSuccess();
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    /**
     * 获取房间关系列表
     */
    public void getRoomRelationship(int page, String type, String userNickName, String roomId) {
        // Page size is fixed at 10 and page is sent as given, so the view drives pagination; page
        // 2 asks for the second block of ten.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", page);
        params.put("pageSize", 10);

        // type is sent as otherUserId. It and roomId are left out when null or empty, while
        // keyword is always put, even when null.
        if (!TextUtils.isEmpty(type)) {
            params.put("otherUserId", type);
        }
        params.put("keyword", userNickName);
        if (!TextUtils.isEmpty(roomId)) {
            params.put("directId", roomId);
        }
        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(BaseRequestApi.getUrl("direct/directHeartRate/getPage"))
                .addParams(params).setLoading(true)
                .build().postAsync(new ICallback<ListBean<RoomRelationshipBean>>() {
                    @Override
                    public void onSuccess(ListBean<RoomRelationshipBean> result) {

                        // The whole ListBean is passed on without unwrapping rows or checking for
                        // null.
                        mView.getRoomRelationship(result);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        // This group of heart-rate calls shows the server's failure message as a
                        // long toast, unlike most methods above, whose failure handlers are empty.
                        ToastUtils.showLong(msg);
                    }
                });
    }

    /**
     * 解除关系
     */
    public void roomRelationshipCancel(String id, int position) {
        // position is never sent. It is returned in roomRelationshipCancel so the view knows which
        // row the request was for.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directHeartRate/deleteHeartRate"))
                .addParam("goodFateId", id).setLoading(true)
                .build().postAsync(new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        mView.roomRelationshipCancel(position);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        ToastUtils.showLong(msg);
                    }
                });

    }

    /**
     * 星球匹配 贴纸列表
     */
    public void getPlanetMatch() {
        // Sends a fixed type parameter and forwards the returned list without a null check. A
        // failure is shown as a long toast.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directHeartRate/list"))
                .addParam("type", "3")
                .build().postAsync(new ICallback<List<RoomPlanetLabelBean>>() {
                    @Override
                    public void onSuccess(List<RoomPlanetLabelBean> list) {
                        mView.getPlanetMatchSuccess(list);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        ToastUtils.showLong(msg);
                    }
                });
    }

    /**
     * 设置星球关系
     */
    public void setPlanetMatch(String id, String roomId) {
        // Success calls setPlanetMatchSuccess without passing the response. The failure handler is
        // empty, unlike the neighbouring heart-rate calls that toast the message.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directHeartRate/setHeartRate"))
                .addParam("goodFateId", id)
                .addParam("directId", roomId)
                .build().postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse bean) {
                        mView.setPlanetMatchSuccess();

                    }

                    @Override
                    public void onFail(String code, String msg) {
                    }
                });

    }

    /**
     * 添加星球标签
     */
    public void setPlanetLabelAdd(String input) {
        // The bean returned by the server is forwarded to setPlanetLabelAddSuccess. On failure the
        // server message is shown as a long toast.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directHeartRate/add"))
                .addParam("tagTitle", input)
                .build().postAsync(new ICallback<RoomPlanetLabelBean>() {
                    @Override
                    public void onSuccess(RoomPlanetLabelBean bean) {
                        mView.setPlanetLabelAddSuccess(bean);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        ToastUtils.showLong(msg);
                    }
                });
    }

    /**
     * code goes out as opType and isCancel as status. The room is keyed as roomId rather than
     * directId as elsewhere. Only failure produces output, a long toast.
     */
    public void setPlanetStart(int code, String roomId, int isCancel) {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl("direct/directHeartRate/startHeartConnect")
                .addParam("opType", code)
                .addParam("roomId", roomId)
                .addParam("status", isCancel)
                .build().postAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String bean) {
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        ToastUtils.showLong(msg);
                    }
                });
    }

    /**
     * Also keys the room as roomId. Both outcomes are ignored.
     */
    public void setPlanetHandFailed(String roomId) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directHeartRate/handFailed"))
                .addParams(map)
                .build().postAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String bean) {
                    }

                    @Override
                    public void onFail(String code, String msg) {
                    }
                });
    }


    /**
     * 切换拍卖房间
     */
    public void switchAuctionRoom() {
        // Reads the room id from RoomDataManager, so room details must be loaded first. Fetched
        // with GET, and both outcomes are ignored.
        Map<String, Object> map = new HashMap<>();
        map.put("directId", RoomDataManager.getInstance().getRoomDetails().getId());
        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(BaseRequestApi.getUrl("direct/directSeedingType/toPat"))
                .addParams(map)
                .build().getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String bean) {
                    }

                    @Override
                    public void onFail(String code, String msg) {
                    }
                });
    }

    /**
     * Ends the pat for the current room from RoomDataManager through the stopPat path, with no
     * toast. endPat reaches the same path with an explicit id and toasts on success.
     */
    public void onRoomPatEnd() {
        Map<String, Object> map = new HashMap<>();
        map.put("directId", RoomDataManager.getInstance().getRoomDetails().getId());
        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(BaseRequestApi.getUrl("direct/directPatApply/stopPat"))
                .addParams(map)
                .build().postAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String bean) {
                    }

                    @Override
                    public void onFail(String code, String msg) {
                    }
                });
    }

    /**
     * 获取房间拍卖 礼物浓度
     */
    public void getRoomPatGiftDetails(String patId) {
        // Fetches the per-user gift figures for one pat by patApplyId. Only success reaches the
        // view.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directPatApply/patUserList"))
                .addParam("patApplyId", patId)
                .build().postAsync(new ICallback<ListBean<RoomPatGiftBean>>() {
                    @Override
                    public void onSuccess(ListBean<RoomPatGiftBean> giftBean) {
                        // Null rows and empty rows both go out as a fresh empty list, so
                        // getRoomPatGiftDetailsSuccess always receives a non-null list from this
                        // method.
                        if (giftBean.getRows() != null && giftBean.getRows().size() > 0) {
                            mView.getRoomPatGiftDetailsSuccess(giftBean.getRows());
                        } else {
                            mView.getRoomPatGiftDetailsSuccess(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    /**
     * 审批邀请上麦
     *
     * @param isAgree 审核状态
     */
    public void auditInviteUpWheat(int isAgree, String mackId) {
        // isAgree is sent as an int under auditStatus, alongside mackId. Both outcomes are
        // ignored.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directSeeding/userSeatAudit"))
                .addParam("auditStatus", isAgree)
                .addParam("mackId", mackId)
                .build().postAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String s) {

                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    /**
     * Clears gift values for the whole room read from RoomDataManager, unlike GiftValueUser, which
     * targets one user. Both outcomes are ignored.
     */
    public void onRoomGiftClear() {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directSeeding/clearAllUserGiftNum"))
                .addParam("directSeedingId", RoomDataManager.getInstance().getRoomDetails().getId())
                .build().postAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                    }

                    @Override
                    public void onFail(String code, String msg) {
                    }
                });
    }


    /**
     * Every method has an empty default body, so a view implements only the callbacks it needs.
     * Any callback it leaves out is dropped with no effect.
     */
    public interface ILiveVideoView {

        /**
         * Called on both outcomes of exitLive, so it marks the end of the request, not a confirmed
         * exit.
         */
        default void exitLiveSuccess(){

        }
        /**
         * Receives the turntable from the first request and the list from the second request of
         * the getTurnplate chain. The list may be null because no default applies.
         */
        default void getTurnplateSuccess(TurntableListBean turntable, List<TurntableLotteryListBean> list) {
        }

        default void lotteryResultSuccess(TurntablePop turntablePop, List<LotteryResultBean> item) {
        }

        default void getUserInfoSuccess(UserInfo item) {
        }

        /**
         * userId is echoed from getGiftList, not returned by the server. The list is never null
         * when it comes from that method.
         */
        default void onGiftInfoSuccess(List<GiftCategory.GiftItem> list, String userId) {
        }

        default void getRoomDetailsSuccess(RoomDetailsBean item) {
        }

        default void getRoomDetailsError(String msg) {
        }

        default void roomDetailsResult(RoomResultDetails item) {
        }

        /**
         * item is null when dissolving failed; id is the room that was asked to close, passed back
         * in both cases.
         */
        default void closeLive(CloseLiveBean item, String id) {
        }

        default void setBannerList(List<BannerItemBean> item) {
        }

        default void setRoomSettingsSuccess(Map<String, Object> map, int type, String id) {
        }

        default void userMicrophoneSuccess() {
        }

        default void setManagerSuccess() {
        }

        default void cancelManagerSuccess() {
        }

        default void seatOutUserSuccess() {
        }

        default void KickOutUserSuccess() {
        }

        /**
         * type is the same string the caller gave to muteUser.
         */
        default void muteUserSuccess(String type) {
        }

        /**
         * The argument is 1 after a block request succeeds and 0 after an unblock request
         * succeeds.
         */
        default void addBlackSuccess(int type) {
        }

        default void addAttentionSuccess() {
        }

        default void cancelAttentionSuccess() {
        }

        default void toBeExclusiveSuccess(int type) {
        }

        /**
         * Never null when called from getRoomSeatList; it may be empty.
         */
        default void setRoomSeatList(List<RoomSeatBean> item) {
        }

        default void userSeatSuccess() {
        }

        default void cancelUserSeatSuccess() {
        }

        default void applyUpWheatSuccess() {
        }


        default void getTurntableRecordSuccess(int pageNum, List<TurntableRecordListBean> records) {
        }

        default void getRedPacketResultError() {
        }

        default void getTipsSuccess(String content) {
        }

        /**
         * Receives the full paged wrapper, not just its rows, and it may be null.
         */
        default void getRoomRelationship(ListBean<RoomRelationshipBean> result) {
        }

        /**
         * position is the caller's own value from roomRelationshipCancel, not server data.
         */
        default void roomRelationshipCancel(int position) {
        }

        default void getPlanetMatchSuccess(List<RoomPlanetLabelBean> list) {
        }

        default void setPlanetMatchSuccess() {
        }

        default void setPlanetLabelAddSuccess(RoomPlanetLabelBean bean) {
        }

        default void getPkInfo(VideoPkRoomBean videoPkRoomBean) {
        }

        /**
         * Shared by random and invite PK cancellation, so it does not say which one finished.
         */
        default void cancelRandomPkSuccess() {
        }

        default void getRoomPatStatusSuccess(UpWheatBean.PatDetailBean patData) {
        }

        /**
         * Always non-null from getRoomPatGiftDetails; empty when the server had no rows.
         */
        default void getRoomPatGiftDetailsSuccess(List<RoomPatGiftBean> records) {
        }

        default void getMySaleStatusSuccess(String auctionStatus) {
        }

        /**
         * id is the envelope id the result was requested for. records is never null from
         * getRedPacketResult.
         */
        default void getRedPacketResultSuccess(String id, List<RedPacketResultBean.DirectRedEnvelopeListDTO> records) {
        }

        /**
         * bean is the unparsed response string, and item is the packet that was grabbed.
         */
        default void getRedPacketSuccess(String bean, RedPacketListBean item) {
        }

        /**
         * Receives the same packet object that was passed to getRedPacket.
         */
        default void getRedPacketFail(RedPacketListBean item) {
        }


        default void sendRedPacketSuccess() {
        }

        /**
         * b is the openB flag from getRedPacketList. The list may be null or empty; otherwise
         * every item has both countdown fields already set.
         */
        default void setRedPacketList(List<RedPacketListBean> list, boolean b) {
        }

        /**
         * rosePay and payRoseNum come from the server, or from a default bean when the payload was
         * null. The other four arguments are echoed from the call to upWheatIsRosePay.
         */
        default void upWheatIsRosePaySuccess(boolean rosePay, String payRoseNum, String roomId, int type, String detailId, boolean isInvite) {
        }

        default void getFreeBlindDateCardNum(FreeBlindDateCardBean bean, boolean isFree) {
        }

        /**
         * Never null when called from getWishList; it may be empty.
         */
        default void getWishListSuccess(List<WishListBean> list) {
        }
    }
}
