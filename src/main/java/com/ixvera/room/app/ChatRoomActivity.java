/*
 * Hosts a live chat room screen. It reads a serialized room-details object from the launching
 * intent, stores it in the shared RoomDataManager singleton, and asks LiveVideoPresenter for
 * seats, red packets, wishes and, in some PK states, PK info. The room view calls back through the
 * LiveRoomListener methods, which mostly pass requests to the presenter using the room id held by
 * RoomDataManager. The presenter answers through the ILiveVideoView callbacks, which update
 * RoomDataManager or the view, or open popups. Image uploads go through UpLoadPresenter, and its
 * setUploadPaths result is sent as chat image messages.
 */
package com.ixvera.room.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.basecommon.bean.MessageEvent;
import com.ixvera.basecommon.common.BigDecimalUtils;
import com.ixvera.bean.RoomPatGiftBean;
import com.ixvera.bean.RoomSeatBean;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.gift.GiftCategory;
import com.ixvera.frame.base.gift.GiftPop;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.base.upload.IUploadView;
import com.ixvera.frame.base.upload.UpLoadPresenter;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.room.R;
import com.ixvera.room.bean.CloseLiveBean;
import com.ixvera.room.bean.RedPacketListBean;
import com.ixvera.room.bean.RedPacketResultBean;
import com.ixvera.room.bean.RoomDetailsBean;
import com.ixvera.room.bean.TurntableListBean;
import com.ixvera.room.bean.TurntableLotteryListBean;
import com.ixvera.room.bean.UpWheatBean;
import com.ixvera.room.bean.VideoPkRoomBean;
import com.ixvera.room.bean.WishListBean;
import com.ixvera.room.databinding.ActivityLiveRoomBinding;
import com.ixvera.room.inter.LiveRoomListener;
import com.ixvera.room.pop.GetRedPacketResultPop;
import com.ixvera.room.pop.RoomMusicListPop;
import com.ixvera.room.pop.SendTalkPop;
import com.ixvera.room.pop.TurntablePop;
import com.ixvera.room.pop.WinningAudiencePop;
import com.ixvera.room.presenter.LiveVideoPresenter;
import com.ixvera.room.utils.IMUtils;
import com.ixvera.room.widget.room.RoomDataManager;
import com.ixvera.widget.pictureshow.BigImageUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.lzf.easyfloat.EasyFloat;
import com.shuyu.textutillib.model.UserModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

/**
 * Serves as listener for the room view, view for LiveVideoPresenter and view for UpLoadPresenter,
 * so every request and reply for the room passes through this activity.
 */
public class ChatRoomActivity extends BaseMVPActivity<ActivityLiveRoomBinding> implements LiveRoomListener, LiveVideoPresenter.ILiveVideoView, IUploadView {

    /**
     * Created in onInitView before initData runs; every room request goes through it, so no
     * request may be made before onInitView.
     */
    private LiveVideoPresenter mPresenter;
    private UpLoadPresenter upLoadPresenter;

    /**
     * When an instance is already in the stack, CLEAR_TOP with SINGLE_TOP removes the activities
     * above it and hands the new intent to onNewIntent, so the existing screen is reused instead
     * of stacking a second one. The bundle here only carries intent extras.
     */
    public static void start(Context context, RoomDetailsBean bean) {
        boolean ac = ActivityUtils.isActivityExistsInStack(ChatRoomActivity.class);

        Bundle savedInstanceState = new Bundle();
        savedInstanceState.putSerializable("roomDetailsBean", bean);
        Intent intent = new Intent(context, ChatRoomActivity.class);
        if (ac) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        intent.putExtras(savedInstanceState);
        context.startActivity(intent);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The intent is replaced and the room reloaded only when the new intent carries room
        // details; otherwise the current room stays as it was.
        if (ObjectUtils.isNotEmpty(intent.getSerializableExtra("roomDetailsBean"))) {
            setIntent(intent);
            initData();
        }
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_live_room;
    }

