/*
 * Modal loading dialog that shows one line of text and cannot be closed by touching outside it or
 * by pressing back. Its text is read only once, when onCreate first inflates the layout.
 */
package com.ixvera.network.noHttp;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import com.ixvera.network.R;

public class LoadingDialog2 extends Dialog {
    private String message = "";

    public LoadingDialog2(Context context) {
        super(context, R.style.LoadingDialogStyle);
    }

    /**
     * The theme argument is not passed on; this constructor always uses LoadingDialog2's own
     * style.
     */
    public LoadingDialog2(Context context, int theme) {
        super(context, R.style.LoadingDialogStyle);

    }

    protected LoadingDialog2(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_loding);
        TextView tv_loading = findViewById(R.id.tv_loading);
        tv_loading.setText(message);
    }

    /**
     * Call this before the first show(): onCreate copies the text into the view once, and later
     * calls do not refresh it.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Left empty so the back key cannot close the dialog; only dismiss() does.
     */
    @Override
    public void onBackPressed() {
    }
}
