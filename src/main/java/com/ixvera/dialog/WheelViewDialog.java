/*
 * Bottom sheet with a titled single wheel of WheelBaseBean items. Confirming reports the item under
 * the wheel and its position.
 */
package com.ixvera.dialog;

import android.content.Context;

import com.ixvera.bean.WheelBaseBean;
import com.ixvera.widget.R;
import com.ixvera.widget.databinding.DialogWheelViewBinding;

import java.util.List;

public class WheelViewDialog extends BaseBindingDialog<DialogWheelViewBinding> {
    private final String title;
    /**
     * The same list is given to the wheel, so the wheel's position indexes directly into it.
     */
    private final List<WheelBaseBean> list;
    /**
     * May be null, in which case confirming only closes the sheet.
     */
    private final SelectorListener selectorListener;

    public WheelViewDialog(Context context, String title, List<WheelBaseBean> list, SelectorListener selectorListener) {
        super(context);
        this.title = title;
        this.list = list;
        this.selectorListener = selectorListener;
        setOpenBackgroundClick(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_wheel_view;
    }

    @Override
    public boolean isShowBackground() {
        return true;
    }

    @Override
    protected void initView() {
        binding.tvTitle.setText(title);
        binding.wheelView.setData(list);
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvSure.setOnClickListener(v -> {
            dismiss();
            // The position comes from the wheel at tap time, not from a stored selection.
            int position = binding.wheelView.getCurrentPosition();
            if (selectorListener != null) {
                // For example, with three items and the wheel resting on the third, the listener
                // receives list.get(2) and position 2.
                selectorListener.selector(list.get(position), position);
            }
        });
    }

    public interface SelectorListener {
        void selector(WheelBaseBean bean, int position);
    }
}
