/*
 * Renders selectable tag chips from RoomPlanetLabelBean in the item_room_planet_label layout. The
 * item's checked flag alone decides each chip's colours.
 */
package com.ixvera.room.adapter;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.room.R;
import com.ixvera.room.bean.RoomPlanetLabelBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/*
 * 标签
 * */
public class RoomPlanetLabelAdapter extends CommonQuickAdapter<RoomPlanetLabelBean> {

    public RoomPlanetLabelAdapter() {
        super(R.layout.item_room_planet_label);
    }

    @Override
    protected void convert(BaseViewHolder holder, RoomPlanetLabelBean item) {
        holder.setText(R.id.tv_content, item.getTagTitle());
        // Checked tags get white text on shape_main_4radius, and unchecked ones color_9097C1 text
        // on shape_f6f6f6_4radius. Both branches set both the colour and the background, so a
        // recycled chip never keeps the other style.
        if (item.isChecked()) {
            holder.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.white));
            holder.setBackgroundResource(R.id.tv_content, R.drawable.shape_main_4radius);
        } else {
            holder.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.color_9097C1));
            holder.setBackgroundResource(R.id.tv_content, R.drawable.shape_f6f6f6_4radius);
        }
    }
}
