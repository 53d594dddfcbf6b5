/*
 * Shows a room's muted users as a paged bottom sheet and lets the anchor lift a mute from a row.
 * Page loading works the same way as the kick list: pageNum is set by refresh (back to 1) or
 * load-more (plus 1). The callback then replaces or appends rows depending on pageNum. A tap on a
 * row's action button calls delete. delete posts the removal and, on success, drops that row from
 * the adapter and reloads the list from the first page.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ixvera.adapter.ListBean;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.R;
import com.ixvera.room.adapter.KickOutAdapter;
import com.ixvera.room.bean.KickBean;
import com.ixvera.room.databinding.PopManagerListBinding;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description:主播-禁言弹出窗
 */
public class ManagerMutePop extends BottomPopupView {
    /**
     * Bound in onCreate; both the list callback and the delete callback use it.
     */
    private PopManagerListBinding mBinding;
    private final String roomId;
    /**
     * One-based page index, read by onSuccess to choose between replacing and appending.
     */
    private int pageNum = 1;

    /**
     * Only this adapter instance is shown; delete removes rows from it directly.
     */
    private KickOutAdapter muteAdapter;

    public ManagerMutePop(@NonNull Context context, String roomId) {
        super(context);
        this.roomId = roomId;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_manager_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mBinding = DataBindingUtil.bind(getPopupImplView());
        mBinding.ivClose.setOnClickListener(view -> dismiss());
        mBinding.tvTitle.setText("禁言");

        initAdapter();
        getData(true);
    }

    private void initAdapter() {
        // The same adapter class as the kick list, built with 2 instead of 1.
        muteAdapter = new KickOutAdapter(2);
        mBinding.recyclerView.setAdapter(muteAdapter);
        // Only a tap on the tv_kick_mute child view starts a removal; taps elsewhere in the row do
        // nothing.
        muteAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_kick_mute) {
                // The item is looked up at tap time, so the row that delete receives is the one
                // shown at that position.
                delete(muteAdapter.getItem(position));
            }
        });
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request so the callback appends the new rows.
                pageNum++;
                getData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset so the callback replaces the list and updates the empty placeholder.
                pageNum = 1;
                getData(false);
            }
        });
    }


    public void getData(boolean showLoading) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        // This endpoint takes the room id as directSeedingId, unlike the kick list's directId.
        params.put("directSeedingId", roomId);
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directSeeding/bannedDirectList"))
                .addParams(params).setLoading(showLoading).build().postAsync(true, new ICallback<ListBean<KickBean>>() {

            @Override
            public void onSuccess(ListBean<KickBean> bean) {
                // A null row list becomes empty, so an empty first page still shows the
                // placeholder.
                List<KickBean> rows = bean.getRows();
                if (rows == null) {
                    rows = new ArrayList<>();
                }
                if (pageNum == 1) {
                    mBinding.noData.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                    muteAdapter.setNewInstance(rows);
                } else {
                    muteAdapter.addData(rows);
                }
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                // Ten or more rows keep load-more on; fewer put the footer into its no-more-data
                // state.
                if (rows.size() >= 10) {
                    mBinding.refreshLayout.setEnableLoadMore(true);
                } else {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }


            }

            @Override
            public void onFail(String errorCode, String errorMsg) {
                if (pageNum > 1) {
                    pageNum--;
                }
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Posts bannedDirect with type 1, the row's user id and the room id. On success it updates the
     * list locally and then reloads it from the first page.
     */
    public void delete(KickBean item) {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directSeeding/bannedDirect"))
                .addParam("type", 1)
                .addParam("outUserId", item.getUserId())
                .addParam("directSeedingId", roomId)
                .build().postAsync(new ICallback<String>(true) {

                    @Override
                    public void onSuccess(String data) {
                        if (muteAdapter != null) {
                            ToastUtils.showShort("移除成功");
                            // Removes by object rather than by position, so the right row goes
                            // even if the list changed while the request was pending.
                            muteAdapter.remove(item);
                            List<KickBean> items = muteAdapter.getData();
                            // Re-checks emptiness after the removal; for example, removing the
                            // only remaining row shows the placeholder.
                            mBinding.noData.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                            pageNum = 1;
                            getData(false);
                        }
                    }

                    @Override
                    public void onFail(String errorCode, String errorMsg) {
                    }
                });
    }


}
