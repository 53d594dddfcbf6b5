/*
 * The "get code" button: startTimeDead disables it and counts the seconds down in its text; when
 * the time is up or cancelTimeDead is called, the original text returns and it is enabled again.
 */
package com.ixvera.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class CustomTimeDeadTextView extends AppCompatTextView {
    private CharSequence normalText;
    private CountDownTimer timer;

    public CustomTimeDeadTextView(Context context) {
        super(context);
    }

    public CustomTimeDeadTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTimeDeadTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 开始倒计时
     *
     * @param time 毫秒
     */
    public void startTimeDead(long time) {
        cancelTimeDead();
        normalText = getText();
        setEnabled(false);
        timer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                cancelTimeDead();
            }
        };
        timer.start();
    }

    /**
     * 取消倒计时
     */
    public void cancelTimeDead() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            setText(normalText);
        }
        setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelTimeDead();
        super.onDetachedFromWindow();
    }
}
