/*
 * Binds recharge options from MoneyToRoseBean. An item whose id is "-1" shows a blank amount text
 * and a fixed label in place of money and price. Other rows show money and price texts, and every
 * row shows its selection on ll_content. The payload overload and setSelectItem move a single
 * selection with "select" payload updates, in the same way as ExchangeRoseAdapter.
 */
package com.ixvera.frame.wallet.adapter;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.bean.MoneyToRoseBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class RechargeAdapter extends CommonQuickAdapter<MoneyToRoseBean> {

    public RechargeAdapter() {
        super(R.layout.item_recharge);
    }

    @Override
    protected void convert(BaseViewHolder holder, MoneyToRoseBean roseBean) {
        // id 为 "-1" 的条目是自定义金额入口
        if (("-1").equals(roseBean.getId())) {
            holder.getView(R.id.ll_content).setSelected(roseBean.isSelect());
            holder.setText(R.id.tv_rose_num, "");
            holder.setText(R.id.tv_rose_price, "自定义");
        } else {
            // On a full bind, as on the payload path, the selection is applied to every row.
            holder.getView(R.id.ll_content).setSelected(roseBean.isSelect());

            holder.setText(R.id.tv_rose_num, roseBean.getMoney() + "元");
            // The price goes into format unchanged, and getPrice returns "" for null, so a missing
            // price shows only the suffix.
            String money = roseBean.getPrice();
            holder.setText(R.id.tv_rose_price, String.format("%s金币", money));
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, MoneyToRoseBean item, List<?> payloads) {
        // 带 payload 的局部刷新只更新选中状态
        if (payloads.isEmpty()){
            super.convert(holder, item, payloads);
        }else {
            holder.getView(R.id.ll_content).setSelected(item.isSelect());
        }
    }

    /**
     * Clears the one existing selection, then selects position, with a "select" payload for each
     * change. A position out of range throws from List.get.
     */
    public void setSelectItem(int position) {
        List<MoneyToRoseBean> roseBeans = getData();
        for (int i = 0; i < roseBeans.size(); i++) {
            MoneyToRoseBean roseBean = roseBeans.get(i);
            if (roseBean.isSelect()) {
                roseBean.setSelect(false);
                notifyItemChanged(i,"select");
                break;
            }
        }
        roseBeans.get(position).setSelect(true);
        notifyItemChanged(position,"select");
    }
}
