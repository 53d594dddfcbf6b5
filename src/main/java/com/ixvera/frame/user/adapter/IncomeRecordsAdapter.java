/*
 * One row per time group of gold records: the group's time and a nested list of its records.
 */
package com.ixvera.frame.user.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.frame.user.R;
import com.ixvera.frame.user.bean.IncomeRecordsBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class IncomeRecordsAdapter extends CommonQuickAdapter<IncomeRecordsBean.Records> {

    public IncomeRecordsAdapter() {
        super(R.layout.item_income_records);
    }

    @Override
    protected void convert(BaseViewHolder holder, IncomeRecordsBean.Records item) {
        holder.setText(R.id.tv_time, item.getTime());
        RecyclerView rvList = holder.getView(R.id.rv_list);
        // A fresh layout manager and SecondIncomeRecordsAdapter are made on every bind, so a
        // recycled row never keeps the previous group's records.
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        SecondIncomeRecordsAdapter adapter = new SecondIncomeRecordsAdapter();
        rvList.setAdapter(adapter);
        // Fills the inner list with this group's records; for example, a group with three records
        // shows three nested rows under its time.
        adapter.setList(item.getGoldRecordList());
    }
}
