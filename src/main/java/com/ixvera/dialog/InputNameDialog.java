/*
 * Dialog with a title and one text field. Confirming hands the trimmed text to the listener and
 * closes; every close, confirmed or not, is reported through OnTextSendListener.dismiss.
 */
package com.ixvera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvera.widget.R;

public class InputNameDialog extends Dialog {
    /**
     * Fixed at construction and written to the title view in onCreate.
     */
    private final String title;
    /**
     * Read only in onCreate, so setHint must be called before the dialog is first shown.
     */
    private String hint;
    private OnTextSendListener mOnTextSendListener;

    public InputNameDialog(Context context, String title, int themeResId) {
        super(context, themeResId);
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_name);
        // Called after setContentView so the window spans the full width and wraps its content
        // height.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tvTitle = findViewById(R.id.tv_title);
        EditText etContent = findViewById(R.id.et_content);
        tvTitle.setText(title);
        etContent.setHint(hint);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        // Confirming sends the trimmed text, which may be an empty string, and then dismisses; the
        // dismiss listener therefore calls OnTextSendListener.dismiss after onTextSend.
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            if (mOnTextSendListener != null) {
                mOnTextSendListener.onTextSend(etContent.getText().toString().trim());
            }
            dismiss();
        });
        // This replaces any dismiss listener set earlier, and it fires on every close: cancel,
        // confirm, or any other dismissal.
        setOnDismissListener(dialog -> {
            if (mOnTextSendListener != null) {
                mOnTextSendListener.dismiss();
            }
        });
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    /**
     * The listener is read at tap and dismiss time, so it can be set even after the dialog is
     * shown.
     */
    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        this.mOnTextSendListener = onTextSendListener;
    }

    public interface OnTextSendListener {
        void onTextSend(String msg);

        void dismiss();
    }
}
