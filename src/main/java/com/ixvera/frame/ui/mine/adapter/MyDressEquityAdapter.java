/*
 * Binds DressListBean items to item_my_dress rows. getIsWear() == 1 highlights the row and shows
 * the tips label and check icon; the image, the name and the price formatted by IxveRaTools.num2W
 * are filled in too. Child clicks on the tips icon are registered only when the constructor gets
 * isShowTips true.
 */
package com.ixvera.frame.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.allen.library.shape.ShapeTextView;
import com.ixvera.basecommon.IxveRaTools;
import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.frame.R;
import com.ixvera.frame.ui.mine.bean.DressListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MyDressEquityAdapter extends BaseQuickAdapter<DressListBean, BaseViewHolder> {
    private final boolean isShowTips;

    public MyDressEquityAdapter(boolean isShowCheck, boolean isShowTips) {
        super(R.layout.item_my_dress);
        this.isShowTips = isShowTips;
        if (isShowTips) {
            addChildClickViewIds(R.id.iv_dress_tips);//tips
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DressListBean item) {
        // Each branch below sets both the label and the check, so a recycled holder never keeps a
        // worn row's state. Any isWear other than 1 counts as not worn.
        holder.getView(R.id.ll_content).setSelected((item.getIsWear() == 1));

        ShapeTextView dressTips = holder.getView(R.id.tv_dress_tips);

        if (item.getIsWear() == 1) {
            dressTips.setVisibility(View.VISIBLE);
            holder.setVisible(R.id.iv_dress_check, true);
        } else {
            dressTips.setVisibility(View.GONE);
            holder.setGone(R.id.iv_dress_check, true);
        }

        String img = item.getImage();
        ImageLoader.loadNetImage(getContext(), img, (ImageView) holder.getView(R.id.iv_dress_img));
        holder.setText(R.id.tv_gift_name, item.getName());
        holder.setText(R.id.tv_rose_num, IxveRaTools.num2W(item.getPrice(), 0));
    }
}
