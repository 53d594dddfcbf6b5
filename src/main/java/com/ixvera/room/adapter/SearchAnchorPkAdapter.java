/*
 * Fills the PK invitation list of searched anchors with avatar, nickname, an ID shown either as an
 * image or as text, a gender icon and a charm level image. Only the invite button is a child click
 * target, so sending the invitation is handled by the host.
 */
package com.ixvera.room.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.room.R;
import com.ixvera.room.bean.SearchAnchorBean;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * @Description 搜索主播
 **/
public class SearchAnchorPkAdapter extends BaseQuickAdapter<SearchAnchorBean, BaseViewHolder> {
    public SearchAnchorPkAdapter() {
        super(R.layout.item_select_user_pk_new);
        addChildClickViewIds(R.id.tv_invite);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SearchAnchorBean searchAnchorBean) {

        RoundedImageView ivHead = baseViewHolder.getView(R.id.riv_header);
        TextView tvName = baseViewHolder.getView(R.id.tv_name);
        ImageView gender = baseViewHolder.getView(R.id.iv_sex);
        TextView tvId = baseViewHolder.getView(R.id.tv_user_id);
        ImageView tvId2 = baseViewHolder.getView(R.id.iv_id_image);

        ImageLoader.loadNetImage(ivHead.getContext(), searchAnchorBean.getAvatar(), ivHead);
        tvName.setText(searchAnchorBean.getNickname());

        String showId = searchAnchorBean.getShowId();
        String showIdImage = searchAnchorBean.getShowIdImage();

        // A non-empty ID image wins and replaces the plain text ID. Both views are toggled in each
        // branch, so a recycled row never shows both.
        if (ObjectUtils.isNotEmpty(showIdImage)) {
            tvId.setVisibility(View.GONE);
            tvId2.setVisibility(View.VISIBLE);
            ImageLoader.loadNetImage(tvId2.getContext(), showIdImage, tvId2);
        }else {
            tvId.setText("ID："+showId);
            tvId.setVisibility(View.VISIBLE);
            tvId2.setVisibility(View.GONE);
        }

        //性别（1 显示男，其余显示女）
        int sex = searchAnchorBean.getSex();
        // Every value other than 1, including 0 or an unknown code, gets the female background and
        // icon, since both expressions test only for 1.
        gender.setBackgroundResource(sex == 1 ? R.drawable.shape_sex_pk : R.drawable.shape_sex_woman_pk);
        gender.setImageResource(sex == 1 ? R.mipmap.icon_sex_man : R.mipmap.icon_sex_women);

        ImageView ivLevel = baseViewHolder.getView(R.id.iv_level);
        // The charm level is drawn from a network image URL rather than a local resource, so its
        // look comes from the bean's data.
        ImageLoader.loadNetImage(ivLevel.getContext(),searchAnchorBean.getCharmImage(),ivLevel);

    }
}
