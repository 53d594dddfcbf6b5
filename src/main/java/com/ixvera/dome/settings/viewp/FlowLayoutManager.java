/*
 * RecyclerView layout manager that places items left to right and wraps to a new row when the
 * next item does not fit (tag/chip lists). Scrolls vertically.
 */
package com.ixvera.dome.settings.viewp;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class FlowLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Height of all rows as of the last layout, padding excluded. maxOffset derives the scroll
     * limit from it.
     */
    private int totalHeight;
    /**
     * How far the content is scrolled up, in pixels, with 0 at the top. It is kept between 0 and
     * maxOffset.
     */
    private int scrollOffset;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every layout pass scraps all views and places every item from position 0. The cost grows
        // with the item count, and off-screen items are still added.
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int left = 0;
        int top = 0;
        int rowHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = getDecoratedMeasuredWidth(child);
            int h = getDecoratedMeasuredHeight(child);
            // Wraps only when the row already holds an item, so an item wider than the row sits
            // alone on its own row. Example: width 300 and items 120, 120, 120; the third has left
            // 240, 240+120 > 300, so it starts row two at left 0.
            if (left + w > width && left > 0) {
                left = 0;
                top += rowHeight;
                rowHeight = 0;
            }
            // Subtracting scrollOffset keeps the current scroll position when the layout is
            // redone.
            layoutDecorated(child, getPaddingLeft() + left, getPaddingTop() + top - scrollOffset,
                    getPaddingLeft() + left + w, getPaddingTop() + top - scrollOffset + h);
            left += w;
            rowHeight = Math.max(rowHeight, h);
        }
        // Top of the last row plus its tallest item. With no items this is 0.
        totalHeight = top + rowHeight;
        // Brings the offset back into range when the content shrank or the view grew.
        scrollOffset = Math.max(0, Math.min(scrollOffset, maxOffset()));
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Clamps dy so the offset stays in 0..maxOffset. At offset 50 with maxOffset 200, dy -80
        // gives -50 and dy 300 gives 150; returning less than dy tells RecyclerView an edge was
        // reached.
        int consumed = Math.max(-scrollOffset, Math.min(dy, maxOffset() - scrollOffset));
        scrollOffset += consumed;
        // Shifts the views already laid out instead of laying out again, so no items are added
        // while scrolling.
        offsetChildrenVertical(-consumed);
        return consumed;
    }

    private int maxOffset() {
        // Content height minus the visible inner height, never negative. Content shorter than the
        // view therefore cannot scroll.
        return Math.max(0, totalHeight - (getHeight() - getPaddingTop() - getPaddingBottom()));
    }
}
