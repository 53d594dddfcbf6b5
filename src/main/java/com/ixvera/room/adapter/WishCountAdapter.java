/*
 * Preset wish counts; -1 means none is highlighted because a count was typed.
 */
package com.ixvera.room.adapter;

import com.ixvera.room.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class WishCountAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Position of the highlighted preset; 0 highlights the first at start and -1 highlights none.
     */
    private int select = 0;

    public WishCountAdapter() {
        super(R.layout.item_wish_count);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_count, item);
        // The highlight follows the row's layout position, not the string value.
        helper.getView(R.id.tv_count).setSelected(helper.getLayoutPosition() == select);
    }

    public void setSelect(int position) {
        select = position;
        // Full redraw so both the old and the new highlight update.
        notifyDataSetChanged();
    }

    public String getSelect() {
        // Returns null for -1, otherwise the preset at that position: select 2 on ["1","10","66"]
        // gives "66".
        return select == -1 ? null : getData().get(select);
    }
}
