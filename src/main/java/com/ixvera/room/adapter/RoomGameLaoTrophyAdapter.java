/*
 * Binds a list of strings to the item_room_game_lao_trophy layout; convert reads nothing from the
 * item, so every row shows the layout as inflated.
 */
package com.ixvera.room.adapter;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.room.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RoomGameLaoTrophyAdapter extends CommonQuickAdapter<String> {

    public RoomGameLaoTrophyAdapter() {
        super(R.layout.item_room_game_lao_trophy);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String item) {

    }

}
