/*
 * Modal agreement prompt that cannot be dismissed by touching outside it and offers two document
 * links plus agree and cancel. Each link passes a title and URL to AgreementUtils.getConfig.
 * Agreeing runs the callback supplied to the constructor and closes the dialog. Cancelling or
 * pressing back exits the app through AppManager. As an IAgreementView, agreementCallBack forwards
 * a result to BaseGoto.toWebView.
 */
package com.ixvera.frame.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixvera.basecommon.baseapp.AppManager;
import com.ixvera.frame.R;
import com.ixvera.frame.base.BaseGoto;
import com.ixvera.frame.base.commonRequest.AgreementUtils;
import com.ixvera.frame.presenter.IAgreementView;
import com.blankj.utilcode.util.ActivityUtils;

public class UserTreatyDialog extends AlertDialog implements IAgreementView {
    /**
     * The host activity, reused for fetching agreement config, exiting the app and opening the web
     * view.
     */
    Activity mActivity;
    private setOnClick onclick;

    public UserTreatyDialog(Activity activity, setOnClick onclick) {
        super(activity, R.style.dialog_custom);
        mActivity = activity;
        this.onclick = onclick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_usertreaty);
        TextView tvRegistrationProtocol = (TextView) findViewById(R.id.tv_registration_protocol);
        TextView tvRivacyProtocol = (TextView) findViewById(R.id.tv_rivacy_protocol);
        TextView tvGaree = (TextView) findViewById(R.id.tv_garee);
        TextView tvCancel = (TextView) findViewById(R.id.tv_cancel);

        // Each view is null-checked, so a layout without one of these ids just leaves that action
        // unwired instead of crashing.
        if (tvRegistrationProtocol != null) {
            tvRegistrationProtocol.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String title = getContext().getResources().getString(R.string.setting_user_agreement);
                    // The localized title acts as the key passed with the document URL to
                    // AgreementUtils.getConfig.
                    getConfig(title, "http://docs.example/xieyi.html");
                }
            });
        }

        if (tvRivacyProtocol != null) {
            tvRivacyProtocol.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String title = getContext().getString(R.string.agreement_private);
                    getConfig(title, "http://docs.example/yinsi.html");
                }
            });
        }
        if (tvGaree != null) {
            tvGaree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback runs before dismiss; with a null callback, agreeing only closes
                    // the dialog.
                    if (onclick != null) {
                        onclick.onClick();
                    }
                    dismiss();
                }
            });
        }

        if (tvCancel != null) {
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // All activities are finished before AppExit is asked to quit, so no screen
                    // remains behind the closing dialog.
                    ActivityUtils.finishAllActivities();
                    AppManager.getAppManager().AppExit(mActivity, true);
                    dismiss();
                }
            });
        }

        // A fully transparent background lets the layout draw its own shape. Clearing
        // FLAG_ALT_FOCUSABLE_IM lets the window interact with the input method.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        setCanceledOnTouchOutside(false);
        // Outside touches and the default back handling cannot close the dialog; the key listener
        // below takes over the back key.
        setCancelable(false);
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back exits the app through AppExit like cancel, but without finishAllActivities
                // first, and returns true to consume the key. Other keys pass through.
                if (event
                        .getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    AppManager.getAppManager().AppExit(mActivity, true);
                    dismiss();
                    return true;
                } else {
                    return false;
                }
            }
        });
    }


    private void getConfig(String key, String url) {
        AgreementUtils.getConfig(mActivity, key, url);
    }


    @Override
    public void show() {
        super.show();
    }

    /**
     * Closes the dialog without calling the agree callback or exiting.
     */
    public void close(View view) {
        dismiss();
    }

    @Override
    public void agreementCallBack(String key, String result) {
        // Passes result and key on to BaseGoto.toWebView only when key is empty; a non-empty key
        // leaves the result unused.
        if (TextUtils.isEmpty(key)) {
            BaseGoto.toWebView(mActivity, result, key);
        }
    }

    /**
     * Callback run when the user taps agree.
     */
    public interface setOnClick {
        void onClick();
    }
}
