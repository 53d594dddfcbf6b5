/*
 * Binds each RoomSeatBean into an item_room_online_list row that shows the avatar, a gender badge,
 * the nickname and a role label. The avatar is registered as a child click target, so a tap on it
 * goes to the host's child-click listener with the row position instead of being handled here.
 */
package com.ixvera.room.adapter;

import android.widget.ImageView;

import com.ixvera.basecommon.adapter.DBCommonQuickAdapter;
import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.bean.RoomSeatBean;
import com.ixvera.room.R;
import com.ixvera.room.databinding.ItemRoomOnlineListBinding;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class RoomWheatListAdapter extends DBCommonQuickAdapter<RoomSeatBean, ItemRoomOnlineListBinding> {

    public RoomWheatListAdapter() {
        super(R.layout.item_room_online_list);
        addChildClickViewIds(R.id.riv_header);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemRoomOnlineListBinding> baseDataBindingHolder, RoomSeatBean bean) {
        ImageLoader.loadNetImage(getContext(), bean.getAvatar(), (ImageView) baseDataBindingHolder.getView(R.id.riv_header));
        // Sex 1 and 2 each show the badge again and pick the matching icon and tinted background.
        // Any other value, such as 0, hides the whole badge container, so a recycled row never
        // keeps an old badge.
        if (bean.getSex() == 1) {
            baseDataBindingHolder.setGone(R.id.ll_sex, false);
            baseDataBindingHolder.setVisible(R.id.iv_sex,true);
            baseDataBindingHolder.setImageResource(R.id.iv_sex, R.mipmap.icon_sex_man);
            baseDataBindingHolder.setBackgroundResource(R.id.ll_sex, R.drawable.shape_sex_man);
        } else if (bean.getSex() == 2) {
            baseDataBindingHolder.setGone(R.id.ll_sex, false);
            baseDataBindingHolder.setVisible(R.id.iv_sex,true);
            baseDataBindingHolder.setImageResource(R.id.iv_sex, R.mipmap.icon_sex_women);
            baseDataBindingHolder.setBackgroundResource(R.id.ll_sex, R.drawable.shape_sex_women);
        } else {
            baseDataBindingHolder.setGone(R.id.ll_sex, true);
        }
        baseDataBindingHolder.setText(R.id.tv_name, bean.getNickname());
        // Identity 0 labels the owner and 1 an administrator. Every other value hides the label,
        // so ordinary members show none.
        if (bean.getUserIdentity() == 0) {//房主
            baseDataBindingHolder.setVisible(R.id.tv_identity, true);
            baseDataBindingHolder.setText(R.id.tv_identity,"房主");
        }else if (bean.getUserIdentity() == 1) {//管理员
            baseDataBindingHolder.setVisible(R.id.tv_identity, true);
            baseDataBindingHolder.setText(R.id.tv_identity,"管理员");
        }else {
            baseDataBindingHolder.setVisible(R.id.tv_identity, false);
        }
    }

}
