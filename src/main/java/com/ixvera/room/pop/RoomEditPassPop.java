/*
 * Centred popup that asks for a four-digit room password. The caller opens it through showPop,
 * which installs the keyboard GO-action handler and then shows the window. A valid entry is passed
 * to the SureListener before the popup closes, while an invalid one leaves it open with a toast.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.databinding.PopRoomEditPassBinding;
import com.blankj.utilcode.util.ToastUtils;

public class RoomEditPassPop extends BasePopup {
    private PopRoomEditPassBinding mBinding;

    public RoomEditPassPop(Context context) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        setContentView(R.layout.pop_room_edit_pass);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = DataBindingUtil.bind(getContentView());
        initClick();
    }

    private void initClick() {
        mBinding.ivCancel.setOnClickListener(view -> dismiss());
    }

    /**
     * showPop reads mBinding, so it relies on onViewCreated having already bound the content view.
     */
    public void showPop(SureListener listener) {
        mBinding.etText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the GO action is handled; returning false for other actions leaves them to
                // the editor's default behaviour.
                if (i == EditorInfo.IME_ACTION_GO) {
                    String pass = mBinding.etText.getText().toString();
                    if (TextUtils.isEmpty(pass)) {
                        ToastUtils.showLong("请输入密码");
                        return true;
                    } else if (pass.length() != 4) {
                        ToastUtils.showLong("请输入四位密码");
                        return true;
                    }
                    if (listener != null) {
                        listener.sure(mBinding.etText.getText().toString());
                    }
                    // The keyboard-hiding request is made before dismiss so that it applies to
                    // this close.
                    hideKeyboardOnDismiss(true);
                    dismiss();
                    return true;
                }
                return false;
            }
        });
        showPopupWindow();
    }

    /**
     * 确定回调
     */
    public interface SureListener {
        void sure(String pass);
    }
}
