/*
 * Binds one visitor-history row from a MyAttentionBean: avatar, nickname, province, a sex badge
 * with age, and how many times that user viewed you. The avatar is registered as a child-click
 * view, so the host's child-click listener receives taps on it.
 */
package com.ixvera.frame.user.adapter;

import android.view.View;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.frame.user.R;
import com.ixvera.frame.user.bean.MyAttentionBean;
import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class LookMeHistoryAdapter extends CommonQuickAdapter<MyAttentionBean> {

    public LookMeHistoryAdapter() {
        super(R.layout.item_look_history);
        addChildClickViewIds(R.id.riv_header);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyAttentionBean item) {
        RoundedImageView roundedImageView = holder.getView(R.id.riv_header);
        ImageLoaderUtils.display(getContext(), roundedImageView, item.getAvatar());
        holder.setText(R.id.tv_name, item.getNickname());
        // The city view is hidden when the province is empty, but its text is still set.
        holder.getView(R.id.tv_city).setVisibility(ObjectUtils.isEmpty(item.getProvince()) ? View.GONE : View.VISIBLE);
        holder.setText(R.id.tv_city, item.getProvince());

        // Sex 0 hides the badge, age and icon, and 1 or 2 shows them with the matching icon and
        // background. Any other value sets none of these, so a recycled row keeps the state from
        // its last bind.
        if (item.getSex() == 0) {//未设置
            holder.setGone(R.id.ll_sex, true);
            holder.setGone(R.id.tv_age, true);
            holder.setGone(R.id.iv_sex, true);
        } else if (item.getSex() == 1) {//男
            holder.setVisible(R.id.ll_sex, true);
            holder.setVisible(R.id.tv_age, true);
            holder.setVisible(R.id.iv_sex, true);
            holder.setImageResource(R.id.iv_sex, R.mipmap.icon_sex_man);
            holder.setBackgroundResource(R.id.ll_sex, R.drawable.shape_sex_man);
        } else if (item.getSex() == 2) {//女
            holder.setVisible(R.id.ll_sex, true);
            holder.setVisible(R.id.tv_age, true);
            holder.setVisible(R.id.iv_sex, true);
            holder.setImageResource(R.id.iv_sex, R.mipmap.icon_sex_women);
            holder.setBackgroundResource(R.id.ll_sex, R.drawable.shape_sex_women);
        }
        // The age text is always written, even when the branch above has hidden the age view.
        holder.setText(R.id.tv_age, item.getAge() + "");
        // The browsing count is placed into a fixed sentence.
        holder.setText(R.id.tv_doing, "在一天内看了你" + item.getBrowsingNum() + "次");
    }
}
