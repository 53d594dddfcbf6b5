/*
 * Fills the rows of a rose donation list from RoomRoseDetailsBean.Rows: giver avatar, name, sex
 * and age badge, province and donated amount. A mysterious-bound giver shows the fixed mysterious
 * avatar instead of their own. All other fields display the same way for every giver.
 */
package com.ixvera.room.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.ixvera.room.R;
import com.ixvera.room.bean.RoomRoseDetailsBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RoomRoseDetailsAdapter extends CommonQuickAdapter<RoomRoseDetailsBean.Rows> {

    public RoomRoseDetailsAdapter() {
        super(R.layout.item_rose_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomRoseDetailsBean.Rows item) {

        // Only the exact string "1" selects the mysterious avatar. Null or any other value loads
        // getUserAvatar() into riv_header.
        if ("1".equals(item.getIsBoundMysterious())) {
            helper.setImageResource(R.id.riv_header, R.mipmap.ic_arcane_avatar);
        } else {
            ImageView ivHeader = helper.getView(R.id.riv_header);
            ImageLoaderUtils.display(getContext(), ivHeader, item.getUserAvatar());
        }

        helper.setText(R.id.tv_name, item.getUserName());
        // 性别 1=男    2=女
        if (item.getUserSex() == 0) {
            // Sex 0 removes the badge, age and icon together. Sex 1 and 2 show all three with the
            // male or female icon and background. The age text is set afterwards in every case,
            // even when it is hidden.
            helper.setGone(R.id.ll_sex, true);
            helper.setGone(R.id.tv_age, true);
            helper.setGone(R.id.iv_sex, true);
        } else if (item.getUserSex() == 1) {
            helper.setVisible(R.id.ll_sex, true);
            helper.setVisible(R.id.tv_age, true);
            helper.setVisible(R.id.iv_sex, true);
            helper.setImageResource(R.id.iv_sex, R.mipmap.icon_sex_man);
            helper.setBackgroundResource(R.id.ll_sex, R.drawable.shape_sex_man);
        } else if (item.getUserSex() == 2) {
            helper.setVisible(R.id.ll_sex, true);
            helper.setVisible(R.id.tv_age, true);
            helper.setVisible(R.id.iv_sex, true);
            helper.setImageResource(R.id.iv_sex, R.mipmap.icon_sex_women);
            helper.setBackgroundResource(R.id.ll_sex, R.drawable.shape_sex_women);
        }
        helper.setText(R.id.tv_age, item.getUserAge() + "");
        // A null or empty province removes the city view. Otherwise the view is shown with the
        // province text.
        if (TextUtils.isEmpty(item.getUserProvince())) {
            helper.setGone(R.id.tv_city, true);
        } else {
            helper.setVisible(R.id.tv_city, true);
            helper.setText(R.id.tv_city, item.getUserProvince() + "");
        }

        helper.setText(R.id.tv_money, item.getDonateAmount() + "");
    }
}
