/*
 * Binds tool grid cells, each showing an icon resource id and a title.
 */
package com.ixvera.room.adapter;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.room.R;
import com.ixvera.room.bean.CommonToolsBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CommonToolsAdapter extends CommonQuickAdapter<CommonToolsBean> {
    public CommonToolsAdapter() {
        super(R.layout.item_common_tools);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommonToolsBean item) {
        holder.setImageResource(R.id.iv_image, item.getIcon());
        holder.setText(R.id.tv_title, item.getTitle());
    }
}
