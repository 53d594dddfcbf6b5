/*
 * Shows a dialog with one text field, configured from an OperatingHintsDialogConfig, and returns
 * the trimmed input through InputContentListener when a confirm button is tapped. initView applies
 * the config in a fixed order: buttons and colors first, then title, then hint. Two fixed titles
 * then override the hint and input type, the single-button layout is chosen, and finally the
 * length filter is set. Cancel only dismisses and never reaches the listener.
 */
package com.ixvera.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.ixvera.widget.R;
import com.ixvera.widget.databinding.DialogCommonInputBinding;

public class CommonInputDialog extends BaseBindingDialog<DialogCommonInputBinding> {
    private OperatingHintsDialogConfig config;

    private InputContentListener inputContentListener;

    public CommonInputDialog(Context context, OperatingHintsDialogConfig config) {
        super(context);
        this.config = config;
    }

    @Override
    protected void initView() {
        binding.cancel.setVisibility(config.isLeftButtonShow ? View.VISIBLE : View.GONE);
        binding.cancel.setText(TextUtils.isEmpty(config.textLeft) ? context.getResources().getString(R.string.cancel) : config.textLeft);
        binding.sure.setVisibility(config.isRightButtonShow ? View.VISIBLE : View.GONE);
        binding.sure.setText(TextUtils.isEmpty(config.textRight) ? context.getResources().getString(R.string.sure) : config.textRight);

        // Only a positive inputType is applied; 0 or negative keeps the layout's own input type.
        if (config.inputType > 0) {
            binding.edInput.setInputType(config.inputType);
        }
        // Zero colors are skipped, so the layout's button colors stay in place unless the config
        // gives a non-zero value.
        if (config.leftButtonColor != 0) {
            binding.cancel.setBackgroundColor(config.leftButtonColor);
        }
        if (config.rightButtonColor != 0) {
            binding.sure.setBackgroundColor(config.rightButtonColor);
        }
        if (config.leftTextColor != 0) {
            binding.cancel.setTextColor(config.leftTextColor);
        }
        if (config.rightTextColor != 0) {
            binding.sure.setTextColor(config.rightTextColor);
        }

        // A null or empty title shows R.string.alarm, and isShowTitle controls visibility on its
        // own.
        if (TextUtils.isEmpty(config.title)) {
            binding.title.setText(R.string.alarm);
        } else {
            binding.title.setText(config.title);
        }
        binding.title.setVisibility(config.isShowTitle ? View.VISIBLE : View.GONE);

        // A null or empty hint keeps the layout's hint.
        if (!TextUtils.isEmpty(config.hintContentInput)) {
            binding.edInput.setHint(config.hintContentInput);
        }

        // Runs after the config hint and inputType, so for these two exact titles the fixed hint
        // and TYPE_CLASS_NUMBER replace whatever the config set; contentEquals needs the text to
        // match exactly, so a title with extra spaces does not count.
        if(config.title != null && "身高".contentEquals(config.title)){
            binding.edInput.setHint("请输入身高(cm)");
            binding.edInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        }else if(config.title != null && "体重".contentEquals(config.title)){
            binding.edInput.setHint("请输入体重(Kg)");
            binding.edInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        // With either button hidden, sureOne replaces the pair and still submits the input like
        // sure.
        if (!config.isLeftButtonShow || !config.isRightButtonShow) {
            binding.llTwo.setVisibility(View.GONE);
            binding.viewTwo.setVisibility(View.GONE);
            binding.sureOne.setVisibility(View.VISIBLE);
        }

        // setFilters replaces the field's whole filter array, so any filters from the layout are
        // dropped when a positive inputLength is given; with inputLength 10, typing stops at 10
        // characters.
        if (config.inputLength > 0) {
            binding.edInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(config.inputLength)});//输入框字数限制
        }

        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel dismisses without notifying inputContentListener, so callers learn of
                // cancellation only through dialog dismissal.
                dismiss();
            }
        });

        binding.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then reads the field; the view still holds its text at this
                // point.
                dismiss();
                if (inputContentListener != null) {
                    // Both branches give the trimmed text: "  42 " becomes "42" and "   " becomes
                    // "", so the listener always receives a non-null string.
                    inputContentListener.inputContent(TextUtils.isEmpty(binding.edInput.getText().toString().trim()) ? "" : binding.edInput.getText().toString().trim());
                }
            }
        });

        binding.sureOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same submission as sure, used when the single-button layout is shown.
                dismiss();
                if (inputContentListener != null) {
                    inputContentListener.inputContent(TextUtils.isEmpty(binding.edInput.getText().toString().trim()) ? "" : binding.edInput.getText().toString().trim());
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_common_input;
    }

    public void setInputContentListener(InputContentListener inputContentListener) {
        this.inputContentListener = inputContentListener;
    }

    /**
     * Receives the trimmed field text, possibly empty, once per confirm tap.
     */
    public interface InputContentListener {
        void inputContent(String inputContent);
    }

}
