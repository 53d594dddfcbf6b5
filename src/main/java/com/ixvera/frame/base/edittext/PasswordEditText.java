/*
 * Password input: what is typed shows as dots; checkPassword toasts and returns false when it is empty or lacks letters and
 * digits.
 */
package com.ixvera.frame.base.edittext;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.blankj.utilcode.util.ToastUtils;
import com.ixvera.basecommon.IxveRaTools;

public class PasswordEditText extends AppCompatEditText {

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    /** The screens pass the password variation alone; it hides the text only with the text class, which is added here. */
    @Override
    public void setInputType(int type) {
        super.setInputType((type & InputType.TYPE_MASK_CLASS) == 0 ? type | InputType.TYPE_CLASS_TEXT : type);
    }

    public String getPassword() {
        return getText().toString().trim();
    }

    public boolean checkPassword() {
        if (getPassword().isEmpty()) {
            ToastUtils.showShort("请输入密码");
            return false;
        }
        if (!IxveRaTools.isCheckPassword(getPassword())) {
            ToastUtils.showShort("密码需同时包含字母和数字");
            return false;
        }
        return true;
    }
}
