/*
 * Draw-count options of the turntable; one option is selected at a time.
 */
package com.ixvera.room.adapter;

import com.ixvera.room.R;
import com.ixvera.room.bean.TurntableLotteryListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Selection lives in each item's select flag, so the list passed in holds the state.
 */
public class TurntableLotteryAdapter extends BaseQuickAdapter<TurntableLotteryListBean, BaseViewHolder> {

    public TurntableLotteryAdapter(List<TurntableLotteryListBean> list) {
        super(R.layout.item_turntable_lottery, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, TurntableLotteryListBean item) {
        // The count is inserted into the label as is: count 10 gives "抽10次".
        helper.setText(R.id.tv_count, String.format("抽%s次", item.getCount()));
        // The label's selected state mirrors the item's flag, letting the layout style the chosen
        // option.
        helper.getView(R.id.tv_count).setSelected(item.isSelect());
    }

    /**
     * Every flag is rewritten, so at most one is set; a position outside the list, such as -1,
     * clears all. The whole list is then redrawn.
     */
    public void setSelectItem(int position) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelect(i == position);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the first selected item, or null when none is selected or the list is empty.
     */
    public TurntableLotteryListBean getSelectItem() {
        for (TurntableLotteryListBean item : getData()) {
            if (item.isSelect()) {
                return item;
            }
        }
        return null;
    }
}
