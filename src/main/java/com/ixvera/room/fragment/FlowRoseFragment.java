/*
 * Shows a paged list of rose records from the anchorRose endpoint, using the kick-list layout and
 * FlowRoseListAdapter. The "type" argument is sent as "isToday". The pageNum field is shared: the
 * refresh and load-more listener changes it before each request, and the success callback reads it
 * to decide whether to replace the list or append to it. A short page ends paging, while a full
 * page of 10 keeps load-more on.
 */
package com.ixvera.room.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.adapter.ListBean;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.mvp.BaseMVPFragment;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.R;
import com.ixvera.room.adapter.FlowRoseListAdapter;
import com.ixvera.room.bean.FlowWaterListBean;
import com.ixvera.room.databinding.FragmentKickListBinding;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlowRoseFragment extends BaseMVPFragment<FragmentKickListBinding> {

    private FlowRoseListAdapter flowRoseListAdapter;

    /**
     * Starts at 1. Load-more increments it, refresh resets it to 1, and the callback compares it
     * with 1 when the response arrives.
     */
    private int pageNum = 1;
    /**
     * Sent as "isToday"; stays 0 when no arguments are given.
     */
    private int type;

    public static FlowRoseFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        FlowRoseFragment fragment = new FlowRoseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.fragment_kick_list;
    }

    @Override
    protected void onInitView() {
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotEmpty(bundle)) {
            type = bundle.getInt("type");
        }
        initAdapter();
        // Only this first load passes true to show the loading indicator; loads triggered by the
        // listener pass false.
        getData(true);
    }

    @Override
    protected void onEvent() {
    }

    private void initAdapter() {
        flowRoseListAdapter = new FlowRoseListAdapter();
        mBinding.recyclerView.setAdapter(flowRoseListAdapter);

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Increments before the request so getData sends the next page number.
                pageNum++;
                getData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                getData(false);
            }
        });
    }


    public void getData(boolean loading) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        map.put("isToday", type);
        // Uses the top activity from ActivityUtils as the request's context instead of this
        // fragment's own activity.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directRecord/anchorRose"))//玫瑰流水
                .addParams(map)
                .setLoading(loading).build()
                .postAsync(true, new ICallback<ListBean<FlowWaterListBean>>() {
                    @Override
                    public void onSuccess(ListBean<FlowWaterListBean> data) {
                        List<FlowWaterListBean> rows = data.getRows();
                        // Treats null rows as an empty page, so the isEmpty and size checks below
                        // never see null.
                        if (rows == null) {
                            rows = new ArrayList<>();
                        }
                        // The empty view is updated only on page 1. Later pages append rows and
                        // leave the empty view as it was.
                        if (pageNum == 1) {
                            mBinding.emptyView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                            flowRoseListAdapter.setNewInstance(rows);
                        } else {
                            flowRoseListAdapter.addData(rows);
                        }
                        // Both finish calls run on every response, because the same callback
                        // serves refresh and load-more.
                        mBinding.refreshLayout.finishRefresh();
                        mBinding.refreshLayout.finishLoadMore();
                        // A full page of 10 means more may follow: 10 rows turn load-more back on,
                        // even after an earlier no-more-data state, while 7 rows mark the list as
                        // complete.
                        if (rows.size() >= 10) {
                            mBinding.refreshLayout.setEnableLoadMore(true);
                        } else {
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        // On failure the refresh and load-more animations stop and the list keeps
                        // its rows; a failed later page steps pageNum back so it is requested again.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        mBinding.refreshLayout.finishRefresh();
                        mBinding.refreshLayout.finishLoadMore();
                    }
                });
    }
}
