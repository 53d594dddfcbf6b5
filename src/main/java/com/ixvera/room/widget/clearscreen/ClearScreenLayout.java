/*
 * Slides a registered set of child views sideways off screen and back, either through a horizontal
 * drag or through the clear and restore methods. Touch events first reach dispatchTouchEvent,
 * which decides whether the parent may take the gesture. onInterceptTouchEvent then claims a drag,
 * and onTouchEvent moves the views and on release hands off to handleActionUp. translateX holds
 * the current offset and is shared by the drag, the animator and translateChild. ifCleared flips
 * only when an animation ends exactly at 0 or at the full width, or when a no-animation method
 * runs.
 */
package com.ixvera.room.widget.clearscreen;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;

/**
 * description：隐藏指定view布局  可设置左滑或者右滑
 */
public class ClearScreenLayout extends FrameLayout {

    /**
     * Obtained once in init and fed every event that reaches onTouchEvent; it is read on release
     * to judge whether the drag was a fling.
     */
    private VelocityTracker mVelocityTracker;
    /**
     * Down position relative to this layout, recorded in both dispatchTouchEvent and
     * onInterceptTouchEvent; every later drag distance is measured from it.
     */
    private int mDownX;
    private int mDownY;
    private float mTouchSlop;
    /**
     * Width of each side strip, 30dp, in which a drag may start even over a horizontally scrolling
     * list.
     */
    private int mEdgeWidthPx;
    /**
     * 是否正在滑动
     */
    private boolean mIsScrolling;
    /**
     * Offset the views had when the current drag was claimed; the drag adds the finger's travel to
     * it, and a release that is too short or too slow animates back to it.
     */
    private int startX;
    private ValueAnimator mAnimator;
    /**
     * Offset currently applied to every clear view; it is always written through translateChild,
     * so it stays clamped to the slide direction.
     */
    private int translateX;
    /**
     * Target offset for the next animation: 0 to restore, or minus or plus the width to clear.
     */
    private int endX;
    /**
     * True while the views are slid out; it is public, but only this layout changes it.
     */
    public boolean ifCleared;
    private ArrayList<View> listClearViews;
    private OnSlideClearListener slideClearListener;
    /**
     * True for a leftward clear with negative offsets; false, the default, for a rightward clear.
     */
    private boolean leftSlide;

    public ClearScreenLayout(Context context) {
        this(context, null);
    }

