// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator.buildins.commonnavigator): the adapter's titles in a row.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CommonNavigator extends FrameLayout {
    private final LinearLayout titles;
    private HorizontalScrollView scrollView;
    private CommonNavigatorAdapter adapter;
    private float scrollPivotX = 0.5f;
    private boolean adjustMode;
    private int selected = -1;
    private float lastPosition;

    public CommonNavigator(Context context) {
        super(context);
        titles = new LinearLayout(context);
    }

    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    // In adjust mode the titles share the width equally; otherwise they keep their own width and scroll.
    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Builds once from the adapter's current count, while the library also rebuilds when its
     * adapter reports a data change, which this stub has no hook for.
     */
    public void build() {
        removeAllViews();
        titles.removeAllViews();
        scrollView = null;
        selected = -1;
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View title = (View) adapter.getTitleView(getContext(), i);
            titles.addView(title, adjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        if (adjustMode) {
            addView(titles, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        } else {
            scrollView = new HorizontalScrollView(getContext());
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.addView(titles, LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            addView(scrollView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        // The indicator is only laid over the titles and, unlike the library's, is never told
        // title positions or page scrolls, so it does not move.
        IPagerIndicator indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            addView((View) indicator, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        if (count > 0) {
            onPageSelected(0);
        }
    }

    public void onPageSelected(int index) {
        int count = titles.getChildCount();
        if (index < 0 || index >= count) {
            return;
        }
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) titles.getChildAt(i);
            if (i == index) {
                title.onSelected(i, count);
            } else if (selected < 0 || i == selected) {
                title.onDeselected(i, count);
            }
        }
        selected = index;
        lastPosition = index;
        if (scrollView != null) {
            View title = titles.getChildAt(index);
            scrollView.smoothScrollTo((int) (title.getLeft() + title.getWidth() / 2f - getWidth() * scrollPivotX), 0);
        }
    }

    // leftToRight means paging towards the next index.
    public void onPageScrolled(int position, float offset) {
        int count = titles.getChildCount();
        if (offset == 0 || position + 1 >= count) {
            return;
        }
        boolean leftToRight = position + offset >= lastPosition;
        lastPosition = position + offset;
        IPagerTitleView current = (IPagerTitleView) titles.getChildAt(position);
        IPagerTitleView next = (IPagerTitleView) titles.getChildAt(position + 1);
        if (leftToRight) {
            current.onLeave(position, count, offset, true);
            next.onEnter(position + 1, count, offset, true);
        } else {
            next.onLeave(position + 1, count, 1 - offset, false);
            current.onEnter(position, count, 1 - offset, false);
        }
    }
}
