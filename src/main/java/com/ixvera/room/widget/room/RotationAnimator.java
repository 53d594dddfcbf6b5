/*
 * Runs an endless, constant-speed 360-degree spin on a view, three seconds per turn, which can be
 * paused, resumed or stopped.
 */
package com.ixvera.room.widget.room;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class RotationAnimator {
    private ObjectAnimator rotationAnimator;

    /**
     * A running animation is left alone, so repeated calls never restart the spin from zero.
     */
    public void startRotate(View view) {
        // 检查是否已经有动画在运行
        if (rotationAnimator != null && rotationAnimator.isRunning()) {
            return;
        }
        // 创建旋转动画（顺时针旋转360度）
        rotationAnimator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f);
        // 设置动画时长（毫秒）
        rotationAnimator.setDuration(3000);
        // 设置插值器（匀速旋转）
        rotationAnimator.setInterpolator(new LinearInterpolator());
        // 设置重复次数（-1表示无限循环）
        rotationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        // 开始动画
        rotationAnimator.start();
    }

    public void pauseRotate() {
        if (rotationAnimator != null && rotationAnimator.isRunning()) {
            rotationAnimator.pause();
        }
    }

    public void resumeRotate() {
        // Only a paused animator resumes; after stopRotate there is nothing to resume, and
        // startRotate must be called instead.
        if (rotationAnimator != null && rotationAnimator.isPaused()) {
            rotationAnimator.resume();
        }
    }

    public void stopRotate() {
        if (rotationAnimator != null) {
            rotationAnimator.cancel();
            // Clearing the field lets the next startRotate build a fresh animator starting at 0
            // degrees.
            rotationAnimator = null;
        }
    }
}
