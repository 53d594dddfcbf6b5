/*
 * Single-line text that keeps scrolling as a marquee without needing focus.
 */
package com.ixvera.room.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A repeat limit of -1 keeps the marquee looping without end instead of stopping after a
        // fixed number of passes.
        setMarqueeRepeatLimit(-1);
    }

    /**
     * TextView runs its marquee only while the view counts as focused or selected, so always
     * reporting focus keeps it scrolling even when real focus is elsewhere.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
