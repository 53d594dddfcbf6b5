/*
 * Lists selectable draw-count options for the Lyh game, with single selection kept in each bean's
 * select flag. setSelectedItem clears the previous choice and marks the new one, posting an
 * "update" payload so only the selection state is redrawn. getSelectedItem reads the choice back.
 */
package com.ixvera.room.adapter;

import android.widget.TextView;

import com.ixvera.room.R;
import com.ixvera.room.bean.WkCountBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class GameLyhCountAdapter extends BaseQuickAdapter<WkCountBean, BaseViewHolder> {
    public GameLyhCountAdapter() {
        super(R.layout.item_game_lyh_count);
    }

    @Override
    protected void convert(BaseViewHolder holder, WkCountBean countBean) {
        TextView tvCount = holder.getView(R.id.tv_count);
        TextView tvNum = holder.getView(R.id.tv_num);
        // Both labels use the same num, so num 10 gives 捕捞10次 and 捕捞x10.
        tvCount.setText(String.format("捕捞%s次", countBean.getNum()));
        tvNum.setText(String.format("捕捞x%s", countBean.getNum()));
        holder.getView(R.id.iv_bg).setSelected(countBean.isSelect());
        holder.getView(R.id.tv_count).setSelected(countBean.isSelect());
    }

    @Override
    protected void convert(BaseViewHolder holder, WkCountBean item, List<?> payloads) {
        super.convert(holder, item, payloads);
        // A non-empty payload, such as the "update" posted by setSelectedItem, reapplies only the
        // selected state rather than the full row.
        if (!payloads.isEmpty()) {
            holder.getView(R.id.iv_bg).setSelected(item.isSelect());
            holder.getView(R.id.tv_count).setSelected(item.isSelect());
        }
    }

    public void setSelectedItem(int position) {
        // The loop stops after the first other selected item, so it relies on at most one item
        // being selected at a time. The target position is skipped, so it is never cleared and
        // then set again.
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isSelect() && i != position) {
                getData().get(i).setSelect(false);
                notifyItemChanged(i, "update");
                break;
            }
        }
        // position must lie within the data list, or get throws.
        getData().get(position).setSelect(true);
        notifyItemChanged(position, "update");
    }

    public WkCountBean getSelectedItem() {
        for (WkCountBean item : getData()) {
            if (item.isSelect()) {
                return item;
            }
        }
        // Returns null when nothing has been selected yet.
        return null;
    }
}
