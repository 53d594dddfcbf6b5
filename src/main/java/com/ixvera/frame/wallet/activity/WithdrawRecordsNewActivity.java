/*
 * Lists the user's withdrawal records page by page in a pull-to-refresh list, and shows the total
 * amount withdrawn so far above it. Refresh, load-more and cancellation all share the page field:
 * each one either resets it to 1 or advances it, then calls getList. getList replaces the list on
 * page 1 and appends to it otherwise. Tapping a record whose status is "0" asks for confirmation
 * and posts a cancellation, after which the list reloads from the first page.
 */
package com.ixvera.frame.wallet.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.adapter.ListBean;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.adapter.WithdrawalDetailAdapter;
import com.ixvera.frame.wallet.bean.WithdrawRecordsBean;
import com.ixvera.frame.wallet.databinding.ActivityWithdrawRecordsNewBinding;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.utils.AppDialogUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 提现记录 新版
 */
public class WithdrawRecordsNewActivity extends BaseMVPActivity<ActivityWithdrawRecordsNewBinding> {

    /**
     * The 1-based page number sent as pageNo; it is changed before each getList call.
     */
    private int page = 1;
    private WithdrawalDetailAdapter mAdapter;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_withdraw_records_new;
    }

    @Override
    protected void onInitView() {

        initAdapter();
        getMoneyInfo();

        getList();
    }

    private void initAdapter() {
        mBinding.srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances first so the request asks for the next page, for example page
                // 2 after the first ten rows.
                page++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getList();
            }

        });

        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new WithdrawalDetailAdapter(mActivity, 1);
        mBinding.rvContent.setAdapter(mAdapter);

        // Only records with status "0" offer cancellation, and taps on any other status do
        // nothing.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            WithdrawRecordsBean item = mAdapter.getData().get(position);
            if (Objects.equals(item.getStatus(), "0")) {
                AppDialogUtils.showTwoBTDialog("提示", "是否取消该提现申请", () -> cancelWithdraw(item.getId()));
            }


        });
    }

    private void cancelWithdraw(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        mPresenter.addPost2("user/userWithdraw/cancelApply", map, new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                // A reload from page 1 rebuilds the whole list from the server after the cancel.
                page = 1;
                getList();
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }


    private void getList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", page);
        map.put("pageSize", 10);
        mPresenter.addPost2("user/userWithdraw/withdrawList", map, new ICallback<ListBean<WithdrawRecordsBean>>() {
            @Override
            public void onSuccess(ListBean<WithdrawRecordsBean> data) {
                mBinding.srf.finishRefresh();
                mBinding.srf.finishLoadMore();
                // Page 1 means a first load or a refresh, so its rows replace the list, while
                // later pages append.
                if (page == 1) {
                    mAdapter.setNewInstance(data.getRows());
                } else {
                    mAdapter.addData(data.getRows());
                }

                // A page shorter than the page size of 10 is treated as the last one. For example,
                // 23 records come as 10, 10 and 3, and the 3-row page stops further load-more; a
                // full page turns it back on.
                if (data != null && data.getRows() != null && data.getRows().size() < 10) {
                    mBinding.srf.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                } else {
                    mBinding.srf.setNoMoreData(false);
                }

                // The empty view depends on the adapter's total row count, not just on the latest
                // page.
                if (mAdapter.getData().size() > 0) {
                    mBinding.noData.setVisibility(View.GONE);
                } else {
                    mBinding.noData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                mBinding.srf.finishRefresh();
                mBinding.srf.finishLoadMore();
                if (page > 1) {
                    page--;
                }
            }
        });

    }

    private void getMoneyInfo() {
        Map<String, Object> map = new HashMap<>();
        // The total is requested for the logged-in user's id, and the server's text is shown as it
        // comes.
        map.put("othUserId", AccountManger.getInstance().getUserInfo().getId());
        mPresenter.addPost2("user/userWithdraw/getWithdrawTotal", map, new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                mBinding.tvMoney.setText(data);
                mBinding.tvTips.setText("累计提现(元）");
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    @Override
    protected void onEvent() {

    }
}
