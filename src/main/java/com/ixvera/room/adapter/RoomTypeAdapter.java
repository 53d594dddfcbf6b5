/*
 * Lists room types as selectable chips from RoomTypeBean.DirectTypeListBean items. Each row's
 * checked flag picks its colours, and the title fills the text.
 */
package com.ixvera.room.adapter;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.room.R;
import com.ixvera.room.bean.RoomTypeBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/*
 * 房间类型
 * */
public class RoomTypeAdapter extends CommonQuickAdapter<RoomTypeBean.DirectTypeListBean> {

    public RoomTypeAdapter() {
        super(R.layout.item_room_type);
    }

    /**
     * Checked rows get main_color text with the shape_stroke_8e00f4_10_18radius outline, and
     * others color_666666 text on shape_f8_18radius. Both are set on every bind, so recycled rows
     * never keep a stale style.
     */
    @Override
    protected void convert(BaseViewHolder holder, RoomTypeBean.DirectTypeListBean item) {
        // 选中颜色
        if (item.isChecked()) {
            holder.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.main_color));
            holder.setBackgroundResource(R.id.tv_content, R.drawable.shape_stroke_8e00f4_10_18radius);
        } else {
            holder.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.color_666666));
            holder.setBackgroundResource(R.id.tv_content, R.drawable.shape_f8_18radius);
        }
        holder.setText(R.id.tv_content, item.getTitle());
    }
}
