/*
 * Shows past broadcasts as rows of title and duration.
 */
package com.ixvera.room.adapter;

import com.ixvera.room.R;
import com.ixvera.room.bean.LiveTimeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class LiveTimeAdapter extends BaseQuickAdapter<LiveTimeBean, BaseViewHolder> {
    public LiveTimeAdapter() {
        super(R.layout.item_live_time);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveTimeBean item) {
        // The duration text is the label prefix followed by getCloseTime, with no extra
        // formatting.
        helper.setText(R.id.tv_live_time, "直播时长:" + item.getCloseTime());
        helper.setText(R.id.tv_live_name, item.getDirectTitle());
    }
}
