/*
 * Shows a list of income and expense records. initAdapter sets up the RecyclerView and then calls
 * getList, which posts the page number and a page size of 10. On success, the callback replaces or
 * appends rows in dataList, hands that list to the adapter and shows the no-data view if the list
 * is empty.
 */
package com.ixvera.frame.user;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.frame.user.adapter.IncomeRecordsAdapter;
import com.ixvera.frame.user.bean.IncomeRecordsBean;
import com.ixvera.frame.user.databinding.ActivityIncomeRecordsBinding;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IncomeRecordsActivity extends BaseMVPActivity<ActivityIncomeRecordsBinding> {
    private IncomeRecordsAdapter adapter;
    /**
     * A 1-based page number; while it is 1, the next response replaces dataList instead of
     * appending to it.
     */
    private int page = 1;
    /**
     * Holds the rows accumulated across pages and is the list handed to the adapter.
     */
    private List<IncomeRecordsBean.Records> dataList = new ArrayList<>();

    @Override
    protected int onLayoutId() {
        return R.layout.activity_income_records;
    }

    @Override
    protected void onInitView() {
        initAdapter();
    }

    private void initAdapter() {
        centerTitle.setText("收支记录");
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IncomeRecordsAdapter();
        mBinding.rvContent.setAdapter(adapter);
        // The adapter must exist before this request, because the success callback calls
        // adapter.setList.
        getList();
    }

    private void getList() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", page);
        params.put("pageSize", 10);
        mPresenter.addPost2("gold/goldRecord/queryPageUserGoldRecordList", params, new ICallback<IncomeRecordsBean>() {
            @Override
            public void onSuccess(IncomeRecordsBean data) {
                // Both indicators are finished whichever gesture started the load, so neither one
                // keeps spinning.
                mBinding.srlRefresh.finishRefresh();
                mBinding.srlRefresh.finishLoadMore();
                if (page == 1){
                    dataList.clear();
                }
                List<IncomeRecordsBean.Records> records = data.getRecords();
                // An empty page adds nothing, but the adapter is still given the list and the
                // empty view is checked again.
                if (records.size() > 0){
                    dataList.addAll(records);
                }
                adapter.setList(dataList);
                // The no-data view depends on the accumulated list, not on this page alone.
                if (dataList.size()>0){
                    mBinding.noData.setVisibility(View.GONE);
                }else {
                    mBinding.noData.setVisibility(View.VISIBLE);
                }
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
