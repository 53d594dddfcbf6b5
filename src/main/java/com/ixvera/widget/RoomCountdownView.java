/*
 * Shows a countdown in the tvTime text of the view_room_duration layout, which every constructor
 * inflates into this RelativeLayout. startTimeDead replaces any running TimeDeadLine with a new
 * one that ticks once a second, and onTick writes the remaining whole seconds through
 * DateUtils.timeConversion. cancelTimeDead and onFinish stop the timer and reset the text to
 * 00:00.
 */
package com.ixvera.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixvera.basecommon.common.DateUtils;
import com.ixvera.widget.databinding.ViewRoomDurationBinding;

public class RoomCountdownView extends RelativeLayout {
    private TimeDeadLine deadLine;
    private ViewRoomDurationBinding mBinding;

    public RoomCountdownView(Context context) {
        super(context);
        initView(context);
    }

    public RoomCountdownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RoomCountdownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Passing true attaches the layout to this view, and since every constructor runs this,
        // mBinding is set before any other method uses it.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_room_duration, this, true);
    }

    /**
     * 开启倒计时
     *
     * @param time 倒计时时间
     */
    public void startTimeDead(long time) {
        // Cancelling first keeps only one timer running, since an old one would otherwise keep
        // writing to tvTime.
        cancelTimeDead();
        // time is in milliseconds, like the 1000 ms interval, and a value of 0 or less goes
        // straight to onFinish.
        deadLine = new TimeDeadLine(time, 1000);
        deadLine.start();
    }

    /**
     * 取消倒计时
     */
    public void cancelTimeDead() {
        if (deadLine != null) {
            deadLine.cancel();
            deadLine = null;
        }
        mBinding.tvTime.setText("00:00");
    }

    /**
     * 倒计时
     */
    private class TimeDeadLine extends CountDownTimer {

        public TimeDeadLine(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, so for example 59,400 ms left shows as 59
            // seconds.
            long time = millisUntilFinished / 1000;
            mBinding.tvTime.setText(DateUtils.timeConversion(time));
        }

        @Override
        public void onFinish() {
            mBinding.tvTime.setText("00:00");
            cancelTimeDead();
        }
    }
}
