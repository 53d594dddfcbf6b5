/*
 * Grid of Mine page functions: icon above title.
 */
package com.ixvera.frame.ui.mine.adapter;

import com.ixvera.frame.R;
import com.ixvera.frame.ui.mine.bean.SettingItemBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SettingItemAdapter extends BaseQuickAdapter<SettingItemBean, BaseViewHolder> {

    /**
     * The given list becomes the adapter's data at construction, so the grid is filled without a
     * later setList call.
     */
    public SettingItemAdapter(List<SettingItemBean> data) {
        super(R.layout.item_setting_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SettingItemBean item) {
        // getIcon holds a drawable resource id that is set directly with setImageResource; the
        // bean's id is not used here.
        holder.setImageResource(R.id.iv_icon, item.getIcon())
                .setText(R.id.tv_title, item.getTitle());
    }
}
