/*
 * Renders a planet-style voice room: fixed bound views for the seats with barley numbers 0–6 and
 * 10, a grid adapter for the other seats, a three-stage progress bar with a countdown, heart-rate
 * values and host-only stage buttons. Construction inflates the layout, builds the adapter,
 * registers this view as the live-room listener of the RoomDataManager singleton and wires clicks.
 * It then fetches heart-rate values and remaining time, which start the countdown and render the
 * stage. The stage, remaining duration and hand result live in the singleton's room details, which
 * pushed setters and click handlers write before calling showRoomStage. Every user action is
 * forwarded to the onRoomListener given to setRoomListener.
 */
package com.ixvera.room.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvera.basecommon.IxveRaTools;
import com.ixvera.bean.RoomSeatBean;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.ixvera.room.R;
import com.ixvera.room.adapter.Wheat9Adapter;
import com.ixvera.room.bean.OperateWheatBean;
import com.ixvera.room.bean.RoomDetailsBean;
import com.ixvera.room.bean.RoomPlanetHeartRateBean;
import com.ixvera.room.bean.RoomPlanetStageBean;
import com.ixvera.room.bean.UpWheatBean;
import com.ixvera.room.databinding.Layout9RoomPlanerBinding;
import com.ixvera.room.pop.OperateWheatPop;
import com.ixvera.room.pop.RoomPlanetHandPop;
import com.ixvera.room.pop.RoomPlanetHeartRatePop;
import com.ixvera.room.widget.room.RoomDataManager;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qcloud.tuicore.util.DateTimeUtil;
import com.tencent.qcloud.tuicore.util.SvgaImageUtils;
import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;
import java.util.List;

/**
 * 星球直播间
 */
public class RoomPlanetView extends FrameLayout {
    /**
     * Binding for the inflated layout. It is assigned first in initView, and every view reference
     * in this class goes through it.
     */
    private Layout9RoomPlanerBinding mBinding;
    private Context context;
    /**
     * The only countdown. startTime and showRoomStage cancel it and set it to null before
     * replacing it, so at most one timer writes into tvTime.
     */
    private CountDownTimer mCountPlayTimer;

