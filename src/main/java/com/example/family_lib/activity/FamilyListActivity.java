/*
 * Shows a paged list of families that the user can sort by time or popularity and apply to join. A
 * sort tap updates the sort and sortType state and the header arrows, resets pageNum to 1 and
 * calls getFamilyList, whose result goes through setListData, which replaces or appends adapter
 * rows depending on pageNum. Pull-to-refresh and load-more reuse the same request path. The join
 * button first shows the union rules from the config service and posts the application only after
 * the dialog is confirmed.
 */
package com.example.family_lib.activity;

import android.os.Bundle;
import android.view.View;

import com.ixvera.adapter.ListBean;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.frame.base.bean.ConfigValueBean;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.utils.AppDialogUtils;
import com.example.family_lib.FamilyRequestApi;
import com.example.family_lib.R;
import com.example.family_lib.adapter.FamilyAdapter;
import com.example.family_lib.bean.FamilyInfoBean;
import com.example.family_lib.databinding.ActivityFamilyListBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 家族列表，可申请加入家族
 */
public class FamilyListActivity extends BaseMVPActivity<ActivityFamilyListBinding> {


    private FamilyAdapter mAdapter;
    /**
     * Sent to the server as the sortType parameter; setSort is the only method here that changes
     * it.
     */
    private int sort = 0; //排序 0默认 1按时间 2按人气
    /**
     * Sent as sortWay, and only when sort is not 0; it keeps its last value while the default sort
     * is active.
     */
    private int sortType = 1;//排序方向，1和2之间切换

    private boolean isTimeChecked = false;

