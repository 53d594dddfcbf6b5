/*
 * Shows the managers of the current room in pages of ten, with a counter against 100 and a per-row
 * action that removes a manager. The room id comes from RoomDataManager in onInitView. Refresh and
 * load-more drive getControlList, which replaces the list on page 1 and appends later pages.
 * Removing and adding a manager post to the same endpoint and differ only in the isEmcee value.
 */
package com.ixvera.room.app;

import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.adapter.ListBean;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.R;
import com.ixvera.room.adapter.ControlListAdapter;
import com.ixvera.room.bean.ControlListBean;
import com.ixvera.room.databinding.ActivityRoomManagerBinding;
import com.ixvera.room.widget.room.RoomDataManager;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoomManagerActivity extends BaseMVPActivity<ActivityRoomManagerBinding> {
    private ControlListAdapter controlListAdapter;
    private String roomId;
    /**
     * One-based page number; onResume, pull-to-refresh and a removal reset it to 1, and load-more
     * increments it.
     */
    private int pageNum = 1;
    private int totalNum;

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 every time the screen comes to the front, so the list is current after
        // returning from another screen.
        pageNum = 1;
        getControlList();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_room_manager;
    }

    @Override
    protected void onInitView() {
        setCenterTitle("房间管理");
        initAdapter();
        // roomId is read once here; when it is empty, the directId key is left out of every
        // request below.
        roomId = RoomDataManager.getInstance().getRoomDetails().getId();
    }

    private void initAdapter() {
        mBinding.srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;

                getControlList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                getControlList();
            }
        });
        controlListAdapter = new ControlListAdapter();
        mBinding.rvContent.setAdapter(controlListAdapter);

        controlListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_add_manager) {
                cancelManager(controlListAdapter.getItem(position));
            }
        });
    }

    @Override
    protected void onEvent() {

    }

    private void getControlList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        // An empty keywords value requests the list without filtering.
        map.put("keywords", "");
        if (ObjectUtils.isNotEmpty(roomId)) {
            map.put("directId", roomId);
        }
        mPresenter.addPost2("direct/directSeeding/emceeList", map, new ICallback<ListBean<ControlListBean>>() {
            @Override
            public void onSuccess(ListBean<ControlListBean> data) {
                List<ControlListBean> rows = data.getRows();
                int total = data.getTotal();
                totalNum = total;

                // The counter shows the server total over a fixed 100, for example "7/100" when
                // total is 7.
                mBinding.tvTotalNum.setText(String.format("%d/100", total));
                if (rows == null) {
                    rows = new ArrayList<>();
                }

                // Page 1 replaces the adapter's list and sets the empty view; later pages only
                // append and leave the empty view as it was.
                if (pageNum == 1) {
                    mBinding.noData.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                    controlListAdapter.setNewInstance(rows);
                } else {
                    controlListAdapter.addData(rows);
                }
                mBinding.srlRefresh.finishRefresh();
                mBinding.srlRefresh.finishLoadMore();
                // A page of 10 rows keeps load-more on, and fewer rows ends paging. For example,
                // 14 managers give pages of 10 and 4, and the second page ends it.
                if (rows.size() >= 10) {
                    mBinding.srlRefresh.setEnableLoadMore(true);
                } else {
                    mBinding.srlRefresh.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (pageNum > 1) {
                    pageNum--;
                }
                mBinding.srlRefresh.finishRefresh();
                mBinding.srlRefresh.finishLoadMore();
            }
        });
    }

    public void cancelManager(ControlListBean bean) {
        Map<String, Object> map = new HashMap<>();
        // isEmcee 0 on the addEmcee endpoint removes the role, while setManager sends 1 to the
        // same endpoint to grant it.
        map.put("othUserId", bean.getId());
        map.put("isEmcee", 0);
        if (ObjectUtils.isNotEmpty(roomId)) {
            map.put("directId", roomId);
        }
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directSeeding/addEmcee"))
                .addParams(map).build()
                .postAsync(new ICallback<String>(true) {
                    @Override
                    public void onSuccess(String data) {
                        if (controlListAdapter != null) {
                            toast("移除成功");
                            controlListAdapter.remove(bean);
                            List<ControlListBean> data1 = controlListAdapter.getData();
                            // After a removal the counter uses the last server total minus one;
                            // for example, removing one of 14 managers shows "13/100".
                            totalNum--;
                            mBinding.tvTotalNum.setText(String.format("%d/100", totalNum));

                            mBinding.noData.setVisibility(data1.isEmpty() ? View.VISIBLE : View.GONE);
                            // The server's pages have shifted down by one, so page 1 is reloaded.
                            pageNum = 1;
                            getControlList();
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    public void setManager(ControlListBean bean, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("othUserId", bean.getId());
        map.put("isEmcee", 1);
        if (ObjectUtils.isNotEmpty(roomId)) {
            map.put("directId", roomId);
        }
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directSeeding/addEmcee"))
                .addParams(map).build()
                .postAsync(new ICallback<String>(true) {
                    @Override
                    public void onSuccess(String data) {
                        toast("添加成功");
                        // Only the row at position is rebound, with the payload "1", instead of
                        // the list being reloaded; how that payload is shown is up to
                        // ControlListAdapter.
                        controlListAdapter.notifyItemChanged(position, "1");
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }
}
