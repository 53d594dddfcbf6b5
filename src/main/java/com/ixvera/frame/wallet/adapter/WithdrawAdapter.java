/*
 * Renders withdrawal options from WithdrawBean. The amount suffix depends on the type given to the
 * constructor, and the checked state is drawn by swapping the background and the check mark.
 */
package com.ixvera.frame.wallet.adapter;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.bean.WithdrawBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class WithdrawAdapter extends CommonQuickAdapter<WithdrawBean> {

    /**
     * Fixed at construction: 1 selects the first amount suffix, and any other value selects the
     * second.
     */
    private int type;

    public WithdrawAdapter(int type) {
        super(R.layout.item_withdraw);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, WithdrawBean withdrawBean) {
        if (this.type == 1) {
            holder.setText(R.id.tv_balance, withdrawBean.getExchangeValue() + "元");
        } else {
            holder.setText(R.id.tv_balance, withdrawBean.getExchangeValue() + "金币");
        }
        holder.setText(R.id.tv_diamond, "需" + withdrawBean.getGoldBean() + "钻石");
        // Both branches set the background and the check mark, so a recycled row never keeps the
        // last row's look. setVisible with true shows the mark, and setGone with true removes it
        // from the layout.
        if (withdrawBean.isChecked()) {
            holder.setBackgroundResource(R.id.cl_info, R.mipmap.img_withdraw_bg_checked);
            holder.setVisible(R.id.iv_checked, true);
        } else {
            holder.setBackgroundResource(R.id.cl_info, R.mipmap.img_withdraw_bg_uncheck);
            holder.setGone(R.id.iv_checked, true);
        }
    }
}
