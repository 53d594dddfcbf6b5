/*
 * Lists friends page by page, filtered by a keyword, and holds the requests that give a listed
 * user the manager role or take it away. pageNum and search are shared by the refresh, load-more
 * and text-change paths. Each of these sets them before calling getData, whose callback replaces
 * the list on page 1 and appends rows otherwise. setManager and cancelManager update the item's
 * identity once the server accepts, then redraw only that row with a payload.
 */
package com.ixvera.room.app;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ixvera.adapter.ListBean;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.R;
import com.ixvera.room.adapter.ControlListAdapter;
import com.ixvera.room.bean.ControlListBean;
import com.ixvera.room.databinding.ActivityAddManagerBinding;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddManagerActivity extends BaseMVPActivity<ActivityAddManagerBinding> {

    /**
     * One-based page index. Every path that starts a fresh list resets it to 1 before requesting.
     */
    private int pageNum = 1;
    private String search = "";
    private String roomId;
    private ControlListAdapter controlListAdapter;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_add_manager;
    }

    @Override
    protected void onInitView() {
        setCenterTitle("添加管理员");
        initAdapter();
        // Read before the first request so getData can add directId. The adapter is created before
        // this because the response callback writes into it.
        roomId = getIntent().getStringExtra("roomId");
        getData(true);

    }

    @Override
    protected void onEvent() {
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change, including the clear done by the cancel button, restarts at
                // page 1 and requests without a loading dialog.
                pageNum = 1;
                if (ObjectUtils.isEmpty(s)) {
                    search = "";
                } else {
                    search = s.toString();
                }
                getData(false);
            }
        });
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNum = 1;
                // Clearing the field fires afterTextChanged, which resets the keyword and reloads,
                // so no request is made here directly.
                mBinding.etSearch.setText("");

            }
        });
    }
    private void initAdapter() {

        mBinding.srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number advances before the request, so the callback sees pageNum
                // greater than 1 and appends the rows.
                pageNum += 1;
                getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getData(false);
            }
        });

        controlListAdapter = new ControlListAdapter();
        mBinding.rvContent.setAdapter(controlListAdapter);
        controlListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_add_manager) {
                ControlListBean controlListBean = controlListAdapter.getItem(position);
            }
        });
    }

    public void getData(boolean isLoading) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("keyword", search);
        map.put("pageSize", 10);
        map.put("type", 1);
        if (ObjectUtils.isNotEmpty(roomId)) {
            map.put("directId", roomId);
        }
        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(BaseRequestApi.getUrl("user/userFollowersFans/friendList")).addParams(map)
                .setLoading(isLoading).build().postAsync(true, new ICallback<ListBean<ControlListBean>>(isLoading) {
                    @Override
                    public void onSuccess(ListBean<ControlListBean> bean) {
                        // A null rows list becomes an empty one, so the empty-view check and the
                        // adapter calls below never see null.
                        List<ControlListBean> rows = bean.getRows();
                        if (rows == null) {
                            rows = new ArrayList<>();
                        }
                        // Page 1 replaces the data and decides whether the empty view shows. Later
                        // pages only append, so an empty later page leaves the existing rows and
                        // the empty view as they are.
                        if (pageNum == 1) {
                            mBinding.emptyView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                            controlListAdapter.setNewInstance(rows);
                        } else {
                            controlListAdapter.addData(rows);
                        }
                        // Both finish calls run because the response may answer either a
                        // pull-to-refresh or a load-more.
                        mBinding.srlRefresh.finishRefresh();
                        mBinding.srlRefresh.finishLoadMore();
                        // A full page of 10 means more rows may exist, while 7 rows marks the list
                        // as having no more data. If the last page holds exactly 10, one more load
                        // is still allowed; it returns fewer rows and closes loading.
                        if (rows.size() >= 10) {
                            mBinding.srlRefresh.setEnableLoadMore(true);
                            mBinding.srlRefresh.setNoMoreData(false);
                        } else {
                            mBinding.srlRefresh.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        mBinding.srlRefresh.finishRefresh();
                        mBinding.srlRefresh.finishLoadMore();
                    }
                });
    }
    public void setManager(ControlListBean item, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("othUserId", item.getId());
        if (ObjectUtils.isNotEmpty(roomId)) {
            map.put("directId", roomId);
        }
        // Type 1 adds the role here, while cancelManager posts type 0 to the same endpoint.
        map.put("type", 1);
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directSeeding/addEmcee"))
                .addParams(map)
                .build()
                .postAsync(new ICallback<String>(true) {
                    @Override
                    public void onSuccess(String bean) {
                        toast("添加成功");
                        // Identity "1" is set on the item locally, then only that row is redrawn
                        // with payload "1" instead of rebinding the whole list.
                        item.setUserIdentity("1");
                        controlListAdapter.notifyItemChanged(position, "1");
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }
    public void cancelManager(ControlListBean item, int position) {
        Map<String, Object> map = new HashMap<>();
        if (ObjectUtils.isNotEmpty(roomId)) {
            map.put("directId", roomId);
        }
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directSeeding/addEmcee"))
                .addParam("othUserId", item.getId())
                .addParam("type", 0)
                .addParams(map)
                .build()
                .postAsync(new ICallback<String>(true) {
                    @Override
                    public void onSuccess(String bean) {
                        if (controlListAdapter != null) {
                            toast("移除成功");
                            // Identity "2" is written after removal, and the row is redrawn with
                            // the same payload used when adding.
                            item.setUserIdentity("2");
                            controlListAdapter.notifyItemChanged(position, "1");
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

}