    @Override
    protected void onInitView() {
        // Closes any EasyFloat floating window before the full room screen takes over.
        EasyFloat.dismiss();
        mPresenter = new LiveVideoPresenter(this, this);
        mBinding.roomView.setLiveRoomListener(this);
        upLoadPresenter = new UpLoadPresenter();
        upLoadPresenter.setBaseView(this);
        upLoadPresenter.setContext(this);
        // Keeps the screen awake while the room is open; onDestroy clears the flag again.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initData();
    }


    /**
     * Runs on first creation and again for each new intent with room details. initRoom replaces
     * the shared room state before any request is made, because the reply handlers read the room
     * from RoomDataManager.
     */
    private void initData() {
        RoomDetailsBean roomDetailsBean = (RoomDetailsBean) getIntent().getSerializableExtra("roomDetailsBean");
        if (roomDetailsBean != null) {
            String roomId = roomDetailsBean.getId();
            RoomDataManager.getInstance().initRoom(roomDetailsBean);
            mPresenter.getRoomSeatList(roomId);
            mPresenter.getRedPacketList(roomId);
            mPresenter.getWishList(roomId);
            // PK info is fetched only when pkStatus is 2, 3 or 4; any other value skips the
            // request.
            if (2 == roomDetailsBean.getPkStatus() ||
                    4 == roomDetailsBean.getPkStatus() ||
                    3 == roomDetailsBean.getPkStatus()) {
                mPresenter.getPkInfo(roomId);
            }
        }
    }

    //麦位数据
    @Override
    public void setRoomSeatList(List<RoomSeatBean> list) {
        mBinding.roomView.setWheatData(list);
    }

    //关注房主
    @Override
    public void addAttention() {
        // Reads owner and room id from RoomDataManager, so room details must already be set by
        // initData.
        RoomDetailsBean roomDetailsBean = RoomDataManager.getInstance().getRoomDetails();
        mPresenter.addAttention(roomDetailsBean.getUserId(), roomDetailsBean.getId());
    }

    //取消关注
    @Override
    public void cancelAttention() {
        RoomDetailsBean roomDetailsBean = RoomDataManager.getInstance().getRoomDetails();
        mPresenter.cancelAttention(roomDetailsBean.getUserId(), roomDetailsBean.getId());
    }

    @Override
    public void addAttentionSuccess() {
        // The local follow state changes only after the server confirms: 1 after following, 0
        // after cancelling.
        RoomDataManager.getInstance().setAttention(1);
    }

    @Override
    public void cancelAttentionSuccess() {
        RoomDataManager.getInstance().setAttention(0);
    }

    //红包
    @Override
    public void getRedPackedList() {
        // This call passes true as the flag; the refreshes after a grab pass false, and initData
        // uses the overload without a flag.
        mPresenter.getRedPacketList(RoomDataManager.getInstance().getRoomDetails().getId(), true);
    }

    //获取红包
    @Override
    public void getRedPacked(BasePopupView popupView, RedPacketListBean redPacketListBean) {
        mPresenter.getRedPacket(redPacketListBean);
    }

    //获取红包成功
    @Override
    public void getRedPacketSuccess(String price, RedPacketListBean redPacketListBean) {
        // The amount is cut to an int, dropping any fraction: "12.50" becomes 12.5 after stripping
        // zeros, and intValue gives 12.
        int unit = BigDecimalUtils.getBigDecimal(price).stripTrailingZeros().intValue();
        GetRedPacketResultPop pop = new GetRedPacketResultPop(this, redPacketListBean, unit);
        // Asking for results from this pop requests the packet's result with type 1, the same
        // request getRedPackageResult makes.
        pop.setOnGetRedPacketResultListener(redPacket -> mPresenter.getRedPacketResult(redPacket.getId(), 1));
        pop.show();
        // The list is refreshed after a grab so the grabbed packet's state is reloaded.
        mPresenter.getRedPacketList(RoomDataManager.getInstance().getRoomDetails().getId(), false);
    }

