/*
 * Shows gifts received by the current user, of a given type, from the donateGather request in a
 * five-column grid, 30 per page. The response is a plain list rather than a wrapper with rows.
 * Load-more is turned off at setup and nothing in this file turns it back on, so pull-to-refresh
 * on page 1 is the path used here. Page 1 switches between the grid and the empty view.
 */
package com.ixvera.frame.ui.mine.fragment;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import com.ixvera.frame.R;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.databinding.FragmentMyGiftBinding;
import com.ixvera.frame.ui.mine.adapter.MyGiftAdapter;
import com.ixvera.frame.user.bean.MyGiftListBean;
import com.ixvera.mvp.BaseMVPFragment;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.widget.EqualSpacingItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyGiftFragment extends BaseMVPFragment<FragmentMyGiftBinding> {


    private MyGiftAdapter mAdapter;
    private int pageNum = 1;
    private int type;

    public static MyGiftFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        MyGiftFragment fragment = new MyGiftFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.fragment_my_gift;
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected void onInitView() {
        // initAdapter runs first so mAdapter exists when the response arrives.
        initAdapter();
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type");
            // The request is made only when arguments exist; without them no list loads.
            getDonateList();
        }
    }

    private void initAdapter() {
        // Turned off here and never turned on in this file, so the load-more branch below only
        // runs if another call enables it.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                getDonateList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getDonateList();
            }
        });

        mBinding.recyclerView.addItemDecoration(new EqualSpacingItemDecoration(5, 16, true));
        mAdapter = new MyGiftAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void getDonateList() {
        Map<String, Object> param = new ArrayMap<>();
        // Filters by the current user as the receiver of the gifts.
        param.put("toUserId", AccountManger.getInstance().getUserId());
        param.put("type", type);
        // There is no page-size check after the response, unlike in the dress lists.
        param.put("pageSize", 30);
        param.put("pageNum", pageNum);
        mPresenter.addGet2("goods/goodsDonate/donateGather", param, new ICallback<List<MyGiftListBean>>() {
            @Override
            public void onSuccess(List<MyGiftListBean> data) {
                // A null response counts as empty, so page 1 shows the no-data view and hides the
                // grid.
                if (data == null) {
                    data = new ArrayList<>();
                }
                if (pageNum == 1) {
                    mAdapter.setList(data);
                    mBinding.noData.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
                    // The grid and the empty view are toggled opposite to each other, and only for
                    // page 1.
                    mBinding.recyclerView.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
                } else {
                    mAdapter.addData(data);
                }

                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onFail(String code, String msg) {
                // A failure still ends both indicators.
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
            }
        });
    }
}
