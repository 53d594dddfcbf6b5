/*
 * Draws the two-team PK bar: avatars, names, scores, the top gift senders' avatars, a countdown
 * and the win/lose/draw icons. The setPkInviteBean overloads reset the bar to zero for a new
 * match. setPkStartBean then drives it by pkStatus: it updates scores through updateProgress and
 * restarts the countdown through setPkTime. updateProgress turns the two scores into a red share
 * clamped to 25–75% and writes it into a ConstraintSet, moving the divider icons with it. One
 * TimerUtil is shared by all status changes, and it and any width animators are torn down in
 * onDetachedFromWindow.
 */
package com.ixvera.room.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.basecommon.IxveRaTools;
import com.ixvera.bean.RoomPkSeatBean;
import com.ixvera.frame.base.commonRequest.AgreementUtils;
import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.ixvera.room.R;
import com.ixvera.room.adapter.RoomPkHeaderAdapter;
import com.ixvera.room.bean.RoomPkInviteBean;
import com.ixvera.room.bean.VideoPkRoomBean;
import com.ixvera.room.databinding.LayoutPkProgressBinding;
import com.ixvera.room.pop.RoomPkEndPop;
import com.ixvera.room.utils.TimerUtil;
import com.ixvera.room.widget.room.RoomDataManager;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 文件描述：Pk进度条
 */
public class PkProgressView extends FrameLayout {
    private LayoutPkProgressBinding mBinding;
    /**
     * setViewPercent divides by this value; while it is 1, the percent passed in is used as the
     * width fraction unchanged.
     */
    private int totalScore = 1;

    private RoomPkHeaderAdapter mRedHeaderAdapter;
    private RoomPkHeaderAdapter mBlueHeaderAdapter;
    /**
     * Only one countdown exists at a time: setPkTime and status 4 destroy the previous one, and
     * its finish callback clears this field.
     */
    private TimerUtil pktimerUtil;


    private static final float START_PERCENT = 0.5f;
    /**
     * The red share is clamped to 0.25–0.75 so that neither bar shrinks below a quarter of the
     * width, however lopsided the scores are.
     */
    private static final float MIN_RED_PERCENT = 0.25f;
    private static final float MAX_RED_PERCENT = 0.75f;
    /**
     * startAnimator stores the animators here so that onDetachedFromWindow can cancel them.
     */
    private ValueAnimator redAnimator, blueAnimator;

    public PkProgressView(Context context) {
        super(context);
        initView(context);
    }

    public PkProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PkProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public PkProgressView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        mBinding = LayoutPkProgressBinding.inflate(LayoutInflater.from(context), this, true);

        // The rules link opens agreement config 33 under the title "PK规则" on whatever activity is
        // on top.
        mBinding.tvPkRule.setOnClickListener(view -> AgreementUtils.getConfig(ActivityUtils.getTopActivity(), "PK规则", 33));
        //挂断pk
        mBinding.ivHangupPk.setOnClickListener(view -> {
            // The end-PK popup opens only while the current user is on the host seat and the room
            // is in PK mode; otherwise the tap does nothing.
            if (RoomDataManager.getInstance().isHostsWheat() && RoomDataManager.getInstance().isPKMode()) {
                new RoomPkEndPop(getContext()).showPopupWindow();
            }
        });
        // Both sender-avatar lists scroll horizontally and use separate adapters, which
        // setPkInviteBeanSync fills independently.
        mBinding.rvRedFraction.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mRedHeaderAdapter = new RoomPkHeaderAdapter();
        mBinding.rvRedFraction.setAdapter(mRedHeaderAdapter);
        mBinding.rvBlueFraction.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mBlueHeaderAdapter = new RoomPkHeaderAdapter();
        mBinding.rvBlueFraction.setAdapter(mBlueHeaderAdapter);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * In the invite form the inviting user always takes the red side and the invited user the blue
     * side; scores and sender lists are cleared.
     */
    public void setPkInviteBean(RoomPkInviteBean pkInviteBean) {
        mBinding.ivRedPkStatus.setVisibility(GONE);
        mBinding.ivBluePkStatus.setVisibility(GONE);
        mBinding.tvPkTime.setText("00:00");
        ImageLoaderUtils.display(getContext(), mBinding.ivRedFraction, pkInviteBean.getUserAvatar());
        ImageLoaderUtils.display(getContext(), mBinding.ivBlueFraction, pkInviteBean.getInvitedUserAvatar());
        mBinding.tvRedFractionName.setText(pkInviteBean.getUserName());
        mBinding.tvBlueFractionName.setText(pkInviteBean.getInvitedUserName());


        mBinding.tvRedFraction.setText("红队 0");
        mBinding.tvBlueFraction.setText("0 蓝队");
        mRedHeaderAdapter.setNewInstance(new ArrayList<>());
        mBlueHeaderAdapter.setNewInstance(new ArrayList<>());
    }

