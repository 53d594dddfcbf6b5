/*
 * Lists ShouyiBean entries as a title, a time and a signed amount whose colour depends on
 * direction.
 */
package com.ixvera.frame.wallet.adapter;

import androidx.core.content.ContextCompat;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.bean.ShouyiBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class WithdrawDetailsAdapter extends CommonQuickAdapter<ShouyiBean> {

    public WithdrawDetailsAdapter() {
        super(R.layout.item_withdraw_details);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShouyiBean withdrawDetails) {
        holder.setText(R.id.tv_title,  withdrawDetails.getMessage());

        holder.setText(R.id.tv_time, withdrawDetails.getCreateTime());
        // Only an inOut of exactly -1 gives "-" and the grey colour; 0, 1 or any other value gives
        // "+" and the main colour. For example, inOut -1 with integralNum "20" shows "-20".
        if (withdrawDetails.getInOut() == -1){
            holder.setText(R.id.tv_money, "-" + withdrawDetails.getIntegralNum());
            holder.setTextColor(R.id.tv_money, ContextCompat.getColor(getContext(),R.color.color_333333));
        } else {
            holder.setText(R.id.tv_money, "+" + withdrawDetails.getIntegralNum());
            holder.setTextColor(R.id.tv_money, ContextCompat.getColor(getContext(),R.color.main_color));
        }
    }
}
