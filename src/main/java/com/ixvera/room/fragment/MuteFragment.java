/*
 * Lists users banned from live rooms, ten per page, and lets the user lift a ban row by row. The
 * first page replaces the adapter data and toggles the empty view, and later pages are appended.
 * Refresh resets paging to page 1 and load-more moves to the next page. A successful unban removes
 * that row locally, re-checks the empty view and reloads the list from page 1.
 */
package com.ixvera.room.fragment;

import android.os.Bundle;
import android.view.View;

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

public class MuteFragment extends BaseMVPFragment<FragmentKickListBinding> {

    private KickOutAdapter kickOutAdapter;
    /**
     * One-based page to request next. Refresh sets it to 1 and load-more increments it; the
     * success handler reads it to choose replace or append.
     */
    private int pageNum = 1;
    private String roomId;

    /**
     * Stores roomId in the arguments Bundle under the key "roomId".
     */
    public static MuteFragment newInstance(String roomId) {

        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        MuteFragment fragment = new MuteFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int onLayoutId() {
        return R.layout.fragment_kick_list;
    }

    @Override
    protected void onInitView() {
        initAdapter();
        getData(true);

    }

    private void initAdapter() {
        // Built with -1; row child clicks on tv_kick_mute are routed to delete with the tapped
        // item.
        kickOutAdapter = new KickOutAdapter(-1);
        mBinding.recyclerView.setAdapter(kickOutAdapter);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getData(false);
            }
        });
        // The item is looked up at tap time, so delete gets the object currently shown at that
        // position.
        kickOutAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int scale = view.getId();
            if (scale==R.id.tv_kick_mute){
                delete(kickOutAdapter.getItem(position));
            }
        });
    }

    @Override
    protected void onEvent() {

    }
    public void getData(boolean needLoading) {
        // Only paging values are sent, 10 rows per page, matching the size check in onSuccess.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directRecord/anchorBan"))
                .addParams(map)
                .setLoading(needLoading)
                .build()
                .postAsync(true, new ICallback<ListBean<KickBean>>() {
                    @Override
                    public void onSuccess(ListBean<KickBean> data) {
                        List<KickBean> obj = data.getRows();
                        if (obj == null) {
                            obj = new ArrayList<>();
                        }
                        // Page 1 uses setNewInstance to replace the rows and shows the empty view
                        // only for an empty page. Other pages append.
                        if (pageNum == 1) {
                            mBinding.emptyView.setVisibility(obj.isEmpty() ? View.VISIBLE : View.GONE);
                            kickOutAdapter.setNewInstance(obj);
                        } else {
                            kickOutAdapter.addData(obj);
                        }
                        mBinding.refreshLayout.finishRefresh();
                        mBinding.refreshLayout.finishLoadMore();
                        // With pageSize 10, a full page keeps load-more on. A page of 3 rows, or 0
                        // rows after the server returns null, shows the no-more-data footer.
                        if (obj.size() >= 10) {
                            mBinding.refreshLayout.setEnableLoadMore(true);
                        } else {
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {

                        // Failure ends the refresh and load-more animations and steps a raised
                        // pageNum back so the same page is requested again; the list is unchanged.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        mBinding.refreshLayout.finishRefresh();
                        mBinding.refreshLayout.finishLoadMore();
                    }
                });
    }
    /**
     * Sends type 1 and the row's user id as outUserId to the unban endpoint. The callback is built
     * with true, unlike the list callback.
     */
    public void delete(KickBean item) {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directSeeding/bannedDirect"))
                .addParam("type", 1)
                .addParam("outUserId", item.getUserId())
                .build()
                .postAsync(new ICallback<String>(true) {
                    @Override
                    public void onSuccess(String data) {
                        // On success the row is removed by object rather than by index, and the
                        // empty view is re-evaluated from the adapter's remaining data.
                        if (kickOutAdapter != null) {
                            ToastUtils.showShort("移除成功");
                            kickOutAdapter.remove(item);
                            List<KickBean> data2 = kickOutAdapter.getData();
                            mBinding.emptyView.setVisibility(data2.isEmpty() ? View.VISIBLE : View.GONE);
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
