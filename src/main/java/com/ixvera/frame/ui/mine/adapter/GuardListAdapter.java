/*
 * Binds GuardListBean entries to item_guard_user rows. Each row shows the nickname, the total
 * count, a two-digit rank, the avatar with a default image and the age, plus a sex icon and
 * background chosen from getSex().
 */
package com.ixvera.frame.ui.mine.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.frame.R;
import com.ixvera.frame.bean.GuardListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 用于排行列表的适配器
 */
public class GuardListAdapter extends BaseQuickAdapter<GuardListBean, BaseViewHolder> {

    public GuardListAdapter() {
        super(R.layout.item_guard_user);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GuardListBean item) {
        helper.setText(R.id.tv_user_name, item.getNickname());
        helper.setText(R.id.tv_rose_num, item.getTotalNum() + "");
        // %02d left-pads the rank to two digits: 3 shows as "03", 12 as "12", and 100 stays "100".
        helper.setText(R.id.tv_guard_level, String.format("%02d", (item.getRank())));

        ImageView imgHead = helper.getView(R.id.iv_user_avatar);
        ImageLoader.loadNetImage(imgHead.getContext(), item.getAvatar(), R.mipmap.ava_default, imgHead);
        ImageView imgSex = helper.getView(R.id.iv_sex);
        LinearLayout layoutSex = helper.getView(R.id.ll_sex);

        // Only the value 2 picks the icon_sex_women and shape_sex_women resources; any other
        // value, including 0, falls to the man resources.
        imgSex.setImageResource(item.getSex() == 2 ? R.mipmap.icon_sex_women : R.mipmap.icon_sex_man);
        layoutSex.setBackgroundResource(item.getSex() == 2 ? R.drawable.shape_sex_women : R.drawable.shape_sex_man);

        helper.setText(R.id.tv_age, item.getAge() + "");
    }
}
