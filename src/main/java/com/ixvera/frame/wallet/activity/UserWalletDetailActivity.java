/*
 * The user's wallet bill: account entries ten per page with pull-to-refresh and load-more.
 */
package com.ixvera.frame.wallet.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.adapter.ListBean;
import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.WalletRequestApi;
import com.ixvera.frame.wallet.adapter.WithdrawDetailsAdapter;
import com.ixvera.frame.wallet.bean.ShouyiBean;
import com.ixvera.frame.wallet.databinding.ActivityWalletDetailBinding;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserWalletDetailActivity extends BaseMVPActivity<ActivityWalletDetailBinding> {
    /**
     * One adapter lives for the whole activity. Page 1 replaces its rows and later pages append to
     * them.
     */
    private final WithdrawDetailsAdapter adapter = new WithdrawDetailsAdapter();
    /**
     * 1-based page index shared by the refresh listener and the request callbacks. It is moved
     * before the request is sent and moved back in onFail when a load-more fails.
     */
    private int pageNum = 1;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_wallet_detail;
    }

    @Override
    protected void onInitView() {
        setCenterTitle("钱包明细");
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(adapter);
        // The first page loads at once, before onEvent attaches the refresh listener.
        getList();
    }

    @Override
    protected void onEvent() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances first so that getList asks for the next page. onFail steps it
                // back, so the next load-more asks for the same page again.
                pageNum++;
                getList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes onSuccess replace the list instead of appending to it.
                pageNum = 1;
                getList();
            }
        });
    }

    private void getList() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        mPresenter.addGet2(WalletRequestApi.URL_WALLET_TRADE, params, new ICallback<ListBean<ShouyiBean>>() {
            @Override
            public void onSuccess(ListBean<ShouyiBean> data) {
                // Both finish calls are made because the callback cannot tell whether a refresh or
                // a load-more started the request.
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                // A null rows field is treated as an empty page.
                List<ShouyiBean> list = data.getRows() == null ? new ArrayList<>() : data.getRows();
                if (pageNum == 1) {
                    adapter.setList(list);
                } else {
                    adapter.addData(list);
                }
                // A page shorter than pageSize (10) is taken as the last one. For example, 7 rows
                // stops further load-more. A last page of exactly 10 allows one more load, which
                // returns 0 rows and then stops.
                if (list.size() < 10) {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                // The empty view depends on the whole adapter, so an empty later page keeps
                // earlier rows on screen.
                mBinding.noData.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFail(String code, String msg) {
                // This undoes the increment made in onLoadMore. At page 1 nothing is changed, so
                // the index never drops below 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
            }
        });
    }
}
