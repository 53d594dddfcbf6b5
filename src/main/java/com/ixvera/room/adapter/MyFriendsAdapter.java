/*
 * Shows friends with avatar, name, a sex-and-age badge and an online indicator, and reports avatar
 * and unfollow taps as child clicks.
 */
package com.ixvera.room.adapter;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.ixvera.room.R;
import com.ixvera.room.bean.FriendListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyFriendsAdapter extends CommonQuickAdapter<FriendListBean> {

    public MyFriendsAdapter() {
        super(R.layout.item_friend_user);
        // Avatar and unfollow taps go to the child-click listener, not the row-click listener.
        addChildClickViewIds(R.id.riv_header, R.id.tv_attention);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendListBean item) {
        RoundedImageView avatar = helper.getView(R.id.riv_header);
        //加载图片
        ImageLoaderUtils.display(getContext(), avatar, item.getAvatar());
        //昵称
        helper.setText(R.id.tv_name, item.getNickname());

        //性别 0未知 1男 2女
        if (item.getSex() == 0) {
            // Sex 0 hides the whole badge. Values outside 0 to 2 touch no visibility, so a
            // recycled row keeps whatever the previous item set.
            helper.setGone(R.id.ll_sex, true);
            helper.setGone(R.id.tv_age, true);
            helper.setGone(R.id.iv_sex, true);
        } else if (item.getSex() == 1) {
            //性别男
            helper.setVisible(R.id.ll_sex, true);
            helper.setVisible(R.id.tv_age, true);
            helper.setVisible(R.id.iv_sex, true);
            // A male item gets the male icon and background, while the age stays visible beside
            // them.
            helper.setImageResource(R.id.iv_sex, R.mipmap.icon_sex_man);
            helper.setBackgroundResource(R.id.ll_sex, R.drawable.shape_sex_man);
        } else if (item.getSex() == 2) {
            //性别女
            helper.setVisible(R.id.ll_sex, true);
            helper.setVisible(R.id.tv_age, true);
            helper.setVisible(R.id.iv_sex, true);
            helper.setImageResource(R.id.iv_sex, R.mipmap.icon_sex_women);
            // A female item gets the female icon and background, mirroring the male branch.
            helper.setBackgroundResource(R.id.ll_sex, R.drawable.shape_sex_women);
        }
        //年龄
        helper.setText(R.id.tv_age, item.getAge() + "");

        //用户状态0离线1在线
        helper.getView(R.id.view_online_status).setBackgroundResource("1".equals(item.getOnlineStatus()) ? R.drawable.shape_online_state_yes : R.drawable.shape_online_state_no);
        // The dot, text and colour all check for exactly "1"; null or any other value shows
        // offline in grey.
        helper.setText(R.id.tv_online_status, "1".equals(item.getOnlineStatus()) ? "在线" : "离线");
        helper.setTextColorRes(R.id.tv_online_status, "1".equals(item.getOnlineStatus()) ? R.color.color_00DB60 : R.color.color_666666);
    }
}
