// Stand-in for XPopup (com.lxj.xpopup.core): inflates getImplLayoutId() into a full-window Dialog over the activity.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.lxj.xpopup.interfaces.SimpleCallback;

public abstract class BasePopupView extends FrameLayout {
    public boolean hasShadowBg = true;
    public boolean autoFocusEditText = true;
    public boolean moveUpToKeyboard = true;
    public PointF atPoint;
    public SimpleCallback callback;
    private Dialog dialog;
    private View implView;

    public BasePopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    int contentGravity() {
        return Gravity.CENTER;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    // Runs after every dismiss, once onDismiss and the callback have run.
    public void onDestroy() {
    }

    public Activity getActivity() {
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    public View getPopupImplView() {
        return implView;
    }

    public BasePopupView show() {
        if (dialog == null) {
            implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            ((LayoutParams) implView.getLayoutParams()).gravity = contentGravity();
            addView(implView);
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(this);
            dialog.setOnDismissListener(d -> {
                onDismiss();
                if (callback != null) {
                    callback.onDismiss(this);
                }
                onDestroy();
            });
            onCreate();
        }
        setBackgroundColor(hasShadowBg ? 0x7F000000 : 0);
        dialog.getWindow().setSoftInputMode(moveUpToKeyboard
                ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        dialog.show();
        View edit = autoFocusEditText ? firstEditText(implView) : null;
        if (edit != null) {
            edit.requestFocus();
        }
        onShow();
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    // With the soft keyboard up only the keyboard goes away.
    public void dismissOrHideSoftInput() {
        WindowInsets insets = getRootWindowInsets();
        if (insets != null && insets.isVisible(WindowInsets.Type.ime())) {
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getWindowToken(), 0);
        } else {
            dismiss();
        }
    }

    // A tap outside the inflated content closes the popup; touches never reach the activity below.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && implView != null
                && (event.getX() < implView.getLeft() || event.getX() > implView.getRight()
                || event.getY() < implView.getTop() || event.getY() > implView.getBottom())) {
            dismiss();
        }
        return true;
    }

    private static View firstEditText(View view) {
        if (view instanceof EditText) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = firstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
