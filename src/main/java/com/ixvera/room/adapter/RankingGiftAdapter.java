/*
 * Binds one gift ranking row: real or mysterious identity, sex and age badge, province, total
 * amount, and a medal for the top three ranks.
 */
package com.ixvera.room.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.room.R;
import com.ixvera.room.bean.RankingGiftBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RankingGiftAdapter extends CommonQuickAdapter<RankingGiftBean> {

    public RankingGiftAdapter() {
        super(R.layout.item_ranking_gift);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankingGiftBean item) {
        // Only "0" shows the real nickname and network avatar, with the default avatar as
        // placeholder. Any other value, null included, shows the mysterious label and a fixed
        // avatar.
        if ("0".equals(item.getIsBoundMysterious())) {
            helper.setText(R.id.tv_name, "" + item.getNickname());
            ImageLoader.loadNetImage(helper.getView(R.id.riv_header).getContext(), item.getAvatar(),
                    R.mipmap.ava_default, (ImageView) helper.getView(R.id.riv_header));
        } else {
            helper.setText(R.id.tv_name, "神秘人");
            helper.setImageResource(R.id.riv_header, R.mipmap.ic_arcane_avatar);
        }
        // Sex "1" or "2" shows the badge with the matching icon, background and age, and any other
        // value hides it. A null sex throws, because equals is called on it.
        if (item.getSex().equals("1")) {
            helper.setGone(R.id.ll_sex, false);
            helper.setImageResource(R.id.iv_sex, R.mipmap.icon_sex_man);
            helper.setBackgroundResource(R.id.ll_sex, R.drawable.shape_sex_man);
            helper.setText(R.id.tv_age, item.getAge());
        } else if (item.getSex().equals("2")) {
            helper.setImageResource(R.id.iv_sex, R.mipmap.icon_sex_women);
            helper.setGone(R.id.ll_sex, false);
            helper.setText(R.id.tv_age, item.getAge());
            helper.setBackgroundResource(R.id.ll_sex, R.drawable.shape_sex_women);
        } else {
            helper.setGone(R.id.ll_sex, true);
        }
        if (TextUtils.isEmpty(item.getProvince())) {
            // setVisible(false) keeps the city view's space in the layout, unlike the setGone used
            // for the sex badge.
            helper.setVisible(R.id.tv_city, false);
        } else {
            helper.setVisible(R.id.tv_city, true);
            helper.setText(R.id.tv_city, "" + item.getProvince());
        }
        helper.setText(R.id.tv_money, "" + item.getTotalNum());

        // Only ranks "1" to "3" set a medal image, and other ranks clear it. A null rank
        // throws in the string switch.
        switch (item.getRank()) {
            case "1":
                helper.setImageResource(R.id.iv_ranking_top, R.mipmap.img_ranking_top1);
                break;
            case "2":
                helper.setImageResource(R.id.iv_ranking_top, R.mipmap.img_ranking_top2);
                break;
            case "3":
                helper.setImageResource(R.id.iv_ranking_top, R.mipmap.img_ranking_top3);
                break;
            default:
                helper.setImageResource(R.id.iv_ranking_top, 0);
                break;
        }
    }
}
