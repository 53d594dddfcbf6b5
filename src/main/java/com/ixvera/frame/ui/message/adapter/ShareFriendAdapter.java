/*
 * Binds FriendListBean rows for the friend picker: ID text, avatar with a default placeholder,
 * name, sex and age badge, and home province. tv_share is registered as a child click view, so
 * ShareFriendActivity's child click listener receives the share taps.
 */
package com.ixvera.frame.ui.message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.frame.R;
import com.ixvera.room.bean.FriendListBean;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class ShareFriendAdapter extends BaseQuickAdapter<FriendListBean, BaseViewHolder> {

    public ShareFriendAdapter() {
        super(R.layout.item_share_friend);
        addChildClickViewIds(R.id.tv_share);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FriendListBean item) {
        // The ID label uses showId; the chat screen is opened with a different field.
        holder.setText(R.id.tv_user_id, "ID:" + item.getShowId());
        RoundedImageView imageView = holder.getView(R.id.riv_header);
        // ava_default is passed as the fallback image for the avatar.
        ImageLoader.loadNetImage(getContext(), item.getAvatar(), R.mipmap.ava_default, imageView);
        int sex = item.getSex();
        int age = item.getAge();
        String nickname = item.getNickname();
        LinearLayout layoutSex = holder.getView(R.id.ll_sex);
        holder.setText(R.id.tv_name, nickname);
        ((ImageView) holder.getView(R.id.iv_sex)).setImageResource(sex == 2 ? R.mipmap.icon_sex_women : R.mipmap.icon_sex_man);
        // The badge stays visible here whatever the sex value; sex 2 selects the women style and
        // every other value the man style.
        layoutSex.setBackgroundResource(sex == 2 ? R.drawable.shape_sex_women : R.drawable.shape_sex_man);
        holder.setText(R.id.tv_age, String.format("%s", age));
        TextView tvHomeProvince = holder.getView(R.id.tv_city);
        // The text is also reset to empty when there is no province, so a recycled row does not
        // show an earlier friend's city.
        tvHomeProvince.setText(ObjectUtils.isEmpty(item.getHomeProvince()) ? "" : item.getHomeProvince());
        tvHomeProvince.setVisibility(ObjectUtils.isEmpty(item.getHomeProvince()) ? View.GONE : View.VISIBLE);

    }
}
