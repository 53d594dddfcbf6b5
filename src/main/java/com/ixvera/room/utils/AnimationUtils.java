/*
 * Property animators for the entrance banners: slide in horizontally, slide vertically while fading out.
 */
package com.ixvera.room.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.view.View;

/**
 * Builds ObjectAnimators on a view's translation and alpha; startAnimation runs two of them one
 * after the other.
 */
public class AnimationUtils {

    /**
     * Moves the view along X from fromX to toX; only the position changes and alpha is not
     * touched.
     */
    public static ObjectAnimator createFadesInFromLtoR(View target, float fromX, float toX, long duration, TimeInterpolator interpolator) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "translationX", fromX, toX);
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        return animator;
    }

    /**
     * Moves the view along Y and fades it from fully visible to invisible over the same duration,
     * starting after startDelay milliseconds.
     */
    public static ObjectAnimator createFadesOutAnimator(View target, float fromY, float toY, long duration, long startDelay) {
        PropertyValuesHolder translationY = PropertyValuesHolder.ofFloat("translationY", fromY, toY);
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 1f, 0f);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(target, translationY, alpha);
        animator.setStartDelay(startDelay);
        animator.setDuration(duration);
        return animator;
    }

    public static void startAnimation(ObjectAnimator first, ObjectAnimator then) {
        AnimatorSet set = new AnimatorSet();
        // before makes the second animator start when the first one ends.
        set.play(first).before(then);
        set.start();
    }
}
