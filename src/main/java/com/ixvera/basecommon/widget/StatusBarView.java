/*
 * Top bar that reserves the status bar's height; getBackView adds (once) and returns a back
 * arrow below it for screens that use the bar as their action bar.
 */
package com.ixvera.basecommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.ixvera.basecommon.R;

public class StatusBarView extends FrameLayout {
    private ImageView backView;

    public StatusBarView(Context context) {
        this(context, null);
    }

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
    }

    public ImageView getBackView() {
        if (backView == null) {
            backView = new ImageView(getContext());
            backView.setImageResource(R.mipmap.ic_back);
            int size = SizeUtils.dp2px(44);
            addView(backView, new LayoutParams(size, size));
        }
        return backView;
    }
}