    /**
     * All four constructors call initView, so inflating from XML and creating the view in code
     * give the same setup.
     */
    public RoomPlanetView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public RoomPlanetView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RoomPlanetView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public RoomPlanetView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * The binding must exist before the adapter and clicks are wired. The adapter must exist
     * before initListener, because the listener callbacks call wheat9Adapter directly.
     */
    private void initView(Context context) {
        this.context = context;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_9_room_planer, this, true);
        initAdapter();
        initListener();
        initClick();
        // The room id is read synchronously here, so RoomDetails must already be loaded in
        // RoomDataManager when the view is constructed. The request is bound to the current top
        // activity.
        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(BaseRequestApi.getUrl("direct/directHeartRate/queryDirectOtherInfo"))
                .addParam("directId", RoomDataManager.getInstance().getRoomDetails().getId())
                .build().postAsync(new ICallback<RoomDetailsBean>(false) {
            @Override
            public void onSuccess(RoomDetailsBean bean) {
                setPlanetHandValue(bean.getHeartRateValue());
                // Residue time arrives in milliseconds and integer division turns it into whole
                // seconds: 90,500 ms becomes 90. The same seconds value is stored as the remaining
                // duration, so showRoomStage restarts the timer in the same unit.
                startTime(bean.getResidueTime() / 1000);
                RoomDataManager.getInstance().getRoomDetails().setRemainDuration(bean.getResidueTime() / 1000);
                // showRoomStage cancels the timer just started and restarts it from the stored
                // duration only in stages 2 and 3. In stages 0 and 1 no countdown runs after this
                // call.
                showRoomStage();
            }

            // On failure nothing is updated: the heart-rate labels and stage bar keep their layout
            // defaults and no timer runs.
            @Override
            public void onFail(String msg, String failType) {
            }
        });
    }

    private void initClick() {
        // Start acts only for the occupant of the host seat in stage 1. It asks the listener for
        // directType 1, type 1.
        mBinding.tvStart.setOnClickListener(v -> {
            if (RoomDataManager.getInstance().isHostsWheat() && RoomDataManager.getInstance().getRoomDetails().getStage() == 1) {
                listener.onClickPlanetStart(1, RoomDataManager.getInstance().getRoomDetails().getId(), 1);
            }
        });

        // The delay button sends type 2. Stage 2 uses directType 1 and stage 3 uses directType 2;
        // other stages do nothing.
        mBinding.tvDelayTime.setOnClickListener(v -> {
            if (RoomDataManager.getInstance().isHostsWheat()) {
                switch (RoomDataManager.getInstance().getRoomDetails().getStage()) {
                    case 2:
                        listener.onClickPlanetStart(1, RoomDataManager.getInstance().getRoomDetails().getId(), 2);
                        break;
                    case 3:
                        listener.onClickPlanetStart(2, RoomDataManager.getInstance().getRoomDetails().getId(), 2);
                        break;
                }
            }
        });

        // In stage 2 the result button advances the stage (directType 2, type 1). In stage 3 it
        // branches on the stored hand result.
        mBinding.tvResult.setOnClickListener(v -> {
            if (RoomDataManager.getInstance().isHostsWheat()) {
                switch (RoomDataManager.getInstance().getRoomDetails().getStage()) {
                    case 2:
                        listener.onClickPlanetStart(2, RoomDataManager.getInstance().getRoomDetails().getId(), 1);
                        break;
                    case 3:
                        // getHandResult must be non-null here because equals is called on it. "1"
                        // opens the good-match dialog; any other value reports a failed hand for
                        // the room id.
                        if (RoomDataManager.getInstance().getRoomDetails().getHandResult().equals("1")) {
                            listener.ShowPlanetSetGoodMatchPop();
                        } else {
                            listener.planetHandFailed(RoomDataManager.getInstance().getRoomDetails().getId());
                        }
                        break;
                }
            }
        });
    }

    private void initListener() {
        // This replaces whatever live-room listener RoomDataManager held before, so only the most
        // recently constructed view receives seat and mic events.
        RoomDataManager.getInstance().setLiveRoomListener(new RoomDataManager.LiveRoomListener() {
            @Override
            public void upWheat(UpWheatBean upWheatBean) {
                // Codes 1 (up) and 2 (down) tell the adapter which change happened. After the grid
                // item changes, the fixed seat views are refreshed from the same seat list.
                wheat9Adapter.updateItem(upWheatBean.getUser_id(), upWheatBean.getWheatList(), 1);
                setWheatData(upWheatBean.getWheatList());
            }

            @Override
            public void onDownWheat(UpWheatBean upWheatBean) {
                wheat9Adapter.updateItem(upWheatBean.getUser_id(), upWheatBean.getWheatList(), 2);
                setWheatData(upWheatBean.getWheatList());
            }

            @Override
            public void onClosedWheat(int index, String msg) {
                // A seat close only updates the grid adapter by index; the fixed seat views are
                // not refreshed here.
                wheat9Adapter.updateItem(index, msg);
            }

            @Override
            public void onShowGiftNum(String isOpen) {
                // Only the string "1" turns gift counts on; null or any other value hides them.
                wheat9Adapter.setShowGiftNum("1".equals(isOpen));
            }

            @Override
            public void updateWheatData(List<RoomSeatBean> list) {
                setWheatData(list);
            }

            @Override
            public void onShowWheatAperture(ArrayList<TRTCCloudDef.TRTCVolumeInfo> volumeInfoList) {
                // Speaking-volume apertures are drawn only for grid seats; the fixed seats get no
                // volume feedback.
                wheat9Adapter.isShowAvatarAperture(volumeInfoList);
            }

            @Override
            public void onMicStatus(int index, String userId, boolean isOpen) {
                LogUtils.e("获取到   " + index + "   " + userId + "   " + isOpen);
                // index is a position in getRoomSeatBeans, and the list must hold at least index+1
                // entries for the fixed cases. Positions 0–6 and 10 refresh a fixed mic icon; for
                // example, index 3 updates ivMicThree from get(3). Any other index is passed to
                // the adapter by user id.
                switch (index) {
                    case 0:
                        setSeatData(RoomDataManager.getInstance().getRoomSeatBeans().get(0), mBinding.ivManagerMute);
                        break;
                    case 1:
                        setSeatData(RoomDataManager.getInstance().getRoomSeatBeans().get(1), mBinding.ivMic);
                        break;
                    case 2:
                        setSeatData(RoomDataManager.getInstance().getRoomSeatBeans().get(2), mBinding.ivMicTwo);
                        break;
                    case 3:
                        setSeatData(RoomDataManager.getInstance().getRoomSeatBeans().get(3), mBinding.ivMicThree);
                        break;
                    case 4:
                        setSeatData(RoomDataManager.getInstance().getRoomSeatBeans().get(4), mBinding.ivMicFour);
                        break;
                    case 5:
                        setSeatData(RoomDataManager.getInstance().getRoomSeatBeans().get(5), mBinding.ivMicFive);
                        break;
                    case 6:
                        setSeatData(RoomDataManager.getInstance().getRoomSeatBeans().get(6), mBinding.ivMicSix);
                        break;
                    case 10:
                        setSeatData(RoomDataManager.getInstance().getRoomSeatBeans().get(10), mBinding.ivMicGuests);
                        break;
                    default:
                        wheat9Adapter.setMicStatus(userId, isOpen);
                        break;
                }
            }
        });
    }

    /**
     * Public so that owners can reach the grid adapter directly. It is assigned in initAdapter and
     * replaced nowhere else.
     */
    public Wheat9Adapter wheat9Adapter;

    private void initAdapter() {
        String isShowGiftNumber = RoomDataManager.getInstance().getRoomDetails().getShowGiftNum();
        // With no item animator, the frequent per-item changes (mic state, volume, up and down)
        // redraw in place without change animations.
        mBinding.recyclerView.setItemAnimator(null);
        wheat9Adapter = new Wheat9Adapter("1".equals(isShowGiftNumber));
        mBinding.recyclerView.setAdapter(wheat9Adapter);
        // Only taps on a grid item's avatar start the seat-action flow; other child clicks are
        // ignored.
        wheat9Adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_avatar) {
                RoomSeatBean bean = wheat9Adapter.getItem(position);
                clickWheat(bean);
            }
        });
    }

    /**
     * second is whole seconds. The timer runs for second*1000 ms and ticks once per second.
     */
    private void startTime(long second) {
        if (mCountPlayTimer != null) {
            mCountPlayTimer.cancel();
            mCountPlayTimer = null;
        }
        Log.e("ywh", "获取到---" + second);
        mCountPlayTimer = new CountDownTimer(second * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors, so a tick with 59,998 ms left shows 59.
                int s = (int) millisUntilFinished / 1000;
                String str = DateTimeUtil.formatSecondsTo00(s);
                mBinding.tvTime.setText(str);

                // In stage 2 the final seconds also show a large overlay with the number: when s
                // is 3, tvSucceedNum reads "3". Other stages show only tvTime.
                if (s < 4 && RoomDataManager.getInstance().getRoomDetails().getStage() == 2) {
                    if (s == 0) {
                        mBinding.ivSucceedCountdown.setVisibility(GONE);
                        mBinding.tvSucceedNum.setVisibility(GONE);
                        return;
                    }
                    mBinding.ivSucceedCountdown.setVisibility(VISIBLE);
                    mBinding.tvSucceedNum.setVisibility(VISIBLE);
                    mBinding.tvSucceedNum.setText(s + "");
                }

            }

            @Override
            public void onFinish() {
                // When the timer ends, the overlay is hidden whatever the current stage is.
                mBinding.ivSucceedCountdown.setVisibility(GONE);
                mBinding.tvSucceedNum.setVisibility(GONE);
            }
        };
        mCountPlayTimer.start();
    }

    /**
     * Identity 2 gets an extra pre-check when the user holds a seat. Tapping a different seat
     * (seat ids compared) opens that occupant's card, or does nothing if the seat is empty. On the
     * user's own seat, or when they hold none, a sealed seat only shows a toast.
     */
    private void clickWheat(RoomSeatBean bean) {
        int user_identity = RoomDataManager.getInstance().getRoomDetails().getUserIdentity();
        int isSeal = bean.getIsSeal();
        if (user_identity == 2) {
            RoomSeatBean myBean = RoomDataManager.getInstance().getMyRoomSeatBean();
            LogUtils.e("获取到   " + myBean);
            if (ObjectUtils.isNotEmpty(myBean)) {
                String userId = myBean.getId();
                if (!bean.getId().equals(userId)) {
                    if (ObjectUtils.isEmpty(bean.getUserId())) {
                        return;
                    }
                    if (null != listener) {
                        listener.onUserCard(bean.getUserId());
                    }
                    return;
                }
            }
            if (isSeal == 1) {
                ToastUtils.showShort("麦位已封闭");
                return;
            }
        }
        // Identities other than 2 skip the seal check, because their menu carries the seal/unseal
        // toggle itself.
        List<OperateWheatBean> list = getWheatItem(bean, user_identity);
        // An empty menu means there is nothing to operate, for example another user's occupied
        // seat, so the occupant's card is opened instead. The user id may be empty here.
        if (ObjectUtils.isEmpty(list)) {
            if (null != listener) {
                listener.onUserCard(bean.getUserId());
            }
            return;
        }
        getOperateWheatPop(list, bean).showPopupWindow();
    }

    /**
     * The menu id picks the callback. 1 takes the occupant down by user id, 2 closes the seat by
     * seat id, 3 invites to the barley number, and 0 goes up to the barley number.
     */
    private OperateWheatPop getOperateWheatPop(List<OperateWheatBean> list, RoomSeatBean bean) {
        OperateWheatPop operateWheatPop = new OperateWheatPop(getContext(), list);
        operateWheatPop.setListener(seat -> {
            switch (seat.getId()) {
                case 1:
                    if (null != listener) {
                        listener.onUserDownWheat(bean.getUserId());
                    }
                    break;
                case 2:
                    if (null != listener) {
                        listener.closedSeat(bean.getId());
                    }
                    break;
                case 3:
                    if (null != listener) {
                        listener.onUserInviteWheat(bean.getBarleyNum());
                    }
                    break;
                case 0:
                    //申请上麦
                    if (AccountManger.getInstance().getUserInfo().getAdolescentModel() == 1) {
                        ToastUtils.showShort("青少年模式已开启，暂不能使用该功能");
                        return;
                    }
                    if (null != listener) {
                        listener.onUserWheat(bean.getBarleyNum());
                    }
                    break;
            }
        });
        return operateWheatPop;
    }

    public void setWheatDataNew(List<RoomSeatBean> list) {
        // Entries from index 7 up to but excluding the last go to the grid. For 12 seats these are
        // indices 7–10, shown in 4 columns so they form one row. The list needs at least nine
        // entries so the column count is positive.
        List<RoomSeatBean> dataList = list.subList(7, list.size() - 1);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), dataList.size());
        mBinding.recyclerView.setLayoutManager(gridLayoutManager);
        wheat9Adapter.setNewInstance(dataList);
        // The full list still refreshes the fixed seat views, matched by barley number.
        setSeatList(list);
    }

    public void setWheatData(List<RoomSeatBean> list) {
        // Only the fixed seat views are refreshed; the grid adapter keeps its current list.
        setSeatList(list);
    }

    private void setSeatList(List<RoomSeatBean> list) {
        // Seats are matched by barley number, not list position, so list order does not matter.
        // Seats numbered 7–9 or above 10 are skipped here.
        for (int i = 0; i < list.size(); i++) {
            RoomSeatBean bean = list.get(i);
            switch (bean.getBarleyNum()) {
                case 0:
                    setSeatData(bean, mBinding.ivManagerHeader, mBinding.tvManagerName, mBinding.ivManagerMute, mBinding.tvHostStarNum, mBinding.llHostStarNum, mBinding.ivManagerSvga);
                    break;
                case 1:
                    setSeatData(bean, mBinding.rivSeatOne, mBinding.tvNameOne, mBinding.ivMic, mBinding.tvSeatOneNum, mBinding.llSeatOneNum, mBinding.ivSeatOneSvga);
                    break;
                case 2:
                    setSeatData(bean, mBinding.rivSeatTwo, mBinding.tvNameTwo, mBinding.ivMicTwo, mBinding.tvSeatTwoNum, mBinding.llSeatTwoNum, mBinding.ivSeatTwoSvga);
                    break;
                case 3:
                    setSeatData(bean, mBinding.rivSeatThree, mBinding.tvNameThree, mBinding.ivMicThree, mBinding.tvSeatThreeNum, mBinding.llSeatThreeNum, mBinding.ivSeatThreeSvga);
                    break;
                case 4:
                    setSeatData(bean, mBinding.rivSeatFour, mBinding.tvNameFour, mBinding.ivMicFour, mBinding.tvSeatFourNum, mBinding.llSeatFourNum, mBinding.ivSeatFourSvga);
                    break;
                case 5:
                    setSeatData(bean, mBinding.rivSeatFive, mBinding.tvNameFive, mBinding.ivMicFive, mBinding.tvSeatFiveNum, mBinding.llSeatFiveNum, mBinding.ivSeatFiveSvga);
                    break;
                case 6:
                    setSeatData(bean, mBinding.rivSeatSix, mBinding.tvNameSix, mBinding.ivMicSix, mBinding.tvSeatSixNum, mBinding.llSeatSixNum, mBinding.ivSeatSixSvga);
                    break;
                case 10:
                    setSeatData(bean, mBinding.rivHeaderGuests, mBinding.tvGuestsNamePlanet, mBinding.ivMicGuests, mBinding.tvGuestsStarNum, mBinding.llGuestsStarNum,mBinding.ivGuestsSvga);
                    break;
            }
        }
    }

    /**
     * 设置当前阶段
     */
    private void showRoomStage() {
        LogUtils.e("=== 获取到     =  : " + RoomDataManager.getInstance().getRoomDetails().getStage());
        // Any running timer is cancelled first, so stages 0 and 1 end with no countdown. Stages 2
        // and 3 restart it from the stored remaining duration.
        if (mCountPlayTimer != null) {
            mCountPlayTimer.cancel();
            mCountPlayTimer = null;
        }
        // The stage-button row is hidden by default and shown again below only for the host seat
        // in stages 2 and 3.
        mBinding.llStage.setVisibility(GONE);
        switch (RoomDataManager.getInstance().getRoomDetails().getStage()) {
            // Stages 0 and 1 both highlight the first tab and hide the heart-beat panel and the
            // timer.
            case 0:
            case 1:
                mBinding.tvStageFirst.setBackgroundResource(R.drawable.shape_gradient_b5a2fd_7e72fa_22radius);
                mBinding.tvStageSecond.setBackgroundResource(0);
                mBinding.tvStageThird.setBackgroundResource(0);
                mBinding.clHeartBeat.setVisibility(GONE);
                mBinding.llRoomTime.setVisibility(GONE);
                break;
            case 2:
                mBinding.tvStageFirst.setBackgroundResource(0);
                mBinding.tvStageSecond.setBackgroundResource(R.drawable.shape_gradient_b5a2fd_7e72fa_22radius);
                mBinding.tvStageThird.setBackgroundResource(0);
                startTime(RoomDataManager.getInstance().getRoomDetails().getRemainDuration());
                mBinding.clHeartBeat.setVisibility(VISIBLE);
                mBinding.llRoomTime.setVisibility(VISIBLE);
                break;
            case 3:
                mBinding.tvStageFirst.setBackgroundResource(0);
                mBinding.tvStageSecond.setBackgroundResource(0);
                mBinding.tvStageThird.setBackgroundResource(R.drawable.shape_gradient_b5a2fd_7e72fa_22radius);
                startTime(RoomDataManager.getInstance().getRoomDetails().getRemainDuration());
                mBinding.clHeartBeat.setVisibility(VISIBLE);
                mBinding.llRoomTime.setVisibility(VISIBLE);
                break;
        }

        // Only the host-seat occupant sees the stage controls. Stage 0 is rewritten to 1 in room
        // details so that the Start button's stage==1 check passes.
        if (RoomDataManager.getInstance().isHostsWheat()) {
            switch (RoomDataManager.getInstance().getRoomDetails().getStage()) {
                case 0:
                case 1:
                    RoomDataManager.getInstance().getRoomDetails().setStage(1);
                    mBinding.tvStart.setVisibility(VISIBLE);
                    mBinding.llStage.setVisibility(GONE);
                    break;
                case 2:
                    mBinding.tvStart.setVisibility(GONE);
                    mBinding.llStage.setVisibility(VISIBLE);
                    mBinding.tvResult.setText("下一阶段");
                    break;
                case 3:
                    mBinding.tvStart.setVisibility(GONE);
                    mBinding.llStage.setVisibility(VISIBLE);
                    // The delay button is made visible only in stage 3; no branch here hides it
                    // again.
                    mBinding.tvDelayTime.setVisibility(VISIBLE);
                    mBinding.tvResult.setText("设置良缘");
                    // getHandResult must be non-null. "1" and "0" choose the label; any other
                    // value keeps "设置良缘", which was set just above.
                    if (RoomDataManager.getInstance().getRoomDetails().getHandResult().equals("1")) {
                        mBinding.tvResult.setText("设置良缘");
                    } else if (RoomDataManager.getInstance().getRoomDetails().getHandResult().equals("0")) {
                        mBinding.tvResult.setText("牵手失败");
                    }
                    break;
            }
        } else {
            mBinding.tvStart.setVisibility(GONE);
            mBinding.llStage.setVisibility(GONE);
        }
    }

    /**
     * 麦上位item
     * 0--申请上麦
     * 1--下麦旁听
     * 2--封闭此座位
     * 3--邀请上麦
     *
     * @param bean     麦位信息
     * @param identity 当前用户身份
     */
    private List<OperateWheatBean> getWheatItem(RoomSeatBean bean, int identity) {
        // The options depend on the identity. Identity 2: an empty seat offers going up, and the
        // user's own seat offers going down. Identity 1 on an empty seat offers going up (only
        // when not already seated), a seal toggle and an invite; on the user's own seat it offers
        // going down. Identity 0: an empty seat offers up, the seal toggle and invite. Example:
        // identity 1, already seated, empty sealed seat gives [2 "解封此座位", 3 "邀请上麦"].
        List<OperateWheatBean> list = new ArrayList<>();
        String userId = bean.getUserId();
        int isSeal = bean.getIsSeal();
        //是否自动上麦
        String automatic = RoomDataManager.getInstance().getRoomDetails().getAutomatic();
        boolean isInWheat = RoomDataManager.getInstance().isInWheat();
        if (identity == 2) {
            if (ObjectUtils.isEmpty(userId)) {
                // When automatic is "1", the label is a direct go-up; otherwise it is a request to
                // go up.
                String str = "1".equals(automatic) ? "上麦" : "申请上麦";
                //空麦
                list.add(new OperateWheatBean(0, str));
            } else {
                if (AccountManger.getInstance().getUserInfo().getUserId().equals(userId)) {
                    //自己的麦
                    list.add(new OperateWheatBean(1, "下麦旁听"));
                }
            }
        } else if (identity == 1) {
            if (ObjectUtils.isEmpty(userId)) {
                if (!isInWheat) {
                    String str = "1".equals(automatic) ? "上麦" : "申请上麦";
                    //空麦
                    list.add(new OperateWheatBean(0, str));
                }
                String adminLabel = isSeal == 1 ? "解封此座位" : "封闭此座位";
                // The toggle's label follows the current seal flag, and the flag itself is also
                // passed into the menu item.
                list.add(new OperateWheatBean(2, adminLabel, isSeal));
                list.add(new OperateWheatBean(3, "邀请上麦"));
            } else {
                if (AccountManger.getInstance().getUserInfo().getUserId().equals(userId)) {
                    //自己的麦
                    list.add(new OperateWheatBean(1, "下麦旁听"));
                }
            }
        } else if (identity == 0) {
            if (ObjectUtils.isEmpty(userId)) {
                //空麦
                //上麦，封闭此座位，邀请上麦
                String str = "1".equals(automatic) ? "上麦" : "申请上麦";
                list.add(new OperateWheatBean(0, str));
                String adminLabel = isSeal == 1 ? "解封此座位" : "封闭此座位";
                list.add(new OperateWheatBean(2, adminLabel, isSeal));
                list.add(new OperateWheatBean(3, "邀请上麦"));
            }
        }
        return list;
    }

    /**
     * 设置 用户数据
     *
     * @param bean 用户信息
     */
    public void setSeatData(RoomSeatBean bean, RoundedImageView rivUser, TextView
            tvUserName, ImageView ivMic, TextView tvNum, LinearLayout llNum, SVGAImageView ivSvga) {
        // An empty seat resets to the placeholder avatar and "空闲麦位", then hides the mic, the gift
        // count and the frame animation. An occupied seat loads the frame effect, avatar and name,
        // and shows the mic and a gift count formatted by num2W.
        if (TextUtils.isEmpty(bean.getUserId())) {
            //空麦
            rivUser.setImageResource(R.mipmap.ic_room_default_wheat);
            tvUserName.setText("空闲麦位");
            ivMic.setVisibility(GONE);
            tvNum.setText("0");
            tvNum.setVisibility(GONE);
            llNum.setVisibility(GONE);
            ivSvga.stopAnimation();
            ivSvga.setVisibility(View.GONE);
        } else {
            SvgaImageUtils.getInstance().showImage1(ActivityUtils.getTopActivity(), bean.getAvatarFrameEffects(), ivSvga);
            //用户信息
            ImageLoaderUtils.display(getContext(), rivUser, BaseRequestApi.getImageUrl(bean.getAvatar()));
            tvUserName.setText(bean.getNickname() + "");

            ivMic.setVisibility(VISIBLE);
            // The mic shows as open only when isOpen is 1 and isBanned is 0, so a banned user
            // shows closed even with the mic on.
            if (bean.getIsOpen() == 1 && bean.getIsBanned() == 0) {
                ivMic.setImageResource(R.mipmap.ic_mic_open);
            } else {
                ivMic.setImageResource(R.mipmap.ic_mic_close);
            }
            tvNum.setVisibility(VISIBLE);
            llNum.setVisibility(VISIBLE);
            tvNum.setText(IxveRaTools.num2W(bean.getGiftNum(), 1));
        }
        // The click listener is rebound on every refresh so that it captures the current bean.
        // Taps always act on the latest seat data.
        rivUser.setOnClickListener(v -> {
            clickWheat(bean);
        });
    }

    /**
     * 设置 麦克风状态
     */
    public void setSeatData(RoomSeatBean bean, ImageView ivMic) {
        // A null seat leaves the mic icon unchanged.
        if (bean == null) {
            return;
        }
        // This overload touches only the mic icon, using the same open/banned rule as the full
        // setSeatData, and leaves the avatar, name and gift count alone.
        if (TextUtils.isEmpty(bean.getUserId())) {
            //空麦
            ivMic.setVisibility(GONE);
        } else {
            ivMic.setVisibility(VISIBLE);
            if (bean.getIsOpen() == 1 && bean.getIsBanned() == 0) {
                ivMic.setImageResource(R.mipmap.ic_mic_open);
            } else {
                ivMic.setImageResource(R.mipmap.ic_mic_close);
            }
        }
    }

    /**
     * 设置 心动值
     *
     * @param heartRateValue 心动值
     */
    public void setPlanetHandValue(List<String> heartRateValue) {
        // Entries 0, 1 and 2 fill the top, middle and bottom labels. Extra entries are ignored,
        // and with fewer entries the remaining labels keep their text.
        for (int i = 0; i < heartRateValue.size(); i++) {
            switch (i) {
                case 0:
                    mBinding.tvHeartBeatTop.setText(heartRateValue.get(0));
                    break;
                case 1:
                    mBinding.tvHeartBeat.setText(heartRateValue.get(1));
                    break;
                case 2:
                    mBinding.tvHeartBeatBottom.setText(heartRateValue.get(2));
                    break;
            }
        }
    }

    public void setPlanetRoomStage(RoomPlanetStageBean bean) {
        //切换阶段
        RoomDataManager.getInstance().getRoomDetails().setStage(bean.getStage());
        RoomDataManager.getInstance().getRoomDetails().setRemainDuration(bean.getResidueTime());
        showRoomStage();
    }

    public void setPlanetHandSuccess(String isSuccess) {
        //牵手成功失败
        if (isSuccess.equals("0")) {
            new RoomPlanetHandPop(ActivityUtils.getTopActivity()).showPop(isSuccess);
            if (RoomDataManager.getInstance().isHostsWheat()) {
                mBinding.tvStart.setVisibility(GONE);
                mBinding.llStage.setVisibility(VISIBLE);
                mBinding.tvResult.setText("牵手失败");
            }
        } else {
            if (RoomDataManager.getInstance().isHostsWheat()) {
                mBinding.llStage.setVisibility(VISIBLE);
                mBinding.tvResult.setText("设置良缘");
            }
        }
    }

    public void setPlanetHandSvga(String seatNum) {
        // The stage is reset to 1 and re-rendered, which stops the countdown and shows Start to
        // the host.
        RoomDataManager.getInstance().getRoomDetails().setStage(1);
        showRoomStage();
    }

    public void setPlanetHandRate(RoomPlanetHeartRateBean bean) {
        // The stage is reset to 1, the heart-rate popup is shown, and the stage bar is
        // re-rendered, which stops the countdown.
        RoomDataManager.getInstance().getRoomDetails().setStage(1);
        showSetHeartRate(bean);
        showRoomStage();
    }

    /**
     * 心动值弹框
     */
    private void showSetHeartRate(RoomPlanetHeartRateBean heartRateBean) {
        // The popup is built with the top activity and shown through the XPopup builder using this
        // view's context.
        RoomPlanetHeartRatePop planetHeartRatePop = new RoomPlanetHeartRatePop(ActivityUtils.getTopActivity(), heartRateBean);
        new XPopup.Builder(getContext()).asCustom(planetHeartRatePop).show();
    }

    /**
     * This is null until setRoomListener is called; the seat-menu callbacks check for null before
     * using it.
     */
    private onRoomListener listener;

    public interface onRoomListener {
        //用户名片
        void onUserCard(String userId);

        //申请上麦
        void onUserWheat(int position);

        //邀请上麦
        void onUserInviteWheat(int position);

        //下麦
        void onUserDownWheat(String userId);

        //封闭座位
        void closedSeat(String wheatSeatId);

        //开始or切换阶段
        void onClickPlanetStart(int directType, String directId, int type);

        //设置良缘弹框
        void ShowPlanetSetGoodMatchPop();

        //牵手失败
        void planetHandFailed(String directId);
    }

    /**
     * Call this after construction, before the user can tap seats or stage buttons.
     */
    public void setRoomListener(onRoomListener roomListener) {
        this.listener = roomListener;
    }
}
