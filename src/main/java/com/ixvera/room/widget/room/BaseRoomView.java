/*
 * Builds the main screen of a voice chat room as a FrameLayout that inflates layout_base_room,
 * wires its buttons, and draws the state held by the RoomDataManager singleton. State arrives from
 * three sources: RoomDataManager.DataStateListener callbacks, custom IM messages delivered through
 * the HandleCustomMsgListener installed on IMUtils, and background-music events from
 * TRTCAudioManagerUtils. Each source either updates views directly or writes the change back into
 * RoomDataManager. User actions are mostly forwarded to the LiveRoomListener given to
 * setLiveRoomListener, while local audio is driven directly on the TRTCCloud fetched in joinGroup.
 * The seat area is rebuilt by setWheatData as one of three seat views chosen by the room's direct
 * type, and a countdown bar paces repeated quick gift sends.
 */
package com.ixvera.room.widget.room;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.basecommon.IxveRaTools;
import com.ixvera.basecommon.bean.MessageEvent;
import com.ixvera.basecommon.common.BigDecimalUtils;
import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.bean.RoomPatGiftBean;
import com.ixvera.bean.RoomSeatBean;
import com.ixvera.dialog.CommonDialog;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.gift.GiftCategory;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.base.utils.AudioPlayerUtil;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.ixvera.room.R;
import com.ixvera.room.adapter.OnlineUserAdapter;
import com.ixvera.room.adapter.RoomChatMessageAdapter;
import com.ixvera.room.app.LeaderboardActivity;
import com.ixvera.room.app.RoomOnLineActivity;
import com.ixvera.room.bean.CustomChatMsgBean;
import com.ixvera.room.bean.IntoRoomBean;
import com.ixvera.room.bean.InviteUpWheatBean;
import com.ixvera.room.bean.RedPacketListBean;
import com.ixvera.room.bean.RoomDetailsBean;
import com.ixvera.room.bean.RoomMusicListBean;
import com.ixvera.room.bean.RoomOnlineBean;
import com.ixvera.room.bean.RoomPkInviteBean;
import com.ixvera.room.bean.RoomPlanetHeartRateBean;
import com.ixvera.room.bean.RoomPlanetStageBean;
import com.ixvera.room.bean.StartPatBean;
import com.ixvera.room.bean.UpWheatBean;
import com.ixvera.room.bean.VideoPkRoomBean;
import com.ixvera.room.bean.WishListBean;
import com.ixvera.room.databinding.LayoutBaseRoomBinding;
import com.ixvera.room.inter.HandleCustomMsgListener;
import com.ixvera.room.inter.LiveRoomListener;
import com.ixvera.room.pop.ApplyWheatPop;
import com.ixvera.room.pop.GamePop;
import com.ixvera.room.pop.GiftIncomePop;
import com.ixvera.room.pop.InviteConnectWheatPop;
import com.ixvera.room.pop.PadEndFailPop;
import com.ixvera.room.pop.PadEndPop;
import com.ixvera.room.pop.RoomMorePop;
import com.ixvera.room.pop.RoomNoticePop;
import com.ixvera.room.pop.RoomPkEndPop;
import com.ixvera.room.pop.RoomPkInvitePop;
import com.ixvera.room.pop.RoomPlanetSetGoodMatchPop;
import com.ixvera.room.pop.RoomRedPackagePop;
import com.ixvera.room.pop.UpWheatApplyPop;
import com.ixvera.room.pop.UserCardAnchorPop;
import com.ixvera.room.pop.UserWheatSubmitPop;
import com.ixvera.room.pop.UserWishPop;
import com.ixvera.room.pop.WishPop;
import com.ixvera.room.utils.IMUtils;
import com.ixvera.room.utils.TRTCAudioManagerUtils;
import com.ixvera.room.widget.Room9View;
import com.ixvera.room.widget.RoomPatView;
import com.ixvera.room.widget.RoomPlanetView;
import com.ixvera.room.widget.clearscreen.ClearScreenLayout;
import com.ixvera.room.widget.clearscreen.SlideDirection;
import com.ixvera.room.widget.pk.NewPKLayout;
import com.ixvera.room.widget.room.danmu.DMBean;
import com.ixvera.utils.AppDialogUtils;
import com.ixvera.utils.permission.PermissionInterceptor;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.util.BackgroundTasks;
import com.tencent.qcloud.tuicore.util.SvgaImageUtils;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.elsania.gift.RewardLayout;
import com.elsania.gift.bean.SendBiBiGiftBean;
import com.elsania.gift.utils.AnimUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * Also serves as the RoomMorePop settings listener; most of those menu actions are passed straight
 * on to the LiveRoomListener.
 */
public class BaseRoomView extends FrameLayout implements RoomMorePop.OnMoreSettingListener {

    private LayoutBaseRoomBinding mBinding;
    /**
     * Requested in getMyPermissions before local audio capture starts for a seated user.
     */
    private final String[] mPermissionList = new String[]{"android.permission.RECORD_AUDIO"};
    private Room9View mRoom9View;
    private RoomPatView mRoomPatView;
    /**
     * Set in joinGroup from RoomDataManager, so it stays null until the first onRefreshUI; code
     * that touches it earlier either checks for null or depends on that ordering.
     */
    private TRTCCloud mCloud;
    private OnlineUserAdapter onlineUserAdapter;
    private RoomChatMessageAdapter roomChatMessageAdapter;
    /**
     * Receives nearly every user action and is assigned through setLiveRoomListener. Several paths
     * call it without a null check, so it has to be set before the room becomes interactive.
     */
    private LiveRoomListener listener;
    /**
     * Public so callers can reuse it; the gift banner adapter plays the combo sound through it.
     */
    public AudioPlayerUtil audioPlayerUtil;
    //星球玩法
    private RoomPlanetView mRoomPlanetView;
    /**
     * Spins the music button while background music plays; started in the music listener's onStart
     * and stopped in its onStop.
     */
    private RotationAnimator rotationAnimator = new RotationAnimator();

    /**
     * Countdown value for the quick-gift bar, running from 100 down to 0; the bar click refuses to
     * send while it is above 80.
     */
    private int mProgressStatus;
    /**
     * The current countdown tick, kept so a new click can remove the pending tick before starting
     * a fresh countdown.
     */
    private Runnable runnable;
    /**
     * Gift sent on each bar click; set by startProgressBar and cleared to null when the countdown
     * reaches 0.
     */
    private GiftCategory.GiftItem mBibiGiftItem;
    private long lastTime = 0;

    /**
     * All four constructors end in initView, so the binding, adapters and listeners exist however
     * the view is created, from code or from XML.
     */
    public BaseRoomView(Context context) {
        super(context);
        initView(context);
    }

