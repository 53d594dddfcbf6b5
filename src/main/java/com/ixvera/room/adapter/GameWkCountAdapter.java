/*
 * Lists selectable exploration-count options for the Wk game, with single selection kept in each
 * bean's select flag. setSelectedItem clears the old choice and marks the new one through "update"
 * payloads, so only the background selection is redrawn. getSelectedItem returns the chosen bean.
 */
package com.ixvera.room.adapter;

import android.widget.TextView;

import com.ixvera.room.R;
import com.ixvera.room.bean.WkCountBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class GameWkCountAdapter extends BaseQuickAdapter<WkCountBean, BaseViewHolder> {
    public GameWkCountAdapter() {
        super(R.layout.item_game_wk_count);
    }

    @Override
    protected void convert(BaseViewHolder holder, WkCountBean countBean) {
        TextView tvCount = holder.getView(R.id.tv_count);
        TextView tvNum = holder.getView(R.id.tv_num);
        // The count label uses num while the pickaxe label uses draftNum, so num 10 and draftNum
        // 100 give 探险10次 and 矿镐x100.
        tvCount.setText(String.format("探险%s次", countBean.getNum()));
        tvNum.setText(String.format("矿镐x%s", countBean.getDraftNum()));
        holder.getView(R.id.iv_bg).setSelected(countBean.isSelect());
    }

    @Override
    protected void convert(BaseViewHolder holder, WkCountBean item, List<?> payloads) {
        super.convert(holder, item, payloads);
        // A non-empty payload reapplies only the background's selected state.
        if (!payloads.isEmpty()) {
            holder.getView(R.id.iv_bg).setSelected(item.isSelect());
        }
    }


    public void setSelectedItem(int position) {
        // Deselects at most one other item and then stops, which keeps single selection only if no
        // more than one item was selected before. A position outside the data list throws when it
        // is marked.
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isSelect() && i != position) {
                getData().get(i).setSelect(false);
                notifyItemChanged(i, "update");
                break;
            }
        }
        getData().get(position).setSelect(true);
        notifyItemChanged(position, "update");
    }

    public WkCountBean getSelectedItem() {
        for (WkCountBean item : getData()) {
            if (item.isSelect()) {
                return item;
            }
        }
        // Returns null when no option has been selected.
        return null;
    }
}