    private boolean isPopularChecked = false;
    /**
     * One-based page index shared by the refresh callbacks, setSort and setListData, which treats
     * 1 as a fresh list.
     */
    private int pageNum = 1;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_family_list;
    }

    @Override
    protected void onInitView() {
        initAdapter();
        // Running the default-sort branch here also fires the first list request, so no separate
        // initial load is needed.
        setSort(mBinding.tvDefaultSort);
    }

    private void initAdapter() {
        mAdapter = new FamilyAdapter(this, 1);
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_submit) {
                // The rule text comes from the unionRule entry of the protocol config group; a
                // failure of this request is ignored, so no dialog appears and no application is
                // sent.
                FamilyInfoBean tapped = mAdapter.getData().get(position);
                ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("config/queryConfig"))
                        .addParam("configName", "unionRule")
                        .addParam("configGroup", "protocol")
                        .build().getAsync(new ICallback<ConfigValueBean>(false) {
                    @Override
                    public void onSuccess(ConfigValueBean beans) {
                        AppDialogUtils.showWebDialog(mActivity, beans.getTitle(), beans.getConfigValue(), () -> {
                            // The item is taken at the moment of the tap; the success callback
                            // finds its row by id.
                            getFamilyAdd(tapped.getId(), position);
                        });
                    }

                    @Override
                    public void onFail(String msg, String code) {
                    }
                });

            }
        });
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, so setListData sees a value above 1 and
                // appends.
                pageNum++;
                getFamilyList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getFamilyList();
            }
        });
    }

    @Override
    protected void onEvent() {
        mBinding.bar.setOnRightClick(() -> {
            Bundle bundle = new Bundle();
            bundle.putString("indexWord", "");
            bundle.putString("indexFrom", "family");
            openActivity(FamilySearchActivity.class, bundle);
        });
        mBinding.tvDefaultSort.setOnClickListener(this::setSort);
        mBinding.llTimeSort.setOnClickListener(this::setSort);
        mBinding.llLevelSort.setOnClickListener(this::setSort);
        mBinding.llPopularSort.setOnClickListener(this::setSort);

    }

    private void setSort(View view) {
        //默认
        if (view.getId() == R.id.tv_default_sort) {
            sort = 0;
            //按时间
        } else if (view.getId() == R.id.ll_time_sort) {
            // Tapping the active column again flips the direction between 1 and 2, while coming
            // from another column starts at 1. Example: from default, tapping time gives sort 1,
            // sortType 1 and the up arrow; tapping time again gives sortType 2 and the down arrow;
            // tapping popularity then gives sort 2 and sortType 1.
            if (sort == 1) {
                if (sortType == 1) {
                    sortType = 2;
                } else {
                    sortType = 1;
                }
            } else {
                sortType = 1;
            }
            sort = 1;
            //按人气
        } else if (view.getId() == R.id.ll_popular_sort) {
            if (sort == 2) {
                if (sortType == 1) {
                    sortType = 2;
                } else {
                    sortType = 1;
                }
            } else {
                sortType = 1;
            }
            sort = 2;
        }
        // Every sort tap restarts paging; a click from a view matching none of the ids, such as
        // llLevelSort, keeps the current sort but still reloads page 1.
        pageNum = 1;
        if (sort == 0) {
            mBinding.ivTimeSort.setImageResource(R.mipmap.icon_options_default);
            mBinding.ivLevelSort.setImageResource(R.mipmap.icon_options_default);
            mBinding.ivPopularSort.setImageResource(R.mipmap.icon_options_default);
        } else if (sort == 1) {
            mBinding.ivPopularSort.setImageResource(R.mipmap.icon_options_default);
            if (sortType == 1) {
                mBinding.ivTimeSort.setImageResource(R.mipmap.icon_options_up);
            } else {
                mBinding.ivTimeSort.setImageResource(R.mipmap.icon_options_down);
            }
        } else if (sort == 2) {
            mBinding.ivTimeSort.setImageResource(R.mipmap.icon_options_default);
            if (sortType == 1) {
                mBinding.ivPopularSort.setImageResource(R.mipmap.icon_options_up);
            } else {
                mBinding.ivPopularSort.setImageResource(R.mipmap.icon_options_down);
            }
        }
        getFamilyList();
    }

    public void getFamilyList() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("sortType", sort);
        if (sort != 0)
            params.put("sortWay", sortType);

        ProRequest.get(mActivity).setUrl(FamilyRequestApi.getUrl(FamilyRequestApi.URL_FAMILY_LIST))
                .addParams(params)
                .setLoading(true)
                .build()
                .getAsync(true, new ICallback<ListBean<FamilyInfoBean>>() {
                    @Override
                    public void onSuccess(ListBean<FamilyInfoBean> beans) {
                        // A null response or null row list is treated as an empty page, so
                        // setListData still stops the spinners and shows the empty view on page 1.
                        if (beans == null || beans.getRows() == null) {
                            setListData(new ArrayList<>());
                        } else {
                            setListData(beans.getRows());
                        }

                    }

                    @Override
                    public void onFail(String msg, String code) {
                        // On failure the spinners are stopped and a load-more page is stepped
                        // back; list rows and the empty view stay as they were.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        mBinding.refreshLayout.finishRefresh();
                        mBinding.refreshLayout.finishLoadMore();
                    }
                });
    }


    private void setListData(List<FamilyInfoBean> data) {
        if (mBinding.refreshLayout != null) {
            mBinding.refreshLayout.finishRefresh();
            mBinding.refreshLayout.finishLoadMore();
        }
        if (pageNum == 1) {
            mAdapter.setNewInstance(data);
        } else {
            mAdapter.addData(data);
        }
        // Fewer than the 10 rows requested in getFamilyList means the last page was reached, so
        // load-more is disabled, while a full page re-enables it. Example: 10 rows on page 1 keep
        // load-more on, 3 rows on page 2 turn it off.
        if (data.size() < 10) {
            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mBinding.refreshLayout.setNoMoreData(false);
        }
        // The empty view depends on all rows held by the adapter, not on this page alone, so an
        // empty later page keeps earlier rows visible.
        if (mAdapter.getData().size() > 0) {
            mBinding.noData.setVisibility(View.GONE);
        } else {
            mBinding.noData.setVisibility(View.VISIBLE);
        }
    }

    // 加入家族
    public void getFamilyAdd(String id, int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("unionId", id);
        ProRequest.get(mActivity).setUrl(FamilyRequestApi.getUrl(FamilyRequestApi.URL_FAMILY_ADD))
                .addParams(params)
                .build().postAsync(true, new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // The row with this id is marked userStatus 1 locally and redrawn, without
                        // reloading the list or changing paging.
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            if (id.equals(mAdapter.getData().get(i).getId())) {
                                mAdapter.getData().get(i).setUserStatus(1);
                                mAdapter.notifyItemChanged(i);
                            }
                        }
                        toast("申请成功");
                    }

                    @Override
                    public void onFail(String msg, String code) {

                    }
                });
    }


}
