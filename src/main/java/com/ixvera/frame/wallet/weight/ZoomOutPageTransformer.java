/*
 * ViewPager transformer that shrinks and/or fades pages as they move away from the centre;
 * setType chooses which of the two effects apply.
 */
package com.ixvera.frame.wallet.weight;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;
    private boolean isScale = true;
    private boolean isAlpha = true;

    public void setType(boolean isScale, boolean isAlpha) {
        this.isScale = isScale;
        this.isAlpha = isAlpha;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        if (position < -1 || position > 1) {
            return;
        }
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position));
        if (isScale) {
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
        if (isAlpha) {
            page.setAlpha(MIN_ALPHA + (scale - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
        }
    }
}
