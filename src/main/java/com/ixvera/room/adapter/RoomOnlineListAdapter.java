/*
 * Fills the room's online-user rows from OnlineListBean: avatar, sex badge, age, province,
 * nickname and a role tag. A mysterious-bound user gets a fixed avatar with the sex badge and city
 * hidden. Other users show their network avatar and profile details. Every row gets its nickname
 * and role tag whichever path it takes. Avatar taps reach the host through the child-click id
 * riv_header.
 */
package com.ixvera.room.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.ixvera.basecommon.adapter.DBCommonQuickAdapter;
import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.room.R;
import com.ixvera.room.bean.OnlineListBean;
import com.ixvera.room.databinding.ItemRoomOnlineListBinding;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class RoomOnlineListAdapter extends DBCommonQuickAdapter<OnlineListBean, ItemRoomOnlineListBinding> {

    public RoomOnlineListAdapter() {
        super(R.layout.item_room_online_list);
        addChildClickViewIds(R.id.riv_header);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemRoomOnlineListBinding> helper, OnlineListBean item) {
//        string 1:男  2:女


        if ("1".equals(item.getIsBoundMysterious())) {
            // The mysterious path hides both the sex badge and the city line, so age and province
            // are not shown for that user.
            helper.setImageResource(R.id.riv_header, R.mipmap.ic_arcane_avatar);
            helper.setGone(R.id.ll_sex, true);
            helper.setGone(R.id.tv_city, true);
        } else {
            ImageLoader.loadNetImage(getContext(), item.getAvatar(), helper.getView(R.id.riv_header));
            // Sex "1" selects the male icon and background, and "2" the female ones. Any other
            // string removes the whole sex badge.
            helper.setGone(R.id.ll_sex, false);
            if (item.getSex().equals("1")) {
                helper.setVisible(R.id.iv_sex, true);
                helper.setImageResource(R.id.iv_sex, R.mipmap.icon_sex_man);
                helper.setBackgroundResource(R.id.ll_sex, R.drawable.shape_sex_man);
            } else if (item.getSex().equals("2")) {
                helper.setVisible(R.id.iv_sex, true);
                helper.setImageResource(R.id.iv_sex, R.mipmap.icon_sex_women);
                helper.setBackgroundResource(R.id.ll_sex, R.drawable.shape_sex_women);
            } else {
                helper.setGone(R.id.ll_sex, true);
            }
            // Concatenating with the unit gives setText a String whatever type getAge returns.
            helper.setText(R.id.tv_age, item.getAge() + "岁");

            //  所在地
            if (!TextUtils.isEmpty(item.getProvince())) {
                // Reached only when the province is non-empty. Null and empty strings both take
                // the branch that removes the city view.
                helper.setVisible(R.id.tv_city, true);
                helper.setText(R.id.tv_city, item.getProvince() + "");
            } else {
                helper.setGone(R.id.tv_city, true);
            }

        }


        helper.setText(R.id.tv_name, item.getNickname());
        String identity = item.getUserIdentity();
        // Identity "0" labels the row 房主 (room owner) and "1" 管理员 (administrator). Any other value
        // hides the tag through setVisible(false), which makes it invisible but keeps its space.
        if (identity.equals("0")) {
            helper.setVisible(R.id.tv_identity, true);
            helper.setText(R.id.tv_identity, "房主");
        } else if (identity.equals("1")) {
            helper.setVisible(R.id.tv_identity, true);
            helper.setText(R.id.tv_identity, "管理员");
        } else {
            helper.setVisible(R.id.tv_identity, false);
        }


    }
}
