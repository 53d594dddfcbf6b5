/*
 * Binds each PK invite slot to a row: an empty slot shows the default avatar, a fixed invite label
 * and no sex badge, while a filled slot loads the user's network avatar, name and a sex badge.
 */
package com.ixvera.room.adapter;

import android.view.View;
import android.widget.ImageView;

import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.bean.RoomPkSeatBean;
import com.ixvera.room.R;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class PkConnectionAdapter extends BaseQuickAdapter<RoomPkSeatBean, BaseViewHolder> {

    public PkConnectionAdapter() {
        super(R.layout.item_pk_connect);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomPkSeatBean item) {
        RoundedImageView ivAvatar = helper.getView(R.id.iv_avatar);
        String userId = item.getUserId();
        ImageView sex = helper.getView(R.id.iv_sex);
        // ObjectUtils.isEmpty treats both a null and an empty id as an empty slot. The badge is
        // hidden here because the else branch may have shown it on a recycled row.
        if (ObjectUtils.isEmpty(userId)) {
            ivAvatar.setImageResource(R.mipmap.ava_default);
            helper.setText(R.id.tv_name, "继续邀请");
            sex.setVisibility(View.GONE);
        } else {
            ImageLoader.loadNetImage(ivAvatar.getContext(), item.getUserAvatar(), ivAvatar);
            helper.setText(R.id.tv_name, item.getUserName());
            int sexInt = item.getSex();
            //性别显示
            sex.setVisibility(View.VISIBLE);
            // Only sex 1 gets the man background and icon; any other value, including 0, gets the
            // woman styling.
            sex.setBackgroundResource(sexInt == 1 ? R.drawable.shape_sex_pk : R.drawable.shape_sex_woman_pk);
            sex.setImageResource(sexInt == 1 ? R.mipmap.icon_sex_man : R.mipmap.icon_sex_women);
        }
    }
}
