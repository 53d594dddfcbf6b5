/*
 * Shows a two-sided PK panel: a video area handled by pkVideoLayout, a status and countdown label,
 * a gift score bar comparing our side with the opponent, and a result image. setData stores the
 * room and the listener, then passes each incoming VideoPkRoomBean through updatePkStatus.
 * updatePkStatus puts our room's seat first, switches the display by pkStatus 1 to 4, forwards the
 * data to pkVideoLayout and the listener, and keeps the bean as the previous state. The previous
 * bean makes status toasts appear only on a change. A single countdown timer is replaced on each
 * update and stopped on status 4 or on detach.
 */
package com.ixvera.room.widget.pk;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;

import com.ixvera.bean.RoomPkSeatBean;
import com.ixvera.frame.base.commonRequest.AgreementUtils;
import com.ixvera.room.R;
import com.ixvera.room.bean.RoomDetailsBean;
import com.ixvera.room.bean.VideoPkRoomBean;
import com.ixvera.room.databinding.LayoutPkNewBinding;
import com.ixvera.room.utils.TimerUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.trtc.TRTCCloud;

import java.util.Collections;
import java.util.List;

/**
 * description：视频通话  pk PKView
 */
public class NewPKLayout extends FrameLayout {


    /**
     * Inflated and attached in every constructor; all child views are reached through it.
     */
    private LayoutPkNewBinding mBinding;

    /**
     * Last bean applied; the next one is compared against it so the start toasts fire only on a
     * status change.
     */
    private VideoPkRoomBean videoPkRoomBean;
    /**
     * Our own room; its id decides which seat is shown as our side, so it must be set before
     * updatePkStatus runs.
     */
    private RoomDetailsBean mRoomDetailsBean;

    public NewPKLayout(Context context) {
        super(context);
        initView(context);
    }

