/*
 * Shows a paged, searchable list of the users banned from one room, and lets the viewer lift a ban
 * from any row. onInitView reads the room id from the intent extra "roomId", builds the adapter
 * and loads page 1. onEvent wires the search box and the pull-to-refresh control. Each of these
 * resets or advances the shared pageNum and nickName fields and then calls getList. getList posts
 * those fields to the banned-list endpoint and either replaces or appends the adapter data, based
 * on pageNum. cancelDirected posts the unban request and, on success, drops the row locally and
 * reloads page 1.
 */
package com.ixvera.room.app;

import android.view.View;

import com.ixvera.adapter.ListBean;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.R;
import com.ixvera.room.adapter.SilenceListAdapter;
import com.ixvera.room.bean.BannedDirectListBean;
import com.ixvera.room.databinding.ActivitySilenceListBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describe:禁言名单
 */
public class SilenceListActivity extends BaseMVPActivity<ActivitySilenceListBinding> {
    /**
     * Built in initAdapter before the first load, because getList and cancelDirected both use it.
     */
    private SilenceListAdapter silenceListAdapter;
    /**
     * Sent with every request; it is null if the intent carried no "roomId" extra.
     */
    private String directSeedingId;
    private String nickName = "";
    /**
     * Page cursor shared by search, refresh and load-more. A value of 1 makes a reply replace the
     * list, and any higher value makes it append.
     */
    private int pageNum = 1;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_silence_list;
    }

    @Override
    protected void onInitView() {
        directSeedingId = getIntent().getStringExtra("roomId");
        initAdapter();
        // Only this first load passes true to the callback constructor; every later reload passes
        // false.
        getList(true);
    }

    private void initAdapter() {
        silenceListAdapter = new SilenceListAdapter();
        mBinding.recyclerView.setAdapter(silenceListAdapter);
        silenceListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            BannedDirectListBean item = silenceListAdapter.getItem(position);
            // Only a click on the child view tv_delete starts an unban, and other child clicks do
            // nothing.
            if (view.getId() == R.id.tv_delete) {
                cancelDirected(item);
            }
        });
    }

    @Override
    protected void onEvent() {
        mBinding.search.setTextChangedListener(input -> {
            // A new search term starts again at page 1, so its results replace the old term's
            // pages instead of being added to them.
            pageNum = 1;
            nickName = input == null ? "" : input;
            getList(false);
        });
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request, so with a page size of 10 the second call
                // asks for rows 11 to 20.
                pageNum++;
                getList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getList(false);
            }
        });
    }

    private void getList(boolean showLoading) {
        Map<String, Object> map = new HashMap<>();
        map.put("directSeedingId", directSeedingId);
        final int requestPage = pageNum;
        final String requestName = nickName;
        map.put("pageNum", requestPage);
        // The page size must stay equal to the 10 that onSuccess checks to decide whether more
        // pages exist.
        map.put("pageSize", 10);
        map.put("nickName", nickName);
        mPresenter.addPost2("direct/directSeeding/bannedDirectList", map, new ICallback<ListBean<BannedDirectListBean>>(showLoading) {
            @Override
            public void onSuccess(ListBean<BannedDirectListBean> data) {
                List<BannedDirectListBean> rows = data.getRows();
                // A missing rows list is treated as empty, so the isEmpty and size checks below
                // can't hit null.
                if (rows == null) {
                    rows = new ArrayList<>();
                }
                // A reply whose page or term no longer matches the current cursor belongs to an
                // older request and is not applied.
                if (requestPage != pageNum || !requestName.equals(nickName)) {
                    return;
                }
                if (pageNum == 1) {
                    mBinding.noData.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                    silenceListAdapter.setList(rows);
                } else {
                    silenceListAdapter.addData(rows);
                }
                // Both finish calls run whatever gesture started the request, so whichever
                // indicator is showing stops.
                mBinding.refreshLayout.finishLoadMore();
                mBinding.refreshLayout.finishRefresh();
                // A full page of 10 rows keeps load-more enabled. A short page, such as 7 rows,
                // marks the list as having no more data.
                if (rows.size() >= 10) {
                    mBinding.refreshLayout.setEnableLoadMore(true);
                    mBinding.refreshLayout.setNoMoreData(false);
                } else {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onFail(String code, String msg) {
                // The indicators are stopped, the shown list is left as it was, and a failed
                // load-more page is stepped back so the next pull asks for it again.
                if (requestPage > 1 && requestPage == pageNum && requestName.equals(nickName)) {
                    pageNum--;
                }
                mBinding.refreshLayout.finishLoadMore();
                mBinding.refreshLayout.finishRefresh();
            }
        });
    }

    private void cancelDirected(BannedDirectListBean bean) {
        // A null item from getItem sends no request.
        if (bean == null) return;
        Map<String, Object> map = new HashMap<>();
        map.put("directSeedingId", directSeedingId);
        map.put("outUserId", bean.getUserId());
        // The screen sends 1 here; the success toast confirms the ban was lifted.
        map.put("type", 1);
        mPresenter.addPost2("direct/directSeeding/bannedDirect", map, new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                toast("解除禁言成功");
                if (silenceListAdapter != null) {
                    // The row is removed locally and the empty-state view is recomputed from the
                    // rows that remain. Page 1 is then reloaded, because the server's pages have
                    // shifted down by one.
                    silenceListAdapter.remove(bean);
                    mBinding.noData.setVisibility(silenceListAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                    pageNum = 1;
                    getList(false);
                }
            }

            // No message is shown on failure, and the row stays in the list.
            @Override
            public void onFail(String code, String msg) {

            }
        });
    }


}
