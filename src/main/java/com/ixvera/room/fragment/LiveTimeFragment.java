/*
 * Shows a paged list of anchor live-time records, sending type as isToday. onInitView reads type,
 * builds the adapter and loads page 1 with a loading indicator. Pull-to-refresh resets pageNum to
 * 1 and load-more increments it; both reload without the indicator. The callback replaces the list
 * for page 1 and appends to it for later pages.
 */
package com.ixvera.room.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.adapter.ListBean;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.mvp.BaseMVPFragment;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.R;
import com.ixvera.room.adapter.LiveTimeAdapter;
import com.ixvera.room.bean.LiveTimeBean;
import com.ixvera.room.databinding.FragmentKickListBinding;
import com.blankj.utilcode.util.ActivityUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 主播直播时长
 */
public class LiveTimeFragment extends BaseMVPFragment<FragmentKickListBinding> {

    private LiveTimeAdapter liveTimeAdapter;

    private int type;

    public static LiveTimeFragment newInstance(int type) {

        Bundle args = new Bundle();
        args.putInt("type", type);
        LiveTimeFragment fragment = new LiveTimeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.fragment_kick_list;
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected void onInitView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments, type stays 0.
            type = arguments.getInt("type");
        }
        initAdapter();
        getData(true);
    }

    private void initAdapter() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        liveTimeAdapter = new LiveTimeAdapter();
        mBinding.recyclerView.setAdapter(liveTimeAdapter);

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNum is changed before getData runs, because getData copies it into the
                // request parameters.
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

    /**
     * Shared by the listeners and the callback. The callback checks it to choose between replacing
     * and appending, so it must hold the page that was requested.
     */
    private int pageNum = 1;

    /**
     * isLoad only controls whether the request shows a loading indicator. The request is tied to
     * the top Activity, not to this fragment.
     */
    public void getData(boolean isLoad) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("isToday", type);
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("/live/directRecord/anchorLive"))
                .addParams(params)
                .setLoading(isLoad)
                .build()
                .postAsync(true, new ICallback<ListBean<LiveTimeBean>>() {
                    @Override
                    public void onSuccess(ListBean<LiveTimeBean> data) {
                        // A null rows list is treated as empty, so the page logic below never
                        // handles null.
                        List<LiveTimeBean> rows = data.getRows();
                        if (rows == null) {
                            rows = new ArrayList<>();
                        }
                        // Only the first page decides whether the empty view is shown. Later pages
                        // append even when they are empty.
                        if (pageNum == 1) {
                            mBinding.emptyView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                            liveTimeAdapter.setNewInstance(rows);
                        } else {
                            liveTimeAdapter.addData(rows);
                        }
                        mBinding.refreshLayout.finishRefresh();
                        mBinding.refreshLayout.finishLoadMore();
                        // A full page of 10 rows keeps load-more enabled. A shorter page, for
                        // example 7 rows, marks that there is no more data.
                        if (rows.size() >= 10) {
                            mBinding.refreshLayout.setEnableLoadMore(true);
                        } else {
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        // On failure the animations stop and a failed later page is stepped back,
                        // so the next load-more asks for it again. The list keeps its current value.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        mBinding.refreshLayout.finishRefresh();
                        mBinding.refreshLayout.finishLoadMore();
                    }
                });
    }
}
