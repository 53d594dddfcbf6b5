/*
 * Lists the gift quantity options, each row showing the number and its description.
 */
package com.ixvera.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.bean.RoomGiftNumberBean;
import com.ixvera.widget.R;

public class RoomGiftNumberAdapter extends BaseQuickAdapter<RoomGiftNumberBean, BaseViewHolder> {

    /**
     * Every row is inflated from item_room_gift_number.
     */
    public RoomGiftNumberAdapter() {
        super(R.layout.item_room_gift_number);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RoomGiftNumberBean item) {
        // Called as each row is bound: the option's number goes into tv_number and its description
        // into tv_content.
        holder.setText(R.id.tv_number, item.getNumber());
        holder.setText(R.id.tv_content, item.getContent());
    }
}
