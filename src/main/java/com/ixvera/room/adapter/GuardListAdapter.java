/*
 * Shows guard ranking rows with the nickname, total rose number and rank, an avatar with a default
 * image, and a gender badge with the age.
 */
package com.ixvera.room.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.room.R;
import com.ixvera.room.bean.GuardListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GuardListAdapter extends BaseQuickAdapter<GuardListBean, BaseViewHolder> {

    public GuardListAdapter() {
        super(R.layout.item_guard_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuardListBean item) {
        helper.setText(R.id.tv_user_name, item.getNickname());
        // Concatenating with "" turns the total and the rank into text for their labels.
        helper.setText(R.id.tv_rose_num, "" + item.getTotalNum());
        helper.setText(R.id.tv_guard_level, "" + item.getRank());


        ImageView iv_user_avatar = helper.getView(R.id.iv_user_avatar);
        ImageLoader.loadNetImage(iv_user_avatar.getContext(), item.getAvatar(), R.mipmap.ava_default, iv_user_avatar);

        ImageView iv_sex = helper.getView(R.id.iv_sex);
        LinearLayout ll_sex = helper.getView(R.id.ll_sex);
        // Only sex 2 selects the woman icon and background. Every other value, including 0, falls
        // back to the man style, whereas FansClubListPopAdapter hides the badge for 0.
        iv_sex.setImageResource(item.getSex() == 2 ? R.mipmap.icon_sex_women : R.mipmap.icon_sex_man);
        ll_sex.setBackgroundResource(item.getSex() == 2 ? R.drawable.shape_sex_women : R.drawable.shape_sex_man);
        helper.setText(R.id.tv_age, "" + item.getAge());
    }
}
