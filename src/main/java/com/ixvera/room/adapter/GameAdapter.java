/*
 * Shows games, each with a local image resource and a title. The image view is registered as a
 * child click, so a listener set on the adapter handles the tap.
 */
package com.ixvera.room.adapter;

import com.ixvera.room.R;
import com.ixvera.room.bean.GameListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class GameAdapter extends BaseQuickAdapter<GameListBean, BaseViewHolder> {
    public GameAdapter() {
        super(R.layout.item_game);
        addChildClickViewIds(R.id.iv_game);
    }

    @Override
    protected void convert(BaseViewHolder holder, GameListBean gameBean) {
        ((RoundedImageView) holder.getView(R.id.iv_game)).setImageResource(gameBean.getImage());
        holder.setText(R.id.tv_game, gameBean.getTitle());
    }
}
