/*
 * Binds one gold record row: title, amount and balance, both with a gold unit suffix, and the
 * creation time exactly as received.
 */
package com.ixvera.frame.user.adapter;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.frame.user.R;
import com.ixvera.frame.user.bean.IncomeRecordsBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SecondIncomeRecordsAdapter extends CommonQuickAdapter<IncomeRecordsBean.GoldRecordList> {

    public SecondIncomeRecordsAdapter() {
        super(R.layout.item_second_income_records);
    }

    @Override
    protected void convert(BaseViewHolder holder, IncomeRecordsBean.GoldRecordList item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_num, item.getGold() + "金币");
        holder.setText(R.id.tv_balance, "余额:" + item.getGoldBalance() + "金币");
        holder.setText(R.id.tv_time, item.getCreateTime());
    }

}
