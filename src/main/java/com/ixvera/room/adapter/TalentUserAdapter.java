/*
 * Binds talent entries for viewing by users, filling the image with a wide default, the name and
 * the price from each item.
 */
package com.ixvera.room.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.room.R;
import com.ixvera.room.bean.TalentListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 用户查看
 */
public class TalentUserAdapter extends BaseQuickAdapter<TalentListBean, BaseViewHolder> {

    public TalentUserAdapter(int type) {
        super(R.layout.item_talent_lists);
        // Only type -1 registers the order button for child clicks, and for any other type tapping
        // it reports nothing to the listener.
        if (type == -1) {
            addChildClickViewIds(R.id.tv_order);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, TalentListBean item) {
        String image = item.getImg();
        Context context = helper.<ImageView>getView(R.id.iv_image).getContext();
        ImageLoader.loadNetImage(context, image, R.mipmap.ic_default_wide, helper.<ImageView>getView(R.id.iv_image));
        String name = item.getName();
        int rose_money = item.getPrice();
        helper.setText(R.id.tv_name, name);
        // The price appears as bare digits: 99 becomes "99".
        helper.setText(R.id.tv_rose, rose_money + "");
    }
}
