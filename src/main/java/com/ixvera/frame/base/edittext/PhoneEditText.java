/*
 * Phone number input; checkPhone toasts and returns false when it is empty or not a mobile number.
 */
package com.ixvera.frame.base.edittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.blankj.utilcode.util.ToastUtils;
import com.ixvera.basecommon.IxveRaTools;

public class PhoneEditText extends AppCompatEditText {

    public PhoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getPhone() {
        return getText().toString().trim();
    }

    public boolean checkPhone() {
        if (getPhone().isEmpty()) {
            ToastUtils.showShort("请输入手机号");
            return false;
        }
        if (!IxveRaTools.phoneCheck(getPhone())) {
            ToastUtils.showShort("请输入正确的手机号");
            return false;
        }
        return true;
    }
}
