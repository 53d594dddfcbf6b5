/*
 * Base of the app's popups over razerdp BasePopupWindow: adds toasts, ARouter navigation and an
 * optional keyboard hide when the popup is dismissed.
 */
package com.ixvera.pop;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;

import razerdp.basepopup.BasePopupWindow;

public abstract class BasePopup extends BasePopupWindow {
    /**
     * Off by default; only dismiss reads it.
     */
    private boolean hideKeyboardOnDismiss;

    public BasePopup(Context context) {
        super(context);
    }

    /**
     * Returns this so the setting can be chained after the constructor.
     */
    public BasePopup hideKeyboardOnDismiss(boolean hide) {
        hideKeyboardOnDismiss = hide;
        return this;
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden through the popup's context before the window is dismissed.
        if (hideKeyboardOnDismiss) {
            KeyboardUtils.hideSoftInput(getContext());
        }
        super.dismiss();
    }

    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    public void routeActivity(String path) {
        // Routes open with the popup's own context rather than an activity passed in.
        ARouter.getInstance().build(path).navigation(getContext());
    }

    public void routeActivity(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation(getContext());
    }
}
