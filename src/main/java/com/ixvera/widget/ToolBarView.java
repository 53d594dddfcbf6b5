/*
 * Screen title bar built on layout_common_title_bar: back arrow (finishes the Activity), centred
 * title and an optional right text or image. The tb_title, tb_right_text and tb_right_src
 * attributes preset them; taps on the right side go to OnToolBarClick.
 */
package com.ixvera.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * The back button, title and right controls are looked up from the inflated layout once and kept
 * final.
 */
public class ToolBarView extends FrameLayout {
    private final ImageView ivBack;
    private final TextView tvTitle;
    private final TextView tvRight;
    private final ImageView ivRight;
    /**
     * Null until setOnRightClick is called; taps on the right side do nothing before then.
     */
    private OnToolBarClick onToolBarClick;

    public ToolBarView(Context context) {
        this(context, null);
    }

    public ToolBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the title bar's views become children of this FrameLayout
        // before they are looked up by id.
        LayoutInflater.from(context).inflate(R.layout.layout_common_title_bar, this, true);
        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.center_title);
        tvRight = findViewById(R.id.tv_right_title);
        ivRight = findViewById(R.id.iv_right);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ToolBarView);
        tvTitle.setText(a.getString(R.styleable.ToolBarView_tb_title));
        String rightText = a.getString(R.styleable.ToolBarView_tb_right_text);
        // A resource id of 0 means the attribute was not set, and the right image stays hidden.
        int rightSrc = a.getResourceId(R.styleable.ToolBarView_tb_right_src, 0);
        // Every attribute is copied to a local or applied before the TypedArray is recycled.
        a.recycle();
        tvRight.setText(rightText);
        // The right text shows only when the attribute gave non-empty text.
        tvRight.setVisibility(TextUtils.isEmpty(rightText) ? GONE : VISIBLE);
        if (rightSrc != 0) {
            ivRight.setImageResource(rightSrc);
        }
        // The right image shows only when tb_right_src names a resource.
        ivRight.setVisibility(rightSrc != 0 ? VISIBLE : GONE);
        ivBack.setOnClickListener(v -> {
            // The back button finishes the screen only when the view's context is itself an
            // Activity. Inside a wrapping context, a tap does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        // One listener serves both the right text and the image. onToolBarClick is read at tap
        // time, so it can be set after inflation.
        OnClickListener rightClick = v -> {
            if (onToolBarClick != null) {
                onToolBarClick.rightClick();
            }
        };
        tvRight.setOnClickListener(rightClick);
        ivRight.setOnClickListener(rightClick);
    }

    public void setTitleText(String title) {
        tvTitle.setText(title);
    }

    /**
     * Makes the text visible even if the attributes left it hidden.
     */
    public void setRightTitle(String text) {
        tvRight.setText(text);
        tvRight.setVisibility(VISIBLE);
    }

    /**
     * This toggles only the right text; the right image is reached through getRightImage.
     */
    public void setRightShow(boolean show) {
        tvRight.setVisibility(show ? VISIBLE : GONE);
    }

    public ImageView getRightImage() {
        return ivRight;
    }

    /**
     * Exposed so callers can replace the default finish-on-tap listener or hide the back button.
     */
    public View getBackView() {
        return ivBack;
    }

    public void setOnRightClick(OnToolBarClick onToolBarClick) {
        this.onToolBarClick = onToolBarClick;
    }

    public interface OnToolBarClick {
        void rightClick();
    }
}
