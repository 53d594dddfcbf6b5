/*
 * Shows each gift quantity option as plain text in a single-view row; it keeps no selection state
 * of its own.
 */
package com.ixvera.frame.base.gift;

import androidx.annotation.NonNull;

import com.ixvera.frame.base.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RoomGiftNumberAdapter extends BaseQuickAdapter<GiftSendNumBean, BaseViewHolder> {

    public RoomGiftNumberAdapter() {
        super(R.layout.item_gift_num_select);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GiftSendNumBean item) {
        holder.setText(R.id.tv_num, item.getNum());
    }


}
