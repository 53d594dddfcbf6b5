/*
 * Binds the rows of a room's online-user list from OnlineListBean: avatar, charm-level image,
 * nickname and diamond count. Taps on the avatar reach the host screen as child clicks. The flag
 * given at construction decides, for every row, whether the diamond count shows.
 */
package com.ixvera.room.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.basecommon.adapter.DBCommonQuickAdapter;
import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.ixvera.room.R;
import com.ixvera.room.bean.OnlineListBean;
import com.ixvera.room.databinding.ItemRoomUserBinding;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

/**
 * 在线列表
 */

public class RoomOnlineList2Adapter extends DBCommonQuickAdapter<OnlineListBean, ItemRoomUserBinding> {
    /**
     * 非 0 时隐藏钻石数
     */
    private final int isManager;

    /**
     * Registering riv_header sends avatar taps to the host screen's child-click listener.
     */
    public RoomOnlineList2Adapter(int isManager) {
        super(R.layout.item_room_user);
        addChildClickViewIds(R.id.riv_header);
        this.isManager = isManager;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemRoomUserBinding> helper, OnlineListBean item) {
        // Only the exact string "1" gives the fixed mysterious avatar, and that path also clears
        // the charm image. Null or any other value loads the network avatar and charm image.
        if ("1".equals(item.getIsBoundMysterious())) {
            helper.setImageResource(R.id.riv_header, R.mipmap.ic_arcane_avatar);
            ((ImageView) helper.getView(R.id.iv_level)).setImageDrawable(null);
        } else {
            ImageLoader.loadNetImage(getContext(), item.getAvatar(), helper.getView(R.id.riv_header));
            ImageView ivLevel = helper.getView(R.id.iv_level);
            ImageLoaderUtils.display(getContext(), ivLevel, item.getCharmImage());
        }

        helper.setText(R.id.tv_name, item.getNickname());
        TextView tvMoney = helper.getView(R.id.tv_money);
        // Any non-zero flag removes the diamond view entirely. Zero shows it and fills it with the
        // diamond number.
        if (isManager != 0) {
            tvMoney.setVisibility(View.GONE);
        } else {
            tvMoney.setVisibility(View.VISIBLE);
            tvMoney.setText(item.getDiamondNum());
        }
    }
}