    public BaseRoomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BaseRoomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public BaseRoomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Inflation must come first because initAdapter, initClick and initListener all read mBinding.
     * The audio player is created before the adapters so the gift banner adapter can play its
     * combo sound.
     */
    private void initView(Context context) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_base_room, this, true);
        audioPlayerUtil = new AudioPlayerUtil(context);
        initAdapter();
        initClick();
        initListener();
    }

    /**
     * 数据状态监听
     */
    private void initListener() {
        // Setting the data listener on the singleton replaces any earlier one, so only the most
        // recently initialised room view receives state changes.
        RoomDataManager.getInstance().setDataStateListener(new RoomDataManager.DataStateListener() {
            //房间在线人数发生变化
            @Override
            public void onOnlineUsersChanged() {
                onlineUserAdapter.setList(RoomDataManager.getInstance().getOnlineUsers());
            }

            //收到红包消息或则自己发了一个红包
            @Override
            public void onRedPacketUpdate(boolean openPop) {
                // The red packet badge is refreshed on every update; the grab popup opens only
                // when openPop is true.
                setRedPacketList();
                if (openPop) {
                    RoomRedPackagePop roomRedPackagePop = new RoomRedPackagePop(getContext(), new RoomRedPackagePop.onGetRedPackageListener() {
                        @Override
                        public void onGetRedResultPackage(RedPacketListBean bean) {
                            // Looking up a result goes straight to the listener by packet id,
                            // while grabbing goes through getRedPacked with the popup.
                            listener.getRedPackageResult(bean.getId());
                        }

                        @Override
                        public void onGetRedPackage(BasePopupView bastPopup, RedPacketListBean bean) {
                            getRedPacked(bastPopup, bean);
                        }
                    });
                    BasePopupView popupView = new XPopup.Builder(getContext())
                            .enableDrag(false)
                            .asCustom(roomRedPackagePop);
                    popupView.show();
                }
            }

            //刷新房间信息、加入IM群组
            @Override
            public void onRefreshUI(RoomDetailsBean bean) {
                // Joining first sets mCloud and installs the IM handler, so later UI work and seat
                // callbacks can use them. Notices are added only when there is no cached chat
                // history, so reopening a minimised room, whose messages initAdapter restored,
                // does not repeat them. The direct notice goes in before the announcement.
                joinGroup();
                refreshUI(bean);
                if (RoomDataManager.getInstance().getChatMsgBean() == null || RoomDataManager.getInstance().getChatMsgBean().size() == 0) {
                    addRoomNotice(bean.getDirectNotice(), "pt_room_announcement");
                    addRoomNotice(bean.getAnnouncement(), "room_announcement");
                }
            }

            @Override
            public void onWishList(List<WishListBean> wishList) {
                setWishList(wishList);
            }

            @Override
            public void onApplyWheatStatus(boolean isCancel) {
                // isCancel true means an application is pending, so the button switches to its
                // pending label; false shows the apply label again.
                mBinding.tvSubmitWheat.setText(isCancel ? "申请中" : "申请上麦");
            }

            @Override
            public void onMicStatus(boolean micStatus) {
                // The mic icon is selected when the mic is off. Turning on goes through
                // getMyPermissions, which starts and unmutes local audio only after the permission
                // is granted; turning off stops capture and then mutes. Nothing reaches TRTC while
                // mCloud is still null.
                mBinding.ivMic.setSelected(!micStatus);
                if (mCloud != null) {
                    if (micStatus) {
                        getMyPermissions();
                    } else {
                        mCloud.stopLocalAudio();
                        mCloud.muteLocalAudio(true);
                    }
                }
            }

            @Override
            public void onAttention(int isAt) {
                mBinding.tvFlow.setText(isAt == 0 ? "关注" : "已关注");
            }

            //在自动上下麦房间   自己的麦下了  显示申请上麦按钮
            @Override
            public void onAutomatic(boolean automatic) {
                // For identity 2 the apply button is toggled only while the user is not seated, so
                // a seated user never sees it; other identities toggle the applicant list instead.
                // In both cases automatic mode hides the control.
                RoomDetailsBean roomDetails = RoomDataManager.getInstance().getRoomDetails();
                if (roomDetails.getUserIdentity() == 2) {
                    if (!RoomDataManager.getInstance().isInWheat()) {
                        mBinding.llSubmitWheat.setVisibility(automatic ? View.GONE : View.VISIBLE);
                    }
                } else {
                    mBinding.llApplyList.setVisibility(automatic ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onAnnouncement(String announcement) {
                // Empty announcements are skipped so no blank line is added to the chat list.
                if (ObjectUtils.isNotEmpty(announcement)) {
                    addRoomNotice(announcement, "room_announcement");
                }
            }

            @Override
            public void onTitle(String title) {
                if (ObjectUtils.isNotEmpty(title)) {
                    mBinding.tvName.setText(title);
                }
            }

            @Override
            public void setAdmin(String userId, String status) {
                // Status "1" grants the role, showing the applicant list and hiding the apply
                // button; any other status reverses both and posts the matching notice.
                addRoomNotice("1".equals(status) ? "您已被设置为管理员" : "已取消您的管理员", "room_announcement");
                if ("1".equals(status)) {
                    mBinding.llApplyList.setVisibility(View.VISIBLE);
                    mBinding.llSubmitWheat.setVisibility(View.GONE);
                } else {
                    mBinding.llApplyList.setVisibility(View.GONE);
                    mBinding.llSubmitWheat.setVisibility(View.VISIBLE);
                }
            }

            ///我下麦
            @Override
            public void downWheat(String userId) {
                // Qualified call to the outer downWheat, which changes local audio and buttons
                // only when userId is the current user.
                BaseRoomView.this.downWheat(userId);
            }

            @Override
            public void changeWheatData(List<RoomSeatBean> mData) {
                BaseRoomView.this.setWheatData(mData);
            }

            @Override
            public void onBackdropImg(String backdrop_img) {
                ImageLoaderUtils.display(getContext(), mBinding.ivBackground, backdrop_img);
            }

            @Override
            public void onMuteStatus(boolean isOpen) {
                // The mute button only flips the flag in RoomDataManager and the result lands
                // here. Turning mute on stops the background music and marks it stopped; turning
                // it off replays the music bean stored in RoomDataManager. The icon and all remote
                // audio follow the same flag.
                if (isOpen) {
                    TRTCAudioManagerUtils.getInstance().stopMusic();
                    RoomDataManager.getInstance().setStopMusic();
                } else {
                    RoomDataManager.getInstance().setPlayMusic(RoomDataManager.getInstance().getMusicBean());
                }
                mBinding.ivMute.setSelected(isOpen);
                if (mCloud != null) {
                    mCloud.muteAllRemoteAudio(isOpen);
                }
            }

            //房间声效开关
            @Override
            public void onOpenGiftEffect(boolean isOpen) {

            }

            @Override
            public void onShortcutWordsChanged(int num) {

            }

            @Override
            public void onSyncPopularityNum(String popularityNum) {

            }

            @Override
            public void setPkInfo() {
                // PK progress bar visibility follows RoomDataManager's PK mode flag alone.
                boolean pK = RoomDataManager.getInstance().isPKMode();
                int userIdentity = RoomDataManager.getInstance().getRoomDetails().getUserIdentity();
                if (pK) {
                    mBinding.layoutPkProgress.setVisibility(VISIBLE);
                } else {
                    mBinding.layoutPkProgress.setVisibility(GONE);
                }

            }
        });

        //背景音乐加载中、播放中、播放结束
        TRTCAudioManagerUtils.getInstance().setOnPlayMusicListener(new TRTCAudioManagerUtils.OnPlayMusicListener() {
            @Override
            public void onStart(RoomMusicListBean bean) {
                // Storing the playing bean lets onMuteStatus replay the same track after mute is
                // lifted.
                RoomDataManager.getInstance().setPlayMusic(bean);
                rotationAnimator.startRotate(mBinding.ivRoomMusic);
            }

            @Override
            public void onPlayProgress(long current, long total) {
                RoomDataManager.getInstance().onPlayProgress(current, total);
            }


            @Override
            public void onStop(RoomMusicListBean bean) {
                rotationAnimator.stopRotate();
                RoomDataManager.getInstance().setStopMusic();
            }
        });
    }


    /**
     * 设置需要清屏的部分
     */
    private void initClear() {
        // Every child of llContent except the close button and the seat area is registered with
        // the clear layout, so a rightward slide hides the surrounding controls while the seats
        // and the exit stay visible. Called from setUserIdentity only for identities other than 2,
        // and each call registers the children again.
        for (int i = 0; i < mBinding.llContent.getChildCount(); i++) {
            View childAt = mBinding.llContent.getChildAt(i);
            if (!childAt.equals(mBinding.ivRoomClose) && !childAt.equals(mBinding.flRoomContent)) {
                mBinding.clearLayout.addClearView(childAt);
            }
        }
        mBinding.clearLayout.setSlideDirection(SlideDirection.RIGHT);
        mBinding.clearLayout.setOnSlideListener(new ClearScreenLayout.OnSlideClearListener() {
            @Override
            public void onCleared() {

            }

            @Override
            public void onRestored() {

            }
        });
    }

    private void initClick() {
        //退出房间
        mBinding.ivRoomClose.setOnClickListener(v -> exitRoom());

        //房间关注
        mBinding.tvFlow.setOnClickListener(v -> {
            //0 未关注
            if (RoomDataManager.getInstance().getRoomDetails().getIsAtt() == 0) {
                listener.addAttention();
            } else {
                listener.cancelAttention();
            }
        });

        //直播间特效开关
        mBinding.llEffectsSwitch.setOnClickListener(v -> {
            // The flag is toggled first and then read back, so the sound-effect value pushed to
            // SvgaImageUtils (1 on, 0 off) always matches the new state.
            RoomDataManager.getInstance().setOpenGiftEffect(!RoomDataManager.getInstance().isOpenGiftEffect());
            mBinding.ivEffectsSwitch.setImageResource(!RoomDataManager.getInstance().isOpenGiftEffect() ? R.mipmap.icon_effect_open_room : R.mipmap.icon_effect_close_room);
            SvgaImageUtils.getInstance().setIsOpenSoundEffect(RoomDataManager.getInstance().isOpenGiftEffect() ? 1 : 0);
        });
        //直播间更多设置  房主
        mBinding.ivMoreSetting.setOnClickListener(v -> {
            // Passes this view as the settings listener, so menu actions arrive at
            // onSendRedPacket, onGetCloseRoom, switchAuctionRoom and the other overrides below.
            RoomMorePop roomMorePop = new RoomMorePop(getContext(), this);
            new XPopup
                    .Builder(getContext())
                    .asCustom(roomMorePop)
                    .show();
        });

        //心愿单
        mBinding.llWish.setOnClickListener(v -> {
            // Any identity above 0 gets UserWishPop; identity 0 gets WishPop.
            if (RoomDataManager.getInstance().getRoomDetails().getUserIdentity() > 0) {
                UserWishPop wishPop = new UserWishPop(getContext());
                new XPopup
                        .Builder(getContext())
                        .asCustom(wishPop)
                        .show();
            } else {
                WishPop wishPop = new WishPop(getContext());
                new XPopup
                        .Builder(getContext())
                        .asCustom(wishPop)
                        .show();
            }
        });

        //抽奖
        mBinding.ivTurntable.setOnClickListener(v -> {
            if (listener != null) {
                listener.onGetLotteryCount();
            }
        });

        //背景音乐列表
        mBinding.ivRoomMusic.setOnClickListener(v -> {
            if (listener != null) {
                listener.getPlayMusicList();
            }
        });

        //打开终止Pk弹窗
        mBinding.tvEndPk.setOnClickListener(v -> {
            RoomPkEndPop pop = new RoomPkEndPop(v.getContext());
            pop.showPopupWindow();
        });

        mBinding.rlChatMessage.setOnClickListener(v -> {
            if (listener != null) {
                listener.showMessagePop();
            }
        });

        //房间提交上麦/申请上麦
        mBinding.llSubmitWheat.setOnClickListener(v -> {
            // While an application is pending, a click offers cancelling it through
            // UserWheatSubmitPop; otherwise the listener is asked to join with seat index -1,
            // unlike the seat views, which pass the tapped seat.
            if (RoomDataManager.getInstance().isApplyWheat()) {//如果是申请上麦的状态  点击可取消上麦
                UserWheatSubmitPop wheatSubmitPop = new UserWheatSubmitPop(v.getContext(), new UserWheatSubmitPop.OnCancelApplyListener() {
                    @Override
                    public void onCancelApply() {
                        if (BaseRoomView.this.listener != null) {
                            BaseRoomView.this.listener.onCancelApplyWheat();
                        }
                    }

                    @Override
                    public void onUserCard(String userId) {
                        if (BaseRoomView.this.listener != null) {
                            BaseRoomView.this.listener.getUserInfo(userId);
                        }
                    }
                });
                new XPopup
                        .Builder(getContext())
                        .enableDrag(false)
                        .asCustom(wheatSubmitPop)
                        .show();
            } else {
                if (BaseRoomView.this.listener != null) {
                    BaseRoomView.this.listener.onSubmitWheat(-1);
                }
            }
        });

        //打开房间在线用户列表
        mBinding.tvRoomNum.setOnClickListener(v -> ActivityUtils.startActivity(RoomOnLineActivity.class));

        //点击头像
        mBinding.ivAvatar.setOnClickListener(v -> {
            if (listener != null) {
                listener.getUserInfo(RoomDataManager.getInstance().getRoomDetails().getUserId());
            }
        });

        //点开红包
        mBinding.clRedPackage.setOnClickListener(v -> {
            if (listener != null) {
                listener.getRedPackedList();
            }
        });

        mBinding.ivSendGift.setOnClickListener(v -> {
            if (listener != null) {
                listener.onGiftInfo("");
            }
        });

        //打开聊天输入框
        mBinding.tvChatMessage.setOnClickListener(v -> {
            if (listener != null) {
                listener.showSendTalk(0);
            }
        });

        //房主设置   申请上麦用户列表
        mBinding.llApplyList.setOnClickListener(v -> {
            ApplyWheatPop pop = new ApplyWheatPop(v.getContext(), userId -> {
                if (listener != null) {
                    listener.getUserInfo(userId);
                }
            });
            new XPopup.Builder(getContext())
                    .enableDrag(false)
                    .asCustom(pop)
                    .show();
        });

        //点击打开排行榜
        mBinding.llRanking.setOnClickListener(v -> {
            // Only the room id is passed to the leaderboard screen.
            Intent intent = new Intent(getContext(), LeaderboardActivity.class);                            //活动/个播/月播 排行榜
            intent.putExtra("roomId", RoomDataManager.getInstance().getRoomDetails().getId());
            getContext().startActivity(intent);

        });

        //房主公告
        mBinding.ivRoomNotice.setOnClickListener(v -> {
            RoomNoticePop noticePop = new RoomNoticePop(v.getContext(), RoomDataManager.getInstance().getRoomDetails().getAnnouncement(), 1);
            noticePop.showPopupWindow();
        });
        //麦克风开关
        mBinding.ivMic.setOnClickListener(v -> {
            if (listener != null) {
                listener.onMicroPhone();
            }
        });
        //静音开关
        mBinding.ivMute.setOnClickListener(v -> RoomDataManager.getInstance().setOpenMute(!RoomDataManager.getInstance().isOpenMute()));

        //点击查看收礼收益
        mBinding.tvGiftMessage.setOnClickListener(v -> {
            // Casts the top activity to AppCompatActivity, because the income popup is a fragment
            // shown through its fragment manager.
            GiftIncomePop.newInstance(RoomDataManager.getInstance().getRoomDetails().getId()).show(((AppCompatActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager());
        });
        //房间房间玩法列表
        mBinding.ivRoomGame.setOnClickListener(v -> {
            GamePop gamePop = new GamePop(getContext());
            BasePopupView popupView = new XPopup
                    .Builder(getContext())
                    .asCustom(gamePop);
            popupView.show();
        });

        //分享
        mBinding.ivShare.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("roomDetails", RoomDataManager.getInstance().getRoomDetails());
            // The whole room details bean travels as a serializable extra to the share screen.
            ARouter.getInstance().build("/wealth/ShareChatActivity").with(bundle).navigation();

        });

        //比比礼物点击操作
        mBinding.roomProgressBar.setOnClickListener(view -> {

            // Each start resets the countdown to 100 and it drops by 1 every 30 ms, so a value
            // above 80 means the previous send was less than about 600 ms ago (20 ticks × 30 ms).
            // Such clicks only show a toast.
            if (mProgressStatus > 80) {
                ToastUtils.showShort("您的手速太快了");
                return;
            }
            try {
                // The cost is count × price of the current gift item, compared against the coin
                // balance: count 5 at price 10 costs 50 and is refused with a balance of 40. A
                // null item or an unparsable number throws and lands in the catch below, so the
                // click does nothing.
                double balance = Double.parseDouble(AccountManger.getInstance().getUserInfo().getCoinCount());               //钻石余额
                double num = Double.parseDouble(mBibiGiftItem.getCount());
                double price = Double.parseDouble(mBibiGiftItem.getPrice());
                if (price * num > balance) {
                    ToastUtil.toastShortMessage("您的余额不足");
                    return;
                }
                // Removing the pending tick before restarting keeps one countdown chain alive;
                // otherwise every click would add another runnable decrementing the same counter.
                if (handler != null && runnable != null) {
                    handler.removeCallbacks(runnable);
                }
                // Resets the countdown to 100 and shows the bar before the send request goes out.
                startProgressBar(mBibiGiftItem);
                setSendBiBiGift();
                // Pulses the gift icon, scaling it to half size over 200 ms and back to full size
                // over another 200 ms.
                mBinding.ivBibiGift.animate()
                        .scaleX(0.5f)
                        .scaleY(0.5f)
                        .setDuration(200)
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                mBinding.ivBibiGift.animate()
                                        .scaleX(1f)
                                        .scaleY(1f)
                                        .setDuration(200);
                            }
                        });
            } catch (Exception ignored) {

            }

        });
    }

    private void initAdapter() {
        //房间在线人员
        mBinding.rvOnlineUser.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) > 0) {
                    outRect.left = SizeUtils.dp2px(4);
                }
            }
        });
        onlineUserAdapter = new OnlineUserAdapter();
        mBinding.rvOnlineUser.setAdapter(onlineUserAdapter);
        mBinding.llBottom.measure(0,0);
        //消息列表
        roomChatMessageAdapter = new RoomChatMessageAdapter();
        mBinding.rvMessage.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.rvMessage.setAdapter(roomChatMessageAdapter);

        //重新加载缓存的聊天记录
        if (RoomDataManager.getInstance().getChatMsgBean() != null && RoomDataManager.getInstance().getChatMsgBean().size() > 0) {
            // Restores the chat messages saved by the minimise path in exitRoom, so the public
            // chat survives leaving and reopening the room view.
            roomChatMessageAdapter.setNewInstance(RoomDataManager.getInstance().getChatMsgBean());
        }
        // Tapping a message image opens it through the listener; tapping the sender's name or
        // avatar requests that user's card.
        roomChatMessageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CustomChatMsgBean.ChatMsgBean itemData = roomChatMessageAdapter.getItem(position);
            if (view.getId() == R.id.iv_message_image) {
                if (listener != null) {
                    listener.showMessageImage(itemData.getImgUrl());
                }
            } else if (view.getId() == R.id.tv_user_name || view.getId() == R.id.iv_avatar) {
                if (listener != null) {
                    listener.getUserInfo(itemData.getUserId());
                }
            }
        });
        roomChatMessageAdapter.setClickMessageUserListener(userId -> {
            if (listener != null) {
                listener.getUserInfo(userId);
            }
        });

        // Every message row gets an 8 dp left inset and 5 dp of space below it.
        mBinding.rvMessage.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = SizeUtils.dp2px(8);
                outRect.bottom = SizeUtils.dp2px(5);
            }
        });

        // Adapter for the RewardLayout gift banners. onInit fills a new banner, checkUnique
        // decides when an incoming gift merges into a visible one, onUpdate applies the merge, and
        // generateBean supplies the copy that is queued.
        mBinding.giftContentRl.setGiftAdapter(new RewardLayout.GiftAdapter<SendBiBiGiftBean>() {
            @Override
            public View onInit(View view, SendBiBiGiftBean bean) {
                LinearLayout tv = view.findViewById(R.id.lin_lucky_gift);
                RoundedImageView iv = view.findViewById(R.id.img_lucky_gift_av);
                ImageView img_gift_ico = view.findViewById(R.id.img_lucky_gift_icon);
                TextView tv2 = view.findViewById(R.id.txt_lucky_gift_name);
                TextView tv3 = view.findViewById(R.id.txt_name);
                TextView count = view.findViewById(R.id.txt_bibi_gift_count);
                TextView bibiNum = view.findViewById(R.id.txt_bibi_num);
                TextView tv_bibi_gift_count = view.findViewById(R.id.tv_bibi_gift_count);

                // Gifts flagged mysterious show a fixed anonymous label and the avatar saved in
                // SPUtils under smrAvatar, loaded only when it is non-empty; otherwise the
                // sender's own name and avatar are shown.
                if (bean.getIsMyysterious() == 1) {
                    tv3.setText("神秘人");
                    String smrAvatar = SPUtils.getInstance().getString("smrAvatar");
                    if (!StringUtils.isEmpty(smrAvatar)) {
                        ImageLoaderUtils.display(getContext(), iv, smrAvatar);
                    }

                } else {
                    ImageLoaderUtils.display(getContext(), iv, bean.getUserAvatar());
                    tv3.setText(bean.getUserName());
                }
                ImageLoaderUtils.display(getContext(), img_gift_ico, bean.getGiftImg());
                count.setVisibility(View.GONE);
                // A new banner starts from the bean's gift count, which showGiftBiBiAnim sets to
                // 1.
                bibiNum.setText("x " + bean.getTheGiftCount());
                // Passes an empty sender, so the banner line reads as the gift name followed by
                // its number; see setGiftMessage for the colouring.
                setGiftMessage(tv2, "", bean.getGiftName(), bean.getGift_number());
                Runnable runnable = () -> {
                    tv_bibi_gift_count.setText("");
                    tv_bibi_gift_count.setBackgroundResource(0);
                };
                // The count badge and sound appear only when rose_count is present and not "0".
                // The sound plays only while RoomDataManager.isOpenMute() returns false.
                if(!StringUtils.isEmpty(bean.getRose_count())&&!Objects.equals(bean.getRose_count(),"0")) {
                    if(!RoomDataManager.getInstance().isOpenMute()) {
                        audioPlayerUtil.playAudio2(R.raw.bibi_gift, false);
                    }

                    try {
                        LogUtils.e("获取到     " + bean.getRose_count());
                        // Badge by size: above 500 uses icon_bibi_bg2, 2 to 500 uses
                        // icon_bibi_bg1, and 1 or less shows nothing. For example "600" shows 600
                        // on bg2 and "5" shows 5 on bg1. A shown badge is cleared after 2400 ms by
                        // the posted runnable. A non-numeric count throws and is ignored, leaving
                        // no badge.
                        int rose_count = Integer.parseInt(bean.getRose_count());
                        if (rose_count > 500) {
                            lastTime = System.currentTimeMillis();
                            restartBadgeTimer(tv_bibi_gift_count, runnable);
                            tv_bibi_gift_count.setBackgroundResource(R.mipmap.icon_bibi_bg2);
                            tv_bibi_gift_count.setText(rose_count + "");
                        } else if (rose_count > 1) {
                            lastTime = System.currentTimeMillis();
                            restartBadgeTimer(tv_bibi_gift_count, runnable);
                            tv_bibi_gift_count.setBackgroundResource(R.mipmap.icon_bibi_bg1);
                            tv_bibi_gift_count.setText(rose_count + "");
                        }
                    } catch (Exception ignored) {
                    }
                }
                return view;
            }


            @Override
            public View onUpdate(View view, SendBiBiGiftBean oldItem, SendBiBiGiftBean newItem) {

                RoundedImageView iv = view.findViewById(R.id.img_lucky_gift_av);
                TextView bibiNum = view.findViewById(R.id.txt_bibi_num);
                TextView tv3 = view.findViewById(R.id.txt_name);
                TextView tv_bibi_gift_count = view.findViewById(R.id.tv_bibi_gift_count);

                // A merge increments the count held by the visible banner: an old count of 3 shows
                // "x 4" and stores 4 back, so the next merge continues from there. Sender name and
                // avatar come from the new item.
                int num = oldItem.getTheGiftCount() + 1;
                bibiNum.setText("x " + num);
                if (newItem.getIsMyysterious() == 1) {
                    tv3.setText("神秘人");
                    String smrAvatar = SPUtils.getInstance().getString("smrAvatar");
                    if (!StringUtils.isEmpty(smrAvatar)) {
                        ImageLoaderUtils.display(getContext(), iv, smrAvatar);
                    }

                } else {
                    ImageLoaderUtils.display(getContext(), iv, newItem.getUserAvatar());
                    tv3.setText(newItem.getUserName());
                }

                oldItem.setTheGiftCount(num);
                Runnable runnable = () -> {
                    tv_bibi_gift_count.setText("");
                    tv_bibi_gift_count.setBackgroundResource(0);
                };
                // Same badge and sound rules as in onInit, applied to the newest gift's
                // rose_count.
                if(!StringUtils.isEmpty(newItem.getRose_count())&&!Objects.equals(newItem.getRose_count(),"0")) {
                    if(!RoomDataManager.getInstance().isOpenMute()) {
                        audioPlayerUtil.playAudio2(R.raw.bibi_gift, false);
                    }

                    try {
                        LogUtils.e("获取到     " + newItem.getRose_count());
                        int rose_count = Integer.parseInt(newItem.getRose_count());
                        if (rose_count > 500) {
                            lastTime = System.currentTimeMillis();
                            restartBadgeTimer(tv_bibi_gift_count, runnable);
                            tv_bibi_gift_count.setBackgroundResource(R.mipmap.icon_bibi_bg2);
                            tv_bibi_gift_count.setText(rose_count + "");
                        } else if (rose_count > 1) {
                            lastTime = System.currentTimeMillis();
                            restartBadgeTimer(tv_bibi_gift_count, runnable);
                            tv_bibi_gift_count.setBackgroundResource(R.mipmap.icon_bibi_bg1);
                            tv_bibi_gift_count.setText(rose_count + "");

                        }
                    } catch (Exception ignored) {
                    }
                }
                return view;
            }

            @Override
            public void addAnim(View view) {
                view.startAnimation(AnimUtils.getInAnimation(getContext()));
            }

            @Override
            public AnimationSet outAnim() {
                return AnimUtils.getOutAnimation(getContext());
            }

            @Override
            public boolean checkUnique(SendBiBiGiftBean newItem, SendBiBiGiftBean oldItem) {
                // Gifts merge only when gift id, sender and receiver all match, so the same gift
                // sent to two receivers gives two banners. getTheUserId is compared with equals
                // directly, so it has to be non-null.
                return Objects.equals(newItem.getTheGiftId(), oldItem.getTheGiftId()) && newItem.getTheUserId().equals(oldItem.getTheUserId()) && Objects.equals(newItem.getReceive_userId(), oldItem.getReceive_userId());
            }

            @Override
            public SendBiBiGiftBean generateBean(SendBiBiGiftBean gift) {
                try {
                    // Queues a clone so later changes to the caller's bean do not reach the
                    // banner; returns null when cloning is refused.
                    return (SendBiBiGiftBean) gift.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onKickEnd(SendBiBiGiftBean end) {

            }

            @Override
            public void onComboEnd(SendBiBiGiftBean comboEndBean) {

            }
        });
    }

    /**
     * Builds "<sender>送 <gift> x<num>" with the gift name in #FFBF6D and the trailing count in
     * white. With sender "", gift "Rose" and num "3" the text is "送 Rose x3": the gift span covers
     * indices 2 to 6, exactly "Rose", and the last white span starts at 7, covering "x3". The
     * offsets assume one character and a space before the gift name and one space after it.
     */
    public static void setGiftMessage(TextView textView, String sendUserid, String giftName, String giftNum) {

        String englishString = sendUserid + "送 " + giftName + " x" + giftNum;
        SpannableString spannableString = new SpannableString(englishString);

        // 设置第一个字段的颜色为 #FFBF6D
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#FFBF6D"));
        spannableString.setSpan(colorSpan1, 0, sendUserid.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置"送"字为白色
        ForegroundColorSpan whiteColorSpan = new ForegroundColorSpan(Color.WHITE);
        spannableString.setSpan(whiteColorSpan, sendUserid.length(), sendUserid.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置第二个字段的颜色为 #FFBF6D
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#FFBF6D"));
        spannableString.setSpan(colorSpan2, sendUserid.length() + 2, sendUserid.length() + 2 + giftName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置剩余字段的颜色为白色
        ForegroundColorSpan whiteColorSpan2 = new ForegroundColorSpan(Color.WHITE);
        spannableString.setSpan(whiteColorSpan2, sendUserid.length() + 2 + giftName.length() + 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spannableString);


    }

    /**
     * Fills the header from the details bean and cross-fades the backdrop; a null bean leaves
     * everything unchanged. setUserIdentity runs first so the identity-dependent buttons are
     * settled before the rest is drawn.
     */
    private void refreshUI(RoomDetailsBean bean) {
        if (bean != null) {
            setUserIdentity();

            String avatar = bean.getUserAvatar();
            ImageLoader.loadNetImage(mBinding.ivAvatar.getContext(), avatar, R.mipmap.ava_default, mBinding.ivAvatar);
            mBinding.tvName.setText(bean.getTitle());
            mBinding.tvUserId.setText(String.format("ID：%s", bean.getShowId()));
            // Sex 0 hides the icon; 1 selects the male icon and any other value the female one.
            mBinding.ivSex.setVisibility(bean.getSex() == 0 ? View.GONE : View.VISIBLE);
            mBinding.ivSex.setImageResource(bean.getSex() == 1 ? R.mipmap.ic_chat_sex_man : R.mipmap.ic_chat_sex_woman);
            mBinding.tvFlow.setText(bean.getIsAtt() == 0 ? "关注" : "已关注");
            // The follow button is hidden when the current user owns the room, compared by user
            // id.
            mBinding.tvFlow.setVisibility(AccountManger.getInstance().getUserInfo().getUserId().equals(bean.getUserId()) ? View.GONE : View.VISIBLE);
            mBinding.tvRoomNum.setText(bean.getOnlineNum());
            onlineUserAdapter.setList(bean.getUserDirectVOList());
            String backdropImg = bean.getBackdropImg();
            mBinding.ivMute.setSelected(RoomDataManager.getInstance().isOpenMute());
            mBinding.ivEffectsSwitch.setImageResource(!RoomDataManager.getInstance().isOpenGiftEffect() ? R.mipmap.icon_effect_open_room : R.mipmap.icon_effect_close_room);

            // The backdrop loads without Glide's own animation and with full disk caching; the
            // fade is done by hand in the target, with img_room_bg as both placeholder and error
            // image.
            RequestBuilder<Drawable> load = Glide.with(getContext())
                    .load(backdropImg)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.img_room_bg)
                    .error(R.mipmap.img_room_bg);
            load.apply(requestOptions).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // 获取当前背景
                    Drawable currentDrawable = mBinding.ivBackground.getDrawable();
                    // A missing current image is replaced by a transparent drawable so the
                    // TransitionDrawable always has two layers; the old image fades into the new
                    // one over 300 ms.
                    if (currentDrawable == null) {
                        currentDrawable = new ColorDrawable(Color.TRANSPARENT);
                    }

                    // 创建 TransitionDrawable
                    TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{currentDrawable, resource});
                    mBinding.ivBackground.setImageDrawable(transitionDrawable);
                    transitionDrawable.startTransition(300); // 动画过渡时间
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // 错误处理
                    if (errorDrawable != null) {
                        mBinding.ivBackground.setImageDrawable(errorDrawable);
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    // Glide calls this when the loaded resource may be released, so the default
                    // room background replaces it.
                    mBinding.ivBackground.setImageResource(R.mipmap.img_room_bg);
                }
            });
        }
    }

    /**
     * IM进群
     */
    private void joinGroup() {
        RoomDetailsBean bean = RoomDataManager.getInstance().getRoomDetails();
        // Takes the TRTCCloud from RoomDataManager; downWheat, the mic switch and getMyPermissions
        // use this reference, so they depend on this having run.
        this.mCloud = RoomDataManager.getInstance().getCloud();
        if (mCloud != null) {
            mCloud.muteAllRemoteAudio(RoomDataManager.getInstance().isOpenMute());
        }
        // Installs the handler for every custom IM message in the room. Most branches compare a
        // user id in the message with the current account to decide whether this user's own
        // controls change, then push the change into RoomDataManager for all users.
        IMUtils.getInstance().setHandleCustomMsgListener(new HandleCustomMsgListener() {

            @Override
            public void upWheat(UpWheatBean bean) {
                String user_id = bean.getUser_id();
                String userId = AccountManger.getInstance().getUserInfo().getUserId();
                // Only the user who was seated requests the mic and gets the mic switch; identity
                // 2 loses the apply button, while others see the applicant list unless automatic
                // is "1". The seat data is updated for every user afterwards.
                if (userId.equals(user_id)) {
                    getMyPermissions();
                    mBinding.ivMic.setVisibility(View.VISIBLE);
                    int userIdentity = RoomDataManager.getInstance().getRoomDetails().getUserIdentity();
                    if (userIdentity == 2) {
                        mBinding.llSubmitWheat.setVisibility(View.GONE);
                    } else {
                        String automatic = RoomDataManager.getInstance().getRoomDetails().getAutomatic();
                        mBinding.llApplyList.setVisibility("1".equals(automatic) ? View.GONE : View.VISIBLE);
                    }
                }
                RoomDataManager.getInstance().upWheat(bean);
            }

            @Override
            public void downWheat(UpWheatBean bean) {
                String user_id = bean.getUser_id();
                // The current user's audio and buttons change before the seat data is updated.
                BaseRoomView.this.downWheat(user_id);
                RoomDataManager.getInstance().downWheat(bean);
            }

            @Override
            public void refuseWheat(String userId, String userName) {
                String myUserId = AccountManger.getInstance().getUserId();
                // Refusals addressed to another user are ignored; for this user a toast names the
                // refuser and the pending application flag is cleared.
                if (myUserId.equals(userId)) {
                    ToastUtils.showShort(userName + "拒绝了您的上麦");
                    RoomDataManager.getInstance().syncApplyWheatStatus(false);
                }
            }

            @Override
            public void applyWheatCount(String applyCount) {
                mBinding.tvApplyWheat.setText(String.format("%s人申请上麦", applyCount));
            }

            @Override
            public void chatMessage(CustomChatMsgBean.ChatMsgBean bean) {
                roomChatMessageAdapter.addItem(bean);
                String message_type = bean.getMessage_type();
                if ("send_gift".equals(message_type)) {

                }
            }

            @Override
            public void closeRoom() {//关闭房间
                ToastUtils.showShort("直播间已关闭");
                // A forced close exits with "-1" instead of the room id that the leave button
                // passes.
                listener.exitRoom("-1");
            }

            @Override
            public void estoppel(int isBanned, String userId, String userName) {//禁言
                String myUserId = AccountManger.getInstance().getUserInfo().getUserId();
                // Only the affected user sees the toast, gets the notice line and has the ban flag
                // stored on the room details.
                if (myUserId.equals(userId)) {
                    ToastUtils.showShort(isBanned == 1 ? "您已被禁言" : "已解除禁言");
                    addRoomNotice(userName + (isBanned == 1 ? " 已被禁言" : " 已解除禁言"), "room_announcement");
                    RoomDataManager.getInstance().getRoomDetails().setIsBanned(isBanned);
                }
            }

            @Override
            public void microphone(int isOpen, String userId, int seatNum, String userName) {//麦克风
                String myUserId = AccountManger.getInstance().getUserInfo().getUserId();
                if (myUserId.equals(userId)) {
                    ToastUtils.showShort(isOpen == 1 ? "麦克风已开启" : "麦克风已关闭");
                }
                // Seat mic state is updated for every user; only the toast is limited to the
                // affected one.
                RoomDataManager.getInstance().setOpenMic(seatNum, userId, isOpen == 1);
            }

            @Override
            public void sendGiftSvgaUrl(String svga_img_url, String user_name) {
                // SVGA gift effects play only while the room's gift effect switch is on.
                if (RoomDataManager.getInstance().isOpenGiftEffect()) {
                    SvgaImageUtils.getInstance().showGiftImage(getContext(), svga_img_url, mBinding.svga, mBinding.svgaClose, 1);
                }
            }

            @Override
            public void closedWheat(int closed, String userId) {//座位锁定
                RoomDataManager.getInstance().closedWheat(closed, userId);
            }

            @Override
            public void inviteUpWheat(InviteUpWheatBean bean) {
                // Only the invited user sees the invite popup; the answer goes to the listener
                // together with bean.getMackId().
                if (ObjectUtils.isNotEmpty(bean)) {
                    if (AccountManger.getInstance().getUserInfo().getUserId().equals(bean.getUser_id())) {
                        InviteConnectWheatPop pop = new InviteConnectWheatPop(ActivityUtils.getTopActivity(), bean);
                        pop.showPopupWindow();
                        pop.setOnInviteConnectWheatListener(auditType -> {
                            if (BaseRoomView.this.listener != null) {
                                BaseRoomView.this.listener.auditInviteUpWheat(auditType, bean.getMackId());
                            }
                        });
                    }
                }
            }

            @Override
            public void kickOutRoom(UpWheatBean bean) {
                // The id arrives in userId and is copied into user_id on the same bean before it
                // is handed to RoomDataManager.downWheat. The kicked user posts a MessageEvent
                // with code 629142 on EventBus and exits with "-1"; everyone else only removes
                // that user from the seats.
                String player_user_id = bean.getUserId();
                bean.setUser_id(player_user_id);
                if (AccountManger.getInstance().getUserInfo().getUserId().equals(player_user_id)) {
                    ToastUtils.showShort("您已被踢出房间");
                    EventBus.getDefault().post(new MessageEvent<>(629142));
                    if (listener != null) {
                        listener.exitRoom("-1");
                    }

                } else {
                    RoomDataManager.getInstance().downWheat(bean);
                }
            }

            @Override
            public void roomOnline(RoomOnlineBean bean) {
                // The displayed count comes straight from the message, and the user list is stored
                // in RoomDataManager.
                mBinding.tvRoomNum.setText(bean.getTotalNumber());
                RoomDataManager.getInstance().syncOnlineUsers(bean.getUserDirectVOList());
            }

            @Override
            public void changeWishNum(String nowNum, String wishNum) {
                setWishList(nowNum, wishNum);
            }

            @Override
            public void sendGift(CustomChatMsgBean.ChatMsgBean data) {
                // Only messages with isBb 1 are handled; the balance label changes only when this
                // user sent the gift.
                if (data.getIsBb() == 1) {
                    if (AccountManger.getInstance().getUserInfo().getUserId().equals(data.getUserId())) {
                        mBinding.tvBalance.setText(IxveRaTools.num2W(data.getDiamondNum(), 1));
                        // getUserInfo hands out a copy: the sender's new balance is stored back for the combo's check
                        UserInfo me = AccountManger.getInstance().getUserInfo();
                        me.setCoinCount(data.getDiamondNum() + "");
                        AccountManger.getInstance().setUserInfo(me);
                    }
                    showGiftBiBiAnim(data);
                }
            }

            @Override
            public void sendBBGift(CustomChatMsgBean.ChatMsgBean data) {
                if (data.getIsBb() == 1) {
                    // The balance label and the stored coin count change only when this user is
                    // the sender.
                    if (AccountManger.getInstance().getUserInfo().getUserId().equals(data.getUserId())) {
                        mBinding.tvBalance.setText(IxveRaTools.num2W(data.getDiamondNum(), 1));
                        UserInfo me = AccountManger.getInstance().getUserInfo();
                        me.setCoinCount(data.getDiamondNum() + "");
                        AccountManger.getInstance().setUserInfo(me);
                    }
                    // Fans one multi-receiver message out into one bean per receiver, copying
                    // sender and gift fields and taking receiver id, name and rose count from each
                    // bbInfo entry. Every receiver gets a banner, but entries with rose count "0"
                    // stay out of chat: three receivers with "0", "5" and "600" give three banners
                    // and two chat lines.
                    for (int i = 0; i < data.getBbInfo().size(); i++) {
                        CustomChatMsgBean.ChatMsgBean bibiBean = new CustomChatMsgBean.ChatMsgBean();
                        bibiBean.setMessage_type(data.getMessage_type());
                        bibiBean.setUserId(data.getUserId());
                        bibiBean.setUserName(data.getUserName());
                        bibiBean.setUserAvatar(data.getUserAvatar());
                        bibiBean.setGiftNumber(data.getGiftNumber());
                        bibiBean.setGiftName(data.getGiftName());
                        bibiBean.setGiftImage(data.getGiftImage());
                        CustomChatMsgBean.ChatMsgBean.BbInfoBean bbInfo = data.getBbInfo().get(i);
                        bibiBean.setReceiveUserId(bbInfo.getReceiveUserId());
                        bibiBean.setReceiveName(bbInfo.getReceiveName());
                        bibiBean.setRoseCount(bbInfo.getRoseCount());

                        showGiftBiBiAnim(bibiBean);
                        if (!"0".equals(bbInfo.getRoseCount())) {
                            roomChatMessageAdapter.addItem(bibiBean);
                        }
                    }

                }
            }


            @Override
            public void presideOver(String roomId, String status) {//设置管理员
                RoomDataManager.getInstance().setAdmin(roomId, status);
            }

            @Override
            public void clearMessage() {
                ToastUtils.showShort("房主已清空公屏消息");
                roomChatMessageAdapter.clearData();
            }

            @Override
            public void syncWheatInfo(List<RoomSeatBean> newWheat) {
                // Null or empty seat lists are ignored, so an empty sync does not wipe the seats.
                if (ObjectUtils.isNotEmpty(newWheat)) {
                    //同步麦位信息
                    RoomDataManager.getInstance().updateWheatData(newWheat);
                }

            }

            @Override
            public void syncOnlineUser(List<RoomDetailsBean.UserDirectVOListDTO> newWheat) {
                // A null list is replaced by an empty one, so the online list is cleared rather
                // than left stale.
                if (newWheat != null) {
                    //同步在线人员
                    RoomDataManager.getInstance().syncOnlineUsers(newWheat);
                } else {
                    RoomDataManager.getInstance().syncOnlineUsers(new ArrayList<>());
                }

            }

            @Override
            public void intoRoom(IntoRoomBean intoRoomBean) {//用户加入群聊
                //把信息放到公屏
                CustomChatMsgBean.ChatMsgBean messageBean = IMUtils.getInstance().getIntoRoomMessageBean(intoRoomBean);
                // Every join adds a chat line; the danmu banner also needs a peerage image, and
                // the SVGA entrance needs both the effects switch and a non-empty enter_arena.
                roomChatMessageAdapter.addItem(messageBean);
                //用户贵族进场弹幕动画
                String enterArena = intoRoomBean.getEnter_arena();
                String enterArenaImage = intoRoomBean.getPeerage_image();
                String enterArenaName = intoRoomBean.getEnter_arena_name();
                if (ObjectUtils.isNotEmpty(enterArenaImage)) {
                    DMBean dmBean = getDmBean(intoRoomBean, enterArenaImage, enterArenaName);
                    // The banner built by getDmBean is queued on RoomWindowManager.
                    RoomWindowManager.getInstance(getContext()).addDanmu(dmBean);
                }
                //SVGA动画
                if (RoomDataManager.getInstance().isOpenGiftEffect() && ObjectUtils.isNotEmpty(enterArena)) {
                    SvgaImageUtils.getInstance().showGiftImage(getContext(), enterArena, mBinding.svga, mBinding.svgaClose, 1);
                }

            }

            @Override
            public void illEgalMsg(String intoRoomBean, String userId) {
                // The dialog appears for the targeted user and for every identity other than 2;
                // the platform notice line is added to chat for everyone.
                if (AccountManger.getInstance().getUserInfo().getUserId().equals(userId) || RoomDataManager.getInstance().getRoomDetails().getUserIdentity() != 2) {
                    AppDialogUtils.showOneBTDialog("温馨提示", intoRoomBean, "已知晓", () -> {
                    });
                }
                addRoomNotice(String.format("平台通知：%s", intoRoomBean), "pt_room_announcement");
            }

            @Override
            public void trumpetMsg(String msgContent, String sendUserID, String trumpetType) {

            }


            @Override
            public void screenEstoppel(int bannedType, String user_id, String userId) {
                if (bannedType == 1) {
                    ToastUtils.showShort("您已被限制发言，请遵守社区规则");
                } else {
                    ToastUtils.showShort("您已解除限制发言");
                }
                // Stores the screen-ban flag on the room details, and the toast appears for
                // whoever receives the message.
                RoomDataManager.getInstance().getRoomDetails().setIsScreenBanned(bannedType);
            }

            @Override
            public void getPlanetGameStage(RoomPlanetStageBean stageBean) {
                // Stage and remaining time are stored even when the room is not type 8, so they
                // are on the details if the planet view is built later; the view itself is updated
                // only in type 8 rooms.
                RoomDataManager.getInstance().getRoomDetails().setStage(stageBean.getStage());
                RoomDataManager.getInstance().getRoomDetails().setRemainDuration(stageBean.getResidueTime());
                int typeId = RoomDataManager.getInstance().getRoomDetails().getDirectTypeId();
                if (typeId == 8 && mRoomPlanetView != null) {
                    mRoomPlanetView.setPlanetRoomStage(stageBean);
                }
            }

            @Override
            public void getPlanetRefreshWheat(UpWheatBean bean) {
                int typeId = RoomDataManager.getInstance().getRoomDetails().getDirectTypeId();
                if (typeId == 8 && mRoomPlanetView != null) {
                    mRoomPlanetView.setPlanetHandValue(bean.getHeartRateValue());
                }
            }

            @Override
            public void getPlanetHandSvga(String isType, String result) {
                RoomDataManager.getInstance().getRoomDetails().setHandResult(isType);
                int typeId = RoomDataManager.getInstance().getRoomDetails().getDirectTypeId();
                if (typeId == 8 && mRoomPlanetView != null) {
                    mRoomPlanetView.setPlanetHandSvga(isType);
                }

            }

            @Override
            public void getPlanetHandSuccess(String result) {
                RoomDataManager.getInstance().getRoomDetails().setHandResult(result);
                int typeId = RoomDataManager.getInstance().getRoomDetails().getDirectTypeId();
                if (typeId == 8 && mRoomPlanetView != null) {
                    mRoomPlanetView.setPlanetHandSuccess(result);
                }
            }

            @Override
            public void getPlanetHandRate(RoomPlanetHeartRateBean rateBean) {
                int typeId = RoomDataManager.getInstance().getRoomDetails().getDirectTypeId();
                if (typeId == 8 && mRoomPlanetView != null) {
                    mRoomPlanetView.setPlanetHandRate(rateBean);
                }
            }

            @Override
            public void setRoomPatEnd(String isEnd, StartPatBean bean) {
                // isEnd "0" shows PadEndPop with the result bean, any other value shows
                // PadEndFailPop. The pat details are then reset to an empty bean and, in a type 9
                // room, the pat view is reinitialised.
                if ("0".equals(isEnd)) {
                    PadEndPop padEndPop = new PadEndPop(getContext(), bean);
                    padEndPop.showPopupWindow();

                } else {
                    PadEndFailPop padEndFailPop = new PadEndFailPop(getContext());
                    padEndFailPop.showPopupWindow();
                }
                RoomDataManager.getInstance().setRoomPatDetails(new UpWheatBean.PatDetailBean());
                int typeId = RoomDataManager.getInstance().getRoomDetails().getDirectTypeId();
                if (typeId == 9 && mRoomPatView != null) {
                    mRoomPatView.initPatData();
                }
            }

            @Override
            public void setRoomPatUserList(List<RoomPatGiftBean> list) {
                int typeId = RoomDataManager.getInstance().getRoomDetails().getDirectTypeId();
                if (typeId == 9 && mRoomPatView != null) {
                    mRoomPatView.wheat9Adapter.setWheatPatGiftInfo(list);
                }
            }

            @Override
            public void setRoomPkInvite(RoomPkInviteBean bean) {
                // Invites are dropped when the bean is null, when this user is not on the host
                // seat, or when a PK is already running; otherwise the answer goes to the listener
                // with bean.getDirectId().
                if (bean == null) {
                    return;
                }
                if (RoomDataManager.getInstance().isHostsWheat()) {

                } else {
                    return;
                }
                boolean pkMode = RoomDataManager.getInstance().isPKMode();
                if (pkMode) {
                    return;
                }
                RoomPkInvitePop invitePop = new RoomPkInvitePop(getContext(), bean, false);
                invitePop.showPopupWindow();
                invitePop.setOnInviteConnectWheatListener(auditType -> {
                    if (listener != null) {
                        listener.auditPkInvite(auditType, bean.getDirectId());
                    }
                });
            }

            @Override
            public void setRoomPkRefuse() {
                EventBus.getDefault().post(new MessageEvent<>(37));

            }

            @Override
            public void setRoomPkAgree(RoomPkInviteBean pkBean) {
                //同意，更新游戏页面状态，刷新数据
                EventBus.getDefault().post(new MessageEvent<>(36, pkBean));
                // The agreement is posted on EventBus with the bean and also handed to the PK bar.
                mBinding.layoutPkProgress.setPkInviteBean(pkBean);
            }

            @Override
            public void setRoomPkStart(VideoPkRoomBean pkBean) {
                // Storing the PK status and id lets setSendBiBiGift attach pkId while the status
                // is 2.
                RoomDataManager.getInstance().getRoomDetails().setPkStatus(pkBean.getPkStatus());
                RoomDataManager.getInstance().getRoomDetails().setPkId(pkBean.getPkId());
                mBinding.layoutPkProgress.setVisibility(VISIBLE);
                mBinding.layoutPkProgress.setPkStartBean(pkBean);
                RoomDataManager.getInstance().setRoomPkInfo(pkBean);
            }

            @Override
            public void setRoomPkPenaltyStart(VideoPkRoomBean pkBean) {
                mBinding.layoutPkProgress.setPkStartBean(pkBean);
            }

            @Override
            public void setRoomPkPenaltyStop(VideoPkRoomBean pkBean) {
                mBinding.layoutPkProgress.setVisibility(GONE);
            }

            @Override
            public void setRoomPkSync(VideoPkRoomBean pkBean) {
                // A sync shows the bar and refreshes both its invite state and its start state
                // from the same bean.
                mBinding.layoutPkProgress.setVisibility(VISIBLE);
                mBinding.layoutPkProgress.setPkInviteBeanSync(pkBean);
                mBinding.layoutPkProgress.setPkStartBean(pkBean);
            }

        });

        //监听聊天未读消息
        V2TIMManager.getConversationManager().addConversationListener(unreadListener);
    }

    @NonNull
    private DMBean getDmBean(IntoRoomBean intoRoomBean, String enterArenaImage, String enterArenaName) {
        // Builds the entrance banner with type "2" and command message_into_room; a vehicle name,
        // when present, is folded into the text, otherwise only the entering phrase is used.
        DMBean dmBean = new DMBean();
        dmBean.setType("2");
        dmBean.setCmd("message_into_room");
        dmBean.setUserName(intoRoomBean.getUser_name());
        dmBean.setUserId(intoRoomBean.getUser_id());
        dmBean.setPeerageImage(enterArenaImage);
        if (ObjectUtils.isNotEmpty(enterArenaName)) {
            dmBean.setContent(" 乘坐" + enterArenaName + " 进入房间");
        } else {
            dmBean.setContent(" 进入房间");
        }
        return dmBean;
    }

    /**
     * 设置房间身份
     */
    private void setUserIdentity() {
        // Non-2 identities never see the apply button and see the applicant list unless automatic
        // is "1"; identity 2 hides the music panel. Screen clearing is set up only for non-2
        // identities.
        RoomDetailsBean bean = RoomDataManager.getInstance().getRoomDetails();
        if (bean != null) {
            String automatic = bean.getAutomatic();
            int userIdentity = bean.getUserIdentity();
            //判断直播间类型
            if (userIdentity != 2) {            //如果不是主播
                mBinding.llSubmitWheat.setVisibility(View.GONE);//隐藏上麦按钮
                mBinding.llApplyList.setVisibility("1".equals(automatic) ? View.GONE : View.VISIBLE);//主播挂件  自动/上麦列表
            } else {                            //主播
                mBinding.flMusic.setVisibility(View.GONE);//主播隐藏

            }
            if (userIdentity != 2) {
                initClear();//初始化清屏
            }
        }
    }

    /**
     * 添加房间公告到公屏
     *
     * @param roomNotice 公告
     * @param type       消息类型
     */
    private void addRoomNotice(String roomNotice, String type) {
        // A null notice is skipped; an empty string is still added as a line.
        if (roomNotice != null) {
            CustomChatMsgBean.ChatMsgBean chatMsgBean = new CustomChatMsgBean.ChatMsgBean();
            chatMsgBean.setMessage_type(type);
            chatMsgBean.setContent(roomNotice);
            roomChatMessageAdapter.addItem(chatMsgBean);
        }
    }

    /**
     * 设置麦位数据
     *
     * @param data 麦位数据
     */
    public void setWheatData(List<RoomSeatBean> data) {
        // Rebuilds the seat area from scratch on every call: direct type 8 builds RoomPlanetView,
        // 9 builds RoomPatView, and anything else builds Room9View. Each view's callbacks are
        // forwarded to the listener, except seat invites, which open UpWheatApplyPop on the top
        // activity.
        mBinding.flRoomContent.removeAllViews();
        int directTypeId = RoomDataManager.getInstance().getRoomDetails().getDirectTypeId();
        if (directTypeId == 8) {

            // A new view is created on every call, so mRoomPlanetView always points at the one now
            // on screen.
            mRoomPlanetView = new RoomPlanetView(getContext());

            mRoomPlanetView.setRoomListener(new RoomPlanetView.onRoomListener() {
                @Override
                public void onUserCard(String userId) {
                    if (listener != null) {
                        listener.getUserInfo(userId);
                    }
                }

                @Override
                public void onUserWheat(int p) {
                    if (listener != null) {
                        listener.onSubmitWheat(p);
                    }
                }

                @Override
                public void onUserDownWheat(String userId) {
                    if (listener != null) {
                        listener.onDownWheat(userId);
                    }
                }

                @Override
                public void onUserInviteWheat(final int seatNum) {//邀请上麦
                    AppCompatActivity activity = (AppCompatActivity) ActivityUtils.getTopActivity();
                    // Shows UpWheatApplyPop as a fragment on the top activity, which must be an
                    // AppCompatActivity, with the room id, the seat number as a string and this
                    // user's identity.
                    new UpWheatApplyPop(activity, RoomDataManager.getInstance().getRoomDetails().getId(), 1, seatNum + "", RoomDataManager.getInstance().getRoomDetails().getUserIdentity())
                            .show(activity.getSupportFragmentManager(), "InviteWheat");
                }

                @Override
                public void closedSeat(String seatNum) {
                    if (listener != null) {
                        listener.closedSeat(seatNum);
                    }
                }

                @Override
                public void onClickPlanetStart(int userID, String isHeart, int type) {
                    if (listener != null) {
                        listener.onClickPlanetStart(userID, isHeart, type);
                    }
                }

                @Override
                public void ShowPlanetSetGoodMatchPop() {
                    RoomPlanetSetGoodMatchPop roomPlanetSetGoodMatchPop = new RoomPlanetSetGoodMatchPop(ActivityUtils.getTopActivity(), RoomDataManager.getInstance().getRoomDetails().getId());
                    new XPopup.Builder(getContext())
                            .asCustom(roomPlanetSetGoodMatchPop)
                            .show();
                }

                @Override
                public void planetHandFailed(String userIDStr) {
                    if (listener != null) {
                        listener.planetHandFailed(userIDStr);
                    }
                }

            });
            mBinding.flRoomContent.addView(mRoomPlanetView);
            RoomDataManager.getInstance().setRoomSeatBeans(data);
            mRoomPlanetView.setWheatDataNew(data);
        } else if (RoomDataManager.getInstance().getRoomDetails().getDirectTypeId() == 9) {//拍有宝房间
            // Seats are stored before the view is built because RoomPatView reads them back from
            // RoomDataManager below.
            RoomDataManager.getInstance().setRoomSeatBeans(data);
            mRoomPatView = new RoomPatView(getContext());
            mRoomPatView.setRoomListener(new RoomPatView.onRoomListener() {
                @Override
                public void onUserCard(String userId) {
                    if (listener != null) {
                        listener.getUserInfo(userId);
                    }
                }

                @Override
                public void onUserWheat(int p) {
                    if (listener != null) {
                        listener.onSubmitWheat(p);
                    }
                }

                @Override
                public void onUserDownWheat(String userId) {
                    if (listener != null) {
                        listener.onDownWheat(userId);
                    }
                }

                @Override
                public void onUserInviteWheat(final int seatNum) {
                    AppCompatActivity activity = (AppCompatActivity) ActivityUtils.getTopActivity();
                    new UpWheatApplyPop(activity, RoomDataManager.getInstance().getRoomDetails().getId(), 1, seatNum + "", RoomDataManager.getInstance().getRoomDetails().getUserIdentity())
                            .show(activity.getSupportFragmentManager(), "InviteWheat");
                }

                @Override
                public void closedSeat(String seatNum) {
                    if (listener != null) {
                        listener.closedSeat(seatNum);
                    }
                }

                @Override
                public void onRoomPatEnd() {
                    if (listener != null) {
                        listener.onRoomPatEnd();
                    }
                }

            });
            mBinding.flRoomContent.addView(mRoomPatView);
            mRoomPatView.setWheatData(RoomDataManager.getInstance().getRoomSeatBeans());
            // While pat is active, details are requested from the listener so the new view can be
            // filled.
            if (RoomDataManager.getInstance().getRoomDetails().getIsPat() == 1) {//拍有宝详情获取一下
                if (listener != null) {
                    listener.onRoomPatDetails();
                }

            }
        } else {
            mRoom9View = new Room9View(getContext());
            mRoom9View.setRoomListener(new Room9View.onRoomListener() {
                @Override
                public void onUserCard(String userId) {
                    if (listener != null) {
                        listener.getUserInfo(userId);
                    }
                }

                @Override
                public void onUserWheat(int p) {
                    if (listener != null) {
                        listener.onSubmitWheat(p);
                    }
                }

                @Override
                public void onRoomSeatChange(RoomSeatBean roomSeatBean) {
                    if (listener != null) {
                        listener.onRoomSeatChange(roomSeatBean);
                    }

                }

                @Override
                public void onUserDownWheat(String userId) {
                    if (listener != null) {
                        listener.onDownWheat(userId);
                    }
                }

                @Override
                public void onUserInviteWheat(final int seatNum) {
                    AppCompatActivity activity = (AppCompatActivity) ActivityUtils.getTopActivity();
                    new UpWheatApplyPop(activity, RoomDataManager.getInstance().getRoomDetails().getId(), 1, seatNum + "", RoomDataManager.getInstance().getRoomDetails().getUserIdentity())
                            .show(activity.getSupportFragmentManager(), "InviteWheat");
                }

                @Override
                public void closedSeat(String seatNum) {
                    if (listener != null) {
                        listener.closedSeat(seatNum);
                    }
                }
            });
            mBinding.flRoomContent.addView(mRoom9View);
            RoomDataManager.getInstance().setRoomSeatBeans(data);
            mRoom9View.setWheatData(data);
        }
        // After the rebuild, identity 2 sees the apply button only when not seated and not in
        // automatic mode; the mic switch is shown only to seated users.
        boolean myWheat = RoomDataManager.getInstance().isInWheat();
        String automatic = RoomDataManager.getInstance().getRoomDetails().getAutomatic();
        //先判断我是不是   主播
        if (RoomDataManager.getInstance().getRoomDetails().getUserIdentity() == 2) {
            mBinding.llSubmitWheat.setVisibility(myWheat || "1".equals(automatic) ? View.GONE : View.VISIBLE);//主播显示  上麦/申请上麦按钮
        }

        mBinding.ivMic.setVisibility(myWheat ? View.VISIBLE : View.GONE);//我的上麦状态    麦克风开关
    }

    /**
     * 开始PK
     */
    public void startRoomPk() {
        // Replaces the seat area with NewPKLayout. llWish is measured with unspecified specs to
        // get its natural height so the layout starts below it: a 40 px wish bar on a density-2
        // screen gives a top margin of 40 + 16 = 56 px, with 12 dp below. The sub-content area is
        // hidden.
        mBinding.flRoomContent.removeAllViews();
        mBinding.llWish.measure(0, 0);

        NewPKLayout newPKLayout = new NewPKLayout(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = mBinding.llWish.getMeasuredHeight() + SizeUtils.dp2px(8);
        layoutParams.bottomMargin = SizeUtils.dp2px(12);
        mBinding.flRoomContent.addView(newPKLayout, layoutParams);
        mBinding.flSubContent.setVisibility(View.GONE);
    }


    /**
     * 发红包
     *
     * @param popupWindow
     * @param money       金额
     * @param size        数量
     * @param chatType    类型
     * @param content     内容
     * @param chat_id     群id
     * @param roomId      房间id
     */
    @Override
    public void onSendRedPacket(PopupWindow popupWindow, String money, String size, String chatType, String content, String chat_id, String roomId) {
        // Forwarded unchanged to the listener; skipped when no listener is set.
        if (listener != null) {
            listener.onSendRedPacket(popupWindow, money, size, chatType, content, chat_id, roomId);
        }
    }

    @Override
    public void onGetLotteryCount() {
        if (listener != null) {
            listener.onGetLotteryCount();
        }
    }

    @Override
    public void onGetCloseRoom() {
        // Closes the room by its id; unlike the other forwards this has no null check on the
        // listener.
        listener.closeRoom(RoomDataManager.getInstance().getRoomDetails().getId());
    }

    /**
     * 抢红包
     *
     * @param bastPopup bastPopup
     * @param bean      bean
     */
    public void getRedPacked(BasePopupView bastPopup, RedPacketListBean bean) {
        bean.getParticipation();
        listener.getRedPacked(bastPopup, bean);
    }

    /**
     * 是否有画面横向滑动
     */
    private boolean canScrollHorizontally(RecyclerView recyclerView, MotionEvent ev) {
        // 检查是否能向右滑动或向左滑动
        if (recyclerView.canScrollHorizontally(1) || recyclerView.canScrollHorizontally(-1)) {
            // True when the list can still move in either direction; 1 checks toward the end and
            // -1 toward the start.
            return true;
        }
        return false;
    }

    @Override
    public void switchAuctionRoom() {
        listener.switchAuctionRoom();
    }

    @Override
    public void onRoomGiftClear() {
        listener.onRoomGiftClear();
    }

    /**
     * 收到红包消息
     */
    public void setRedPacketList() {
        // The badge shows the count from RoomDataManager and hides at 0 or below.
        int size = RoomDataManager.getInstance().getRedPacketCount();
        if (size > 0) {
            mBinding.clRedPackage.setVisibility(View.VISIBLE);
            mBinding.tvRedNum.setText(String.valueOf(size));
        } else {
            mBinding.clRedPackage.setVisibility(View.GONE);
        }

    }

    /**
     * 更新心愿单
     */
    public void setWishList(List<WishListBean> wishList) {
        // Counts the items whose current number has reached their target: two items at 5/5 and
        // 3/10 give the label "1/2". A null or empty list hides the wish bar.
        if (ObjectUtils.isEmpty(wishList)) {
            mBinding.llWish.setVisibility(View.GONE);
        } else {
            int finishNum = 0;
            for (WishListBean wishItem : wishList) {
                if (BigDecimalUtils.compare(wishItem.getNowNum(), wishItem.getWishNum()) > -1) {        //完成值大于等于心愿单总数
                    finishNum += 1;
                }
            }
            mBinding.tvWishCount.setText(String.format("%s/%s", finishNum, wishList.size()));
            mBinding.llWish.setVisibility(View.VISIBLE);
        }
    }

    public void setWishList(String nowNum, String wishNum) {
        // An empty target is treated as "0", which hides the bar, and the label still shows the
        // raw now value, for example "3/0".
        if (ObjectUtils.isEmpty(wishNum)) {
            wishNum = "0";
        }
        if (BigDecimalUtils.compare(wishNum, "0") > 0) {
            mBinding.llWish.setVisibility(View.VISIBLE);
        } else {
            mBinding.llWish.setVisibility(View.GONE);
        }
        mBinding.tvWishCount.setText(String.format("%s/%s", nowNum, wishNum));
    }


    /**
     * 下麦
     */
    public void downWheat(String userId) {
        // Acts only for the current user: switches TRTC to audience, stops capture before muting,
        // hides the mic switch and the music panel, and restores the apply control for the
        // identity unless automatic is "1". Requires mCloud, which joinGroup sets.
        String userId1 = AccountManger.getInstance().getUserInfo().getUserId();
        if (userId1.equals(userId)) {
            mCloud.switchRole(TRTCCloudDef.TRTCRoleAudience);
            mCloud.stopLocalAudio();    //先暂停本地音频的流处理，再停止Audio获取。
            mCloud.muteLocalAudio(true);//本地静音
            mBinding.ivMic.setVisibility(View.GONE);

            String automatic = RoomDataManager.getInstance().getRoomDetails().getAutomatic();
            int userIdentity = RoomDataManager.getInstance().getRoomDetails().getUserIdentity();
            if (userIdentity == 2) {
                mBinding.tvSubmitWheat.setVisibility("1".equals(automatic) ? View.GONE : View.VISIBLE);
            } else {
                mBinding.tvApplyWheat.setVisibility("1".equals(automatic) ? View.GONE : View.VISIBLE);
            }
            mBinding.flMusic.setVisibility(View.GONE);
        }
    }

    /**
     * 退出房间
     */
    public void exitRoom() {
        // Minimise needs the overlay permission; when it is granted, the room exits with "" and
        // the chat list is saved to RoomDataManager so initAdapter can restore it. Leaving exits
        // with the room id.
        AppDialogUtils.showTwoBTDialog("提示", "确认退出当前房间直播？", "最小化", "退出房间", true, true, new CommonDialog.OnClickListener() {
            @Override
            public void leftOnClick() {
                XXPermissions.with(getContext())
                        .interceptor(new PermissionInterceptor())
                        .permission("android.permission.SYSTEM_ALERT_WINDOW")
                        .request((permissions, all) -> {
                            if (all) {
                                listener.exitRoom("");
                                List<CustomChatMsgBean.ChatMsgBean> data = roomChatMessageAdapter.getData();
                                RoomDataManager.getInstance().setChatMsgBean(data);
                            } else {
                                ToastUtils.showShort("最小化需要您同意权限奥");
                            }
                        });
            }

            @Override
            public void rightOnClick() {
                listener.exitRoom(RoomDataManager.getInstance().getRoomDetails().getId());
            }
        });

    }

    /**
     * 展示用户信息弹窗
     *
     * @param userDetailsBean
     */
    public void showUserCardPop(UserInfo userDetailsBean) {
        // The card gets the room id and this user's identity. Its gift button opens the gift panel
        // for that user, and its mention button opens the chat input in mode 3 with the user's
        // id and name.
        UserCardAnchorPop userCardAnchorPop = new UserCardAnchorPop(getContext(), userDetailsBean, RoomDataManager.getInstance().getRoomDetails().getId(), RoomDataManager.getInstance().getRoomDetails().getUserIdentity());
        userCardAnchorPop.showPopupWindow();
        userCardAnchorPop.setOnListener(new UserCardAnchorPop.OnListener() {
            @Override
            public void onListener() {
                if (listener != null) {
                    listener.onGiftInfo(userDetailsBean.getUserId(), userDetailsBean.getName(), userDetailsBean.getAvatar());
                }
            }

            @Override
            public void onListenerAt() {
                if (listener != null) {
                    listener.showSendTalk(3, userDetailsBean.userID(), userDetailsBean.userName());
                }

            }
        });
    }


    @Override
    protected void onDetachedFromWindow() {
        // Cleanup runs before super, while the view is still attached.
        onDestroyView();
        super.onDetachedFromWindow();
    }

    /**
     * Unregisters from RoomDataManager, releases SVGA playback, removes the unread listener added
     * in joinGroup and destroys the gift banner layout.
     */
    private void onDestroyView() {
        RoomDataManager.getInstance().unRegister();
        SvgaImageUtils.getInstance().onRelease();
        //取消消息的监听和置空
        V2TIMManager.getConversationManager().removeConversationListener(unreadListener);
        mBinding.giftContentRl.onDestroy();
    }

    public void getMyPermissions() {
        // Users without a seat are never asked for the microphone.
        RoomSeatBean mySeatInfo = RoomDataManager.getInstance().getMyRoomSeatBean();
        if (mySeatInfo == null) {
            return;
        }
        XXPermissions.with(ActivityUtils.getTopActivity())
                .interceptor(new PermissionInterceptor())
                .permission(mPermissionList)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {

                        // On a full grant, enables volume evaluation every 600 ms with voice
                        // detection and no spectrum, then switches to anchor before starting
                        // capture at music quality and unmuting, so audio is published under the
                        // anchor role. A missing mCloud skips all of it.
                        if (all && mCloud != null) {
                            TRTCCloudDef.TRTCAudioVolumeEvaluateParams params = new TRTCCloudDef.TRTCAudioVolumeEvaluateParams();
                            params.enableSpectrumCalculation = false;
                            params.enableVadDetection = true;
                            params.interval = 600;

                            mCloud.enableAudioVolumeEvaluation(true, params);
                            mCloud.switchRole(TRTCCloudDef.TRTCRoleAnchor);
                            mCloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_MUSIC);
                            mCloud.muteLocalAudio(false);

                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtils.showShort( "您的语音已被禁止，请到设置中打开语音权限");
                    }
                });

    }

    /**
     * 设置房间的拍有宝中奖礼物信息
     *
     * @param patGiftInfo 中奖礼物列表
     */
    public void setRoomPatGiftDetails(List<RoomPatGiftBean> patGiftInfo) {
        // Applies only in a type 9 room whose pat view has been built; otherwise the data is
        // dropped.
        int typeId = RoomDataManager.getInstance().getRoomDetails().getDirectTypeId();
        if (typeId == 9 && mRoomPatView != null) {
            mRoomPatView.wheat9Adapter.setWheatPatGiftInfo(patGiftInfo);
        }

    }

    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * constructs the view; the countdown ticks run there.
     */
    private Handler handler = new Handler();


    /**
     * Stores the item, shows the bar, balance and icon, resets the countdown to 100 and posts the
     * first tick at once. Each tick lowers the value by 1 and reposts after 30 ms, so a full run
     * lasts about 100 × 30 = 3000 ms before everything hides and the item is cleared. A null item
     * returns before anything is shown.
     */
    public void startProgressBar(GiftCategory.GiftItem item) {
        mBibiGiftItem = item;
        if (mBibiGiftItem == null) {
            return;
        }
        ImageLoaderUtils.display(getContext(), mBinding.ivBibiGift, mBibiGiftItem.getImage());
        mBinding.roomProgressBar.setVisibility(View.VISIBLE);
        mBinding.llBalance.setVisibility(View.VISIBLE);
        mBinding.ivBibiGift.setVisibility(View.VISIBLE);
        mProgressStatus = 100;



        // 更新进度条的初始代码
        runnable = new Runnable() {
            @Override
            public void run() {
                if (mProgressStatus > 0) {
                    mProgressStatus--;

                    // 更新进度条
                    mBinding.roomProgressBar.setProgress(mProgressStatus);

                    // 使用Handler延迟更新下一次
                    handler.postDelayed(this, 30); // 30毫秒后再次执行
                } else {
                    // 进度达到目标，做一些处理或者停止定时器
                    mBinding.roomProgressBar.setVisibility(View.GONE);
                    mBinding.llBalance.setVisibility(View.GONE);
                    mBinding.ivBibiGift.setVisibility(View.GONE);
                    mBibiGiftItem = null;
                }
            }
        };

        handler.post(runnable); // 初始时立即运行
    }

    /**
     * 发送比比礼物弹幕
     *
     * @param data
     */
    public void showGiftBiBiAnim(CustomChatMsgBean.ChatMsgBean data) {
        // The gift name fills two constructor slots and 3000 is the last argument. The count
        // starts at 1 so merges in onUpdate count up from there.
        SendBiBiGiftBean sendBiBiGiftBean = new SendBiBiGiftBean(data.getUserId(), data.getGiftName(), data.getUserName(), data.getGiftName(), data.getGiftImage(), 3000);
        sendBiBiGiftBean.setGift_number(data.getGiftNumber());
        sendBiBiGiftBean.setTheGiftCount(1);
        sendBiBiGiftBean.setRose_count(data.getRoseCount());
        sendBiBiGiftBean.setUserAvatar(data.getUserAvatar());
        sendBiBiGiftBean.setReceive_userId(data.getReceiveUserId());

        // 将礼物信息放入 giftView
        mBinding.giftContentRl.put(sendBiBiGiftBean);
    }

    /**
     * 赠送比比礼物
     */
    public void setSendBiBiGift() {
        // Sends the current gift item's count to its receivers. pkId is added only while pkStatus
        // is 2, as stored by setRoomPkStart. Both callbacks are empty; the balance label changes
        // only through the IM gift handlers.
        Map<String, Object> map = new HashMap<>();

        map.put("goodsNum", mBibiGiftItem.getCount());
        map.put("goodsId", mBibiGiftItem.getId());
        map.put("directId", RoomDataManager.getInstance().getRoomDetails().getId());
        map.put("othUserIds", mBibiGiftItem.getReceiveUserId());
        if (RoomDataManager.getInstance().getRoomDetails().getPkStatus() == 2) {
            map.put("pkId", RoomDataManager.getInstance().getRoomDetails().getPkId());
        }
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl("goods/goods/giveGift")
                .addParams(map)
                .setLoading(true)
                .build()
                .getAsync(true, new ICallback<String>() {
                    @Override
                    public void onFail(String code, String msg) {

                    }

                    @Override
                    public void onSuccess(String data) {

                    }
                });
    }

    public void getPkInfo(VideoPkRoomBean pkBean) {
        if (pkBean == null) {
            return;
        }
        // Statuses 2, 3 and 4 show the PK bar and load all three of its states from the bean; any
        // other status hides it.
        if (2 == pkBean.getPkStatus() || 4 == pkBean.getPkStatus() || 3 == pkBean.getPkStatus()) {
            mBinding.layoutPkProgress.setVisibility(VISIBLE);
            mBinding.layoutPkProgress.setPkInviteBean(pkBean);
            mBinding.layoutPkProgress.setPkStartBean(pkBean);
            mBinding.layoutPkProgress.setPkInviteBeanSync(pkBean);
        } else {
            mBinding.layoutPkProgress.setVisibility(GONE);
        }
    }

    /**
     * Shows the unread dot while the IM total unread count is above zero; registered in joinGroup
     * and removed in onDestroyView.
     */
    private final V2TIMConversationListener unreadListener = new V2TIMConversationListener() {
        @Override
        public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
            //消息未读总数变化
            if (totalUnreadCount > 0) {
                mBinding.viewMessageUnread.setVisibility(View.VISIBLE);
            } else {
                mBinding.viewMessageUnread.setVisibility(View.GONE);
            }
        }
    };

    private void restartBadgeTimer(TextView badge, Runnable clear) {
        Object last = badge.getTag(R.id.tv_bibi_gift_count);
        if (last instanceof Runnable) {
            BackgroundTasks.getInstance().clearDelayed((Runnable) last);
        }
        badge.setTag(R.id.tv_bibi_gift_count, clear);
        BackgroundTasks.getInstance().postDelayed(clear, 2400);
    }

    public void setLiveRoomListener(LiveRoomListener listener) {
        this.listener = listener;
    }

    @Override
    public void updateSetting(String key, String value) {

    }


}
