/*
 * Drives countdown displays on TextViews with Android CountDownTimer, using three timers that
 * field initializers build when the object is created. The 60-second timer counts seconds on one
 * view and then restores its label. halfHourTimer writes an HH:MM:SS countdown to the same view.
 * halfMillsecondTimer splits the remaining time across hour, minute, second and millisecond views.
 * Each constructor fills only the views one timer uses, and the constructor that takes a duration
 * and a type rebuilds halfHourTimer with labels chosen by that type. onDestroy cancels the timers,
 * and two static helpers make a random six-digit string and format an epoch-seconds string.
 */
package com.ixvera.room.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class TimerUtil {
    private OnTimeFinishCallback onTimeFinishCallback;
    /**
     * Field initializers run in order, so the two timers declared below read this default of
     * 3600000 ms, and later assignments don't change them.
     */
    public long millisInFuture = 3600 * 1000;// 总时间,默认1小时
    /**
     * Runs for 60 seconds and ticks every second, independent of millisInFuture.
     */
    public CountDownTimer timer = new CountDownTimer(60 * 1000, 1 * 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            tv.setEnabled(false);
            // Integer division truncates the display, so 45800 ms remaining shows as 45秒.
            tv.setText((millisUntilFinished / 1000) + "秒");// 设置倒计时时间
        }

        @Override
        public void onFinish() {
            tv.setEnabled(true);
            // Re-enables the view and restores the label "获取验证码" so it can be tapped again.
            tv.setText("获取验证码");
            if (onTimeFinishCallback != null) {
                onTimeFinishCallback.onFinish();
            }
        }
    };
    private TextView tv;
    private String mContent;
    public CountDownTimer halfHourTimer = new CountDownTimer(millisInFuture, 1 * 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Worked example: 5025000 ms gives hour 1, then 1425000 / 60000 = minute 23, then
            // 45000 / 1000 = second 45, which displays as "01:23:45".
            long hour = millisUntilFinished / 3600000;
            long minute = (millisUntilFinished - hour * 3600000) / 60000;
            long second = (millisUntilFinished - hour * 3600000 - minute * 60000) / 1000;
            if (second >= 60) {
                second = second % 60;
                minute += second / 60;
            }
            if (minute >= 60) {
                minute = minute % 60;
                hour += minute / 60;
            }
            // Values below 10 get a leading zero, and an hour count of 10 or more is printed as
            // is.
            String sHour = "";
            if (hour < 10) sHour = "0" + String.valueOf(hour);
            else sHour = String.valueOf(hour);
            String sMinute = "";
            if (minute < 10) sMinute = "0" + String.valueOf(minute);
            else sMinute = String.valueOf(minute);
            String sSecond = "";
            if (second < 10) sSecond = "0" + String.valueOf(second);
            else sSecond = String.valueOf(second);
            String str = sHour + ":" + sMinute + ":" + sSecond;
            // mContent is set only by the two-argument constructor and is shown before the time
            // when it is not empty.
            if (!StringUtils.isEmpty(mContent)) {
                tv.setText(mContent + str);
            } else {
                tv.setText(str);
            }
        }

        @Override
        public void onFinish() {
            tv.setEnabled(true);
            if (onTimeFinishCallback != null) {
                onTimeFinishCallback.onFinish();
            }
        }
    };
    /**
     * Requests a tick every millisecond over millisInFuture, for displays that show milliseconds.
     */
    public CountDownTimer halfMillsecondTimer = new CountDownTimer(millisInFuture, 1) {

        @Override
        public void onTick(long millisUntilFinished) {
            long hour = millisUntilFinished / 3600000;// 时
            long minute = (millisUntilFinished - hour * 3600000) / 60000;// 分
            long second = (millisUntilFinished - hour * 3600000 - minute * 60000) / 1000;// 秒
            // The remainder is 0 to 999 ms and is not padded, so 5025078 ms shows 78 in the
            // millisecond view.
            long millisecond = millisUntilFinished - hour * 3600000 - minute * 60000 - second * 1000;// 毫秒
            if (second >= 60) {
                second = second % 60;
                minute += second / 60;
            }
            if (minute >= 60) {
                minute = minute % 60;
                hour += minute / 60;
            }
            String sHour = "";
            if (hour < 10) sHour = "0" + String.valueOf(hour);
            else sHour = String.valueOf(hour);
            String sMinute = "";
            if (minute < 10) sMinute = "0" + String.valueOf(minute);
            else sMinute = String.valueOf(minute);
            String sSecond = "";
            if (second < 10) sSecond = "0" + String.valueOf(second);
            else sSecond = String.valueOf(second);
            // Each view is null-checked, so a caller may omit any of the four.
            if (tvHour != null) tvHour.setText(sHour);
            if (tvMinute != null) tvMinute.setText(sMinute);
            if (tvSecond != null) tvSecond.setText(sSecond);
            if (tvMillisecond != null) tvMillisecond.setText(String.valueOf(millisecond));
        }

        @Override
        public void onFinish() {
            tvHour.setEnabled(true);
            tvMinute.setEnabled(true);
            tvSecond.setEnabled(true);
            tvMillisecond.setEnabled(true);
        }
    };
    private TextView tvHour;
    private TextView tvMinute;
    private TextView tvSecond;
    private TextView tvMillisecond;

    /**
     * This constructor sets only tv, which is the view used by timer and halfHourTimer.
     */
    public TimerUtil(TextView tv) {
        this.tv = tv;
    }

    public TimerUtil(TextView tv, String mContent) {
        this.tv = tv;
        this.mContent = mContent;
    }

    /**
     * This constructor sets only the four split views, which are the ones halfMillsecondTimer
     * writes to.
     */
    public TimerUtil(TextView tvHour, TextView tvMinute, TextView tvSecond, TextView tvMillisecond) {
        this.tvHour = tvHour;
        this.tvMinute = tvMinute;
        this.tvSecond = tvSecond;
        this.tvMillisecond = tvMillisecond;
    }

    public void timers() {
        timer.start();
    }

    public void halfHourTimers() {
        halfHourTimer.start();
    }

    public void halfMillSecondTimers() {
        halfMillsecondTimer.start();
    }

    /**
     * 获取随机的6位数 数字
     */
    public static String getNum() {
        // Appends six independent digits from 0 to 9, so the result can start with zero, for
        // example "042817".
        StringBuilder m_strDestChar = new StringBuilder();
        Random m_rRandom = new Random();
        for (int i = 0; i < 6; ++i) {
            m_strDestChar.append(m_rRandom.nextInt(10));
        }
        return m_strDestChar.toString();
    }

    /**
     * halfHourTimer was already built with the default duration before this body runs, so it is
     * replaced here with one that uses the given duration and the type's format.
     */
    public TimerUtil(long millisInFuture, TextView tv, String type) {
        this.millisInFuture = millisInFuture;
        halfHourTimer = new CountDownTimer(millisInFuture, 1 * 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                long hour = millisUntilFinished / 3600000;
                long minute = (millisUntilFinished - hour * 3600000) / 60000;
                long second = (millisUntilFinished - hour * 3600000 - minute * 60000) / 1000;
                if (second >= 60) {
                    second = second % 60;
                    minute += second / 60;
                }
                if (minute >= 60) {
                    minute = minute % 60;
                    hour += minute / 60;
                }
                String sHour = "";
                if (hour < 10) sHour = "0" + String.valueOf(hour);
                else sHour = String.valueOf(hour);
                String sMinute = "";
                if (minute < 10) sMinute = "0" + String.valueOf(minute);
                else sMinute = String.valueOf(minute);
                String sSecond = "";
                if (second < 10) sSecond = "0" + String.valueOf(second);
                else sSecond = String.valueOf(second);
                // Type "1" shows only minutes and seconds, so 3900000 ms (hour 1, minute 5)
                // displays as "PK 05:00". Types "2" and "5" drop the hour in the same way.
                if (type.equals("1")) {//PK比赛
                    String str = sMinute + ":" + sSecond;
                    tv.setText("PK " + str);
                } else if (type.equals("2")) {//惩罚时间
                    String str = sMinute + ":" + sSecond;
                    tv.setText("惩罚 " + str);
                } else if (type.equals("3")) {
                    String str = sHour + ":" + sMinute + ":" + sSecond;
                    // mContent is never set by this constructor, so type "3" shows the bare
                    // HH:MM:SS.
                    if (!StringUtils.isEmpty(mContent)) {
                        tv.setText(mContent + str);
                    } else {
                        tv.setText(str);
                    }
                } else if (type.equals("4")) {
                    // Type "4" shows the total seconds left, so 9400 ms reads "关闭(9s)". An
                    // unrecognised type leaves the text unchanged.
                    tv.setText("关闭(" + (millisUntilFinished / 1000) + "s)");// 设置倒计时时间
                } else if (type.equals("5")) {
                    String str = sMinute + ":" + sSecond;
                    tv.setText("" + str);
                }
            }

            @Override
            public void onFinish() {
                tv.setEnabled(true);
                if (onTimeFinishCallback != null) {
                    onTimeFinishCallback.onFinish();
                }
            }
        };
        // tv is assigned after the timer is created, which works because the callbacks read the
        // field only once the timer is started.
        this.tv = tv;
    }

    /**
     * Reads strTime as seconds since the epoch and formats it in the default time zone with two
     * spaces between date and time. Text that is not a number, or a value outside int range, makes
     * the parse throw NumberFormatException.
     */
    public static String times(String strTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
        Long times = Long.valueOf(strTime);
        int mTime = Integer.parseInt(strTime);
        // Multiplying by the long 1000L widens the value before the product, so seconds convert to
        // milliseconds without int overflow.
        Date date = new Date(mTime * 1000L);
        String d = simpleDateFormat.format(date);
        return d;
    }

    /**
     * Cancels every timer that is still present and drops the references, and it also clears the
     * views tied to timer and halfHourTimer.
     */
    public void onDestroy() {
        millisInFuture = 0;
        if (timer != null) {
            timer.cancel();
            timer = null;
            tv = null;
        }
        if (halfHourTimer != null) {
            halfHourTimer.cancel();
            halfHourTimer = null;
            tvHour = null;
            tvMinute = null;
            tvSecond = null;
            tvMillisecond = null;
        }
        if (halfMillsecondTimer != null) {
            halfMillsecondTimer.cancel();
            halfMillsecondTimer = null;
        }
    }

    public void setOnTimeFinishCallback(OnTimeFinishCallback onTimeFinishCallback) {
        this.onTimeFinishCallback = onTimeFinishCallback;
    }

    /**
     * Fired from onFinish of timer and of both versions of halfHourTimer, but not from
     * halfMillsecondTimer.
     */
    public interface OnTimeFinishCallback {

        void onFinish();
    }
}
