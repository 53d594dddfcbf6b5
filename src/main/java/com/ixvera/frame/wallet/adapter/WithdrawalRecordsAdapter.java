/*
 * Binds WithdrawRecordsBean rows to the records layout and fills in only the creation time.
 */
package com.ixvera.frame.wallet.adapter;

import android.content.Context;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.bean.WithdrawRecordsBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class WithdrawalRecordsAdapter extends CommonQuickAdapter<WithdrawRecordsBean> {


    public WithdrawalRecordsAdapter(Context context) {
        super(R.layout.item_waithdraw_records);
    }

    @Override
    protected void convert(BaseViewHolder holder, WithdrawRecordsBean withdrawRecordsBean) {
        // createTime is shown exactly as received, with no formatting.
        holder.setText(R.id.tv_time, withdrawRecordsBean.getCreateTime());

    }
}
