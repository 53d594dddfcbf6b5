/*
 * Search box built on the search layout: a text field with a clear button. Every text change is
 * reported through TextChangedListener, and the keyboard's search action through
 * OnEditorCallBackListener.
 */
package com.ixvera.widget.edittext;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixvera.widget.R;
import com.ixvera.widget.databinding.SearchBinding;

public class SearchEditText extends LinearLayout {
    private SearchBinding mBinding;
    private TextChangedListener textChangedListener;
    private OnEditorCallBackListener onEditorCallBackListener;

    public SearchEditText(Context context) {
        this(context, null);
    }

    public SearchEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the search layout into this view through data binding. Every other member
        // reaches the field and the clear button through mBinding.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.search, this, true);
        // The hint given to the box in a layout is the text field's hint.
        android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        // The array asks for the single hint attribute, so index 0 is that hint. With no hint in
        // the layout, the field keeps its own hint from the search layout.
        if (a.getText(0) != null) {
            mBinding.etSearch.setHint(a.getText(0));
        }
        // Recycling returns the array for reuse, so it must not be read after this line.
        a.recycle();
        // setText("") goes through the watcher below, so clearing also hides the button and
        // reports an empty string to the listener.
        mBinding.ivClear.setOnClickListener(v -> mBinding.etSearch.setText(""));
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is shown only while the field holds text, so an empty field
                // hides it.
                mBinding.ivClear.setVisibility(TextUtils.isEmpty(s) ? GONE : VISIBLE);
                if (textChangedListener != null) {
                    // This listener gets the text untrimmed. Search actions and getEditTextString
                    // trim it, so "  cat " arrives here as typed but reaches editorResult as
                    // "cat".
                    textChangedListener.afterTextChanged(s.toString());
                }
            }
        });
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // The search action is consumed only when a callback is set. Returning false otherwise
            // leaves other actions, and search with no callback, to the field's default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH && onEditorCallBackListener != null) {
                onEditorCallBackListener.editorResult(v.getText().toString().trim());
                return true;
            }
            return false;
        });
    }

    public EditText getEditText() {
        return mBinding.etSearch;
    }

    public String getEditTextString() {
        // The text is trimmed, so input made only of spaces returns an empty string.
        return getEditText().getText().toString().trim();
    }

    public void setTextChangedListener(TextChangedListener textChangedListener) {
        this.textChangedListener = textChangedListener;
    }

    public void setOnEditorCallBackListener(OnEditorCallBackListener onEditorCallBackListener) {
        this.onEditorCallBackListener = onEditorCallBackListener;
    }

    public interface TextChangedListener {
        void afterTextChanged(String text);
    }

    public interface OnEditorCallBackListener {
        void editorResult(String etString);
    }
}
