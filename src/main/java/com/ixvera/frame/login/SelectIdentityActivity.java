/*
 * Shows a vertical list through SelectIdentityAdapter. onInitView only attaches the adapter with a
 * linear layout, and onEvent binds nothing, so the screen has no actions or data loading of its
 * own.
 */
package com.ixvera.frame.login;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.frame.login.adapter.SelectIdentityAdapter;
import com.ixvera.frame.login.databinding.ActivitySelectIdentityBinding;
import com.ixvera.mvp.BaseMVPActivity;

public class SelectIdentityActivity extends BaseMVPActivity<ActivitySelectIdentityBinding> {
    private SelectIdentityAdapter adapter;
    @Override
    protected int onLayoutId() {
        return R.layout.activity_select_identity;
    }

    @Override
    protected void onInitView() {
        initAdapter();
    }

    private void initAdapter() {
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        adapter=new SelectIdentityAdapter();
        mBinding.rvContent.setAdapter(adapter);

    }

    @Override
    protected void onEvent() {

    }
}
