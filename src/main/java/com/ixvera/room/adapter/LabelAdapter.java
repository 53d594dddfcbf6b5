/*
 * Binds a list of strings to item_labels rows, giving every row's tv_content the same rounded
 * background.
 */
package com.ixvera.room.adapter;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.room.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class LabelAdapter extends CommonQuickAdapter<String> {
    public LabelAdapter() {
        super(R.layout.item_labels);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Applied on every bind, so recycled rows all carry this drawable whatever the item.
        helper.setBackgroundResource(R.id.tv_content, R.drawable.shape_f8_18radius);
        helper.setText(R.id.tv_content, item);
    }
}
