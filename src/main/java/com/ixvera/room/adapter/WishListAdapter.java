/*
 * Shows a wish list in two layouts: view type 1 is a placeholder with nothing bound, and type 2
 * shows a wish's image, name and progress. Taps on the delete area and on the card body go to
 * whatever child-click listener the owner sets.
 */
package com.ixvera.room.adapter;

import android.widget.TextView;

import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.room.R;
import com.ixvera.room.bean.WishListBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import org.jetbrains.annotations.NotNull;

public class WishListAdapter extends BaseMultiItemQuickAdapter<WishListBean, BaseViewHolder> {

    public WishListAdapter() {
        addItemType(1, R.layout.item_wish_empty);
        addItemType(2, R.layout.item_wish);
        addChildClickViewIds(R.id.fl_delete_wish, R.id.cl_content);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, WishListBean item) {
        // The view type is looked up from the item's position in the data, so the item must be in
        // the list being bound.
        switch (getItemViewType(getItemPosition(item))) {
            case 1:
                break;
            case 2:
                RoundedImageView ivPortrait = holder.getView(R.id.iv_image);
                TextView tvNickname = holder.getView(R.id.tv_name);
                TextView tvCount = holder.getView(R.id.tv_count);
                ImageLoader.loadNetImage(ivPortrait.getContext(), item.getImage(), ivPortrait);
                tvNickname.setText(item.getName());
                // Progress reads current over target; for example, 3 of 10 gives "3/10".
                tvCount.setText(String.format("%s/%s", item.getNowNum(), item.getWishNum()));
                break;
            default:
        }
    }
}
