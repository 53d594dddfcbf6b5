/*
 * The concrete bottom-tab + pager view that layouts declare (e.g. MainActivity's ctv).
 */
package com.ixvera.widget.tabandviewpage;

import android.content.Context;
import android.util.AttributeSet;

public class CustomTabAndViewpagerView extends BottomTabAndViewpagerView {

    public CustomTabAndViewpagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTabAndViewpagerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
