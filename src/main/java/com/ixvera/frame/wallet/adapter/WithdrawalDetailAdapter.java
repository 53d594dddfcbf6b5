/*
 * Shows withdrawal records as a negative diamond amount and a time. Depending on the type passed
 * in, it either hides the status label or maps the status code to a label, a colour and the cancel
 * button. The cancel view is registered as a child click target, so taps on it reach the adapter's
 * child click listener with the row position.
 */
package com.ixvera.frame.wallet.adapter;

import android.content.Context;
import android.graphics.Color;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.bean.WithdrawRecordsBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class WithdrawalDetailAdapter extends CommonQuickAdapter<WithdrawRecordsBean> {

    /**
     * Set once in the constructor: 2 hides the status label, and any other value runs the status
     * mapping.
     */
    private int type;

    public WithdrawalDetailAdapter(Context context, int type) {
        super(R.layout.item_waithdraw_detail);
        this.type = type;
        // Registration happens before any row is bound, so every created row forwards tv_cancel
        // clicks.
        addChildClickViewIds(R.id.tv_cancel);
    }

    @Override
    protected void convert(BaseViewHolder holder, WithdrawRecordsBean withdrawRecordsBean) {
        holder.setText(R.id.tv_money, "-" + withdrawRecordsBean.getIntegralNum() + "钻石");
        holder.setText(R.id.tv_time, withdrawRecordsBean.getCreateTime());
        if (this.type == 2) {
            holder.setGone(R.id.tv_type, true);
        } else {
            // Hidden first so that only status "0" ends with the button shown, because the
            // setVisible call in that case overrides this.
            holder.setGone(R.id.tv_cancel, true);
            // getStatus must not be null, since switching on a null String throws
            // NullPointerException. Codes other than "0" to "3" match no case.
            switch (withdrawRecordsBean.getStatus()) {
                case "0":
                    holder.setText(R.id.tv_type, "审核中");
                    holder.setTextColor(R.id.tv_type, Color.parseColor("#29C986"));
                    holder.setVisible(R.id.tv_cancel, true);
                    break;
                case "1":
                    holder.setText(R.id.tv_type, "审核驳回");
                    holder.setTextColor(R.id.tv_type, Color.parseColor("#FF9D2D"));
                    break;
                case "2":
                    holder.setText(R.id.tv_type, "已到账");
                    holder.setTextColor(R.id.tv_type, Color.parseColor("#29C986"));
                    break;
                case "3":
                    holder.setText(R.id.tv_type, "已取消");
                    holder.setTextColor(R.id.tv_type, Color.parseColor("#999999"));
                    break;
            }
        }
    }
}
