/*
 * Column of gift banners (at most MAX_GIFT). put() merges a gift into the banner the adapter deems
 * the same (onUpdate) or adds a new banner (onInit + addAnim); when the column is full the banner
 * refreshed longest ago is kicked out first (onKickEnd). A banner not refreshed for its stay time
 * ends its combo (onComboEnd), plays outAnim and is removed.
 */
package com.elsania.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.elsania.gift.bean.GiftIdentify;

import java.util.HashMap;
import java.util.Map;

/**
 * Each child is a banner whose tag holds its GiftIdentify. setGiftAdapter must be called before
 * put, because every path through put calls the adapter.
 */
public class RewardLayout extends LinearLayout {
    private static final int MAX_GIFT = 3;
    private GiftAdapter<GiftIdentify> adapter;
    /**
     * Holds the pending end task for each banner. A banner counts as live only while it has an
     * entry here. The task removes its own entry before the exit animation starts, so put never
     * merges into a banner that is fading out.
     */
    private final Map<View, Runnable> endTasks = new HashMap<>();

    public RewardLayout(Context context) {
        this(context, null);
    }

    public RewardLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @SuppressWarnings("unchecked")
    public void setGiftAdapter(GiftAdapter<? extends GiftIdentify> adapter) {
        this.adapter = (GiftAdapter<GiftIdentify>) adapter;
    }

    public void put(GiftIdentify bean) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            GiftIdentify old = (GiftIdentify) child.getTag();
            // Merges into the first live banner the adapter deems the same gift. Updating its
            // refresh time makes it newest for kickOldest, and scheduleEnd restarts its stay
            // timer.
            if (endTasks.containsKey(child) && adapter.checkUnique(bean, old)) {
                adapter.onUpdate(child, old, bean);
                old.setTheLatestRefreshTime(System.currentTimeMillis());
                scheduleEnd(child, old);
                return;
            }
        }
        // With three banners shown, including any still fading out, one is removed first so the
        // column never holds more than MAX_GIFT.
        if (getChildCount() >= MAX_GIFT) {
            kickOldest();
        }
        GiftIdentify item = adapter.generateBean(bean);
        item.setTheLatestRefreshTime(System.currentTimeMillis());
        // The index is the child count before adding, which is the bottom slot: with two banners
        // left after a kick, the new one gets 2.
        item.setTheCurrentIndex(getChildCount());
        View view = adapter.onInit(LayoutInflater.from(getContext()).inflate(R.layout.item_reward_gift, this, false), item);
        view.setTag(item);
        addView(view);
        adapter.addAnim(view);
        scheduleEnd(view, item);
    }

    /**
     * A linear scan finds the child whose tag is smallest by compareTo. Its end task is cancelled
     * and dropped from the map so it cannot fire later, then the adapter is told the banner was
     * kicked.
     */
    private void kickOldest() {
        View oldest = getChildAt(0);
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((GiftIdentify) child.getTag()).compareTo((GiftIdentify) oldest.getTag()) < 0) {
                oldest = child;
            }
        }
        removeCallbacks(endTasks.remove(oldest));
        oldest.clearAnimation();
        removeView(oldest);
        adapter.onKickEnd((GiftIdentify) oldest.getTag());
    }

    /**
     * Cancels the banner's previous end task before posting a new one, so each put pushes the end
     * back by the gift's stay time in milliseconds. When the task fires, onComboEnd runs, outAnim
     * plays, and then the view is removed.
     */
    private void scheduleEnd(View view, GiftIdentify item) {
        Runnable old = endTasks.get(view);
        if (old != null) {
            removeCallbacks(old);
        }
        Runnable task = () -> {
            endTasks.remove(view);
            adapter.onComboEnd(item);
            AnimationSet out = adapter.outAnim();
            out.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The removal is posted rather than done here, so the hierarchy is not changed
                    // inside an animation callback that runs while drawing.
                    post(() -> removeView(view));
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            view.startAnimation(out);
        };
        endTasks.put(view, task);
        postDelayed(task, item.getTheGiftStay());
    }

    /**
     * Cancels every pending end task so none runs after the banners are gone.
     */
    public void onDestroy() {
        for (Runnable task : endTasks.values()) {
            removeCallbacks(task);
        }
        endTasks.clear();
        removeAllViews();
    }

    public interface GiftAdapter<T extends GiftIdentify> {
        View onInit(View view, T bean);

        View onUpdate(View view, T oldItem, T newItem);

        void onKickEnd(T bean);

        void onComboEnd(T bean);

        void addAnim(View view);

        AnimationSet outAnim();

        boolean checkUnique(T newItem, T oldItem);

        T generateBean(T bean);
    }
}
