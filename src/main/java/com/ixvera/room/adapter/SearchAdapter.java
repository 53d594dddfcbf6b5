/*
 * Lists searched users with avatar, nickname, province and a gender-and-age badge. The avatar and
 * the two enter buttons are child click targets, so opening a live room or a profile is left to
 * the host's listener.
 */
package com.ixvera.room.adapter;

import android.view.View;
import android.widget.TextView;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.ixvera.room.R;
import com.ixvera.room.bean.FriendListBean;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * @Description 搜索适配器
 **/
public class SearchAdapter extends CommonQuickAdapter<FriendListBean> {

    public SearchAdapter() {
        super(R.layout.item_search_user);
        addChildClickViewIds(R.id.riv_header, R.id.tv_enter_live, R.id.tv_enter_detail);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FriendListBean bean) {
        RoundedImageView avatar = baseViewHolder.getView(R.id.riv_header);
        ImageLoaderUtils.display(getContext(), avatar, bean.getAvatar());
        baseViewHolder.setText(R.id.tv_name, bean.getNickname());
        TextView tvCity = baseViewHolder.getView(R.id.tv_city);
        // ObjectUtils.isEmpty covers both null and an empty string, so a user without a province
        // gets no city chip rather than a blank one.
        if (ObjectUtils.isEmpty(bean.getProvince())) {
            tvCity.setVisibility(View.GONE);
        } else {
            tvCity.setText(bean.getProvince());
            tvCity.setVisibility(View.VISIBLE);
        }
        // Sex 0 hides the badge, the age and the icon together. Sex 1 and 2 show all three and
        // choose the male or female icon and background.
        if (bean.getSex()==0){
            baseViewHolder.setGone(R.id.ll_sex, true);
            baseViewHolder.setGone(R.id.tv_age, true);
            baseViewHolder.setGone(R.id.iv_sex, true);
        }else if (bean.getSex()==1){
            baseViewHolder.setVisible(R.id.ll_sex, true);
            baseViewHolder.setVisible(R.id.tv_age, true);
            baseViewHolder.setVisible(R.id.iv_sex, true);
            baseViewHolder.setImageResource(R.id.iv_sex, R.mipmap.icon_sex_man);
            baseViewHolder.setBackgroundResource(R.id.ll_sex, R.drawable.shape_sex_man);
        }else if (bean.getSex()==2){
            baseViewHolder.setVisible(R.id.ll_sex, true);
            baseViewHolder.setVisible(R.id.tv_age, true);
            baseViewHolder.setVisible(R.id.iv_sex, true);
            baseViewHolder.setImageResource(R.id.iv_sex, R.mipmap.icon_sex_women);
            baseViewHolder.setBackgroundResource(R.id.ll_sex, R.drawable.shape_sex_women);
        }
        // The age is written even when hidden. Concatenating with an empty string turns it into
        // text, so an integer age goes to the text overload rather than being read as a resource
        // id.
        baseViewHolder.setText(R.id.tv_age,bean.getAge()+"");
    }
}
