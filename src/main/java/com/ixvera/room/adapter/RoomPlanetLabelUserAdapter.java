/*
 * Shows tag chips for a user from RoomPlanetLabelBean in the item_planet_label_user layout,
 * styling each one by its checked flag. No click ids are registered.
 */
package com.ixvera.room.adapter;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.room.R;
import com.ixvera.room.bean.RoomPlanetLabelBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/*
 * 标签
 * */
public class RoomPlanetLabelUserAdapter extends CommonQuickAdapter<RoomPlanetLabelBean> {

    public RoomPlanetLabelUserAdapter() {
        super(R.layout.item_planet_label_user);
    }

    @Override
    protected void convert(BaseViewHolder holder, RoomPlanetLabelBean item) {
        holder.setText(R.id.tv_content, item.getTagTitle());
        // A checked tag shows white text on shape_main_4radius, and an unchecked one color_9097C1
        // on shape_f6f6f6_4radius. Both properties are set on every bind, so reused rows always
        // match their item.
        if (item.isChecked()) {
            holder.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.white));
            holder.setBackgroundResource(R.id.tv_content, R.drawable.shape_main_4radius);
        } else {
            holder.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.color_9097C1));
            holder.setBackgroundResource(R.id.tv_content, R.drawable.shape_f6f6f6_4radius);
        }
    }
}
