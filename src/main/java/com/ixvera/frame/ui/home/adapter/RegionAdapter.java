/*
 * List of region names.
 */
package com.ixvera.frame.ui.home.adapter;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.frame.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Same shape as the recommend grid but on item_region: each string goes unchanged into tv_name.
 */
public class RegionAdapter extends CommonQuickAdapter<String> {

    public RegionAdapter() {
        super(R.layout.item_region);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_name, item);
    }
}
