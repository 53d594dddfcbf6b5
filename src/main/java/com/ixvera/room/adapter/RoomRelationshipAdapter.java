/*
 * Binds relationship rows that pair two users: both avatars and names, the relationship title, the
 * day count and a heart-rate number. Taps on either avatar or on the more button reach the host as
 * child clicks. The more button appears only on rows that involve the signed-in user.
 */
package com.ixvera.room.adapter;

import android.widget.ImageView;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.ixvera.room.R;
import com.ixvera.room.bean.RoomRelationshipBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RoomRelationshipAdapter extends CommonQuickAdapter<RoomRelationshipBean> {

    public RoomRelationshipAdapter() {
        super(R.layout.item_room_relationship);
        addChildClickViewIds(R.id.riv_my, R.id.riv_other, R.id.iv_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomRelationshipBean item) {
        ImageLoaderUtils.display(getContext(), (ImageView) helper.getView(R.id.riv_my), item.getAvatar());
        ImageLoaderUtils.display(getContext(), (ImageView) helper.getView(R.id.riv_other), item.getToAvatar());
        helper.setText(R.id.tv_my_name, item.getNickName());
        helper.setText(R.id.tv_other_name, item.getToNickName());
        helper.setText(R.id.tv_relationship, item.getGoodFateTitle());
        // The day count is followed by 天 (days). The heart rate is concatenated with an empty
        // string so setText receives a String.
        helper.setText(R.id.tv_day, item.getDayNum() + "天");
        helper.setText(R.id.tv_love, item.getHeartRate() + "");

        // The account's user info must be loaded, because its user id is compared with both sides
        // of every row.
        boolean isMy = AccountManger.getInstance().getUserInfo().getUserId().equals(item.getUserId());
        boolean isOther = AccountManger.getInstance().getUserInfo().getUserId().equals(item.getToUserId());

        // setGone(false) shows iv_more when the signed-in user is either side of the pair. Rows
        // where the user is neither side remove it.
        if (isMy) {
            helper.setGone(R.id.iv_more, false);
        } else if (isOther) {
            helper.setGone(R.id.iv_more, false);
        } else {
            helper.setGone(R.id.iv_more, true);
        }
    }
}