    public ClearScreenLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClearScreenLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mIsScrolling = false;
        leftSlide=false;
        listClearViews = new ArrayList<>();
        init();
    }

    /**
     * Sets up the touch thresholds, the mask view, the tracker and one reusable 200 ms animator
     * whose listeners serve drag releases as well as the animated clear and restore calls.
     */
    private void init() {
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        mEdgeWidthPx = SizeUtils.dp2px(30);
        //在最底层添加一层可点击遮罩
        View maskView = new View(getContext());
        maskView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        maskView.setClickable(true);
        // The clickable full-size mask at index 0 lies under all other children, so a down on
        // empty space is still consumed by a child and later move events keep passing through
        // onInterceptTouchEvent.
        addView(maskView, 0);
        mVelocityTracker = VelocityTracker.obtain();
        mAnimator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(200);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (float) animation.getAnimatedValue();
                // Each frame moves from the current offset toward endX by the animated fraction.
                // Because translateX is rewritten every frame, the motion eases, and at fraction 1
                // it lands exactly on endX. For example, going from 300 toward 1080 at fraction
                // 0.5 gives 690.
                int x = (int) (translateX + fraction * (endX - translateX));
                translateChild(x);
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // State flips only if the animation ended at one of the two end positions; an
                // animation that returned to startX leaves ifCleared unchanged and fires no
                // callback.
                if (ifCleared && translateX == 0) {
                    //复原
                    if (slideClearListener != null) {
                        slideClearListener.onRestored();
                    }
                    ifCleared = !ifCleared;
                } else if (!ifCleared && Math.abs(translateX) == getWidth()) {
                    //确定隐藏
                    if (slideClearListener != null) {
                        slideClearListener.onCleared();
                    }
                    ifCleared = !ifCleared;
                }
            }
        });
    }

    public void setSlideDirection(SlideDirection slideDirection){
        // Any value other than LEFT selects a rightward slide.
        leftSlide=slideDirection==SlideDirection.LEFT;
    }

    /**
     * 需要隐藏的View
     *
     * @param views
     */
    public void addClearViews(View... views) {
        for (View view : views) {
            // Duplicates are ignored, so each view is translated only once per step.
            if (!listClearViews.contains(view)) {
                listClearViews.add(view);
            }
        }
    }

    /**
     * 需要隐藏的View
     *
     * @param view
     */
    public void addClearView(View view) {
        if (!listClearViews.contains(view)) {
            listClearViews.add(view);
        }
    }

    public void removeClearViews(View... views) {
        for (View view : views) {
            listClearViews.remove(view);
        }
    }

    public void clearViews() {
        // Only forgets the registered views; their current translation stays as it is.
        listClearViews.clear();
    }

    public void removeAllClearViews() {
        listClearViews.clear();
    }

    //隐藏view 并带滑动动画
    public void clearWithAnim() {
        // Ignored once cleared, so repeated calls do not restart the animator; the cleared state
        // itself is set later by the animator's end listener.
        if (ifCleared) {
            return;
        }
        if (leftSlide){
            endX = -getWidth();
        }else {
            endX = getWidth();
        }
        mAnimator.start();
    }

    //隐藏view 并不带滑动动画 直接偏移隐藏掉
    public void clearWithoutAnim() {
        if (ifCleared) {
            return;
        }
        if (leftSlide){
            endX = -getWidth();
        }else {
            endX = getWidth();
        }
        // Moves the views at once and sets the state directly; no listener callback is fired on
        // this path.
        translateChild(endX);
        ifCleared=true;
    }

    //恢复显示 并带滑动动画
    public void restoreWithAnim() {
        if (!ifCleared) {
            return;
        }
        // Animates from the current offset back to 0; the end listener then resets ifCleared and
        // calls onRestored.
        endX = 0;
        mAnimator.start();
    }

    //恢复显示 并不带滑动动画 直接偏移回原位
    public void restoreWithoutAnim() {
        if (!ifCleared) {
            return;
        }
        endX = 0;
        translateChild(endX);
        ifCleared=false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A disabled layout behaves like a plain FrameLayout in all three touch stages.
        if (!isEnabled()){
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = (int) ev.getX();
                mDownY = (int) ev.getY();
                // Keeps ancestors from intercepting until the direction of the gesture is known.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int x = (int) ev.getX();
                int y = (int) ev.getY();
                // 判断是上下滑动还是左右滑动，上下滑动时交给父控件处理
                if (Math.abs(x - mDownX) >= Math.abs(y - mDownY)) {
                    // Moving against the clear direction
                    if (leftSlide ? x - mDownX > 0 : x - mDownX < 0) {
                        //未隐藏 让父控件拦截事件
                        if (!ifCleared) {
                            // A horizontal move against the clear direction while nothing is
                            // cleared is left to the parent, which may then take the gesture; when
                            // cleared, the layout keeps the gesture so it can drag the views back.
                            getParent().requestDisallowInterceptTouchEvent(false);
                        } else {
                            //隐藏了 自己拦截事件
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    } else {
                        // Horizontal moves in the clear direction are always kept by this layout.
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                } else {
                    // Mainly vertical moves are released to the parent.
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Releases the hold at the end of every gesture, so the next gesture starts fresh.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled()){
            return super.onInterceptTouchEvent(ev);
        }
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                // Each new gesture starts unclaimed.
                mIsScrolling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a drag is claimed, later moves go straight to onTouchEvent; while an
                // animation runs, no new drag is started.
                if (mIsScrolling || mAnimator.isRunning()) {
                    //如果正在滑动 或者 view偏移动画 不拦截事件
                    return super.onInterceptTouchEvent(ev);
                }
                int dx = Math.abs(x - mDownX);
                int dy = Math.abs(y - mDownY);
                //查找按下位置的可滑动子view
                View scrollableChild = findScrollableChild(mDownX, mDownY);
                boolean isScroll =
                        //存在可滑动view
                        scrollableChild != null
                                //可滑动view可横向滑动
                                && canChildScrollHorizontally(scrollableChild);
                //是否在边缘区域
                boolean isEdge = false;
                // With a 1080 px width and a 90 px edge, a down at x below 90 or above 990 counts
                // as an edge.
                if (mDownX < mEdgeWidthPx
                        || mDownX > getWidth() - mEdgeWidthPx) {
                    isEdge = true;
                }
                //在边缘区域 或 可滑动view不可横向滑动 才去监听滑动
                if (dx > mTouchSlop && dx > dy * 0.5f && (isEdge || !isScroll)) {
                    // Claims the drag when horizontal travel passes the touch slop, exceeds half
                    // the vertical travel, and starts on an edge or over no horizontally scrolling
                    // list. For example, dx 20 with dy 30 qualifies, since 20 > 15. The current
                    // offset is saved as the drag origin.
                    mIsScrolling = true;
                    startX = translateX;
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()){
            return super.onTouchEvent(event);
        }
        // Every event is added, including those from before the drag was claimed, so the velocity
        // covers the whole gesture.
        mVelocityTracker.addMovement(event);
        // Distance is measured from the down point, not from where the drag was claimed, so on the
        // first move the views shift by the travel already covered.
        int dx = (int) event.getX() - mDownX;
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (mIsScrolling) {
                    //滑动
                    int x = startX + dx;
                    // translateChild clamps the result, so dragging past 0 against the slide
                    // direction stops at 0.
                    translateChild(x);
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (mIsScrolling) {
                    //根据滑动速度和滑动距离决定是否隐藏view
                    handleActionUp();
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);

    }

    /**
     * 根据滑动位移 和 滑动速度 判断是恢复还是隐藏
     */
    private void handleActionUp() {
        // Units of 1000 give pixels per second; a fling above 2000 px/s toward the opposite end
        // counts as fast.
        mVelocityTracker.computeCurrentVelocity(1000);
        float velocityX = mVelocityTracker.getXVelocity();
        int dir = (ifCleared == leftSlide) ? 1 : -1;
        boolean isScrollFast = velocityX * dir > 2000;
        //是否滑动超过四分之一宽度
        boolean isScrollHalf = (translateX - startX) * dir > getWidth() / 4;
        //平滑的偏移到 恢复显示 或者 隐藏出去的位置
        if (isScrollFast || isScrollHalf) {
            // A fast or long drag goes to the opposite end from the current state. For example,
            // with width 1080, a rightward slide, not cleared and translateX 300, 300 is above
            // 270, so endX is 1080. When cleared, endX is 0.
            endX = ifCleared ? 0 : (leftSlide?-getWidth():getWidth());
        } else {
            //不做修改
            endX=startX;
        }
        mAnimator.start();
        // Reset after the animator starts, so onInterceptTouchEvent can claim the next drag once
        // the animation finishes.
        mIsScrolling = false;
    }

    private void translateChild(int x) {
        // Offsets against the slide direction are forced to 0, so a rightward layout never shifts
        // views left, and a leftward one never shifts them right.
        if (leftSlide&&x>0||!leftSlide&&x<0){
            x=0;
        }
        translateX = x;
        for (int i = 0; i < listClearViews.size(); i++) {
            View targetView = listClearViews.get(i);
            // Only the registered views move; the layout and its other children stay in place.
            targetView.setTranslationX(x);
        }
    }

    private View findScrollableChild(int x, int y) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                if (child instanceof RecyclerView && isPointInView(child, x, y)) {
                    return child;
                }
            }
        }
        return null;
    }

    private boolean isPointInView(View view, int x, int y) {
        //触摸坐标是相对本布局的 转换为屏幕坐标
        int[] parentLocation = new int[2];
        // Both the down point and the child are compared in screen coordinates; points on the
        // border count as inside.
        getLocationOnScreen(parentLocation);
        x += parentLocation[0];
        y += parentLocation[1];
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getWidth();
        int bottom = top + view.getHeight();
        return x >= left && x <= right && y >= top && y <= bottom;
    }

    private boolean canChildScrollHorizontally(View child) {
        if (child instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) child;
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // For a RecyclerView only the layout manager's orientation matters, not whether it has
            // room left to scroll; a missing layout manager counts as not horizontal.
            return layoutManager != null && layoutManager.canScrollHorizontally();
        } else {
            return child.canScrollHorizontally(-1) || child.canScrollHorizontally(1);
        }
    }

    /**
     * The listener is called only when an animation ends at a fully cleared or fully restored
     * position.
     */
    public void setOnSlideListener(OnSlideClearListener slideClearListener) {
        this.slideClearListener = slideClearListener;
    }

    public interface OnSlideClearListener {
        void onCleared();

        void onRestored();
    }
}
