/*
 * Fills each avatar cell of the room's online-user strip from a network image, giving later items
 * a higher elevation.
 */
package com.ixvera.room.adapter;

import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.room.R;
import com.ixvera.room.bean.RoomDetailsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 在线用户列表
 */
public class OnlineUserAdapter extends BaseQuickAdapter<RoomDetailsBean.UserDirectVOListDTO, BaseViewHolder> {
    public OnlineUserAdapter() {
        super(R.layout.item_room_avatar);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomDetailsBean.UserDirectVOListDTO item) {
        RoundedImageView imageView = helper.getView(R.id.iv_avatar);
        // ava_default shows while the image loads and if the load fails.
        ImageLoader.loadNetImage(imageView.getContext(), item.getAvatar(), R.mipmap.ava_default, imageView);
        // The elevation equals the list position, so when cells overlap a later avatar draws above
        // an earlier one; position 2 sits above position 1.
        imageView.setTranslationZ(getItemPosition(item));
    }
}
