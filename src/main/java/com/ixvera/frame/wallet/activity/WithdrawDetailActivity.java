/*
 * Shows the user's account bill records in a pull-to-refresh list, fetched ten at a time. page and
 * dataList are shared state: getList requests the current page, appends whatever arrives to
 * dataList, and hands the whole accumulated list to the adapter. onRefresh resets to page 1 and
 * clears the list before fetching, while onLoadMore advances the page. The empty view shows
 * whenever the accumulated list is empty.
 */
package com.ixvera.frame.wallet.activity;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.adapter.ListBean;
import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.adapter.WithdrawalRecordsAdapter;
import com.ixvera.frame.wallet.bean.WithdrawRecordsBean;
import com.ixvera.frame.wallet.databinding.ActivityWaithdrawDetailBinding;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 提现记录
 */
public class WithdrawDetailActivity extends BaseMVPActivity<ActivityWaithdrawDetailBinding> implements OnRefreshLoadMoreListener {

    /**
     * One-based page number, sent as pageNo.
     */
    private int page = 1;
    /**
     * All records loaded so far across pages; the adapter always receives this full list.
     */
    private List<WithdrawRecordsBean> dataList = new ArrayList<>();
    private WithdrawalRecordsAdapter mAdapter;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_waithdraw_detail;
    }

    @Override
    protected void onInitView() {
        // The adapter must exist before getList runs, because the success callback writes into it.
        initAdapter();
        getList();
    }

    private void initAdapter(){
        mBinding.srf.setOnRefreshLoadMoreListener(this);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new WithdrawalRecordsAdapter(this);
        mBinding.rvContent.setAdapter(mAdapter);
    }

    @Override
    protected void onEvent() {
    }

    //分页获取账单记录
    private void getList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", page);
        map.put("pageSize", 10);
        mPresenter.addGet2("user/userAccountBill/queryUserAccountBillList", map,
                new ICallback<ListBean<WithdrawRecordsBean>>() {
                    @Override
                    public void onSuccess(ListBean<WithdrawRecordsBean> bean) {
                        // Both indicators are stopped because the same callback serves refresh and
                        // load-more.
                        mBinding.srf.finishRefresh();
                        mBinding.srf.finishLoadMore();
                        List<WithdrawRecordsBean> list = bean.getRecords();
                        Log.e("WithdrawDetail", "list----" + (list == null ? 0 : list.size()));
                        // A null records list adds nothing, so the list and the empty view reflect
                        // only earlier pages.
                        if (list != null) {
                            dataList.addAll(list);
                        }
                        mAdapter.setList(dataList);
                        if (dataList.size() > 0) {
                            mBinding.noData.setVisibility(View.GONE);
                        } else {
                            mBinding.noData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        mBinding.srf.finishRefresh();
                        mBinding.srf.finishLoadMore();
                        if (page > 1) {
                            page--;
                        }
                        mAdapter.setList(dataList);
                        if (dataList.size() > 0) {
                            mBinding.noData.setVisibility(View.GONE);
                        } else {
                            mBinding.noData.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        getList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clearing before the request keeps refreshed results from being appended after the old
        // rows.
        page = 1;
        dataList.clear();
        getList();
    }
}
