/*
 * Lists the viewers of the current room page by page and shows the total count in the toolbar.
 * Pull-to-refresh resets pageNum to 1 and load-more increments it; both then call getData, which
 * requests a page of 10 for the room id held by RoomDataManager. The success callback stops the
 * refresh animations, replaces or appends rows depending on the page, and decides whether more
 * pages exist. It also toggles the no-data view. Tapping an avatar opens that user's details
 * unless the user is flagged as mysterious.
 */
package com.ixvera.room.app;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.adapter.ListBean;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.R;
import com.ixvera.room.adapter.RoomOnlineListAdapter;
import com.ixvera.room.bean.OnlineListBean;
import com.ixvera.room.databinding.ActivityRoomOnLineBinding;
import com.ixvera.room.widget.room.RoomDataManager;
import com.blankj.utilcode.util.ActivityUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 在线人数列表
 */
public class RoomOnLineActivity extends BaseMVPActivity<ActivityRoomOnLineBinding> {
    @Override
    protected int onLayoutId() {
        return R.layout.activity_room_on_line;
    }

    private RoomOnlineListAdapter mAdapter;
    /**
     * 1-based page index shared by the refresh listener, the load-more listener and the success
     * callback, which uses it to choose between replacing and appending.
     */
    private int pageNum = 1;

    @Override
    protected void onInitView() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getData();
            }
        });

        mAdapter = new RoomOnlineListAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.riv_header) {
                OnlineListBean item = mAdapter.getItem(position);
                // Users whose isBoundMysterious is "1" are not opened; the tap is ignored.
                if ("1".equals(item.getIsBoundMysterious())) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("userId", item.getUserId());
                routeActivity("/user/userDetailsActivity", bundle);
            }
        });

        // The first load runs with pageNum 1, so its result replaces the adapter contents.
        getData();
    }

    @Override
    protected void onEvent() {
        mBinding.toolbar.getBackView().setOnClickListener(view -> {
            finish();
        });
    }

    public void getData() {
        Map<String, Object> map = new HashMap<>();
        // The room id comes from the shared RoomDataManager rather than the intent, so room
        // details must already be loaded there.
        map.put("directSeedingId", RoomDataManager.getInstance().getRoomDetails().getId());
        map.put("pageNum", pageNum);
        // Must agree with the literal 10 in the no-more-data check below. For example, with 23
        // viewers, page 3 returns 3 rows and load-more is closed.
        map.put("pageSize", 10);
        map.put("type", 1);

        // The request is tied to whichever activity is on top. The callback only touches this
        // screen's binding, so the result lands here.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directSeeding/viewsList"))
                .addParams(map)
                .setLoading(true)
                .build()
                .postAsync(true, new ICallback<ListBean<OnlineListBean>>() {
                    @Override
                    public void onSuccess(ListBean<OnlineListBean> bean) {
                        // Both animations are stopped on every outcome, because the same callback
                        // serves refresh and load-more.
                        mBinding.refreshLayout.finishRefresh();
                        mBinding.refreshLayout.finishLoadMore();

                        if (pageNum == 1) {
                            mAdapter.setNewInstance(bean.getRows());
                        } else {
                            mAdapter.addData(bean.getRows());
                        }

                        // A short page ends paging; otherwise the no-more-data flag is cleared
                        // again, so a later refresh can re-enable load-more.
                        if (bean != null && bean.getData() != null && bean.getData().size() < 10) {
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else
                            mBinding.refreshLayout.setNoMoreData(false);

                        // Checks the whole adapter, not just this page, so an empty later page
                        // does not bring back the no-data view.
                        if (mAdapter.getData().size() > 0) {
                            mBinding.noData.setVisibility(View.GONE);
                        } else mBinding.noData.setVisibility(View.VISIBLE);

                        mBinding.toolbar.setRightTitle("房间人数：" + bean.getTotal());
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
}
