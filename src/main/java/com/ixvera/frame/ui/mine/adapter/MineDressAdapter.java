/*
 * Row of outfit cards on the Mine page: picture and name.
 */
package com.ixvera.frame.ui.mine.adapter;

import android.widget.ImageView;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.frame.R;
import com.ixvera.frame.ui.mine.bean.DressListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Cards are bound from DressListBean items set by the caller; the layout is item_mine_dress.
 */
public class MineDressAdapter extends CommonQuickAdapter<DressListBean> {

    public MineDressAdapter() {
        super(R.layout.item_mine_dress);
    }

    @Override
    protected void convert(BaseViewHolder holder, DressListBean item) {
        // Fetches the picture by url through ImageLoader into the card's image view; no
        // placeholder is passed, unlike the avatar in SearchFriendAdapter.
        ImageLoader.loadNetImage(getContext(), item.getImage(), (ImageView) holder.getView(R.id.iv_dress_img));
        holder.setText(R.id.tv_dress_name, item.getName());
    }
}
