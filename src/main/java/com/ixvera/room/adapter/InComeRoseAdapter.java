/*
 * Fills a rose-income row with the giver's avatar or a fixed mystery avatar, the nickname and the
 * integral amount; unlike the gift-income rows, it shows no time.
 */
package com.ixvera.room.adapter;

import android.widget.ImageView;

import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.ixvera.room.R;
import com.ixvera.room.bean.GiftInComeListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class InComeRoseAdapter extends BaseQuickAdapter<GiftInComeListBean, BaseViewHolder> {
    public InComeRoseAdapter() {
        super(R.layout.item_rose_earning);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftInComeListBean item) {
        //是否设置了神秘人 如果设置了神秘人 则头像显示神秘人头像
        if ("1".equals(item.getIsBoundMysterious())) {
            // Only the exact string "1" picks the mystery avatar; null or any other value loads
            // the real avatar URL.
            helper.setImageResource(R.id.riv_header, R.mipmap.ic_arcane_avatar);
        } else {
            ImageLoaderUtils.display(getContext(), (ImageView) helper.getView(R.id.riv_header), item.getAvatar());
        }
        // %s formatting shows the integral value as text whatever its type.
        helper.setText(R.id.tv_user_name, item.getNickname())
                .setText(R.id.tv_rose_num, String.format("%s", item.getIntegralNum()));
    }
}
