/*
 * Lists muted users in room management with avatar, nickname, show ID and a gender-and-age badge.
 * The delete button is a child click target, so removing an entry is handled by the host.
 */
package com.ixvera.room.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.room.R;
import com.ixvera.room.bean.BannedDirectListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * @Description 房间管理-禁言列表
 **/
public class SilenceListAdapter extends BaseQuickAdapter<BannedDirectListBean, BaseViewHolder> {

    public SilenceListAdapter() {
        super(R.layout.item_silence);
        addChildClickViewIds(R.id.tv_delete);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BannedDirectListBean bean) {
        ImageView riv = baseViewHolder.getView(R.id.riv_header);
        ImageLoader.loadNetImage(getContext(), bean.getAvatar(), R.mipmap.ava_default, riv);
        baseViewHolder.setText(R.id.tv_name, bean.getNickname());
        String id = bean.getShowId();
        int age = bean.getAge();
        baseViewHolder.setText(R.id.tv_user_id, "ID:" + id);
        LinearLayout linearLayout = baseViewHolder.getView(R.id.ll_sex);
        int sex = bean.getSex();
        ImageView imageView = baseViewHolder.getView(R.id.iv_sex);
        // Only sex 2 gets the female icon and background. Every other value, 0 included, shows the
        // male pair.
        imageView.setImageResource(sex == 2 ? R.mipmap.icon_sex_women : R.mipmap.icon_sex_man);
        linearLayout.setBackgroundResource(sex == 2 ? R.drawable.shape_sex_women : R.drawable.shape_sex_man);
        TextView textView = baseViewHolder.getView(R.id.tv_age);
        // Formatting turns the int age into text, so setText is not given an int that it would
        // treat as a resource id.
        textView.setText(String.format("%s", age));
    }
}
