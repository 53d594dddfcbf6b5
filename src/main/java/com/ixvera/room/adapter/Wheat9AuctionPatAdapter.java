/*
 * Fills one row of the short sender list inside the auction-details cell with the user's avatar,
 * name and integral count, the count formatted by IxveRaTools.num2W. Wheat9AuctionAdapter creates
 * a new instance and sets its data on every updatePatGiftInfo payload.
 */
package com.ixvera.room.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ixvera.basecommon.IxveRaTools;
import com.ixvera.bean.RoomPatGiftBean;
import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.ixvera.room.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class Wheat9AuctionPatAdapter extends BaseQuickAdapter<RoomPatGiftBean, BaseViewHolder> {

    public Wheat9AuctionPatAdapter() {
        super(R.layout.item_room_pat_user);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RoomPatGiftBean item) {
        ImageView iv_pat_header = holder.getView(R.id.riv_pat_header);
        ImageLoaderUtils.display(getContext(), iv_pat_header, item.getUserAvatar());
        holder.setText(R.id.tv_pat_name, item.getUserName());
        holder.setText(R.id.tv_pat_count, IxveRaTools.num2W(item.getIntegralNum(),1));
    }
}
