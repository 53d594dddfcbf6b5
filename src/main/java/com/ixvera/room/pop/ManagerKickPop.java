/*
 * Shows the kick list for one room as a paged bottom sheet, loading ten rows per request from the
 * anchorKick endpoint. onCreate binds the layout, sets the title, builds the adapter and loads
 * page 1 with a loading indicator. After that, pull-to-refresh and load-more reload the list
 * without the indicator. Both gestures change the shared pageNum first. The response callback then
 * reads pageNum to decide whether the rows replace the list or are appended to it.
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
import com.lxj.xpopup.core.BottomPopupView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description:主播-踢人弹出窗
 */
public class ManagerKickPop extends BottomPopupView {
    /**
     * Bound in onCreate and null until then, so getData and its callbacks must not run before the
     * popup is created.
     */
    private PopManagerListBinding mBinding;
    private final String roomId;
    /**
     * One-based page index, shared by the refresh listener and the request callback; the callback
     * reads its value when the response arrives.
     */
    private int pageNum = 1;

    private KickOutAdapter kickOutAdapter;

    /**
     * roomId is later sent as the directId request parameter.
     */
    public ManagerKickPop(@NonNull Context context, String roomId) {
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
        // Binds to the view that the popup inflated from getImplLayoutId, so no layout is inflated
        // here.
        mBinding = DataBindingUtil.bind(getPopupImplView());
        mBinding.ivClose.setOnClickListener(view -> dismiss());

        mBinding.tvTitle.setText("踢人");
        initAdapter();
        // Only this first load shows the loading indicator; gesture-driven loads pass false.
        getData(true);
    }

    private void initAdapter() {
        // KickOutAdapter is built with 1 here and with 2 in ManagerMutePop.
        kickOutAdapter = new KickOutAdapter(1);
        mBinding.recyclerView.setAdapter(kickOutAdapter);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is raised before the request, so the callback sees a value above
                // 1 and appends the rows.
                pageNum++;
                getData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes the callback replace the list and re-check the empty
                // placeholder.
                pageNum = 1;
                getData(false);
            }
        });
    }

    public void getData(boolean showLoading) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        // This size of 10 is the same as the threshold in onSuccess that decides whether more
        // pages may exist.
        params.put("pageSize", 10);
        params.put("directId", roomId);
        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(BaseRequestApi.getUrl("direct/directRecord/anchorKick")).addParams(params).setLoading(showLoading).build().postAsync(true, new ICallback<ListBean<KickBean>>(showLoading) {

            @Override
            public void onSuccess(ListBean<KickBean> bean) {
                List<KickBean> rows = bean.getRows();
                // A null row list is treated as an empty page, so the adapter and refresh-state
                // code below still run.
                if (rows == null) {
                    rows = new ArrayList<>();
                }
                // Only page 1 sets the empty placeholder; an empty later page leaves it as it is.
                if (pageNum == 1) {
                    mBinding.noData.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                    kickOutAdapter.setNewInstance(rows);
                } else {
                    kickOutAdapter.addData(rows);
                }
                // Both indicators are finished because either a refresh or a load-more may have
                // started this request.
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                // A full page suggests more data. For example, 10 rows keep load-more enabled,
                // while 7 rows put the footer into its no-more-data state.
                if (rows.size() >= 10) {
                    mBinding.refreshLayout.setEnableLoadMore(true);
                } else {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }


            }

            @Override
            public void onFail(String errorCode, String errorMsg) {
                // A failed request stops the indicators and steps a raised pageNum back so the
                // same page is requested again; the list stays as it is.
                if (pageNum > 1) {
                    pageNum--;
                }
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
            }
        });
    }


}