    /**
     * Only the hang-up button's visibility depends on whether the user holds the host seat. The
     * red and blue slots come from each seat's team sign.
     */
    public void setPkInviteBean(VideoPkRoomBean videoPkRoomBean) {
        if (RoomDataManager.getInstance().isHostsWheat()) {
            mBinding.ivHangupPk.setVisibility(VISIBLE);
        } else {
            mBinding.ivHangupPk.setVisibility(GONE);
        }
        mBinding.ivRedPkStatus.setVisibility(GONE);
        mBinding.ivBluePkStatus.setVisibility(GONE);
        mBinding.tvPkTime.setText("00:00");
        mBinding.tvRedFraction.setText("红队 0");
        mBinding.tvBlueFraction.setText("0 蓝队");
        for (int i = 0; i < videoPkRoomBean.getDirectPkUserList().size(); i++) {
            RoomPkSeatBean draIdBean = videoPkRoomBean.getDirectPkUserList().get(i);
            // A team sign of 0 is red and 1 is blue; any other sign is skipped. If several seats
            // share a sign, the last one in the list wins.
            if (draIdBean.getTeamSign() == 0) {
                ImageLoaderUtils.display(getContext(), mBinding.ivRedFraction, draIdBean.getUserAvatar());
                mBinding.tvRedFractionName.setText(draIdBean.getUserName());
            } else if (draIdBean.getTeamSign() == 1) {
                ImageLoaderUtils.display(getContext(), mBinding.ivBlueFraction, draIdBean.getUserAvatar());
                mBinding.tvBlueFractionName.setText(draIdBean.getUserName());
            }
        }

    }

    public void setPkInviteBeanSync(VideoPkRoomBean videoPkRoomBean) {
        ArrayList<String> redStrings = new ArrayList<>();
        if (videoPkRoomBean.getRedSendUser() != null && !videoPkRoomBean.getRedSendUser().isEmpty()) {
            for (int i = 0; i < videoPkRoomBean.getRedSendUser().size(); i++) {
                // The test "size <= 2" still adds at sizes 0, 1 and 2, so at most three avatars
                // are kept. For example, five red senders give the first three in list order.
                if (redStrings.size() <= 2) {
                    redStrings.add(videoPkRoomBean.getRedSendUser().get(i).getAvatar());
                } else {
                    break;
                }
            }
        }

        // A null or empty sender list yields an empty list, which clears that side's avatars.
        mRedHeaderAdapter.setNewInstance(redStrings);

        ArrayList<String> blueStrings = new ArrayList<>();
        if (videoPkRoomBean.getBlueSendUser() != null && !videoPkRoomBean.getBlueSendUser().isEmpty()) {
            for (int i = 0; i < videoPkRoomBean.getBlueSendUser().size(); i++) {
                if (blueStrings.size() <= 2) {
                    blueStrings.add(videoPkRoomBean.getBlueSendUser().get(i).getAvatar());
                } else {
                    break;
                }
            }
        }

        mBlueHeaderAdapter.setNewInstance(blueStrings);
    }