    public NewPKLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NewPKLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public NewPKLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_pk_new, this, true);

        mBinding.tvPkRule.setOnClickListener(view -> AgreementUtils.getConfig(ActivityUtils.getTopActivity(), "PK规则", 33));
    }

    private OnPkVideoListener listener;

    public void setData(TRTCCloud mTRTCCloud, RoomDetailsBean mRoomDetailsBean, VideoPkRoomBean videoPkRoomBean, OnPkVideoListener listener) {
        // Stored first because updatePkStatus reads it in sortUser and when choosing our seat.
        this.mRoomDetailsBean = mRoomDetailsBean;
        this.listener = listener;
        mBinding.pkVideoLayout.setData(mTRTCCloud, mRoomDetailsBean, videoPkRoomBean);
        mBinding.pkVideoLayout.setOnPkVideoListener(listener);
        // 更新PK状态
        updatePkStatus(videoPkRoomBean);
        // Assigned after the update so that updatePkStatus still sees the previous bean when
        // deciding on toasts; updatePkStatus already stores the new one itself.
        this.videoPkRoomBean = videoPkRoomBean;
    }

    private void startPunish(VideoPkRoomBean videoPkRoomBean) {
        // Restarts the countdown with the label type "2" during punishment.
        setPkTime(videoPkRoomBean.getCountDown(),
                mBinding.tvPkTime, "2");
        // A result of "0" shows the result image instead of starting the punishment view.
        if (videoPkRoomBean.getPkResult().equals("0")) {
            //平分
            mBinding.ivResult.setVisibility(VISIBLE);
        } else {
            //惩罚
            mBinding.pkVideoLayout.startPunish(videoPkRoomBean);
        }
    }

    /**
     * 更新PK 数据 不更新状态
     */
    private void updatePkData(VideoPkRoomBean videoPkRoomBean) {
        // Refreshes the seat data in the video area and hands the ordered seat list to the
        // listener.
        mBinding.pkVideoLayout.updatePkUserData(videoPkRoomBean);
        if (listener != null) {
            listener.onRefreshUserList(videoPkRoomBean.getDirectPkUserList());
        }
        this.videoPkRoomBean = videoPkRoomBean;
    }


    /**
     * 退出PK用户
     */
    public void quitUserPk(VideoPkRoomBean videoPkRoomBean) {

        // Removes the departed seat from the video area, then redraws the label and score bar from
        // the seats that remain.
        mBinding.pkVideoLayout.removePkUser(videoPkRoomBean);
        if (videoPkRoomBean.getPkStatus() == 1) {
            mBinding.tvPkTime.setText("连线中");
        }
        List<RoomPkSeatBean> pkUserBeans = videoPkRoomBean.getDirectPkUserList();
        // Scores are shown only with exactly two seats during status 2; otherwise the bar is
        // hidden but keeps its space.
        if (pkUserBeans.size()==2&&videoPkRoomBean.getPkStatus() ==2) {
            RoomPkSeatBean userBean1 = pkUserBeans.get(0);
            RoomPkSeatBean userBean2 = pkUserBeans.get(1);
            // The seats are swapped so that userBean1 is always this room's, matching the red "our
            // side" label.
            if (!userBean1.getDirectId().equals(mRoomDetailsBean.getId())) {
                userBean1 = pkUserBeans.get(1);
                userBean2 = pkUserBeans.get(0);
            }
            mBinding.clProgress.setVisibility(VISIBLE);
            mBinding.tvGiftRedNum.setText("我方  礼物" + userBean1.getGiftValue());
            mBinding.tvGiftBlueNum.setText("对方  礼物" + userBean2.getGiftValue());
        } else {
            mBinding.clProgress.setVisibility(INVISIBLE);
        }
        this.videoPkRoomBean = videoPkRoomBean;
    }

    private TimerUtil pktimerUtil;

    private void setPkTime(String countDown, TextView tvPkTime, String pkStatus) {
        // An empty countdown leaves any running timer untouched.
        if (StringUtils.isEmpty(countDown)) {
            return;
        }
        // The countdown is in seconds, so 90 becomes a 90000 ms timer; a non-numeric value throws.
        int time = Integer.parseInt(countDown);
        // Only one timer runs at a time, because the previous one is destroyed before a new one is
        // made.
        if (pktimerUtil != null) {
            pktimerUtil.onDestroy();
            pktimerUtil = null;
        }
        pktimerUtil = new TimerUtil(time * 1000, tvPkTime, pkStatus);
        // The field is cleared when the timer finishes, so later calls do not destroy a spent
        // timer.
        pktimerUtil.setOnTimeFinishCallback(() -> pktimerUtil = null);
        pktimerUtil.halfHourTimers();

    }

    /**
     * 更新PK 状态
     */
    public void updatePkStatus(VideoPkRoomBean videoPkRoomBean) {
        // 顺序问题  始终保证我的在第一个
        sortUser(videoPkRoomBean);
        // Status 1 only shows the connecting text; the timer, the bar and the result image keep
        // their state.
        if (videoPkRoomBean.getPkStatus() == 1) {
            mBinding.tvPkTime.setText("连线中");
        } else if (videoPkRoomBean.getPkStatus() == 3) {
            //惩罚
            if (this.videoPkRoomBean == null || this.videoPkRoomBean.getPkStatus() != 3) {
                // The toast shows only when there is no previous bean or it had another status.
                ToastUtils.showShort("惩罚开始");
            }
            startPunish(videoPkRoomBean);
        } else if (videoPkRoomBean.getPkStatus() == 2) {
            //pk
            if (ObjectUtils.isEmpty(videoPkRoomBean.getDirectPkUserList())) {
                // With no seats the method returns before updatePkData, so neither the listener
                // nor the stored bean is refreshed.
                return;
            }
            if (this.videoPkRoomBean == null || this.videoPkRoomBean.getPkStatus() != 2) {
                ToastUtils.showShort("开始PK");
            }
            if (videoPkRoomBean.getDirectPkUserList().size() == 2) {
                List<RoomPkSeatBean> pkUserBeans = videoPkRoomBean.getDirectPkUserList();
                RoomPkSeatBean userBean1 = pkUserBeans.get(0);
                RoomPkSeatBean userBean2 = pkUserBeans.get(1);
                if (!userBean1.getDirectId().equals(mRoomDetailsBean.getId())) {
                    userBean1 = pkUserBeans.get(1);
                    userBean2 = pkUserBeans.get(0);
                }
                mBinding.clProgress.setVisibility(VISIBLE);
                mBinding.tvGiftRedNum.setText("我方  礼物" + userBean1.getGiftValue());
                mBinding.tvGiftBlueNum.setText("对方  礼物" + userBean2.getGiftValue());
            } else {
                mBinding.clProgress.setVisibility(INVISIBLE);
            }
            // Restarts the countdown on every status 2 update, using this bean's countdown.
            setPkTime(videoPkRoomBean.getCountDown(),
                    mBinding.tvPkTime, "1");
        } else if (videoPkRoomBean.getPkStatus() == 4) {
            // Status 4 hides the bar and the result image, ends the punishment view and stops the
            // countdown.
            mBinding.clProgress.setVisibility(INVISIBLE);
            mBinding.ivResult.setVisibility(GONE);
            mBinding.pkVideoLayout.endPunish(videoPkRoomBean);
            if (pktimerUtil != null) {
                pktimerUtil.onDestroy();
                pktimerUtil = null;
            }
            mBinding.tvPkTime.setText("连线中");
        }
        // 数据更新
        updatePkData(videoPkRoomBean);
        this.videoPkRoomBean = videoPkRoomBean;
    }


    private void sortUser(VideoPkRoomBean videoPkRoomBean) {
        List<RoomPkSeatBean> pkSeatList = videoPkRoomBean.getDirectPkUserList();
        String roomId = mRoomDetailsBean.getId();
        // Collections.sort is stable, so moving our seat first keeps the others in their received
        // order: [B, A, C] with our seat A becomes [A, B, C]. The list from getDirectPkUserList is
        // sorted in place.
        Collections.sort(pkSeatList, (o1, o2) -> {
            boolean b1 = o1.getDirectId().equals(roomId);
            boolean b2 = o2.getDirectId().equals(roomId);
            if (b1 && !b2) {
                // o1 是 roomId 对象, o2 不是
                return -1;
            } else if (!b1 && b2) {
                // o2 是 roomId 对象, o1 不是
                return 1;
            } else {
                // 都不是或者都是 roomId 对象, 保持原有顺序
                return 0;
            }
        });
    }


    /**
     * Bounds on the red share, so neither side's bar shrinks below a quarter of the width.
     */
    private static final float MAX_RED_PERCENT = 0.75f;
    private static final float MIN_RED_PERCENT = 0.25f;
    private static final float START_PERCENT = 0.50f;

    public void updateViewPercent(float redValue, float blueValue) {
        float total = (blueValue + redValue);
        // With both values zero, the bar is split evenly instead of dividing by zero.
        if (total == 0) {
            Log.w("ViewPercent", "All value is zero, setting default percent values.");
            updateConstraints(START_PERCENT, START_PERCENT);
            return;
        }
        float redPercent = redValue / total;
        // For example, red 90 and blue 10 give 0.9, which is clamped to 0.75, so blue gets 0.25;
        // red 0 is raised to 0.25.
        redPercent = (redPercent > MAX_RED_PERCENT) ? MAX_RED_PERCENT : redPercent;
        redPercent = (redPercent < MIN_RED_PERCENT) ? MIN_RED_PERCENT : redPercent;

        float bluePercent = 1 - redPercent;
        updateConstraints(redPercent, bluePercent);
    }

    private void updateConstraints(float redPercent, float bluePercent) {
        ConstraintLayout llPk = mBinding.clProgress;
        ConstraintSet constraintSet = new ConstraintSet();
        // Starts from the bar's current constraints, so only the widths and the icon bias change.
        constraintSet.clone(llPk);
        // Red grows from the parent's start edge and blue from its end edge; id 0 is the parent.
        setPercentWidth(constraintSet, R.id.view_red, redPercent, ConstraintSet.START, 0, ConstraintSet.START);
        setPercentWidth(constraintSet, R.id.view_blue, bluePercent, ConstraintSet.END, 0, ConstraintSet.END);
        Log.e("ywh", "Red Percent: " + redPercent + ", Blue Percent: " + bluePercent + "   " + (redPercent == MAX_RED_PERCENT || redPercent == MIN_RED_PERCENT));
        // The icon bias follows the red share, moved 0.01 further when red leads and 0.01 back
        // otherwise: red 0.6 gives 0.61, and red 0.5 gives 0.49.
        if (redPercent > START_PERCENT) {
            setPercentBias(constraintSet, R.id.iv_against, redPercent + 0.01f, ConstraintSet.START, 0,
                    ConstraintSet.START);
        } else {
            setPercentBias(constraintSet, R.id.iv_against, redPercent - 0.01f, ConstraintSet.START, 0,
                    ConstraintSet.START);
        }

        constraintSet.applyTo(llPk);
    }

    private void setPercentWidth(ConstraintSet constrainSet, int id, float percent, int sideRef, int endId,
                                 int side) {
        // findViewById searches this whole layout; a missing id only logs, and that view keeps its
        // cloned constraints.
        View view = findViewById(id);
        if (view != null) {
            constrainSet.constrainPercentWidth(id, percent);
            constrainSet.connect(id, sideRef, endId, side);
        } else {
            Log.e("ViewPercent", "View with id " + id + " not found in llPk");
        }
    }

    private void setPercentBias(ConstraintSet constrainSet, int id, float bias, int sideRef, int endId,
                                int side) {
        View view = findViewById(id);
        if (view != null) {
            constrainSet.setHorizontalBias(id, bias);
            constrainSet.connect(id, sideRef, endId, side);
        } else {
            Log.e("ywh", "View with id " + id + " not found in llPk");
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the countdown so it no longer updates the label after the layout leaves the
        // window.
        if (pktimerUtil != null) {
            pktimerUtil.onDestroy();
            pktimerUtil = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Returns the last bean applied by setData, updatePkStatus or quitUserPk.
     */
    public VideoPkRoomBean getVideoPkRoomBean() {
        return videoPkRoomBean;
    }
}
