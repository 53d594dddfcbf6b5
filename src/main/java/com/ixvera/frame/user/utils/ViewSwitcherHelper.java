/*
 * Dot indicator for a pager: one dot per page in the given container, the current page's dot
 * drawn with the selected drawable.
 */
package com.ixvera.frame.user.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class ViewSwitcherHelper {
    private final Context context;
    /**
     * Holds only the dots, since setCurrent casts every child to ImageView.
     */
    private final ViewGroup container;
    private final Drawable selected;
    private final Drawable unselected;

    public ViewSwitcherHelper(Context context, ViewGroup container, Drawable selected, Drawable unselected) {
        this.context = context;
        this.container = container;
        this.selected = selected;
        this.unselected = unselected;
    }

    public void setViewSwitcherTip(int count, int current) {
        // Old dots go first, so calling again with a smaller count leaves no extras; for example,
        // count 3 and current 1 give three dots with the middle one selected.
        container.removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins are 4 raw pixels on each side, not dp.
            params.setMargins(4, 0, 4, 0);
            container.addView(dot, params);
        }
        // Images are set only through setCurrent, not when each dot is made.
        setCurrent(current);
    }

    public void setCurrent(int current) {
        // Only swaps drawables, so it suits each page change; a current outside the dot range
        // leaves all dots unselected, and all dots share the same two Drawable instances.
        for (int i = 0; i < container.getChildCount(); i++) {
            ((ImageView) container.getChildAt(i)).setImageDrawable(i == current ? selected : unselected);
        }
    }
}
