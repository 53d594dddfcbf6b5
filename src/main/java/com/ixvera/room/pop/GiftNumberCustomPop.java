/*
 * Shows a PopupWindow where the user types a custom gift count, capped at 10000 as it is typed.
 * Confirm rejects empty input with a toast, otherwise passes the text to the listener and closes;
 * cancel just closes. The listener has to be set before confirm is tapped, since the confirm
 * handler calls it directly.
 */
package com.ixvera.room.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.ixvera.room.R;
import com.ixvera.room.databinding.PopGiftNumberCustomBinding;
import com.blankj.utilcode.util.ObjectUtils;
import com.tencent.qcloud.tuicore.util.ToastUtil;

public class GiftNumberCustomPop extends PopupWindow {
    private PopGiftNumberCustomBinding mBinding;
    private final Activity mContext;


    public GiftNumberCustomPop(Activity mContext) {
        this.mContext = mContext;
        // initView has to run first because initData attaches listeners to views from the binding
        // it creates.
        initView();
        initData();
    }

    private void initData() {
        mBinding.etGiftNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String amount = s.toString();
                if (ObjectUtils.isNotEmpty(amount)){
                    // 数量上限 10000，超出 int 范围的输入同样按上限处理
                    try {
                        // Replacing the text fires this watcher again, but "10000" is not above
                        // the cap, so the second pass changes nothing; for example typing "12345"
                        // becomes "10000".
                        if (Integer.parseInt(amount)>10000){
                            mBinding.etGiftNumber.setText("10000");
                        }
                    } catch (NumberFormatException e) {
                        // Text that overflows int, such as "99999999999", lands here and is capped
                        // the same way.
                        mBinding.etGiftNumber.setText("10000");
                    }
                }
            }
        });

        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        mBinding.tvConfirm.setOnClickListener(v -> {
            if (mBinding.etGiftNumber.getText().toString().isEmpty()) {
                ToastUtil.toastShortMessage("请输入数量");
                return;
            }
            // Passes the raw text, not a parsed number; the watcher has already replaced any value
            // above 10000 or not parsable as an int.
            giftNumberCustomListener.onClick(mBinding.etGiftNumber.getText().toString());
            dismiss();
        });

    }

    public void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_gift_number_custom, null);
        mBinding = DataBindingUtil.bind(view);
        setContentView(view);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        ColorDrawable dw = new ColorDrawable(0);
        view.measure(0, 0);
        setBackgroundDrawable(dw);


    }


    @Override
    public void dismiss() {
        super.dismiss();
    }


    /**
     * Null until setGiftNumberCustomListener is called.
     */
    GiftNumberCustomListener giftNumberCustomListener = null;

    public interface GiftNumberCustomListener {
        void onClick(String number);
    }

    public void setGiftNumberCustomListener(GiftNumberCustomListener giftNumberCustomListener) {
        this.giftNumberCustomListener = giftNumberCustomListener;
    }
}
