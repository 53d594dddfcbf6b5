// Stand-in for XPopup (com.lxj.xpopup.core): popup placed next to the Builder's atPoint (screen coordinates).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public abstract class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    int contentGravity() {
        return Gravity.TOP | Gravity.START;
    }

    // The content opens towards the larger side: left of the point on the right half, above it on the lower half.
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = getPopupImplView();
        if (content == null || atPoint == null) {
            return;
        }
        int[] origin = new int[2];
        getLocationOnScreen(origin);
        float x = atPoint.x - origin[0];
        float y = atPoint.y - origin[1];
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        int l = (int) (x > getWidth() / 2f ? x - w : x);
        int t = (int) (y > getHeight() / 2f ? y - h : y);
        l = Math.max(0, Math.min(l, getWidth() - w));
        t = Math.max(0, Math.min(t, getHeight() - h));
        content.layout(l, t, l + w, t + h);
    }
}
