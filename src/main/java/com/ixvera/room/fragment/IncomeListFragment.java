/*
 * Shows a paged income list for one room, picking the endpoint and adapter once from the
 * "position" argument: 1 selects the rose list and reveals the total-income text, any other value
 * selects the gift list. onInitView reads the arguments, builds the matching adapter and fires the
 * first request. onEvent wires pull-to-refresh and load-more, and both reuse giftInComeList
 * through the shared pageNum counter. Each response replaces the rows on page 1 and appends them
 * on later pages, and a page of fewer than ten rows ends load-more. Only one of mRoseAdapter and
 * mGiftAdapter is ever created, and the callbacks reach it by the same position test.
 */
package com.ixvera.room.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.adapter.ListBean;
import com.ixvera.mvp.BaseMVPFragment;
import com.ixvera.mvp.presenter.BaseMVPPresenter;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.R;
import com.ixvera.room.adapter.InComeGiftAdapter;
import com.ixvera.room.adapter.InComeRoseAdapter;
import com.ixvera.room.bean.GiftInComeListBean;
import com.ixvera.room.databinding.FragmentIncomeListBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收入列表
 */
public class IncomeListFragment extends BaseMVPFragment<FragmentIncomeListBinding> {

    /**
     * Tab selector read from the "position" argument, where 1 means rose income and any other
     * value means gift income, including the default 0 when no arguments exist. It drives the
     * adapter, the endpoint and the total-income visibility, so it has to be set before
     * initAdapter and every request.
     */
    private int position;

    private String roomid = "";
    /**
     * One-based page index sent with every request. Refresh resets it to 1 and load-more
     * increments it before the call, so the callback compares against the page it actually asked
     * for.
     */
    private int pageNum = 1;
    private InComeRoseAdapter mRoseAdapter;
    private InComeGiftAdapter mGiftAdapter;


    /**
     * Stores the tab type and room id under the "position" and "roomId" keys that onInitView reads
     * back, so the keys in both places have to match.
     */
    public static IncomeListFragment newInstance(int type, String roomid) {
        Bundle bundle = new Bundle();
        IncomeListFragment fragment = new IncomeListFragment();
        bundle.putInt("position", type);
        bundle.putString("roomId", roomid);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int onLayoutId() {
        return R.layout.fragment_income_list;
    }

    @Override
    protected void onInitView() {

        Bundle bundle = getArguments();
        if (bundle != null) {
            position = bundle.getInt("position");
            // The empty-string default keeps directId from ever being null in the request map when
            // the key is absent.
            roomid = bundle.getString("roomId", "");
        }
        if (position == 1) {
            mBinding.tvTotalIncome.setVisibility(View.VISIBLE);
        }

        initAdapter();
        initData();
    }

    private void initAdapter() {
        if (position == 1) {
            mRoseAdapter = new InComeRoseAdapter();
            mBinding.recyclerView.setAdapter(mRoseAdapter);
            // The lambda's position parameter hides the field: here it is the tapped row index,
            // not the tab type. The tap opens the user detail route with that row's userId.
            mRoseAdapter.setOnItemClickListener((adapter, view, position) -> {
                String userId = mRoseAdapter.getItem(position).getUserId();
                Bundle bundle = new Bundle();
                bundle.putString("userId", userId);
                routeActivity("/user/userDetailsActivity", bundle);
            });
        } else {
            mGiftAdapter = new InComeGiftAdapter();
            mBinding.recyclerView.setAdapter(mGiftAdapter);
            mGiftAdapter.setOnItemClickListener((adapter, view, position) -> {
                String userId = mGiftAdapter.getItem(position).getUserId();
                Bundle bundle = new Bundle();
                bundle.putString("userId", userId);
                routeActivity("/user/userDetailsActivity", bundle);
            });
        }
    }

    private void initData() {
        giftInComeList();
    }

    @Override
    protected void onEvent() {

        // Load-more starts disabled and is turned on only after a response brings back at least
        // ten rows.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                initData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                initData();
            }
        });
    }


    /**
     * Builds the request from roomid and pageNum and posts it to the rose or gift endpoint
     * according to the position field. Both callbacks turn null rows into an empty list, so the
     * size checks never fail. Example: pageNum 1 with 0 rows shows noData and clears the list;
     * pageNum 2 with 4 rows appends them and marks no more data; 10 rows keeps load-more enabled.
     */
    private void giftInComeList() {
        Map<String, Object> map = new HashMap<>();
        map.put("directId", roomid);
        map.put("pageNum", pageNum);
        if (position == 1) {
            //鲜花收益
            mPresenter.addPost2("direct/directSeeding/directSy", map, new ICallback<ListBean<GiftInComeListBean>>() {
                @Override
                public void onSuccess(ListBean<GiftInComeListBean> data) {

                    List<GiftInComeListBean> rows = data.getRows();
                    if (rows == null) {
                        rows = new ArrayList<>();
                    }
                    if (pageNum == 1) {
                        mBinding.noData.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                        mRoseAdapter.setList(rows);
                    } else {
                        mRoseAdapter.addData(rows);
                    }

                    if (rows.size() >= 10) {
                        mBinding.refreshLayout.setEnableLoadMore(true);
                    } else {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }

                    // Both finish calls run whether the request came from refresh or from
                    // load-more, so whichever indicator is spinning stops.
                    mBinding.refreshLayout.finishRefresh();
                    mBinding.refreshLayout.finishLoadMore();
                }

                @Override
                public void onFail(String code, String msg) {
                    // On failure the shown rows are left untouched, a load-more page number is
                    // stepped back so it is asked for again, and the indicators are stopped.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    mBinding.refreshLayout.finishRefresh();
                    mBinding.refreshLayout.finishLoadMore();
                }
            });
        } else {
            //礼物收益列表
            mPresenter.addPost2("direct/directSeeding/giftList", map, new ICallback<ListBean<GiftInComeListBean>>() {
                @Override
                public void onSuccess(ListBean<GiftInComeListBean> data) {

                    List<GiftInComeListBean> rows = data.getRows();
                    if (rows == null) {
                        rows = new ArrayList<>();
                    }
                    if (pageNum == 1) {
                        mBinding.noData.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                        mGiftAdapter.setList(rows);
                    } else {
                        mGiftAdapter.addData(rows);
                    }
                    if (rows.size() >= 10) {
                        mBinding.refreshLayout.setEnableLoadMore(true);
                    } else {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }

                    mBinding.refreshLayout.finishRefresh();
                    mBinding.refreshLayout.finishLoadMore();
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

    private void totalInCome() {
    }

}
