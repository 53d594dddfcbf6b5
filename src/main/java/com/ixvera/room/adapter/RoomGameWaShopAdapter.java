/*
 * Binds a list of strings to the item_room_game_wa_shop layout; convert reads nothing from the
 * item, so every row shows the layout as inflated.
 */
package com.ixvera.room.adapter;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.room.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RoomGameWaShopAdapter extends CommonQuickAdapter<String> {

    public RoomGameWaShopAdapter() {
        super(R.layout.item_room_game_wa_shop);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String item) {

    }

}
