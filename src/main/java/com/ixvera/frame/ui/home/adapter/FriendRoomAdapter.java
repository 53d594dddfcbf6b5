/*
 * Lists rooms of friends or nearby users: cover, room title, owner nickname and online count. A
 * nearby user without a room has no title or count, so those lines stay hidden.
 */
package com.ixvera.frame.ui.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.frame.R;
import com.ixvera.frame.bean.FriendRoomBean;
import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FriendRoomAdapter extends CommonQuickAdapter<FriendRoomBean> {

    public FriendRoomAdapter() {
        super(R.layout.item_friend_room);
    }

    @Override
    protected void convert(BaseViewHolder holder, FriendRoomBean item) {
        ImageView ivCover = holder.getView(R.id.riv_cover);
        ImageLoaderUtils.display(getContext(), ivCover, item.getImage());
        boolean inRoom = !TextUtils.isEmpty(item.getOnlineNumber());
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_name, item.getNickName())
                .setText(R.id.tv_online, inRoom ? item.getOnlineNumber() + "人在线" : "")
                .setGone(R.id.tv_title, TextUtils.isEmpty(item.getTitle()))
                .setGone(R.id.tv_online, !inRoom);
    }
}