    //点歌
    @Override
    public void getPlayMusicList() {
        RoomMusicListPop pop = new RoomMusicListPop(mActivity, RoomDataManager.getInstance().getRoomDetails().getId(), RoomDataManager.getInstance().getRoomDetails());
        pop.showPopupWindow();
        // Clears the music listener held by RoomDataManager when the pop closes.
        pop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                RoomDataManager.getInstance().setRoomMusicListener(null);
            }
        });
    }

    //领取红包失败
    @Override
    public void getRedPacketFail(RedPacketListBean redPacketListBean) {
        // A failed grab refreshes the list the same way a successful one does.
        mPresenter.getRedPacketList(RoomDataManager.getInstance().getRoomDetails().getId(), false);
    }

    @Override
    public void setRedPacketList(List<RedPacketListBean> list, boolean isSetData) {
        // Whether the list replaces or adds to the stored packets is left to RoomDataManager
        // through isSetData.
        RoomDataManager.getInstance().addRedPackets(list, isSetData);
    }

    //发红包
    @Override
    public void onSendRedPacket(PopupWindow pop, String total, String count, String type, String picture, String vidoe, String text) {
        mPresenter.sendRedPacket(pop, RoomDataManager.getInstance().getRoomDetails().getId(), total, count, type, picture, vidoe, text);
    }

    //许愿列表
    @Override
    public void getWishListSuccess(List<WishListBean> wishListBeans) {
        RoomDataManager.getInstance().syncWishList(wishListBeans);
    }

    //获取转盘次数
    @Override
    public void onGetLotteryCount() {
        mPresenter.getTurnplate();
    }

    //聊天记录
    @Override
    public void showMessagePop() {
        Bundle bundle = new Bundle();
        bundle.putInt("chatType", 1);
        // The chat popup is opened with the current user's own id and nickname and chatType 1.
        bundle.putString("chatId", AccountManger.getInstance().getUserInfo().getUserId());
        bundle.putString("chatName", AccountManger.getInstance().getUserInfo().getNickname());
        routeActivity("/main/ImMessagePopActivity", bundle);
    }

    //抱坑
    @Override
    public void onSubmitWheat(int seatIndex) {
        //先下麦
        if (RoomDataManager.getInstance().isInWheat()) {
            mPresenter.initiativeSeat(AccountManger.getInstance().getUserId(), RoomDataManager.getInstance().getRoomDetails().getId(), 0);
        }
        mPresenter.userSeat(RoomDataManager.getInstance().getRoomDetails().getId(), seatIndex);
    }

    //修改座位
    @Override
    public void onRoomSeatChange(RoomSeatBean roomSeatBean) {
        //先下麦
        if (RoomDataManager.getInstance().isInWheat()) {
            mPresenter.initiativeSeat(AccountManger.getInstance().getUserId(), RoomDataManager.getInstance().getRoomDetails().getId(), 0);
        }
        // The target seat number comes from the bean's barley number.
        mPresenter.userSeat(RoomDataManager.getInstance().getRoomDetails().getId(), roomSeatBean.getBarleyNum());
    }

    //抱坑成功
    @Override
    public void userSeatSuccess() {
        // The apply state is set to true on success and back to false by cancelUserSeatSuccess.
        RoomDataManager.getInstance().syncApplyWheatStatus(true);
    }

    @Override
    public void onCancelApplyWheat() {
        mPresenter.cancelUserSeat(RoomDataManager.getInstance().getRoomDetails().getId());
    }

    @Override
    public void cancelUserSeatSuccess() {
        RoomDataManager.getInstance().syncApplyWheatStatus(false);
    }

    //下麦
    @Override
    public void onDownWheat(String userMouth, int mic) {
        mPresenter.initiativeSeat(userMouth, RoomDataManager.getInstance().getRoomDetails().getId(), mic);
    }

    @Override
    public void showMoreSettingPop() {

    }

    //获取转盘成功
    @Override
    public void getTurnplateSuccess(TurntableListBean turntableListBean, List<TurntableLotteryListBean> turntableLotteryListBeanList) {
        // A null lottery list becomes an empty list so the pop always gets a list. A null
        // turntable shows the "not yet open" toast instead of the pop.
        if (turntableLotteryListBeanList == null) {
            turntableLotteryListBeanList = new ArrayList<>();
        }
        if (turntableListBean != null) {
            TurntablePop pop = new TurntablePop(this, turntableLotteryListBeanList, turntableListBean);
            pop.showPopupWindow();
        } else {
            ToastUtils.showShort("暂未开放");
        }
    }

    //获取红包结果
    @Override
    public void getRedPackageResult(String id) {
        mPresenter.getRedPacketResult(id, 1);
    }

    @Override
    public void getRedPacketResultSuccess(String redPackageResultId, List<RedPacketResultBean.DirectRedEnvelopeListDTO> list) {
        WinningAudiencePop pop = new WinningAudiencePop(mActivity);
        // All result entries are shown, from index 0 up to the list size; the list must not be
        // null.
        pop.addData(list, 0, list.size());
        pop.show();
    }

    //聊天
    @Override
    public void showSendTalk(int type, String userId, String userName) {
        // The platform ban is checked before the room ban, and either one stops the talk popup
        // from opening.
        if (RoomDataManager.getInstance().getRoomDetails().getIsScreenBanned() == 1) {
            ToastUtils.showShort("您已被平台限制发言");
            return;
        }
        if (RoomDataManager.getInstance().getRoomDetails().getIsBanned() == 1) {
            ToastUtils.showShort("您已被限制发言");
            return;
        }
        SendTalkPop talkPop;
        // Type 3 opens the popup addressed to one user through a UserModel; any other type is
        // passed on as is.
        if (type == 3) {
            UserModel userModel = new UserModel(userId, userName);
            talkPop = new SendTalkPop(this, userModel);
        } else {
            talkPop = new SendTalkPop(this, type);
        }
        // Hides the soft keyboard when the talk popup closes.
        talkPop.setOnDismissListener(() -> KeyboardUtils.hideSoftInput(this));
        talkPop.show(getSupportFragmentManager(), "talk");
        talkPop.setOnSendListener(new SendTalkPop.OnSendListener() {
            @Override
            public void onSend(int type, String content) {
                IMUtils.getInstance().sendChatMessage("chat_msg", content);
            }

            @Override
            public void onSendUser(UserModel model, String content) {
                // The "@name" tag is taken out of the text and the target travels in the model
                // instead. For example, "@Amy hi" is sent as " hi". If the tag is no longer in the
                // text, nothing is sent.
                String userTag = String.format("@%s", model.getUser_name());
                if (content.contains(userTag)) {
                    String msg = content.replace(userTag, ""); //移除名字
                    IMUtils.getInstance().sendChatMessage("chat_msg_at", msg, model);
                }
            }

            @Override
            public void onSendImageMessage(boolean aBoolean, List<String> paths) {
                // When the flag is true, the images are uploaded first and sent later from
                // setUploadPaths. When it is false, the given paths are sent directly.
                if (aBoolean) {
                    upLoadPresenter.upload(paths);
                } else {
                    for (String path : paths) {
                        IMUtils.getInstance().sendChatMessage("chat_msg_img", path);
                    }
                }
            }
        });
    }

    //用户信息
    @Override
    public void getUserInfo(String userId) {
        mPresenter.getUserInfo(userId);
    }

    @Override
    public void getUserInfoSuccess(UserInfo userInfo) {
        // The user card is shown only after the presenter returns the profile requested by
        // getUserInfo.
        mBinding.roomView.showUserCardPop(userInfo);
    }

    //关闭房间
    @Override
    public void closeRoom(String type) {
        mPresenter.closeLive(type);
    }

    //退出房间
    @Override
    public void exitRoom(String roomId) {
        // There are three exit paths. "-1" leaves at once, clearing with true and posting 629142.
        // An empty id clears with false and posts 629143. Any other id goes through the server,
        // and the screen closes in exitLiveSuccess.
        if ("-1".equals(roomId)) {  //直接退出
            RoomDataManager.getInstance().clearData(true);
            EventBus.getDefault().post(new MessageEvent<>(629142));
            finish();
            return;
        }
        if (ObjectUtils.isEmpty(roomId)) {
            RoomDataManager.getInstance().clearData(false);
            EventBus.getDefault().post(new MessageEvent<>(629143));
            finish();
            return;
        }
        mPresenter.exitLive(roomId);
    }

    //退出房间成功
    @Override
    public void exitLiveSuccess() {
        RoomDataManager.getInstance().clearData(true);
        EventBus.getDefault().post(new MessageEvent<>(629142));
        // Finishing is posted through runOnUiThread, so it runs on the main thread whatever thread
        // delivers this callback.
        runOnUiThread(this::finish);
    }

    @Override
    public void closeLive(CloseLiveBean data, String roomId) {
        // Closing the live room does the same cleanup as a successful exit; the bean and room id
        // are not used.
        RoomDataManager.getInstance().clearData(true);
        EventBus.getDefault().post(new MessageEvent<>(629142));
        runOnUiThread(this::finish);
    }

    //开启麦克风
    @Override
    public void onMicroPhone() {
        mPresenter.userMicrophone();
    }

    @Override
    public void userMicrophoneSuccess() {
    }

    //星球举手
    @Override
    public void onClickPlanetStart(int planet, String id, int endHand) {
        // The planet, id and endHand values are passed to the presenter unchanged.
        mPresenter.setPlanetStart(planet, id, endHand);
    }

    //取消星球举手
    @Override
    public void planetHandFailed(String planetHandId) {
        mPresenter.setPlanetHandFailed(planetHandId);
    }

    //预览图片
    @Override
    public void showMessageImage(String imgUrl) {
        // A single image is shown, as a one-element list opened at index 0.
        BigImageUtils.showBigImage(this, 0, Collections.singletonList(imgUrl), true);
    }

    //查看礼物详情
    @Override
    public void onGiftInfo(String targetId) {
        // Recipients are built from seats that have a user, leaving out the current user, with the
        // seat of targetId marked selected. setSelect changes the seat beans shared with
        // RoomDataManager, so the selection stays on those objects.
        RoomDetailsBean roomDetailsBean = RoomDataManager.getInstance().getRoomDetails();
        List<RoomSeatBean> list = RoomDataManager.getInstance().getRoomSeatBeans();
        List<RoomSeatBean> wheatUsers = new ArrayList<>();
        for (RoomSeatBean seatBean : list) {
            String sId = seatBean.getUserId();
            if (ObjectUtils.isNotEmpty(sId) && !AccountManger.getInstance().getUserInfo().getUserId().equals(sId)) {
                seatBean.setSelect(sId.equals(targetId));
                wheatUsers.add(seatBean);
            }
        }
        // The gift list is passed empty here; onGiftInfoSuccess passes the gifts loaded by the
        // presenter.
        GiftPop pop = GiftPop.newInstance(String.valueOf(roomDetailsBean.getRoomType()),
                roomDetailsBean.getId(),
                RoomDataManager.getInstance().isInWheat(),
                new ArrayList<>(),
                wheatUsers);
        pop.setSize(0, 0);
        pop.setShowBottom(true);
        pop.setPKInfo(roomDetailsBean.getPkId(), roomDetailsBean.getPkStatus());
        // The pop is shown on the top activity's fragment manager, and the cast requires that
        // activity to be an AppCompatActivity.
        pop.show(((AppCompatActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager(), "giftPop");
        // Only gifts with isBb equal to 1 start the room view's progress bar; other gifts do
        // nothing here.
        pop.setOnSendGiftListener(item -> {
            if (item.getIsBb() == 1) {
                mBinding.roomView.startProgressBar(item);
            }
        });
    }

    //给指定用户送礼
    @Override
    public void onGiftInfo(String userId, String nickName, String avatar) {
        // The single recipient is built from the given values instead of the seat list. The pop
        // gets false for the seat flag and no PK info.
        RoomDetailsBean roomDetailsBean = RoomDataManager.getInstance().getRoomDetails();
        RoomSeatBean roomSeatBean = new RoomSeatBean();
        roomSeatBean.setAvatar(avatar);
        roomSeatBean.setUserId(userId);
        roomSeatBean.setNickname(nickName);
        List<RoomSeatBean> list = new ArrayList<>();
        list.add(roomSeatBean);
        GiftPop pop = GiftPop.newInstance(String.valueOf(roomDetailsBean.getRoomType()),
                roomDetailsBean.getId(),
                false,
                new ArrayList<>(),
                list);
        pop.setSize(0, 0);
        pop.setShowBottom(true);
        pop.show(((AppCompatActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager(), "giftPop");
        pop.setOnSendGiftListener(item -> {
            if (item.getIsBb() == 1) {
                mBinding.roomView.startProgressBar(item);
            }
        });
    }

    @Override
    public void onGiftInfoSuccess(List<GiftCategory.GiftItem> list, String targetId) {
        // Selects recipients the same way as onGiftInfo(targetId), but hands the pop a copy of the
        // gifts the presenter returned.
        RoomDetailsBean roomDetailsBean = RoomDataManager.getInstance().getRoomDetails();
        List<RoomSeatBean> wheatUsers = RoomDataManager.getInstance().getRoomSeatBeans();
        List<RoomSeatBean> wheatList = new ArrayList<>();
        for (RoomSeatBean seatBean : wheatUsers) {
            String sId = seatBean.getUserId();
            if (ObjectUtils.isNotEmpty(sId) && !AccountManger.getInstance().getUserInfo().getUserId().equals(sId)) {
                seatBean.setSelect(sId.equals(targetId));
                wheatList.add(seatBean);
            }
        }
        GiftPop pop = GiftPop.newInstance(String.valueOf(roomDetailsBean.getRoomType()),
                roomDetailsBean.getId(),
                RoomDataManager.getInstance().isInWheat(),
                new ArrayList<>(list),
                wheatList);
        pop.setSize(0, 0);
        pop.setShowBottom(true);
        pop.show(((AppCompatActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager(), "giftPop");
        pop.setOnSendGiftListener(item -> {
            if (item.getIsBb() == 1) {
                mBinding.roomView.startProgressBar(item);
            }
        });
    }

    @Override
    public void setUploadPaths(List<String> paths) {
        // A null or empty path list sends nothing; otherwise each uploaded path goes out as its
        // own image message.
        if (ObjectUtils.isNotEmpty(paths)) {
            for (String path : paths) {
                IMUtils.getInstance().sendChatMessage("chat_msg_img", path);
            }
        }
    }

    //关闭麦位
    @Override
    public void closedSeat(String type) {
        mPresenter.closedWheat(type);
    }

    @Override
    public void switchAuctionRoom() {
        mPresenter.switchAuctionRoom();
    }

    @Override
    public void onRoomPatDetails() {
        mPresenter.getRoomPatStatus(RoomDataManager.getInstance().getRoomDetails().getId());
    }

    @Override
    public void onRoomPatEnd() {
        mPresenter.onRoomPatEnd();
    }

    @Override
    public void getRoomPatStatusSuccess(UpWheatBean.PatDetailBean data) {
        // The pat data is stored first, and then the gift details for that pat id are requested at
        // once; their reply reaches the room view in getRoomPatGiftDetailsSuccess.
        RoomDataManager.getInstance().updatePatData(data);
        onRoomPatGiftDetails(data.getId());
    }

    @Override
    public void onRoomPatGiftDetails(String patMealId) {
        mPresenter.getRoomPatGiftDetails(patMealId);
    }

    @Override
    public void getRoomPatGiftDetailsSuccess(List<RoomPatGiftBean> data) {
        mBinding.roomView.setRoomPatGiftDetails(data);
    }

    @Override
    public void auditInviteUpWheat(int type, String id) {
        mPresenter.auditInviteUpWheat(type, id);
    }

    @Override
    public void onRoomGiftClear() {
        mPresenter.onRoomGiftClear();
    }

    @Override
    public void getPkInfo(VideoPkRoomBean videoPkRoomBean) {
        // The view is updated before RoomDataManager stores the same PK info.
        mBinding.roomView.getPkInfo(videoPkRoomBean);
        RoomDataManager.getInstance().setRoomPkInfo(videoPkRoomBean);
    }

    @Override
    public void auditPkInvite(int type, String id) {
        // The presenter takes the PK id first, then the room id, then type, which differs from
        // this method's order.
        mPresenter.auditRoomPK(id, RoomDataManager.getInstance().getRoomDetails().getId(), type);
    }

    @Override
    protected boolean isDarkFont() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // Removes the keep-screen-on flag set in onInitView.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
    }

    @Override
    protected void onEvent() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handed to the room view's exitRoom and consumed, so the default back action
        // never finishes the activity directly. The exit paths end in exitRoom or closeLive.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            mBinding.roomView.exitRoom();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
