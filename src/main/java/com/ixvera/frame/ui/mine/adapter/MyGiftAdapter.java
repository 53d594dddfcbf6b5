/*
 * Binds MyGiftListBean items to item_my_gift rows. Each row shows the name, the count prefixed
 * with "x" (5 becomes "x5") and the gift image, which is loaded through ImageLoader with no
 * placeholder argument.
 */
package com.ixvera.frame.ui.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.frame.R;
import com.ixvera.frame.user.bean.MyGiftListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Describe: 我的礼物
 */
public class MyGiftAdapter extends BaseQuickAdapter<MyGiftListBean, BaseViewHolder> {

    public MyGiftAdapter() {
        super(R.layout.item_my_gift);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MyGiftListBean item) {
        holder.setText(R.id.tv_gift_num, "x" + item.getGoodsNum());
        holder.setText(R.id.tv_gift_name, item.getName());

        String img = item.getImage();
        ImageView giftImg = holder.getView(R.id.iv_gift);

        ImageLoader.loadNetImage(giftImg.getContext(), img, giftImg);
    }
}
