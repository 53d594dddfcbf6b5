/*
 * Shows a list of avatar image addresses as round header images, one per row. Each String item
 * goes straight to ImageLoaderUtils for riv_header, and no click ids are registered.
 */
package com.ixvera.room.adapter;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.ixvera.room.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

/*
 * 头像
 * */
public class RoomPkHeaderAdapter extends CommonQuickAdapter<String> {

    public RoomPkHeaderAdapter() {
        super(R.layout.item_dating_room_header);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        RoundedImageView ivAvatar = holder.getView(R.id.riv_header);
        ImageLoaderUtils.display(getContext(), ivAvatar, item);
    }
}
