/*
 * Binds the room manager list. Each row shows an avatar, a nickname, an age and a sex badge, plus
 * a selected-state remove button that is reported as a child click.
 */
package com.ixvera.room.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.room.R;
import com.ixvera.room.bean.ControlListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * @describe:管控列表适配器
 */
public class ControlListAdapter extends BaseQuickAdapter<ControlListBean, BaseViewHolder> {

    public ControlListAdapter() {
        super(R.layout.item_manager_user);
        addChildClickViewIds(R.id.tv_add_manager);
    }

    @Override
    protected void convert(BaseViewHolder holder, ControlListBean item) {
        String avatar = item.getAvatar();
        String nickname = item.getNickname();
        holder.setText(R.id.tv_name, nickname);
        ImageLoader.loadNetImage(getContext(), avatar, R.mipmap.ava_default, (ImageView) holder.getView(R.id.riv_header));
        TextView tvAddManager = holder.getView(R.id.tv_add_manager);
        // Every row shows the remove action in its selected style, whatever the item data says.
        tvAddManager.setSelected(true);
        tvAddManager.setText("移除管理员");


        LinearLayout llSex = holder.getView(R.id.ll_sex);
        int sex = item.getSex();
        int age = item.getAge();

        ImageView ivSex = holder.getView(R.id.iv_sex);
        // A sex value of 2 picks the female icon and badge background; every other value falls
        // back to male.
        ivSex.setImageResource(sex == 2 ? R.mipmap.icon_sex_women : R.mipmap.icon_sex_man);
        llSex.setBackgroundResource(sex == 2 ? R.drawable.shape_sex_women : R.drawable.shape_sex_man);
        TextView tvAge = (TextView) holder.getView(R.id.tv_age);
        // Formats the int age as text, because an int passed straight to setText would be read as
        // a resource id.
        tvAge.setText(String.format("%s", age));
    }

    @Override
    protected void convert(BaseViewHolder holder, ControlListBean item, List<?> payloads) {
        // With no payload, control falls through to the full bind above.
        if (payloads.isEmpty())
            super.convert(holder, item, payloads);
        else {
            TextView tvAddManager = holder.getView(R.id.tv_add_manager);
        }
    }
}
