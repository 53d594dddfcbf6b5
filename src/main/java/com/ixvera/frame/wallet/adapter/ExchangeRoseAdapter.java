/*
 * Binds MoneyToRoseBean items to a list in which at most one row is highlighted through the
 * selected state of ll_content. A full bind sets that state and two texts built from getMoney and
 * getPrice. setSelectItem moves the highlight and notifies with a "select" payload, so the payload
 * overload of convert updates only the selected state instead of rebinding the texts.
 */
package com.ixvera.frame.wallet.adapter;

import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.bean.MoneyToRoseBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ExchangeRoseAdapter extends BaseQuickAdapter<MoneyToRoseBean, BaseViewHolder> {

    public ExchangeRoseAdapter() {
        super(R.layout.item_exchange_rose);
    }

    @Override
    protected void convert(BaseViewHolder holder, MoneyToRoseBean roseBean) {
        // Selection is set on every full bind, so a recycled view never keeps the highlight of the
        // row it showed before.
        holder.getView(R.id.ll_content).setSelected(roseBean.isSelect());
        holder.setText(R.id.tv_rose_num, roseBean.getMoney()+"金币");
        holder.setText(R.id.tv_rose_price, String.format("%s钻石", roseBean.getPrice()));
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
     * Clears the first selected item it finds, then selects position. A position outside the data
     * throws IndexOutOfBoundsException from List.get. If position was already selected, it is
     * cleared and selected again, which sends two notifications for that row.
     */
    public void setSelectItem(int position) {
        List<MoneyToRoseBean> roseBeans = getData();
        for (int i = 0; i < roseBeans.size(); i++) {
            MoneyToRoseBean roseBean = roseBeans.get(i);
            if (roseBean.isSelect()) {
                roseBean.setSelect(false);
                notifyItemChanged(i,"select");
                // Stops at the first match because the code keeps at most one item selected at a
                // time.
                break;
            }
        }
        roseBeans.get(position).setSelect(true);
        notifyItemChanged(position,"select");
    }
}
