/*
 * Shows a paged list of flow records from the anchorWater endpoint, using the same layout and
 * FlowRoseListAdapter as the rose list. The "type" argument is sent as "isToday". The pageNum
 * field ties the refresh and load-more listener to the response callback: page 1 replaces the list
 * and updates the empty view, and later pages are appended. Load-more stays on while pages come
 * back full at 10 rows and is closed with no-more-data otherwise.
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

public class FlowWaterFragment extends BaseMVPFragment<FragmentKickListBinding> {

    private FlowRoseListAdapter flowRoseListAdapter;

    /**
     * Page counter: load-more increments it, refresh resets it to 1, and the success callback
     * reads it when the response arrives.
     */
    private int pageNum = 1;
    /**
     * Passed to the server as "isToday"; defaults to 0 if the fragment is created without
     * arguments.
     */
    private int type;

    public static FlowWaterFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        FlowWaterFragment fragment = new FlowWaterFragment();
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
        // The initial load shows the loading indicator; later loads from the listener pass false
        // and rely on the refresh layout's own animation.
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
                // Moves to the next page before requesting it, so getData sends the incremented
                // number.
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
        // Takes the current top activity as the request context.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directRecord/anchorWater"))//流水
                .addParams(map)
                .setLoading(loading).build()
                .postAsync(true, new ICallback<ListBean<FlowWaterListBean>>() {
                    @Override
                    public void onSuccess(ListBean<FlowWaterListBean> data) {
                        List<FlowWaterListBean> rows = data.getRows();
                        // A null rows list is replaced by an empty one, so the code below never
                        // sees null.
                        if (rows == null) {
                            rows = new ArrayList<>();
                        }
                        // Page 1 replaces the adapter data and shows the empty view only when that
                        // page has no rows; later pages append rows and leave the empty view as it
                        // was.
                        if (pageNum == 1) {
                            mBinding.emptyView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                            flowRoseListAdapter.setNewInstance(rows);
                        } else {
                            flowRoseListAdapter.addData(rows);
                        }
                        // Ends whichever of refresh or load-more started this request, since one
                        // callback serves both.
                        mBinding.refreshLayout.finishRefresh();
                        mBinding.refreshLayout.finishLoadMore();
                        // Page size is 10, so 10 rows keep load-more on and, for example, 4 rows
                        // end paging with the no-more-data state.
                        if (rows.size() >= 10) {
                            mBinding.refreshLayout.setEnableLoadMore(true);
                        } else {
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        // On failure the animations are stopped and a failed load-more page is
                        // stepped back so it is requested again; existing rows stay as they are.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        mBinding.refreshLayout.finishRefresh();
                        mBinding.refreshLayout.finishLoadMore();
                    }
                });
    }
}
