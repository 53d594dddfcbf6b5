/*
 * Binds ZhuboListBean entries to item_family_user rows, showing the avatar, the nickname and an
 * owner label. The label is shown only when identity is 1. The avatar is loaded with the image
 * view's own context, so the adapter needs none passed in.
 */
package com.example.family_lib.adapter;

import androidx.annotation.NonNull;

import com.ixvera.basecommon.imageload.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.family_lib.R;
import com.example.family_lib.bean.ZhuboListBean;
import com.makeramen.roundedimageview.RoundedImageView;

public class FamilyUserAdapter extends BaseQuickAdapter<ZhuboListBean, BaseViewHolder> {
    public FamilyUserAdapter() {
        super(R.layout.item_family_user);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ZhuboListBean item) {
        RoundedImageView imageView = holder.getView(R.id.iv_header);
        ImageLoader.loadNetImage(imageView.getContext(), item.getAvatar(), imageView);
        holder.setText(R.id.tv_name, item.getNickname());
        // Every identity other than 1 hides the label, including the 0 an entry has when identity
        // was never set.
        if (item.getIdentity() == 1){
            holder.setVisible(R.id.tv_family_owner, true);
        }else {
            holder.setVisible(R.id.tv_family_owner, false);
        }
        holder.setVisible(R.id.tv_family_owner,item.getIdentity() == 1);
    }
}
