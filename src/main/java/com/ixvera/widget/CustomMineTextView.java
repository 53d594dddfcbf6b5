/*
 * A settings row: a label on the left, a value on the right and an arrow. Both texts can come from
 * the cmtv_left_text and cmtv_right_text attributes.
 */
package com.ixvera.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * The two TextViews come from the inflated view_custom_mine_text layout. Every setter writes
 * straight to them.
 */
public class CustomMineTextView extends LinearLayout {
    private TextView tvLeft;
    private TextView tvRight;

    public CustomMineTextView(Context context) {
        this(context, null);
    }

    public CustomMineTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomMineTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the layout's views become children of this LinearLayout and can
        // be found by id on the next lines.
        LayoutInflater.from(context).inflate(R.layout.view_custom_mine_text, this, true);
        tvLeft = findViewById(R.id.tv_left);
        tvRight = findViewById(R.id.tv_right);
        // With no attrs, as in the one-argument constructor, getString returns null and both
        // TextViews are set to empty text.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomMineTextView);
        tvLeft.setText(a.getString(R.styleable.CustomMineTextView_cmtv_left_text));
        tvRight.setText(a.getString(R.styleable.CustomMineTextView_cmtv_right_text));
        // The TypedArray is recycled only after both strings have been read from it.
        a.recycle();
    }

    public void setLeftText(String text) {
        tvLeft.setText(text);
    }

    public void setRightText(String text) {
        tvRight.setText(text);
    }

    /**
     * The hint appears only while the right text is empty.
     */
    public void setRightHintText(String text) {
        tvRight.setHint(text);
    }

    /**
     * Puts the icon at the right end of the value text and clears any drawable on the other three
     * sides. A resId of 0 removes the icon.
     */
    public void setRightIcon(int resId) {
        tvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
    }

    /**
     * Returns the displayed value, not the hint, so an empty row gives "".
     */
    public String getRightText() {
        return tvRight.getText().toString();
    }
}
