/*
 * Page dots under the gift pager: one item per page, true for the page shown.
 */
package com.ixvera.frame.base.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.frame.base.R;

public class GiftListRoundAdapter extends BaseQuickAdapter<Boolean, BaseViewHolder> {

    public GiftListRoundAdapter() {
        super(R.layout.item_gift_round);
    }

    @Override
    protected void convert(BaseViewHolder holder, Boolean selected) {
        holder.setBackgroundResource(R.id.view_round, selected
                ? R.drawable.shape_shop_banner_indicator_selected_bg
                : R.drawable.shape_shop_banner_indicator_unselect_bg);
    }
}
