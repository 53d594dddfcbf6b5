/*
 * The user's submitted feedback and the platform's replies, ten per page with pull-to-refresh
 * and load-more.
 */
package com.ixvera.dome.settings;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.adapter.ListBean;
import com.ixvera.dome.settings.adapter.FeedbackRecordAdapter;
import com.ixvera.dome.settings.bean.FeedbackRecordBean;
import com.ixvera.dome.settings.databinding.ActivityFeedbackRecordBinding;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedbackRecordActivity extends BaseMVPActivity<ActivityFeedbackRecordBinding> {
    private FeedbackRecordAdapter adapter;
    /**
     * A 1-based page number for the most recent request; onFail steps it back after a failed
     * load-more.
     */
    private int pageNum = 1;

    /**
     * Starts the screen with no extras.
     */
    public static void toIntent(Context context) {
        context.startActivity(new Intent(context, FeedbackRecordActivity.class));
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_feedback_record;
    }

    @Override
    protected void onInitView() {
        setCenterTitle("反馈记录");
        // Created here rather than at the field because the adapter takes the activity as its
        // constructor argument.
        adapter = new FeedbackRecordAdapter(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(adapter);
        getList();
    }

    @Override
    protected void onEvent() {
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
                // Resetting to 1 makes the next success replace the list rather than append to it.
                pageNum = 1;
                getList();
            }
        });
    }

    private void getList() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        mPresenter.addGet2("feedback/queryFeedbackList", params, new ICallback<ListBean<FeedbackRecordBean>>() {
            @Override
            public void onSuccess(ListBean<FeedbackRecordBean> data) {
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                // Null rows are treated as an empty page.
                List<FeedbackRecordBean> list = data.getRows() == null ? new ArrayList<>() : data.getRows();
                // Page 1 replaces the shown records and later pages append; for example, page 3
                // adds records 21 to 30.
                if (pageNum == 1) {
                    adapter.setList(list);
                } else {
                    adapter.addData(list);
                }
                // A page shorter than 10 ends load-more; when the total is a multiple of 10, the
                // following empty page is what stops it.
                if (list.size() < 10) {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                // The empty view follows the adapter's total data, not the size of this page.
                mBinding.noData.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFail(String code, String msg) {
                // A failed load-more goes back one page so the next pull retries it; a failed
                // refresh stays on page 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
            }
        });
    }
}
