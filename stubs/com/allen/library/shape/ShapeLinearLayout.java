// Stand-in for SuperTextView's ShapeLinearLayout (com.allen.library.shape): a LinearLayout with a ShapeBuilder background.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.allen.library.helper.ShapeBuilder;

public class ShapeLinearLayout extends LinearLayout {

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        new ShapeBuilder().init(context, attrs).into(this);
    }
}
