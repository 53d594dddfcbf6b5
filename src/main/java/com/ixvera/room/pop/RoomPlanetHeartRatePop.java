/*
 * Shows a centered popup announcing a heart-rate match between two users and closes it by itself
 * after three seconds. The constructor stores the bean. onCreate binds the layout, fills the
 * names, title, day count and both circular avatars from that bean, then starts a countdown whose
 * finish calls dismiss. onDismiss cancels the timer so that a manual close leaves no timer
 * running.
 */
package com.ixvera.room.pop;

import android.app.Activity;
import android.os.CountDownTimer;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.room.R;
import com.ixvera.room.bean.RoomPlanetHeartRateBean;
import com.ixvera.room.databinding.PopRoomPlanetHeartRateBinding;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 星球心动
 */
public class RoomPlanetHeartRatePop extends CenterPopupView {
    private PopRoomPlanetHeartRateBinding mBinding;
    private RoomPlanetHeartRateBean heartRateBean;
    private CountDownTimer mCountPlayTimer;

    /**
     * The bean is only read in onCreate, so it must be non-null before the popup is shown.
     */
    public RoomPlanetHeartRatePop(@NonNull Activity context, RoomPlanetHeartRateBean bean) {
        super(context);
        heartRateBean = bean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_room_planet_heart_rate;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mBinding = DataBindingUtil.bind(getPopupImplView());
        initData();
        // Three seconds becomes a 3000 ms countdown that ticks every 1000 ms, and onFinish then
        // dismisses the popup.
        startTime(3);
    }

    private void
    initData() {
        mBinding.tvRelationship.setText(heartRateBean.getGoodFateTitle());
        mBinding.tvDay.setText(heartRateBean.getDayCount() + "");

        mBinding.tvUserName.setText(heartRateBean.getNickname());
        mBinding.tvUserNameTo.setText(heartRateBean.getToNickname());

        ImageLoader.displayCircle(getContext(), mBinding.rivHeader1, heartRateBean.getAvatar());
        ImageLoader.displayCircle(getContext(), mBinding.rivHeader2, heartRateBean.getToAvatar());
    }

    private void startTime(int residueTime) {
        // Any earlier timer is cancelled first, so calling this again restarts the countdown
        // instead of running two at once.
        if (mCountPlayTimer != null) {
            mCountPlayTimer.cancel();
            mCountPlayTimer = null;
        }
        Log.e("ywh", "residueTime---" + residueTime);
        mCountPlayTimer = new CountDownTimer(residueTime * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (0 == millisUntilFinished) {//倒计时结束
                    dismiss();
                }
            }

            @Override
            public void onFinish() {
                dismiss();
            }
        };
        mCountPlayTimer.start();
    }

    @Override
    protected void onDismiss() {
        // Cancelling here stops the timer from calling dismiss again after the popup is already
        // gone.
        if (mCountPlayTimer != null) {
            mCountPlayTimer.cancel();
            mCountPlayTimer = null;
        }
        super.onDismiss();
    }
}
