/*
 * Shows the Lyh game's prize list, with a cover image that falls back to a default and a title
 * made of the gift name plus its trial length.
 */
package com.ixvera.room.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.room.R;
import com.ixvera.room.bean.GameLyhGiftListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GameLyhGiftListAdapter extends BaseQuickAdapter<GameLyhGiftListBean, BaseViewHolder> {
    public GameLyhGiftListAdapter() {
        super(R.layout.item_game_lyh_gift);
    }

    @Override
    protected void convert(BaseViewHolder holder, GameLyhGiftListBean giftListBean) {
        ImageView ivCover = holder.getView(R.id.iv_cover);
        TextView tvTitle = holder.getView(R.id.tv_title);
        ImageLoader.loadNetImage(getContext(), giftListBean.getImage(), R.mipmap.banner_default, ivCover);
        // A duration of "-1" reads as a permanent trial card (永久体验卡). Otherwise the day count is
        // appended, so name X with duration 7 gives X7天体验卡.
        tvTitle.setText(String.format("%s%s", giftListBean.getName(), "-1".equals(giftListBean.getDuration()) ? "永久体验卡" : giftListBean.getDuration() + "天体验卡"));
    }
}
