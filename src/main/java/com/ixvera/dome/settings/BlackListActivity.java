/*
 * The users the current user has blocked, ten per page with pull-to-refresh and load-more;
 * a row's remove button unblocks that user.
 */
package com.ixvera.dome.settings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.dome.settings.adapter.BlackListAdapter;
import com.ixvera.dome.settings.bean.BlackListBean;
import com.ixvera.dome.settings.databinding.ActivityBlackListBinding;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BlackListActivity extends BaseMVPActivity<ActivityBlackListBinding> {
    /**
     * Created with the activity so that it already exists when onInitView attaches it and onEvent
     * sets listeners on it.
     */
    private final BlackListAdapter adapter = new BlackListAdapter();
    /**
     * A 1-based page number for the most recent request; onFail steps it back after a failed
     * load-more.
     */
    private int pageNum = 1;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_black_list;
    }

    @Override
    protected void onInitView() {
        setCenterTitle("黑名单");
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(adapter);
        getList();
    }

    @Override
    protected void onEvent() {
        // Only taps on the tv_delete child are handled; other child clicks are ignored.
        adapter.setOnItemChildClickListener((a, view, position) -> {
            if (view.getId() == R.id.tv_delete) {
                removeBlack(adapter.getItem(position));
            }
        });
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, and onFail reverts it if the request
                // fails.
                pageNum++;
                getList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the success branch replace the list instead of appending to
                // it.
                pageNum = 1;
                getList();
            }
        });
    }

    private void getList() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        mPresenter.addGet2(BaseRequestApi.URL_BLACKLIST, params, new ICallback<BlackListBean>() {
            @Override
            public void onSuccess(BlackListBean data) {
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                // A null response or null records is treated as an empty page.
                List<BlackListBean.Records> list = data == null || data.getRecords() == null
                        ? new ArrayList<>() : data.getRecords();
                // Page 1 replaces the adapter's data and later pages append; for example, page 2
                // adds rows 11 to 20 after the first ten.
                if (pageNum == 1) {
                    adapter.setList(list);
                } else {
                    adapter.addData(list);
                }
                // A page shorter than 10 ends load-more. With 23 users, pages of 10, 10 and 3 stop
                // on the third; with exactly 20 users, an empty third page is needed to stop.
                if (list.size() < 10) {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                updateEmpty();
            }

            @Override
            public void onFail(String code, String msg) {
                // A failed load-more goes back one page so the next pull asks for the same page
                // again; a failed refresh leaves pageNum at 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
            }
        });
    }

    private void removeBlack(BlackListBean.Records item) {
        Map<String, Object> map = new HashMap<>();
        map.put("shieldingUserId", item.getUserId());
        // The row is removed locally only after the server succeeds, without reloading the list.
        mPresenter.addPost2(BaseRequestApi.URL_REMOVE_BLACKLIST, map, new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                toast("解除拉黑成功");
                adapter.remove(item);
                updateEmpty();
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    private void updateEmpty() {
        // Shows the empty view whenever the adapter holds no rows; it is checked after each load
        // and each removal.
        mBinding.noData.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }
}
