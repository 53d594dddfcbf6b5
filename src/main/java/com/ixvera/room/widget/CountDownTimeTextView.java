/*
 * Countdown label of the room header layouts; the code only inflates it.
 */
package com.ixvera.room.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CountDownTimeTextView extends AppCompatTextView {

    public CountDownTimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
