/*
 * Lets the user edit a signature text: the field is pre-filled from the "sign" intent extra, a
 * counter shows the current length over 60 as the user types, and the right-hand title button
 * checks that the trimmed text is not empty and then builds a request map under the key
 * "userSign".
 */
package com.ixvera.frame.user;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.ixvera.frame.user.databinding.ActivityEditSignBinding;
import com.ixvera.mvp.BaseMVPActivity;

import java.util.HashMap;
import java.util.Map;

// 这里是用于编辑签名的界面
public class EditSignActivity extends BaseMVPActivity<ActivityEditSignBinding> {

    @Override
    protected int onLayoutId() {
        return R.layout.activity_edit_sign;
    }

    @Override
    protected void onInitView() {
        String sign = getIntent().getStringExtra("sign");
        setCenterTitle("签名");
        setRightString("保存", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming means input made only of spaces counts as empty, so it gets the toast
                // instead of a request map.
                String name = mBinding.edtName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showToast("请输入签名");
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("userSign", name);
            }
        });

        mBinding.edtName.setText(sign);
        // The field is filled before the watcher is attached, so the counter is set by hand here;
        // for example, the extra "hello" shows "5/60".
        mBinding.textMax.setText(mBinding.edtName.getText().toString().length() + "/60");
        mBinding.edtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //内容改变时的操作
                int length = charSequence.toString().length();
                // Counts the UTF-16 chars of the whole current text, so typing a third letter
                // after "ab" shows "3/60".
                mBinding.textMax.setText(length + "/60");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


    }

    @Override
    protected void onEvent() {

    }

}
