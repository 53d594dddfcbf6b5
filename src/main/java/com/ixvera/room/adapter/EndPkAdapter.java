/*
 * Binds selectable reasons for ending a PK. A checked reason gets main-color text on a stroked
 * white background, and an unchecked one gets grey text on a grey rounded background.
 */
package com.ixvera.room.adapter;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.room.R;
import com.ixvera.room.bean.EndPkReasonBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class EndPkAdapter extends CommonQuickAdapter<EndPkReasonBean> {
    public EndPkAdapter() {
        super(R.layout.item_end_pk);
    }

    @Override
    protected void convert(BaseViewHolder holder, EndPkReasonBean item) {
        holder.setText(R.id.tv_content, item.getName());
        // Both branches set the text color and the background, so reused rows always show the
        // current state.
        if (item.isChecked()) {
            holder.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.main_color));
            holder.setBackgroundResource(R.id.tv_content,R.drawable.shape_stroke_8e00f4_6radius_white);
        } else {
            holder.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.color_ff808080));
            holder.setBackgroundResource(R.id.tv_content, R.drawable.shape_c4_6radius);
        }
    }
}
