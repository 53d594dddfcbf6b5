/*
 * Lets the user pick a sex and passes it on to ImproveInfoActivity. The value is 1 (man) before
 * any tap. Each option tap sets the value, shows the tip and highlights only the tapped option by
 * clearing the other option's background. Next sends the value forward in a Bundle under "sex".
 */
package com.ixvera.frame.login;

import android.os.Bundle;
import android.view.View;

import com.ixvera.frame.ImproveInfoActivity;
import com.ixvera.frame.login.databinding.ActivityChooseSexBinding;
import com.ixvera.mvp.BaseMVPActivity;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 选择性别
 */
public class ChooseSexActivity extends BaseMVPActivity<ActivityChooseSexBinding> {


    /**
     * 1 means man and 2 means woman, the values set by the two click handlers below.
     */
    private int sex = 1;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_choose_sex;
    }

    @Override
    protected void onInitView() {

    }

    @Override
    protected void onEvent() {
        mBinding.llMan.setOnClickListener(view -> {
            sex = 1;
            mBinding.tvTips.setVisibility(View.VISIBLE);
            mBinding.llMan.setBackgroundResource(R.drawable.shape_sex_man_login);
            mBinding.llWomen.setBackgroundResource(0);
        });
        mBinding.llWomen.setOnClickListener(view -> {
            sex = 2;
            mBinding.tvTips.setVisibility(View.VISIBLE);
            // Clearing the other option's background with 0 means only one option looks selected
            // at a time.
            mBinding.llMan.setBackgroundResource(0);
            mBinding.llWomen.setBackgroundResource(R.drawable.shape_sex_women_login);

        });
        mBinding.tvNext.setOnClickListener(view -> {
            if (sex == -1) {
                ToastUtils.showShort("请选择性别");
                return;
            }
            editInfo();
        });
    }

    private void editInfo() {
        Bundle bundle = new Bundle();
        bundle.putInt("sex", sex);
        openActivity(ImproveInfoActivity.class, bundle);

        Map<String, Object> map = new HashMap<>();
        map.put("sex", sex);
    }

}
