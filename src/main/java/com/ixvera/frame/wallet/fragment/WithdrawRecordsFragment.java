/*
 * Shows a growing list of account bill records for one bill type, plus the running total for that
 * type. type comes from the constructor, through the arguments, and sets the request's billType,
 * the adapter, and which total getMoneyInfo displays. page and dataList are shared by the refresh
 * and load-more callbacks and getList. Refresh resets both before it asks, load-more only advances
 * page, and each response is appended to dataList before the whole list is redrawn.
 */
package com.ixvera.frame.wallet.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.adapter.ListBean;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.adapter.WithdrawalDetailAdapter;
import com.ixvera.frame.wallet.bean.MyEarningsBean;
import com.ixvera.frame.wallet.bean.WithdrawRecordsBean;
import com.ixvera.frame.wallet.databinding.FragmentWithdrawRecordsBinding;
import com.ixvera.mvp.BaseMVPFragment;
import com.ixvera.network.noHttp.core.ICallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WithdrawRecordsFragment extends BaseMVPFragment<FragmentWithdrawRecordsBinding> implements OnRefreshLoadMoreListener {
    private WithdrawalDetailAdapter mAdapter;
    private List<WithdrawRecordsBean> dataList = new ArrayList<>();

    private int page = 1;
    /**
     * Set by the one-argument constructor, which also keeps it in the arguments so that a
     * re-created fragment reads it back; the no-argument constructor alone leaves it 0, which
     * getMoneyInfo handles like every value other than 1.
     */
    private int type;

    public WithdrawRecordsFragment() {
    }

    public WithdrawRecordsFragment(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.fragment_withdraw_records;
    }

    @Override
    protected void onInitView() {
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        initAdapter();
        // The total and the first page are requested separately, and neither waits for the other.
        getMoneyInfo();
        getList();
    }

    @Override
    protected void onEvent() {

    }

    private void initAdapter() {
        mBinding.srf.setOnRefreshLoadMoreListener(this);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new WithdrawalDetailAdapter(getActivity(), type);
        mBinding.rvContent.setAdapter(mAdapter);
    }

    private void getList() {
        Map<String, Object> map = new HashMap<>();
        map.put("billType", type);
        // This endpoint takes a pageNo key, not the pageNum key that the wallet fragments send.
        map.put("pageNo", page);
        map.put("pageSize", 10);
        mPresenter.addGet2("user/userAccountBill/queryUserAccountBillList", map, new ICallback<ListBean<WithdrawRecordsBean>>() {
            @Override
            public void onSuccess(ListBean<WithdrawRecordsBean> data) {
                // Both finish calls are made because this one callback serves pull-to-refresh and
                // load-more alike.
                mBinding.srf.finishRefresh();
                mBinding.srf.finishLoadMore();
                List<WithdrawRecordsBean> list = data.getRows();
                // A null rows list adds nothing. The empty placeholder shows only when no rows
                // have built up across all the pages loaded so far.
                if (list != null) dataList.addAll(list);
                mAdapter.setList(dataList);
                if (dataList.size() > 0) {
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

    /**
     * 提现总额和兑换总额
     */
    private void getMoneyInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("othUserId", AccountManger.getInstance().getUserInfo().getId());
        mPresenter.addPost2("user/userWithdraw/getWithdrawTotal", map, new ICallback<MyEarningsBean>() {

            @Override
            public void onSuccess(MyEarningsBean reqBean) {
                // Type 1 shows the withdrawal total in yuan; any other type shows the gold
                // exchange total.
                if (type == 1) {
                    mBinding.tvMoney.setText(reqBean.getGoldWithdrawal());
                    mBinding.tvTips.setText("累计提现(元）");
                } else {
                    mBinding.tvMoney.setText(reqBean.getGoldExchange() + "");
                    mBinding.tvTips.setText("累计兑换(金币）");
                }

            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is advanced before the request so that getList asks for the next page.
        page++;
        getList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clearing dataList before the request keeps the reloaded first page from being appended
        // after the old rows.
        page = 1;
        dataList.clear();
        getList();
    }

}
