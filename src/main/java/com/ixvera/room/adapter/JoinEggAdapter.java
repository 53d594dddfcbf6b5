/*
 * Shows participants as avatar-and-name cells, and also supports placeholder entries that display
 * a local image instead of a network avatar.
 */
package com.ixvera.room.adapter;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.room.R;
import com.ixvera.room.bean.WinEggListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class JoinEggAdapter extends CommonQuickAdapter<WinEggListBean.ListDTO> {
    public JoinEggAdapter() {
        super(R.layout.item_join_egg);
    }

    @Override
    protected void convert(BaseViewHolder helper, WinEggListBean.ListDTO item) {
        RoundedImageView imageView = helper.getView(R.id.iv_avatar);
        // A userId of "-1" marks a placeholder entry, whose drawable resource comes from
        // getAddImage instead of a URL.
        if ("-1".equals(item.getUserId())) {
            imageView.setImageResource(item.getAddImage());
        } else {
            // ava_default is the fallback image for the network load.
            ImageLoader.loadNetImage(imageView.getContext(), item.getAvatar(), R.mipmap.ava_default, imageView);
        }
        // The name is set for placeholder entries too.
        helper.setText(R.id.tv_name, item.getNickname());
    }
}
