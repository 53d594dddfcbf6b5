/*
 * Renders leaderboard rows from fourth place down: rank, name, signature, an abbreviated score
 * coloured by board type, and the avatar or mystery avatar.
 */
package com.ixvera.room.adapter;

import android.widget.ImageView;

import com.ixvera.frame.base.utils.StringUtils;
import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.ixvera.room.R;
import com.ixvera.room.bean.LeaderBoardsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class LeaderboardsAdapte extends BaseQuickAdapter<LeaderBoardsBean, BaseViewHolder> {
    private int type;
    private int kind;

    public LeaderboardsAdapte(int type, int kind) {
        super(R.layout.item_leaderboards);
        this.type = type;
        this.kind = kind;
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaderBoardsBean item) {
        int position = getItemPosition(item);
        // The rank is the list position plus 4, padded to two digits: position 0 shows "04" and
        // position 9 shows "13".
        helper.setText(R.id.tv_num, String.format("%02d", position + 4));
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_context, item.getSignature());
        helper.setText(R.id.tv_wealth_value, StringUtils.getWanStr(item.getRankIntegralNum()));
        // Type 1 uses the yellow colour, type 2 the purple, and any other type the blue.
        helper.setTextColorRes(R.id.tv_wealth_value, type == 1 ? R.color.color_FCC700 : type == 2 ? R.color.color_983FF5 : R.color.color_5764FF);
        //如果设置了神秘人
        if ("1".equals(item.getIsBoundMysterious())) {
            // When the user is bound to a mystery identity, the fixed avatar replaces the network
            // image.
            helper.setImageResource(R.id.img_header, R.mipmap.ic_arcane_avatar);
        } else {
            ImageLoaderUtils.display(getContext(), (ImageView) helper.getView(R.id.img_header), item.getAvatar());
        }
        // Only types 1 and 2 set the label; other types keep the layout's text.
        if (type == 1) {
            helper.setText(R.id.tv_type, "贡献值");
        } else if (type == 2) {
            helper.setText(R.id.tv_type, "魅力值");
        }
    }
}
