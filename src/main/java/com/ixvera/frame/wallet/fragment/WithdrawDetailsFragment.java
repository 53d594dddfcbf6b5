/*
 * One tab of the withdrawal detail screen: the bill entries of one type for the chosen month,
 * paged by the custom recycler view. selectData switches the month and reloads.
 */
package com.ixvera.frame.wallet.fragment;

import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.ixvera.adapter.ListBean;
import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.adapter.WithdrawDetailsAdapter;
import com.ixvera.frame.wallet.bean.ShouyiBean;
import com.ixvera.frame.wallet.databinding.FragmentWithdrawDetailsBinding;
import com.ixvera.mvp.BaseMVPFragment;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.widget.customrecyclerview.BaseCustomRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class WithdrawDetailsFragment extends BaseMVPFragment<FragmentWithdrawDetailsBinding> {
    /**
     * Bill type sent as the "type" parameter. It is fixed for the fragment's life.
     */
    private int type;
    /**
     * Year and month of the bills being shown. selectData replaces them.
     */
    private int year;
    private int month;

    public static WithdrawDetailsFragment getInstance(int type, int year, int month) {
        WithdrawDetailsFragment fragment = new WithdrawDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("year", year);
        bundle.putInt("month", month);
        // The values are stored in the arguments bundle so they come back if the system recreates
        // the fragment.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.fragment_withdraw_details;
    }

    @Override
    protected void onInitView() {
        // Reads back the three values that getInstance put in the arguments.
        type = getArguments().getInt("type");
        year = getArguments().getInt("year");
        month = getArguments().getInt("month");
        mBinding.crvView.setAdapter(new WithdrawDetailsAdapter());
        // The list view supplies the page number itself, so refresh and load-more both go to
        // getData with that page.
        mBinding.crvView.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int pageNum) {
                getData(pageNum);
            }

            @Override
            public void load(int pageNum) {
                getData(pageNum);
            }
        });
    }

    @Override
    protected void onEvent() {
    }

    /**
     * Uses mBinding through getData, so it must run after onInitView. It replaces the month and
     * reloads from page 1.
     */
    public void selectData(int year, int month) {
        this.year = year;
        this.month = month;
        getData(1);
    }

    private void getData(int page) {
        // Page 1 resets the list view's paging state before the request is sent.
        if (page == 1) {
            mBinding.crvView.iniRefresh(1);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        // monthDay is the year, a dash and the month padded to two digits: month 3 becomes "03",
        // month 11 stays "11". Locale.US keeps ASCII digits whatever the device language.
        params.put("monthDay", String.format(Locale.US, "%d-%02d", year, month));
        params.put("pageNum", page);
        params.put("pageSize", 10);
        mPresenter.addGet2("bill/integralBill/integralList", params, new ICallback<ListBean<ShouyiBean>>() {
            @Override
            public void onSuccess(ListBean<ShouyiBean> data) {
                // Rows go straight to the list view, which decides whether to replace or append
                // them.
                mBinding.crvView.finishRefresh(data.getRows());
            }

            @Override
            public void onFail(String code, String msg) {
                // On failure an empty page stops the refresh or load-more indicator, and the
                // server's message is shown as a toast.
                mBinding.crvView.finishRefresh(new ArrayList<ShouyiBean>());
                ToastUtils.showShort(msg);
            }
        });
    }
}
