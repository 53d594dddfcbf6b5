/*
 * Binds a relationship option chip. Its text is the option name when type is 1, or the day count
 * with a day suffix otherwise, and its look follows the item's selected flag.
 */
package com.ixvera.room.adapter;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.room.R;
import com.ixvera.room.bean.RelationshipBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RelationshipAdapter extends CommonQuickAdapter<RelationshipBean> {
    private int type;

    public RelationshipAdapter(int type) {
        super(R.layout.item_relationship);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, RelationshipBean item) {
        if (type == 1) {
            helper.setText(R.id.tv_content, item.getName());
        } else {
            helper.setText(R.id.tv_content, item.getDay() + "天");
        }

        // Selected chips get the stroked outline and main-colour text; unselected ones get the
        // white background and grey text.
        if (item.isSelect()) {
            helper.setBackgroundResource(R.id.tv_content, R.drawable.shape_stroke_8e00f4_18radius_empty);
            helper.setTextColor(R.id.tv_content, getContext().getColor(R.color.main_color));
        } else {
            helper.setBackgroundResource(R.id.tv_content, R.drawable.shape_white_18radius);
            helper.setTextColor(R.id.tv_content, getContext().getColor(R.color.color_666666));
        }
    }
}
