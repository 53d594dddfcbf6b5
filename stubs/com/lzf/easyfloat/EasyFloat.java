// Stand-in for EasyFloat (com.lzf.easyfloat): one draggable view in an app overlay window, shown, hidden and removed.
package com.lzf.easyfloat;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;

public class EasyFloat {
    /**
     * Only one float exists at a time: each show() removes the last one first, where the library
     * keeps several floats apart by tag.
     */
    private static View floatView;
    private final Context context;
    private int layoutId;
    private OnInvokeView invokeView;
    private SidePattern sidePattern;
    private boolean dragEnable;
    private int gravity = Gravity.START | Gravity.TOP;
    private int offsetX;
    private int offsetY;

    private EasyFloat(Context context) {
        this.context = context;
    }

    public static EasyFloat with(Context context) {
        return new EasyFloat(context);
    }

    public EasyFloat setLayout(int layoutId, OnInvokeView invokeView) {
        this.layoutId = layoutId;
        this.invokeView = invokeView;
        return this;
    }

    // The overlay window stays over every screen of the app, which is what FOREGROUND asks for.
    public EasyFloat setShowPattern(ShowPattern showPattern) {
        return this;
    }

    public EasyFloat setSidePattern(SidePattern sidePattern) {
        this.sidePattern = sidePattern;
        return this;
    }

    public EasyFloat setDragEnable(boolean dragEnable) {
        this.dragEnable = dragEnable;
        return this;
    }

    public EasyFloat setGravity(int gravity, int offsetX, int offsetY) {
        this.gravity = gravity;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        return this;
    }

    public void show() {
        dismiss();
        WindowManager windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.START | Gravity.TOP;
        FrameLayout box = new FrameLayout(context) {
            private float downX;
            private float downY;
            private int startX;
            private int startY;
            private boolean dragging;

            @Override
            public boolean onInterceptTouchEvent(MotionEvent event) {
                return drag(event);
            }

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                drag(event);
                return dragEnable;
            }

            private boolean drag(MotionEvent event) {
                if (!dragEnable) {
                    return false;
                }
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getRawX();
                        downY = event.getRawY();
                        startX = params.x;
                        startY = params.y;
                        dragging = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        dragging |= Math.hypot(dx, dy) > ViewConfiguration.get(context).getScaledTouchSlop();
                        if (dragging) {
                            params.x = startX + (int) dx;
                            params.y = startY + (int) dy;
                            windowManager.updateViewLayout(this, params);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (dragging && sidePattern == SidePattern.RESULT_HORIZONTAL) {
                            int screenWidth = getResources().getDisplayMetrics().widthPixels;
                            // Jumps straight to the nearer edge, where the library animates the
                            // move there.
                            params.x = params.x + getWidth() / 2 < screenWidth / 2 ? 0 : screenWidth - getWidth();
                            windowManager.updateViewLayout(this, params);
                        }
                        break;
                    default:
                        break;
                }
                return dragging;
            }
        };
        View content = LayoutInflater.from(context).inflate(layoutId, box, false);
        box.addView(content);
        if (invokeView != null) {
            invokeView.invoke(content);
        }
        box.measure(0, 0);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        Rect place = new Rect();
        Gravity.apply(gravity, box.getMeasuredWidth(), box.getMeasuredHeight(),
                new Rect(0, 0, metrics.widthPixels, metrics.heightPixels), place, View.LAYOUT_DIRECTION_LTR);
        params.x = place.left + offsetX;
        params.y = place.top + offsetY;
        // Without the overlay permission WindowManager.addView throws here, where the library
        // first asks the user for that permission.
        windowManager.addView(box, params);
        floatView = box;
    }

    public static void hide() {
        if (floatView != null) {
            floatView.setVisibility(View.GONE);
        }
    }

    public static void dismiss() {
        if (floatView != null) {
            ((WindowManager) floatView.getContext().getApplicationContext().getSystemService(Context.WINDOW_SERVICE))
                    .removeView(floatView);
            floatView = null;
        }
    }

    public interface OnInvokeView {

        void invoke(View view);
    }
}
