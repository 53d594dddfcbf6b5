/*
 * Lists the user's own dress items of one type from the myDressCenter request, with the same
 * 10-row paging as the shop grid. Tapping an item opens DressMyDetailsDialog. When that dialog
 * reports a status change, the list reloads from page 1 and a MessageEvent with code 25 and this
 * type is posted on EventBus. isMine and isShowTips only configure the adapter and dialog. Refresh
 * listeners are set in onEvent, and a failed request still stops both indicators.
 */
package com.ixvera.frame.ui.mine.fragment;

import android.os.Bundle;
import android.view.View;

import com.ixvera.adapter.ListBean;
import com.ixvera.basecommon.bean.MessageEvent;
import com.ixvera.frame.R;
import com.ixvera.frame.databinding.FragmentDressEquityCenterBinding;
import com.ixvera.frame.dialog.DressMyDetailsDialog;
import com.ixvera.frame.pop.TipsDialog;
import com.ixvera.frame.ui.mine.adapter.MyDressEquityAdapter;
import com.ixvera.frame.ui.mine.bean.DressListBean;
import com.ixvera.mvp.BaseMVPFragment;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.widget.EqualSpacingItemDecoration;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的装扮
 */
public class MyDressFragment extends BaseMVPFragment<FragmentDressEquityCenterBinding> {


    private MyDressEquityAdapter mAdapter;
    private int type;

    /**
     * Stores all three flags in the arguments bundle; onInitView reads them back.
     */
    public static MyDressFragment newInstance(boolean isMine, boolean isShowTips, int type) {
        Bundle args = new Bundle();
        args.putBoolean("isMine", isMine);
        args.putBoolean("isShowTips", isShowTips);
        args.putInt("type", type);
        MyDressFragment fragment = new MyDressFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void onInitView() {
        // Both flags default to false when there are no arguments, and type stays 0.
        boolean isMine = false;
        boolean isShowTips = false;
        if (getArguments() != null) {
            isMine = getArguments().getBoolean("isMine");
            isShowTips = getArguments().getBoolean("isShowTips");
            type = getArguments().getInt("type");
        }
        EqualSpacingItemDecoration itemDecoration = new EqualSpacingItemDecoration(3, 32, true);
        mBinding.recyclerView.addItemDecoration(itemDecoration);

        mAdapter = new MyDressEquityAdapter(isMine, isShowTips);
        mBinding.recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int viewId = view.getId();
            if (viewId == R.id.iv_dress_tips) {
                DressListBean item = mAdapter.getItem(position);
                String finalDescription = item.getName();
                new XPopup.Builder(view.getContext()).asCustom(new TipsDialog(view.getContext(), finalDescription)).show();
            }
        });

        // isShowTips is reassigned above, so the lambda needs this effectively final copy to
        // capture it.
        boolean finalIsShowTips = isShowTips;
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            DressListBean dressListBean = mAdapter.getItem(position);
            DressMyDetailsDialog dialog = new DressMyDetailsDialog(view.getContext(), dressListBean, type, finalIsShowTips);
            // The reported status value is not used; any report triggers a reload and a broadcast.
            dialog.setOnDressStatusListener(status -> {
                pageNum = 1;
                queryOutfitCardByType();
                // notify other pages that the dress state changed
                EventBus.getDefault().post(new MessageEvent<>(25, type));
            });
            new XPopup.Builder(view.getContext()).asCustom(dialog).show();
        });

        // The first load runs after the adapter is set, because the callback writes to mAdapter.
        queryOutfitCardByType();
    }

    @Override
    protected void onEvent() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page number is set before the request, and onSuccess appends rows when
                // it is not 1.
                pageNum++;
                queryOutfitCardByType();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                queryOutfitCardByType();
            }
        });
    }

    @Override
    protected int onLayoutId() {
        return R.layout.fragment_dress_equity_center;
    }

    private int pageNum = 1;

    private void queryOutfitCardByType() {

        Map<String, Object> param = new HashMap<>();
        param.put("type", type);
        param.put("pageNum", pageNum);
        param.put("pageSize", 10);
        mPresenter.addGet2("goods/goods/myDressCenter", param, new ICallback<ListBean<DressListBean>>() {
            @Override
            public void onSuccess(ListBean<DressListBean> data) {
                List<DressListBean> row = data.getRows();
                if (row == null) {
                    row = new ArrayList<>();
                }
                if (pageNum == 1) {
                    // Page 1 replaces the adapter's data and toggles the no-data view; later pages
                    // append.
                    mAdapter.setNewInstance(row);
                    mBinding.noData.setVisibility(row.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    mAdapter.addData(row);
                }
                // The threshold of 10 is tied to pageSize; a shorter page marks the end of the
                // list.
                if (row.size() >= 10) {
                    mBinding.refreshLayout.setEnableLoadMore(true);
                } else {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onFail(String code, String msg) {
                // A failed request ends both indicators, so a spinner does not stay up, and steps a
                // failed load-more page back.
                if (pageNum > 1) {
                    pageNum--;
                }
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
            }
        });
    }

}
