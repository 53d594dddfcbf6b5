/*
 * Shows a confirm dialog driven entirely by an OperatingHintsDialogConfig: button visibility,
 * texts, colors, title and content come from the config when initView runs. When both buttons are
 * visible the two-button row is used; otherwise the layout switches to a single sureOne button.
 * Every button dismisses first and then reports to the optional OnClickListener. The listener is
 * read at click time, so it may be set before or after show.
 */
package com.ixvera.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.ixvera.widget.R;
import com.ixvera.widget.databinding.DialogCommonBinding;

public class CommonDialog extends BaseBindingDialog<DialogCommonBinding> {
    private OperatingHintsDialogConfig config;

    private OnClickListener onClickListener;

    public CommonDialog(Context context, OperatingHintsDialogConfig config) {
        super(context);
        this.config = config;
        // Applied in the constructor, before onCreate, straight from the config passed in.
        setCanceledOnTouchOutside(config.isCanceledOnTouchOutside);
    }

    @Override
    protected void initView() {
        binding.cancel.setVisibility(config.isLeftButtonShow ? View.VISIBLE : View.GONE);
        // An empty or null config text falls back to the string resources for cancel and sure.
        binding.cancel.setText(TextUtils.isEmpty(config.textLeft) ? context.getResources().getString(R.string.cancel) : config.textLeft);
        binding.sure.setVisibility(config.isRightButtonShow ? View.VISIBLE : View.GONE);
        binding.sure.setText(TextUtils.isEmpty(config.textRight) ? context.getResources().getString(R.string.sure) : config.textRight);

        // Zero means keep the layout's color, so a fully transparent black (int value 0) can never
        // be applied through the config.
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

        // A null or empty title shows R.string.alarm; visibility is set separately, so isShowTitle
        // false hides even a custom title.
        if (TextUtils.isEmpty(config.title)) {
            binding.title.setText(R.string.alarm);
        } else {
            binding.title.setText(config.title);
        }
        binding.title.setVisibility(config.isShowTitle ? View.VISIBLE : View.GONE);

        // A null content keeps the layout's placeholder text; any clickable spans in content
        // respond to taps because of the movement method set next.
        if (config.content != null) {
            binding.tvContent.setText(config.content);
        }
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        // If either button is hidden, the pair row is replaced by sureOne; with left shown and
        // right hidden, the single visible button still calls rightOnClick.
        if (!config.isLeftButtonShow || !config.isRightButtonShow) {
            binding.llTwo.setVisibility(View.GONE);
            binding.viewTwo.setVisibility(View.GONE);
            binding.sureOne.setVisibility(View.VISIBLE);
        }

        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before calling back, so the listener runs with the dialog already
                // closing.
                dismiss();
                if (onClickListener != null) {
                    onClickListener.leftOnClick();
                }
            }
        });

        binding.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onClickListener != null) {
                    onClickListener.rightOnClick();
                }
            }
        });

        // sureOne's text is not set here and stays whatever the layout defines.
        binding.sureOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onClickListener != null) {
                    onClickListener.rightOnClick();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_common;
    }


    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * leftOnClick has an empty default body, so callers only need to implement rightOnClick.
     */
    public interface OnClickListener {

        default void leftOnClick() {
        }

        void rightOnClick();
    }

}
