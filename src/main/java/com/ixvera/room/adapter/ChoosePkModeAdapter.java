/*
 * Shows PK mode options as a single-choice list. The checked option gets white text on a filled
 * background, and every other option gets dark text on a transparent background. setChecked and
 * getChecked read and write the checked flag stored on each item.
 */
package com.ixvera.room.adapter;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.room.R;
import com.ixvera.room.bean.OperateWheatBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ChoosePkModeAdapter extends CommonQuickAdapter<OperateWheatBean> {

    public ChoosePkModeAdapter() {
        super(R.layout.item_choose_pk_mode);
    }

    @Override
    protected void convert(BaseViewHolder holder, OperateWheatBean item) {
        holder.setText(R.id.tv_content, item.getContent());
        if (item.isChecked()) {
            holder.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.white));
            holder.setBackgroundResource(R.id.tv_content, R.drawable.shape_8e00f4_4radius);
        } else {
            holder.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.color_333333));
            holder.setBackgroundResource(R.id.tv_content, R.color.transparent);
        }
    }


    public void setChecked(int position) {
        // Clears every other item, so at most one stays checked. A position outside the list
        // leaves all items unchecked.
        for (int i = 0; i < getData().size(); i++) {
            if (i == position)
                getData().get(i).setChecked(true);
            else
                getData().get(i).setChecked(false);
        }
        // A full refresh is needed because any row's look may have changed.
        notifyDataSetChanged();
    }

    /**
     * Returns the first checked item, or null when none is checked.
     */
    public OperateWheatBean getChecked() {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isChecked()) {
                return getData().get(i);

            }
        }
        return null;
    }
}
