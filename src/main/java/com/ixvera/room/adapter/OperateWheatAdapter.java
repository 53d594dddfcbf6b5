/*
 * Lists the actions offered for a mic seat, one text row each.
 */
package com.ixvera.room.adapter;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.room.R;
import com.ixvera.room.bean.OperateWheatBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class OperateWheatAdapter extends CommonQuickAdapter<OperateWheatBean> {

    public OperateWheatAdapter() {
        super(R.layout.item_operate_wheat);
    }

    @Override
    protected void convert(BaseViewHolder holder, OperateWheatBean item) {
        holder.setText(R.id.tv_content, item.getContent());
    }
}
