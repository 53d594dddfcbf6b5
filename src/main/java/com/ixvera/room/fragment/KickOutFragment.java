/*
 * Lists kicked-out users ten at a time and lets each row be removed. onInitView reads roomId,
 * builds the adapter and listeners, then loads page 1 with a loading dialog, while refresh and
 * load-more reload without it. Tapping a row's tv_kick_mute child posts a delete for that row's
 * userId. On success the row is dropped locally, the empty view is checked again, and page 1 is
 * reloaded. Every request is built against the current top activity through ProRequest, and the
 * paging requests share the pageNum field.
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
import com.ixvera.room.adapter.KickOutAdapter;
import com.ixvera.room.bean.KickBean;
import com.ixvera.room.databinding.FragmentKickListBinding;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 踢出的人
 */
public class KickOutFragment extends BaseMVPFragment<FragmentKickListBinding> {

    private KickOutAdapter kickOutAdapter;
    private String roomId;
    /**
     * One-based page index. Refresh sets it back to 1 and load-more increments it before getData
     * runs.
     */
    private int pageNum = 1;

    public static KickOutFragment newInstance(String roomId) {
        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        KickOutFragment fragment = new KickOutFragment();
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
        if (bundle != null) {
            roomId = bundle.getString("roomId", "");
        }
        initAdapter();

        getData(true);
    }

    private void initAdapter() {
        kickOutAdapter = new KickOutAdapter(-1);
        mBinding.recyclerView.setAdapter(kickOutAdapter);

        // Pull gestures call getData(false), so no loading dialog covers the list while the
        // refresh header already shows progress.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                getData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                getData(false);
            }
        });

        // Only taps on the tv_kick_mute child trigger a delete; taps on other child views are
        // ignored.
        kickOutAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_kick_mute) {
                delete(kickOutAdapter.getItem(position));
            }
        });

    }

    @Override
    protected void onEvent() {

    }

    /**
     * check turns the loading dialog on, and only the first load in onInitView passes true.
     * pageSize is fixed at 10, matching the size test below. Example: 10 rows keeps load-more
     * enabled, while 7 rows calls finishLoadMoreWithNoMoreData.
     */
    public void getData(boolean check) {
        Map<String, Object> map = new HashMap<>();

        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directRecord/anchorKick"))
                .addParams(map)
                .setLoading(check)
                .build()
                .postAsync(true, new ICallback<ListBean<KickBean>>() {
                    @Override
                    public void onSuccess(ListBean<KickBean> data) {
                        List<KickBean> rows = data.getRows();
                        if (rows == null) {
                            rows = new ArrayList<>();
                        }
                        if (pageNum == 1) {
                            mBinding.emptyView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                            // Page 1 replaces the adapter data entirely, so a refresh drops rows
                            // added by earlier pages.
                            kickOutAdapter.setNewInstance(rows);
                        } else {
                            kickOutAdapter.addData(rows);
                        }

                        // The normal finish calls run first and the no-more-data state is set
                        // afterwards, so it is the footer state left in place.
                        mBinding.refreshLayout.finishRefresh();
                        mBinding.refreshLayout.finishLoadMore();
                        if (rows.size() >= 10) {
                            mBinding.refreshLayout.setEnableLoadMore(true);
                        } else {
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        mBinding.refreshLayout.finishRefresh();
                        mBinding.refreshLayout.finishLoadMore();
                    }
                });
    }


    /**
     * Sends the row's userId under the key "id". Nothing changes on failure. On success the same
     * item instance is removed from the adapter, and page 1 is reloaded because the server's pages
     * have shifted down by one.
     */
    public void delete(KickBean item) {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directKick/delete"))
                .addParam("id", item.getUserId())
                .build()
                .postAsync(new ICallback<String>(true) {
                    @Override
                    public void onSuccess(String data) {

                        // Guards the callback against a missing adapter before the toast and the
                        // removal run.
                        if (kickOutAdapter != null) {
                            ToastUtils.showShort("移除成功");
                            kickOutAdapter.remove(item);

                            // After removing the last row, the empty view is shown again using the
                            // adapter's remaining data.
                            mBinding.emptyView.setVisibility(kickOutAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                            pageNum = 1;
                            getData(false);
                        }

                    }

                    @Override
                    public void onFail(String code, String msg) {
                    }
                });
    }
}
