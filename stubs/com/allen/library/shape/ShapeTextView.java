// Stand-in for SuperTextView's ShapeTextView (com.allen.library.shape): a TextView with a ShapeBuilder background.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.allen.library.helper.ShapeBuilder;

public class ShapeTextView extends TextView {
    private final ShapeBuilder shapeBuilder;

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeBuilder = new ShapeBuilder().init(context, attrs);
        shapeBuilder.into(this);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
