/*
 * Binds a follow-list row from a MyAttentionBean: avatar, nickname, sex badge, province and age,
 * plus an action button tv_doing whose look depends on the mode fixed at construction. In mode 1
 * every row gets the same grey button. In mode 2 the button follows each item's attention status.
 * In any other mode the button stays hidden.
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

public class MyAttentionAdapter extends CommonQuickAdapter<MyAttentionBean> {

    /**
     * Display mode for tv_doing. It stays 0 when the no-arg constructor is used, so the button is
     * hidden.
     */
    private int type = 0;

    /**
     * Unlike the typed constructor, this one registers no child-click views, so taps on the avatar
     * or button are not passed to a child-click listener.
     */
    public MyAttentionAdapter() {
        super(R.layout.item_user_attention);
    }

    public MyAttentionAdapter(int mType) {
        super(R.layout.item_user_attention);
        this.type = mType;
        addChildClickViewIds(R.id.riv_header, R.id.tv_doing);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyAttentionBean item) {
        RoundedImageView roundedImageView = holder.getView(R.id.riv_header);
        ImageLoaderUtils.display(getContext(), roundedImageView, item.getAvatar());
        holder.setText(R.id.tv_name, item.getNickname());
        // Only ll_sex is toggled here, and tv_age is never hidden. A sex value outside 0 to 2
        // leaves ll_sex as a recycled row last had it.
        if (item.getSex() == 0) {//未设置
            holder.setGone(R.id.ll_sex, true);
        } else if (item.getSex() == 1) {//男
            holder.setGone(R.id.ll_sex, false);
            holder.setImageResource(R.id.iv_sex, R.mipmap.icon_sex_man);
            holder.setBackgroundResource(R.id.ll_sex, R.drawable.shape_sex_man);
        } else if (item.getSex() == 2) {//女
            holder.setGone(R.id.ll_sex, false);
            holder.setImageResource(R.id.iv_sex, R.mipmap.icon_sex_women);
            holder.setBackgroundResource(R.id.ll_sex, R.drawable.shape_sex_women);
        }
        holder.getView(R.id.tv_city).setVisibility(ObjectUtils.isEmpty(item.getProvince()) ? View.GONE : View.VISIBLE);
        holder.setText(R.id.tv_city, item.getProvince());
        holder.setText(R.id.tv_age, item.getAge() + "");
        // tv_doing is reset to GONE on every bind, and each branch below shows it again. In mode
        // 2, a status outside 1 to 3 therefore leaves the button hidden.
        holder.getView(R.id.tv_doing).setVisibility(View.GONE);
        if (type == 1) {
            holder.getView(R.id.tv_doing).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_doing, "取消关注");
            holder.setBackgroundResource(R.id.tv_doing, R.drawable.shape_999999_50);
            holder.setTextColor(R.id.tv_doing, getContext().getResources().getColor(R.color.white));
        } else if (type == 2) {
            // Status 1 gets the filled main-colour button. Statuses 2 and 3 both show plain dark
            // text with no background.
            if (item.getAttentionStatus() == 1) {//未关注
                holder.getView(R.id.tv_doing).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_doing, "关注");
                holder.setBackgroundResource(R.id.tv_doing, R.drawable.shape_main_22radius);
                holder.setTextColor(R.id.tv_doing, getContext().getResources().getColor(R.color.white));

            } else if (item.getAttentionStatus() == 2) {//已关注
                holder.getView(R.id.tv_doing).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_doing, "相互关注");

                holder.setTextColor(R.id.tv_doing, getContext().getResources().getColor(R.color.color_333333));
                // Passing 0 as the resource clears the background, so no styled button shape
                // carries over from a recycled row.
                holder.setBackgroundResource(R.id.tv_doing, 0);
            } else if (item.getAttentionStatus() == 3) {//相互关注
                holder.getView(R.id.tv_doing).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_doing, "相互关注");
                holder.setBackgroundResource(R.id.tv_doing, 0);
                holder.setTextColor(R.id.tv_doing, getContext().getResources().getColor(R.color.color_333333));
            }
        }
    }
}
