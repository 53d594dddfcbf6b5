/*
 * Grid of recommended entries, each shown by its name.
 */
package com.ixvera.frame.ui.home.adapter;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.frame.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Items are plain strings written as-is into tv_name of item_recommend_home; a null item shows as
 * empty text and the adapter keeps no other per-item state.
 */
public class RecommendHomeAdapter extends CommonQuickAdapter<String> {

    public RecommendHomeAdapter() {
        super(R.layout.item_recommend_home);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_name, item);
    }
}
