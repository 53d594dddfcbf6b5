/*
 * Sends SMS verification codes (sms/cttSend) for the screen it was last bound to with init:
 * on success the code field gets focus and the button counts down 60 s.
 */
package com.ixvera.frame.base.BaseRequest;

import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.mvp.presenter.BaseMVPPresenter;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.widget.CustomTimeDeadTextView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * init must run before codeRequest. The bound screen is held only through weak references, so this
 * shared instance does not keep a closed screen alive.
 */
public class CodePresenter {
    private static final CodePresenter INSTANCE = new CodePresenter();
    /**
     * Each reference is cleared once its referent is garbage-collected. The callbacks below check
     * for that.
     */
    private WeakReference<BaseMVPPresenter> presenter;
    private WeakReference<EditText> codeView;
    private WeakReference<CustomTimeDeadTextView> codeButton;

    public static CodePresenter getInstance() {
        return INSTANCE;
    }

    /** SMS event name the server expects for a code type. */
    public static String getCodeType(String type) {
        switch (type) {
            case "1":
                return "register";
            case "2":
                return "resetpwd";
            case "3":
                return "mobilelogin";
            case "4":
                return "changemobile";
            case "5":
                return "bindmobile";
            case "8":
                return "bindbank";
            case "11":
                return "bindaccount";
            default:
                return type;
        }
    }

    /**
     * Rebinding replaces the previous screen's references, so only the latest caller's field gets
     * focus and only its button counts down.
     */
    public void init(BaseMVPPresenter presenter, EditText codeView, CustomTimeDeadTextView codeButton) {
        this.presenter = new WeakReference<>(presenter);
        this.codeView = new WeakReference<>(codeView);
        this.codeButton = new WeakReference<>(codeButton);
    }

    public void codeRequest(String phone, String type) {
        // If the bound presenter has already been collected, no request is sent and nothing is
        // shown.
        BaseMVPPresenter boundPresenter = presenter.get();
        if (boundPresenter == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("event", getCodeType(type));
        boundPresenter.addPost2(BaseRequestApi.URL_CODE, params, new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                ToastUtils.showShort("验证码已发送");
                // The views are read when the answer arrives, not when the request starts. A view
                // collected in between is skipped.
                EditText view = codeView.get();
                if (view != null) {
                    view.requestFocus();
                }
                CustomTimeDeadTextView button = codeButton.get();
                if (button != null) {
                    // 60000 ms is the 60-second countdown.
                    button.startTimeDead(60000);
                }
            }

            // A failed send changes nothing here: no toast, focus or countdown.
            @Override
            public void onFail(String errorCode, String errorMessage) {
            }
        });
    }
}
