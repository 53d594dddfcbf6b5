/*
 * Friends found by the search dialog: avatar, nickname, ID and a "give" button (child click).
 */
package com.ixvera.frame.ui.mine.adapter;

import android.widget.ImageView;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.frame.R;
import com.ixvera.room.bean.FriendListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SearchFriendAdapter extends CommonQuickAdapter<FriendListBean> {

    public SearchFriendAdapter() {
        super(R.layout.item_search_friend);
        // Registers the give button for child clicks, so its taps go to the item-child click
        // listener rather than the row's item click.
        addChildClickViewIds(R.id.tv_give_dress);
    }

    @Override
    protected void convert(BaseViewHolder holder, FriendListBean item) {
        // ava_default is passed as the placeholder resource for the avatar.
        ImageLoader.loadNetImage(getContext(), item.getAvatar(), R.mipmap.ava_default, (ImageView) holder.getView(R.id.riv_header));
        // The shown id gets an "ID:" prefix, e.g. showId 1024 reads "ID:1024".
        holder.setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_user_id, "ID:" + item.getShowId());
    }
}
