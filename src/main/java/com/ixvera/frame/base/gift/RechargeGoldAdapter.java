/*
 * Lists recharge menu entries and marks the single chosen entry through the selected state of
 * ll_content. The row whose id is "-1" is drawn as a "自定义" custom-amount cell. setSelectItem moves
 * the selection with payload refreshes that only redraw the selected state, and getSelectItem
 * reads it back.
 */
package com.ixvera.frame.base.gift;

import androidx.annotation.NonNull;

import com.ixvera.frame.base.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class RechargeGoldAdapter extends BaseQuickAdapter<MoneyToRoseBean, BaseViewHolder> {

    public RechargeGoldAdapter() {
        super(R.layout.item_exchange_rose);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MoneyToRoseBean item) {
        if ("-1".equals(item.getId())) {
            holder.getView(R.id.ll_content).setSelected(item.isSelect());
            holder.setText(R.id.tv_rose_num, "");
            holder.setText(R.id.tv_rose_price, "自定义");
        } else {
            holder.getView(R.id.ll_content).setSelected(item.isSelect());
            holder.setText(R.id.tv_rose_num, item.getPrice() + "金币");
            String money = String.format("%s元", item.getMoney());
            holder.setText(R.id.tv_rose_price, money);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MoneyToRoseBean item, @NonNull List<?> payloads) {
        if (payloads.isEmpty()) {
            super.convert(holder, item, payloads);
        } else {
            holder.getView(R.id.ll_content).setSelected(item.isSelect());
        }
    }

    /**
     * Clears only the first selected entry it finds, then selects position; both changes use the
     * "select" payload. Example: with row 2 selected, tapping row 4 deselects 2 and selects 4.
     * Tapping row 2 again deselects and then reselects it, so it stays selected.
     */
    public void setSelectItem(int position) {
        List<MoneyToRoseBean> data = getData();
        for (int i = 0; i < data.size(); i++) {
            MoneyToRoseBean bean = data.get(i);
            if (bean.isSelect()) {
                bean.setSelect(false);
                notifyItemChanged(i, "select");
                break;
            }
        }
        MoneyToRoseBean bean = data.get(position);
        bean.setSelect(true);
        notifyItemChanged(position, "select");
    }

    /**
     * Returns the first selected entry, or null when nothing has been chosen yet.
     */
    public MoneyToRoseBean getSelectItem() {
        for (MoneyToRoseBean bean : getData()) {
            if (bean.isSelect()) return bean;
        }
        return null;
    }
}
