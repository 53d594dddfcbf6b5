/*
 * The room owner's wishes as seen by a viewer: gift, price, progress and a send button.
 */
package com.ixvera.room.adapter;

import android.widget.ImageView;

import com.ixvera.basecommon.IxveRaTools;
import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.room.R;
import com.ixvera.room.bean.WishListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * One wish per row; taps on the send button go to the adapter's child-click listener, not the row
 * click.
 */
public class UserWishAdapter extends BaseQuickAdapter<WishListBean, BaseViewHolder> {

    public UserWishAdapter() {
        super(R.layout.item_user_wish);
        // Registering tv_send here is what routes its taps to that child-click listener.
        addChildClickViewIds(R.id.tv_send);
    }

    @Override
    protected void convert(BaseViewHolder helper, WishListBean item) {
        ImageView image = helper.getView(R.id.iv_image);
        ImageLoader.loadNetImage(getContext(), item.getImage(), image);
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_rose_num, IxveRaTools.num2W(item.getPrice(), 0))
                .setText(R.id.tv_count, String.format("%s/%s", item.getNowNum(), item.getWishNum()));
    }
}
