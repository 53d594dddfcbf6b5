/*
 * Nickname editing screen: fills the name field from AccountManger's stored user info and shows a
 * length message when Save is tapped with fewer than two characters.
 */
package com.ixvera.frame.user;

import android.view.View;

import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.user.databinding.ActivityModifyNameBinding;
import com.ixvera.mvp.BaseMVPActivity;
import com.blankj.utilcode.util.ToastUtils;

public class EditNameActivity extends BaseMVPActivity<ActivityModifyNameBinding> {


    @Override
    protected int onLayoutId() {
        return R.layout.activity_modify_name;
    }

    @Override
    protected void onInitView() {
        setCenterTitle("修改昵称");
        setRightString("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the minimum length is checked here
                if (mBinding.etName.getText().toString().length()<2){
                    ToastUtils.showShort("请输入2-10个字符");
                }
            }
        });
        // Runs after the listener is set up; getUserInfo() must return non-null here, or this line
        // throws when the screen opens.
        mBinding.etName.setText(AccountManger.getInstance().getUserInfo().getNickname());
    }

    @Override
    protected void onEvent() {

    }
}