    public void setPkStartBean(VideoPkRoomBean videoPkRoomBean) {
        switch (videoPkRoomBean.getPkStatus()) {
            // Status 1 is connecting: the timer text is replaced, but a running countdown is not
            // stopped here.
            case 1:
                mBinding.tvPkTime.setText("连线中");
                mBinding.ivRedPkStatus.setVisibility(GONE);
                mBinding.ivBluePkStatus.setVisibility(GONE);
                break;
            case 2:
                mBinding.ivRedPkStatus.setVisibility(GONE);
                mBinding.ivBluePkStatus.setVisibility(GONE);
                if (videoPkRoomBean != null) {
                    // Scores are updated only when both values are present, so a half-filled
                    // update leaves the bar as it was.
                    if (!StringUtils.isEmpty(videoPkRoomBean.getRedTeamValue()) && !StringUtils.isEmpty(videoPkRoomBean.getBlueTeamValue())) {
                        //更新PK头像和血量
                        updateProgress(videoPkRoomBean.getRedTeamValue(), videoPkRoomBean.getBlueTeamValue());
                    }
                    // A countdown of type "1" is started here for the match; startPunish uses type
                    // "2" for the punishment phase.
                    setPkTime(videoPkRoomBean.getCountDown(), mBinding.tvPkTime, "1");
                } else {
                    ToastUtils.showShort("开始PK");
                    return;
                }
                break;
            case 3:
                if (videoPkRoomBean == null || videoPkRoomBean.getPkStatus() != 3) {
                    ToastUtils.showShort("惩罚开始");
                }
                // startPunish restarts the countdown and sets the result icons before the final
                // scores are applied.
                startPunish(videoPkRoomBean);
                if (!StringUtils.isEmpty(videoPkRoomBean.getRedTeamValue()) && !StringUtils.isEmpty(videoPkRoomBean.getBlueTeamValue())) {
                    updateProgress(videoPkRoomBean.getRedTeamValue(), videoPkRoomBean.getBlueTeamValue());
                }
                break;
            // Status 4 stops and releases the countdown before the text goes back to "连线中", so the
            // timer cannot overwrite it afterwards.
            case 4:
                mBinding.ivRedPkStatus.setVisibility(GONE);
                mBinding.ivBluePkStatus.setVisibility(GONE);
                if (pktimerUtil != null) {
                    pktimerUtil.onDestroy();
                    pktimerUtil = null;
                }
                mBinding.tvPkTime.setText("连线中");
                break;

        }
        // Whatever the status, pkType 1 hides both avatars and blanks both names.
        if (videoPkRoomBean.getPkType() == 1) {
            mBinding.ivRedFraction.setVisibility(GONE);
            mBinding.ivBlueFraction.setVisibility(GONE);
            mBinding.tvRedFractionName.setText("");
            mBinding.tvBlueFractionName.setText("");
        } else {
            mBinding.ivRedFraction.setVisibility(VISIBLE);
            mBinding.ivBlueFraction.setVisibility(VISIBLE);
        }
        // The hang-up button's visibility is refreshed on every status update, so it follows seat
        // changes between updates.
        if (RoomDataManager.getInstance().isHostsWheat()) {
            mBinding.ivHangupPk.setVisibility(VISIBLE);
        } else {
            mBinding.ivHangupPk.setVisibility(GONE);
        }
    }

    /**
     * 更新pk进度
     */
    public void updateProgress(String draIdValue, String userValue) {
        // IxveRaTools.numDecimals formats the label text, while the raw strings go to
        // Float.parseFloat, which throws NumberFormatException for non-numeric input.
        mBinding.tvRedFraction.setText("红队 " + IxveRaTools.numDecimals(draIdValue));
        mBinding.tvBlueFraction.setText(IxveRaTools.numDecimals(userValue) + " 蓝队");
        //设置红蓝进度条的宽度
        updateViewPercent(Float.parseFloat(draIdValue), Float.parseFloat(userValue));
    }


