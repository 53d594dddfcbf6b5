/*
 * A row of page dots under a pager: one dot per page, the current page's dot highlighted, and the
 * highlight follows the pager as it is swiped.
 */
package com.ixvera.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * Each dot is a plain View with an oval GradientDrawable background, and select only recolours
 * those backgrounds, so the number of dots always equals the count passed to the latest
 * setViewPager call.
 */
public class ViewPagerIndicator extends LinearLayout {
    private static final int SELECTED_COLOR = 0xFFFFFFFF;
    private static final int NORMAL_COLOR = 0x66FFFFFF;

    private ViewPager boundPager;
    private ViewPager.OnPageChangeListener pageListener;

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setViewPager(ViewPager viewPager, int count) {
        // Detaches the listener from any pager bound earlier, so that pager's page changes stop
        // recolouring the dots that are about to be rebuilt.
        if (boundPager != null && pageListener != null) {
            boundPager.removeOnPageChangeListener(pageListener);
        }
        removeAllViews();
        // Dot size is 6dp in pixels. At density 3 each dot is 18px with 9px margins on both sides,
        // so neighbouring dots are 18px apart.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            dot.setBackground(shape);
            addView(dot, params);
        }
        // Highlights the pager's current page at once, because onPageSelected reports only later
        // changes. A current item outside 0..count-1 leaves every dot in the normal colour.
        select(viewPager.getCurrentItem());
        pageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        };
        viewPager.addOnPageChangeListener(pageListener);
        boundPager = viewPager;
    }

    /**
     * The cast needs every child's background to be a GradientDrawable. This holds because
     * setViewPager adds only such dots after removeAllViews.
     */
    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ((GradientDrawable) getChildAt(i).getBackground()).setColor(i == position ? SELECTED_COLOR : NORMAL_COLOR);
        }
    }
}
