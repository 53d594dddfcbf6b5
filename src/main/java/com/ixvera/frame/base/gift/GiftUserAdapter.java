/*
 * Binds room seat users into a gift recipient list, showing each nickname and avatar, with a 1dp
 * border on selected seats. Full binds set the text, the image and the border; payload refreshes
 * only redraw the border, and getSelect gathers the chosen seats.
 */
package com.ixvera.frame.base.gift;

import androidx.annotation.NonNull;

import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.bean.RoomSeatBean;
import com.ixvera.widget.R;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class GiftUserAdapter extends BaseQuickAdapter<RoomSeatBean, BaseViewHolder> {
      public GiftUserAdapter() {
         super(R.layout.item_room_gift_wheat);
     }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RoomSeatBean item) {
        String avatar = item.getAvatar();
        String nickname = item.getNickname();

        holder.setText(R.id.tv_name, nickname);
        RoundedImageView riv_header = holder.getView(R.id.riv_header);
        ImageLoader.loadNetImage(getContext(), avatar, R.mipmap.ava_default, riv_header);
        // The border width doubles as the selection marker: SizeUtils.dp2px(1) pixels when
        // isSelect is true, otherwise zero. Because both cases are set, a recycled holder does not
        // keep a stale border.
        riv_header.setBorderWidth(item.isSelect() ? SizeUtils.dp2px(1) : 0f);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RoomSeatBean item, @NonNull List<?> payloads) {
        // Any non-empty payload is treated as a selection change, so only the border is recomputed
        // and the avatar and name stay as already bound.
        if (!payloads.isEmpty()) {
            RoundedImageView riv_header = holder.getView(R.id.riv_header);
            riv_header.setBorderWidth(item.isSelect() ? SizeUtils.dp2px(1) : 0f);
        }
    }

    /**
     * Returns a new list of the selected seats in adapter order, or an empty list when none is
     * selected.
     */
    public List<RoomSeatBean> getSelect() {
         List<RoomSeatBean> list = new ArrayList<>();
         for (RoomSeatBean bean : getData()) {
             if (bean.isSelect()) {
                 list.add(bean);
             }
         }
         return list;
    }
}
