/*
 * Fetches a paged, keyword-filtered list of families from the union list endpoint and shows it
 * through a FamilyAdapter in type 1 mode, with pull-to-refresh, load-more, an empty-state view and
 * a join request for each row. The fields page and search are shared state. The search box and
 * pull-to-refresh reset page to 1, load-more increments it, and getFamilyList reads both when it
 * builds each request. A successful join request updates the tapped row in place instead of
 * reloading the list.
 */
package com.example.family_lib.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import com.ixvera.adapter.ListBean;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.widget.edittext.SearchEditText;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.family_lib.FamilyRequestApi;
import com.example.family_lib.R;
import com.example.family_lib.adapter.FamilyAdapter;
import com.example.family_lib.bean.FamilyInfoBean;
import com.example.family_lib.databinding.ActivitySearchFamilyBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 *搜索公会
 */
public class FamilySearchActivity extends BaseMVPActivity<ActivitySearchFamilyBinding> {
    private FamilyAdapter mAdapter;
    /**
     * One-based page number sent as pageNum. A value of 1 makes the next successful response
     * replace the list instead of appending to it.
     */
    private int page = 1;
    /**
     * Keyword sent as keyWord on every request. It starts empty and changes only when the search
     * box submits, so load-more pages keep the last submitted keyword.
     */
    private String search = "";

    @Override
    protected int onLayoutId() {
        return R.layout.activity_search_family;
    }

    @Override
    protected void onInitView() {
        // The adapter must exist before the first request, because the success callback writes
        // into mAdapter.
        initAdapter();
        getFamilyList();
        initEdit();
    }

    private void initEdit() {
        mBinding.search.setOnEditorCallBackListener(new SearchEditText.OnEditorCallBackListener() {
            @Override
            public void editorResult(String etString) {
                // Hides the soft keyboard when a search is submitted, before the new request
                // starts.
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }
                // A new keyword starts again from page 1 so its results replace the previous list
                // instead of being appended to it.
                page = 1;
                search = etString;
                getFamilyList();
            }
        });
    }

    @Override
    protected void onEvent() {
    }

    private void initAdapter() {
        // Type 1 makes the adapter hide the rank-number column.
        mAdapter = new FamilyAdapter(this, 1);
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            }
        });
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves to the next page. The success callback appends these rows because page is
                // no longer 1.
                page++;
                getFamilyList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getFamilyList();
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only rows in state 0 send a join request, so taps on rows already applied (1) or
            // joined (2) do nothing. The id is passed along so the success callback updates the
            // row that still holds that id.
            if (mAdapter.getData().get(position).getUserStatus() == 0)
                //申请加入公会
                getFamilyAdd(mAdapter.getData().get(position).getId(), position);
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped entry's id is handed to FamilyMineRoomActivity under the key mFamilyId.
            String mFamilyId = mAdapter.getData().get(position).getId();
            Bundle bundle = new Bundle();
            bundle.putString("mFamilyId", mFamilyId);
            openActivity(FamilyMineRoomActivity.class, bundle);
        });
    }

    /**
     * 获取公会列表
     */
    public void getFamilyList() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", page);
        // This page size must stay in step with the check for fewer than 10 rows in onSuccess,
        // which decides whether more pages exist.
        params.put("pageSize", 10);
        params.put("keyWord", search);
        ProRequest.get(mActivity)
                .setUrl(FamilyRequestApi.getUrl("union/union/unionList"))
                .addParams(params)
                .setLoading(true)
                .build()
                .getAsync(true, new ICallback<ListBean<FamilyInfoBean>>() {
                    @Override
                    public void onSuccess(ListBean<FamilyInfoBean> listBean) {
                        List<FamilyInfoBean> datas = listBean.getRows();
                        // A null rows list is treated as an empty page, so the size checks below
                        // still run.
                        if (datas == null) datas = new ArrayList<>();
                        if (mBinding.refreshLayout != null) {
                            mBinding.refreshLayout.finishRefresh();
                            mBinding.refreshLayout.finishLoadMore();
                        }
                        // For example, after a search page is 1 and the list is replaced. After
                        // two load-mores page is 3 and its rows are appended.
                        if (page == 1) {
                            mAdapter.setNewInstance(datas);
                        } else {
                            mAdapter.addData(datas);
                        }
                        // Fewer than 10 rows marks the last page. A page of 7 rows stops
                        // load-more, while a page of exactly 10 re-enables it, so a total that is
                        // an exact multiple of 10 ends only after one more empty response.
                        if (datas.size() < 10) {
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mBinding.refreshLayout.setNoMoreData(false);
                        }
                        // The empty view follows the adapter's total size, not this page, so an
                        // empty later page keeps the earlier rows on screen.
                        if (mAdapter.getData().size() > 0) {
                            mBinding.noData.setVisibility(View.GONE);
                        } else {
                            mBinding.noData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        // On failure only the refresh and load-more indicators are stopped, and
                        // the list is left as it is.
                        mBinding.refreshLayout.finishRefresh();
                        mBinding.refreshLayout.finishLoadMore();
                        if (page > 1) page--;
                    }
                });
    }

    /**
     * 申请加入公会
     */
    public void getFamilyAdd(String unionId, final int position) {
        Map<String, Object> params = new HashMap<>();
        // Sent as a POST parameter to the join-apply endpoint.
        params.put("unionId", unionId);
        ProRequest.get(mActivity)
                .setUrl(FamilyRequestApi.getUrl("union/unionUser/joinUnionApply"))
                .addParams(params)
                .build()
                .postAsync(true, new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // Marks the row as applied (1) and redraws only that row. The adapter then
                        // shows the applied style, and the child-click handler no longer sends
                        // requests for it.
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            if (Objects.equals(unionId, mAdapter.getData().get(i).getId())) {
                                mAdapter.getData().get(i).setUserStatus(1);
                                mAdapter.notifyItemChanged(i);
                            }
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                    }
                });
    }

}
