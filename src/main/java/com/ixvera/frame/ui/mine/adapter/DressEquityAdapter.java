/*
 * Binds each DressListBean to an item_dress_equity row. It loads the item's image with a wide
 * default placeholder and shows its name and its price run through IxveRaTools.num2W. The tips
 * icon is registered for child clicks in the constructor but hidden on every bind.
 */
package com.ixvera.frame.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ixvera.basecommon.IxveRaTools;
import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.frame.R;
import com.ixvera.frame.ui.mine.bean.DressListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DressEquityAdapter extends BaseQuickAdapter<DressListBean, BaseViewHolder> {
    public DressEquityAdapter() {
        super(R.layout.item_dress_equity);

        addChildClickViewIds(R.id.iv_dress_tips);//tips
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DressListBean item) {
        // This is set on every bind so that a recycled holder never keeps an earlier visibility.
        holder.getView(R.id.iv_dress_tips).setVisibility(View.GONE);
        String img = item.getImage();
        ImageView imgView = holder.getView(R.id.iv_dress_img);
        ImageLoader.loadNetImage(imgView.getContext(), img, R.mipmap.ic_default_wide, imgView);
        holder.setText(R.id.tv_gift_name, item.getName());
        holder.setText(R.id.tv_rose_num, IxveRaTools.num2W(item.getPrice(), 0));
    }
}
