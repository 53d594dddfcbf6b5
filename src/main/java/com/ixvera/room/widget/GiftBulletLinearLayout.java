/*
 * Shows entrance banners one at a time from a queue. addItem inflates a layout_enter_svg binding,
 * starts an SVGA decode from a URL and queues the binding at once. runnable, posted on a
 * main-looper Handler, polls the queue; startAnimationForMsg adds the polled view, slides it in
 * and schedules endAnimation five seconds later. endAnimation fades the banner out, removes it
 * and, in single mode, reposts runnable so the next banner follows. clearHandler empties the queue
 * and drops the handler and parser, so no later call posts anything.
 */
package com.ixvera.room.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.ixvera.frame.base.app.BaseApplication;
import com.ixvera.room.R;
import com.ixvera.room.databinding.LayoutEnterSvgBinding;
import com.ixvera.room.utils.AnimationUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.URL;
import java.util.LinkedList;
import java.util.Queue;

/**
 * 文件描述：礼物弹幕
 */
public class GiftBulletLinearLayout extends LinearLayout {

    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Bindings wait here until runnable polls them. A binding can be shown before its SVGA decode
     * completes, and then its drawable appears whenever onComplete runs.
     */
    private final Queue<LayoutEnterSvgBinding> views = new LinkedList<>();
    /**
     * When true, a banner starts only after the previous one is removed, or when an item lands in
     * an empty queue while no banner is pending or showing. When false, runnable polls every
     * 500 ms on its own, so banners can overlap.
     */
    private boolean isSingle = true;

    /**
     * In single mode, true from the post that starts the chain until runnable finds the queue empty.
     */
    private boolean isRunning;

    private SVGAParser mParser;

    public GiftBulletLinearLayout(Context context) {
        this(context, null);
    }

    public GiftBulletLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mParser = new SVGAParser(BaseApplication.instance);
        // The handler is null only after clearHandler, so this guard matters only if init runs
        // after that call.
        if (mHandler != null) {
            mHandler.postDelayed(runnable, 500);
        }
    }

    /**
     * Every post in this class checks mHandler for null, so nulling it here stops all scheduling.
     * Nulling mParser makes addItem return before it inflates or queues anything.
     */
    public void clearHandler() {
        views.clear();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        mParser = null;
    }

    private void initLayoutState() {
        setVisibility(VISIBLE);
    }

    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (!views.isEmpty()) {
                LayoutEnterSvgBinding binding = views.poll();
                if (binding != null) {
                    startAnimationForMsg(binding);
                }
            } else {
                isRunning = false;
            }
            // In single mode runnable does not repeat itself: addItem and endAnimation post it
            // instead.
            if (!isSingle && mHandler != null) {
                mHandler.postDelayed(this, 500);
            }
        }
    };

    /**
     * 开始执行动画
     */
    private void startAnimationForMsg(LayoutEnterSvgBinding binding) {
        addView(binding.getRoot());

        int screenWidth = getResources().getDisplayMetrics().widthPixels;

        binding.svgaPlayer.startAnimation();
        //创建一个属性动画，让该item从右到左（或者左到右）
        ObjectAnimator animator = AnimationUtils.createFadesInFromLtoR(binding.getRoot(), screenWidth, 0, 800, new DecelerateInterpolator());
        animator.start();

        //动画执行完之后隔五秒消失
        if (mHandler != null) {
            // The 5000 ms delay counts from the start of the 800 ms slide-in, so the banner rests
            // fully in place for about 4.2 s.
            mHandler.postDelayed(() -> endAnimation(binding), 5000);
        }
    }

    public void addItem(String musicUrl, String roomName, String giftUrl) {
        try {
            if (mParser == null) return;
            LayoutEnterSvgBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_enter_svg, null, false);

            mParser.decodeFromURL(new URL(giftUrl), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {

                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                    TextPaint textPaint = new TextPaint();
                    textPaint.setColor(ColorUtils.getColor(R.color.color_FFFFFF));
                    textPaint.setTextSize(12);
                    textPaint.setTypeface(Typeface.DEFAULT_BOLD);
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    // The greeting "欢迎 " followed by the room name is drawn into the SVGA's
                    // "anchorlevel" text slot, using a bold, centred, white 12-unit paint.
                    dynamicEntity.setDynamicText("欢迎 " + roomName, textPaint, "anchorlevel");

                    SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                    drawable.setBounds(0, 0, 0, 0);
                    itemBinding.svgaPlayer.setImageDrawable(drawable);
                    itemBinding.svgaPlayer.startAnimation();
                }

                @Override
                public void onError() {
                    LogUtils.e("svga decode failed: " + giftUrl);
                    views.remove(itemBinding);
                }
            }, error -> {

            });

            // The binding is queued while the decode is still pending, so queue order follows the
            // order of the addItem calls, not the order in which decodes finish.
            views.add(itemBinding);

            // Only the add that takes the queue from empty to one item while no banner is pending
            // or showing starts the chain; later items are reached by the 200 ms repost in
            // endAnimation. For example, with an empty
            // queue, a first add posts runnable for 500 ms later and a second add just queues.
            if (isSingle && !isRunning && views.size() == 1 && mHandler != null) {
                isRunning = true;
                mHandler.postDelayed(runnable, 500);
            }
        } catch (Exception e) {
            LogUtils.e(e.getLocalizedMessage());
        }

    }


    /**
     * 结束动画
     */
    public void endAnimation(LayoutEnterSvgBinding view) {

        // 创建一个属性动画，让该item从左到右（或者右到左）
        ObjectAnimator animator = AnimationUtils.createFadesOutAnimator(view.getRoot(), 0, -100, 500, 0);
        animator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                //移除当前动画下一条布局展示
                removeView(view.getRoot());
                // Removing a banner schedules the next poll 200 ms later. If the queue is empty by
                // then, nothing more runs until the next addItem.
                if (isSingle && mHandler != null) {
                    mHandler.postDelayed(runnable, 200);//开启下一次动画
                }
            }
        });
        // 启动动画
        AnimationUtils.startAnimation(animator, AnimationUtils.createFadesOutAnimator(view.getRoot(), 100, 0, 0, 0));
    }

    public boolean isSingle() {
        return isSingle;
    }

    public void setSingle(boolean single) {
        isSingle = single;
    }
}