    /**
     * Widths below 5% are raised to 0.05, so a side always keeps a visible sliver.
     */
    private void setViewPercent(View view, int percent) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        params.matchConstraintPercentWidth = (float) percent / totalScore;
        if (params.matchConstraintPercentWidth < 0.05f) {
            params.matchConstraintPercentWidth = 0.05f;
        }
        view.setLayoutParams(params);
    }

    private void setPkTime(String string, TextView textView, String type) {
        // An empty countdown returns early and leaves any running timer untouched.
        if (StringUtils.isEmpty(string)) {
            return;
        }
        // The countdown string is in seconds; for example "90" becomes a 90000 ms TimerUtil.
        int countTime = Integer.parseInt(string);
        // The old timer is destroyed first so that two timers never write to the same TextView.
        if (pktimerUtil != null) {
            pktimerUtil.onDestroy();
            pktimerUtil = null;
        }
        pktimerUtil = new TimerUtil(countTime * 1000, textView, type);
        pktimerUtil.setOnTimeFinishCallback(() -> {
            pktimerUtil = null;
        });
        pktimerUtil.halfHourTimers(); // 启动计时器
    }


    /**
     * 主播在左边
     */
    private void sortUser(VideoPkRoomBean bean) {
        List<RoomPkSeatBean> list = bean.getDirectPkUserList();
        final String hostId = RoomDataManager.getInstance().getRoomDetails().getId();
        // The comparator ranks only "is the host": the host's seat sorts first and the rest keep
        // their relative order, since Collections.sort is stable. The list returned by
        // getDirectPkUserList is sorted in place.
        Collections.sort(list, (o1, o2) -> {
            boolean b = o1.getDirectId().equals(hostId);
            boolean b1 = o2.getDirectId().equals(hostId);
            if (b && !b1) {
                return -1;
            }
            if (!b && b1) {
                return 1;
            }
            return 0;
        });
    }

    private void startPunish(VideoPkRoomBean videoPkRoomBean) {
        setPkTime(videoPkRoomBean.getCountDown(), mBinding.tvPkTime, "2");
        mBinding.ivRedPkStatus.setVisibility(VISIBLE);
        mBinding.ivBluePkStatus.setVisibility(VISIBLE);
        // Result "0" means red won, "1" blue won and "2" a draw. Any other value leaves both icons
        // visible with whatever images they had before.
        if ("0".equals(videoPkRoomBean.getPkResult())) {//红色赢
            mBinding.ivRedPkStatus.setImageResource(R.mipmap.img_pk_win);
            mBinding.ivBluePkStatus.setImageResource(R.mipmap.img_pk_fail);
        } else if ("1".equals(videoPkRoomBean.getPkResult())) {//蓝色赢
            mBinding.ivRedPkStatus.setImageResource(R.mipmap.img_pk_fail);
            mBinding.ivBluePkStatus.setImageResource(R.mipmap.img_pk_win);
        } else if ("2".equals(videoPkRoomBean.getPkResult())) {//平局
            mBinding.ivRedPkStatus.setImageResource(R.mipmap.img_pk_draw);
            mBinding.ivBluePkStatus.setImageResource(R.mipmap.img_pk_draw);
        }
    }

    // 根据现有的值更新布局中百分比值
    public void updateViewPercent(float redValue, float blueValue) {

        // 计算总值
        float totalValue = redValue + blueValue;

        // 处理总值为零的情况
        if (totalValue == 0) {
            // Two zero scores would otherwise divide by zero, so both sides fall back to an even
            // 0.5 split.
            Log.w("ViewPercent", "All value is zero, setting default percent values.");
            updateConstraints(START_PERCENT, START_PERCENT);
            return;
        }

        // 计算红色视图的百分比
        float redPercent = redValue / totalValue;
        // 限制百分比在指定范围内
        if (redPercent > MAX_RED_PERCENT) {
            redPercent = MAX_RED_PERCENT;
        } else if (redPercent < MIN_RED_PERCENT) {
            redPercent = MIN_RED_PERCENT;
        }

        // 计算蓝色视图的百分比
        float bluePercent = 1.0f - redPercent;

        // 更新布局中的约束
        updateConstraints(redPercent, bluePercent);
    }


    /**
     * The current constraints are cloned first so that only the widths and anchors set below
     * change. Red grows from the parent's start and blue from the parent's end, and applyTo
     * commits everything in one layout pass.
     */
    private void updateConstraints(float redPercent, float bluePercent) {
        ConstraintLayout constraintLayout = mBinding.clProgress;
        ConstraintSet constraintSet = new ConstraintSet();

        constraintSet.clone(constraintLayout);

        // 根据百分比值，设置红蓝视图的宽度及水平约束
        setPercentWidth(constraintSet, R.id.view_red, redPercent, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        setPercentWidth(constraintSet, R.id.view_blue, bluePercent, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);

        Log.e("ywh", "Red Percent: " + redPercent + ", Blue Percent: " + bluePercent + "   " + (redPercent == 0.75f || redPercent == 0.25f));


        // Both divider icons get a horizontal bias 0.01 off the red/blue boundary: past it when
        // red leads and before it otherwise. For example, red 0.6 gives a bias of 0.61, and an
        // even 0.5 gives 0.49.
        if (redPercent > 0.5f) {
            setPercentBias(constraintSet, R.id.iv, redPercent + 0.01f, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            setPercentBias(constraintSet, R.id.iv_against, redPercent + 0.01f, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        } else {
            setPercentBias(constraintSet, R.id.iv, redPercent - 0.01f, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            setPercentBias(constraintSet, R.id.iv_against, redPercent - 0.01f, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        }

        constraintSet.applyTo(constraintLayout);
    }

    // 设置视图的百分比宽度及水平约束
    private void setPercentWidth(ConstraintSet constraintSet, int fastView, float percentView, int horizontal,
                                 int slowView, int vertical) {
        View fastViewRef = findViewById(fastView);

        // The constraint is set only if the id resolves inside this view; otherwise the id is
        // logged and the ConstraintSet is left unchanged for it.
        if (fastViewRef != null) {
            constraintSet.constrainPercentWidth(fastView, percentView);
            constraintSet.connect(fastView, horizontal, slowView, vertical);
        } else {
            Log.e("ViewPercent", "View with id " + fastView + " not found in llPk");
        }
    }

    // 设置视图的水平偏移及水平约束
    private void setPercentBias(ConstraintSet constraintSet, int fastView, float percentView, int horizontal,
                                int slowView, int vertical) {
        View fastViewRef = findViewById(fastView);

        // The same lookup guard as setPercentWidth; a missing id leaves that view's bias as it
        // was.
        if (fastViewRef != null) {
            constraintSet.setHorizontalBias(fastView, percentView);
            constraintSet.connect(fastView, horizontal, slowView, vertical);
        } else {
            Log.e("ywh", "View with id " + fastView + " not found in llPk");
        }
    }

    private void startAnimator(ValueAnimator animator, View view, float beforePercent, float values) {
        // Cancelling the passed-in animator stops a running width change from fighting the new
        // one.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        // Reassigning the parameter does not update the caller's field, so the new animator is
        // stored in redAnimator or blueAnimator at the end instead.
        animator = ValueAnimator.ofFloat(beforePercent, values);
        animator.setDuration(500);
        animator.setInterpolator(new FastOutSlowInInterpolator());

        // Each frame writes the animated value into matchConstraintPercentWidth and reassigns the
        // layout params so the layout is refreshed.
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            ConstraintLayout.LayoutParams params =
                    (ConstraintLayout.LayoutParams) view.getLayoutParams();
            params.matchConstraintPercentWidth = value;
            view.setLayoutParams(params);
        });
        animator.start();
        // Only a view with id red_view is stored as redAnimator; every other view is stored as
        // blueAnimator.
        if (view.getId() == R.id.red_view) {
            redAnimator = animator;
        } else {
            blueAnimator = animator;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Destroying the timer on detach stops it from updating tvPkTime after the view leaves the
        // window.
        if (pktimerUtil != null) {
            pktimerUtil.onDestroy();
            pktimerUtil = null;
        }
        super.onDetachedFromWindow();
        if (redAnimator != null) {
            redAnimator.cancel();
        }
        if (blueAnimator != null) {
            blueAnimator.cancel();
        }
    }
}
