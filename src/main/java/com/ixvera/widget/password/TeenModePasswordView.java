/*
 * Four-digit numeric password field for teen mode. Each edit reports the text so far through
 * typing; reaching four digits reports it through finish.
 */
package com.ixvera.widget.password;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

public class TeenModePasswordView extends AppCompatEditText {
    private static final int LENGTH = 4;
    private OnResultListener onResultListener;

    public TeenModePasswordView(Context context) {
        this(context, null);
    }

    public TeenModePasswordView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public TeenModePasswordView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Number class plus the password variation gives a digit keyboard and masked characters.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter caps the text at four characters, so the finish check below can test
        // for equality. setFilters replaces any filters the layout declared.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With no listener, edits are dropped rather than kept, so a listener set later
                // hears only later edits.
                if (onResultListener == null) {
                    return;
                }
                // typing runs on every change, deletions included. After cleanText it receives an
                // empty string.
                onResultListener.typing(s.toString());
                // finish runs after typing each time the length reaches four. Deleting the fourth
                // digit and typing it again fires finish a second time.
                if (s.length() == LENGTH) {
                    onResultListener.finish(s.toString());
                }
            }
        });
    }

    public void setOnResultListener(OnResultListener onResultListener) {
        this.onResultListener = onResultListener;
    }

    public void cleanText() {
        // Setting empty text goes through the watcher, so a set listener receives typing("").
        setText("");
    }

    public interface OnResultListener {
        void typing(String password);

        void finish(String password);
    }
}
