// Stand-in for SuperTextView's ShapeConstraintLayout (com.allen.library.shape): a ConstraintLayout with a ShapeBuilder background.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.allen.library.helper.ShapeBuilder;

public class ShapeConstraintLayout extends ConstraintLayout {

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        new ShapeBuilder().init(context, attrs).into(this);
    }
}
