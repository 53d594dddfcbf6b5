/*
 * Binds each blocked-user record into an item_black_list row, showing the avatar, the nickname,
 * "ID:" followed by the show id, and a sex badge with the age. Taps on tv_delete are registered as
 * child clicks, so they reach the host's child-click listener and not the row's item click.
 */
package com.ixvera.dome.settings.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.dome.settings.R;
import com.ixvera.dome.settings.bean.BlackListBean;
import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BlackListAdapter extends CommonQuickAdapter<BlackListBean.Records> {

    public BlackListAdapter() {
        super(R.layout.item_black_list);
        addChildClickViewIds(R.id.tv_delete);
    }
    @Override
    protected void convert(BaseViewHolder holder, BlackListBean.Records bean) {
        ImageView ivHead = holder.getView(R.id.riv_header);
        ImageLoaderUtils.display(getContext(), ivHead, bean.getAvatar());
        holder.setText(R.id.tv_name, bean.getNickname());
        String userID = bean.getShowId();
        int age = bean.getAge();
        holder.setText(R.id.tv_user_id, "ID:" + userID);

        LinearLayout llSex = holder.getView(R.id.ll_sex);
        int sex = bean.getSex();
        ImageView ivSex = holder.getView(R.id.iv_sex);
        // A sex code of 2 selects the women icon and background. Any other value, including 0 or
        // an unknown code, falls through to the man styling.
        ivSex.setImageResource(sex == 2 ? R.mipmap.icon_sex_women : R.mipmap.icon_sex_man);
        llSex.setBackgroundResource(sex == 2 ? R.drawable.shape_sex_women:R.drawable.shape_sex_man);
        TextView tvAge = holder.getView(R.id.tv_age);
        // The int age is formatted into a String first, because TextView.setText(int) would treat
        // the number as a string resource id.
        tvAge.setText(String.format("%s",age));
    }

}
