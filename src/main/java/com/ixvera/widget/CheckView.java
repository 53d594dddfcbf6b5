/*
 * A two-state check mark: shows ic_check when checked and ic_check_no otherwise. A tap toggles it
 * unless the caller installs its own click listener.
 */
package com.ixvera.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class CheckView extends AppCompatImageView {
    private boolean isCheck;

    public CheckView(Context context) {
        this(context, null);
    }

    public CheckView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        switchover(false);
        setOnClickListener(v -> switchover());
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * 切换选中状态
     */
    public void switchover() {
        switchover(!isCheck);
    }

    public void switchover(boolean check) {
        isCheck = check;
        setImageResource(check ? R.mipmap.ic_check : R.mipmap.ic_check_no);
    }
}
