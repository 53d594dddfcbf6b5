/*
 * Bottom popup that lists a room's managers in pages of ten, with pull-to-refresh and load-more,
 * and lets the owner remove one. The shared pageNum chooses between replacing and appending rows.
 * Removal calls the server and, on success, deletes the row locally without reloading, updating
 * the empty view.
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
import com.ixvera.room.adapter.ControlListAdapter;
import com.ixvera.room.bean.ControlListBean;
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
 * 管理员
 */
public class ManagerAdminPop extends BottomPopupView {
    private PopManagerListBinding mBinding;
    /**
     * Shared by refresh, load-more and the response handler to choose between replacing and
     * appending rows.
     */
    private int pageNum = 1;
    private final String roomId;
    private ControlListAdapter controlListAdapter;

    public ManagerAdminPop(@NonNull Context context, String roomId) {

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
        mBinding.tvTitle.setText("管理員");

        initAdapter();
        getControlList();
    }

    private void initAdapter() {
        controlListAdapter = new ControlListAdapter();
        mBinding.recyclerView.setAdapter(controlListAdapter);
        // Removal passes both the item and its position, but the adapter removes the row by
        // object.
        controlListAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            if (view.getId() == R.id.tv_add_manager) {
                //去除管理员
                cancelManager(controlListAdapter.getItem(i), i);
            }
        });


        //刷新数据
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Load-more increments pageNum before requesting, and refresh resets it to 1, so the
            // response handler sees the page it asked for.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                getControlList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getControlList();
            }
        });
    }

    /**
     * Always sends an empty keywords value with the room id, and requests without a loading
     * dialog.
     */
    private void getControlList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        map.put("keywords", "");
        map.put("directId", roomId);
        ProRequest.get(ActivityUtils.getTopActivity())
                .addParams(map)
                .setUrl("direct/directSeeding/emceeList")
                .build()
                .getAsync(new ICallback<ListBean<ControlListBean>>() {
                    @Override
                    public void onSuccess(ListBean<ControlListBean> data) {
                        List<ControlListBean> list = data.getRows();
                        if (list == null) {
                            list = new ArrayList<>();
                        }

                        // Page 1 replaces the adapter contents and decides the no-data view. Later
                        // pages are appended and leave that view as it is. A null rows list counts
                        // as empty.
                        if (pageNum == 1) {
                            if (list.isEmpty()) {
                                mBinding.noData.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.noData.setVisibility(View.GONE);

                                // Only first-page rows get user identity "1" set here; rows
                                // appended by load-more keep what the server returned.
                                for (ControlListBean controlListBean : list) {
                                    controlListBean.setUserIdentity("1");
                                }
                            }

                            controlListAdapter.setNewInstance(list);
                        } else {
                            controlListAdapter.addData(list);
                        }

                        mBinding.refreshLayout.finishRefresh();
                        mBinding.refreshLayout.finishLoadMore();
                        // Ten rows, equal to the pageSize sent, keeps load-more on. Fewer, for
                        // example 4 on page 2, marks no more data.
                        if (list.size() >= 10) {
                            mBinding.refreshLayout.setEnableLoadMore(true);
                        } else {
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFail(String msg, String code) {
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        mBinding.refreshLayout.finishRefresh();
                        mBinding.refreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * Removes a manager through the addEmcee endpoint with type 0. On success the row is dropped
     * locally instead of the list being reloaded.
     */
    public void cancelManager(ControlListBean item, int i) {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directSeeding/addEmcee"))
                .addParam("othUserId", item.getId())
                .addParam("directId", roomId)
                .addParam("type", 0)
                .build()
                .postAsync(new ICallback<String>(true) {
                    @Override
                    public void onSuccess(String s) {
                        // After removing the row, the no-data view appears once the adapter holds
                        // nothing, for example after the last manager is removed.
                        if (controlListAdapter != null) {
                            ToastUtils.showShort("移除成功");
                            controlListAdapter.remove(item);
                            mBinding.noData.setVisibility(controlListAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                            // The server's pages have shifted down by one, so page 1 is reloaded.
                            pageNum = 1;
                            getControlList();
                        }
                    }

                    @Override
                    public void onFail(String msg, String code) {

                    }
                });
    }
}
