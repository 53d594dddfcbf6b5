/*
 * List adapter for the current bidders. Each row shows a rank starting at 1, the avatar, the name,
 * and the integral amount formatted by num2W with one decimal place.
 */
package com.ixvera.room.pop;

import android.widget.ImageView;

import com.ixvera.basecommon.IxveRaTools;
import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.bean.RoomPatGiftBean;
import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.ixvera.room.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CurrentAuctionAdapter extends CommonQuickAdapter<RoomPatGiftBean> {

    public CurrentAuctionAdapter() {
        super(R.layout.item_current_aution);
    }

    @Override
    protected void convert(BaseViewHolder holder, RoomPatGiftBean item) {
        // The rank is the item's position in the adapter data plus one, so the order of the rows
        // is the ranking; the first row shows "1".
        holder.setText(R.id.tv_num, "" + (getItemPosition(item) + 1));
        ImageLoaderUtils.display(getContext(), (ImageView) holder.getView(R.id.riv_header), item.getUserAvatar());
        holder.setText(R.id.tv_name, item.getUserName());
        holder.setText(R.id.tv_gift_num, IxveRaTools.num2W(item.getIntegralNum(), 1));
    }

}
