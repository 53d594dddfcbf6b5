/*
 * Fills a gift-income row with the giver's avatar or a mystery avatar, the nickname, the integral
 * amount and the time the gift was given.
 */
package com.ixvera.room.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.ixvera.room.R;
import com.ixvera.room.bean.GiftInComeListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class InComeGiftAdapter extends BaseQuickAdapter<GiftInComeListBean, BaseViewHolder> {
    public InComeGiftAdapter() {
        super(R.layout.item_rose_earning_gift);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftInComeListBean item) {
        //是否设置了神秘人 如果设置了神秘人 则头像显示神秘人头像
        if ("1".equals(item.getIsBoundMysterious())) {
            // A bound mystery identity replaces the real avatar with a fixed local image; any
            // other value, null included, loads the avatar URL instead.
            helper.setImageResource(R.id.riv_header, R.mipmap.ic_arcane_avatar);
        } else {
            ImageLoaderUtils.display(getContext(), (ImageView) helper.getView(R.id.riv_header), item.getAvatar());
        }
        helper.setText(R.id.tv_user_name, item.getNickname())
                .setText(R.id.tv_rose_num, String.format("%s", item.getIntegralNum()));
        TextView tvIncomeTime = helper.getView(R.id.tv_income_time);
        // Visibility is forced on each bind rather than left to the layout, so the time row always
        // shows for this adapter.
        tvIncomeTime.setVisibility(View.VISIBLE);
        tvIncomeTime.setText(String.format("赠送时间:%s", item.getGiveTime()));
    }
}
