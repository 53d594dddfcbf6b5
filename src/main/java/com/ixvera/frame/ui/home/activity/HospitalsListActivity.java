/*
 * Sets up a two-column grid backed by RecommendHomeAdapter under a refresh layout whose refresh
 * and load-more callbacks are registered to this activity. No request is made here, and nothing is
 * added to the adapter in the shown code.
 */
package com.ixvera.frame.ui.home.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvera.frame.R;
import com.ixvera.frame.databinding.ActivityHospitalsListBinding;
import com.ixvera.frame.ui.home.adapter.RecommendHomeAdapter;
import com.ixvera.mvp.BaseMVPActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 医院列表
 */
public class HospitalsListActivity extends BaseMVPActivity<ActivityHospitalsListBinding> implements OnRefreshLoadMoreListener {

    private RecommendHomeAdapter mAdapter;


    @Override
    protected void onInitView() {
        initAdapter();
    }

    private void initAdapter() {
        mBinding.srlRefresh.setOnRefreshLoadMoreListener(this);
        mAdapter = new RecommendHomeAdapter();
        // The grid places two items per row instead of the single column used by the other lists.
        mBinding.rvContent.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.rvContent.setAdapter(mAdapter);
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_hospitals_list;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }
}
