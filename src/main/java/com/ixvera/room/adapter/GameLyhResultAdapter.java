/*
 * Shows the results of a Lyh game round, one row per gift won, with a special row for winning
 * nothing. Each row sets the title, count, duration and image visibility for its case, then the
 * total coin value.
 */
package com.ixvera.room.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.basecommon.IxveRaTools;
import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.room.R;
import com.ixvera.room.bean.GameLyhResultBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GameLyhResultAdapter extends BaseQuickAdapter<GameLyhResultBean, BaseViewHolder> {
    public GameLyhResultAdapter() {
        super(R.layout.item_game_lyh_result);
    }

    @Override
    protected void convert(BaseViewHolder holder, GameLyhResultBean resultBean) {
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView tvGiftNum = holder.getView(R.id.tv_gift_num);
        TextView tvNogift = holder.getView(R.id.tv_no_gift);
        TextView tvType = holder.getView(R.id.tv_type);
        ImageView ivGift = holder.getView(R.id.iv_gift);
        // An id of "-1" marks the empty result: the gift image and count are hidden and the
        // no-gift label is shown. Both branches set every visibility because views are recycled.
        if ("-1".equals(resultBean.getId())) {
            tvTitle.setText("您未捞到礼物哦～");
            tvTime.setText("");
            ivGift.setVisibility(View.GONE);
            tvGiftNum.setVisibility(View.GONE);
            tvNogift.setVisibility(View.VISIBLE);
        } else {
            ivGift.setVisibility(View.VISIBLE);
            tvGiftNum.setVisibility(View.VISIBLE);
            tvTitle.setText(resultBean.getName());
            tvGiftNum.setText("x" + resultBean.getNum());
            tvNogift.setVisibility(View.GONE);
            // A duration of "-1" shows 永久 (permanent), and other values show as days, so 30 gives
            // 30天.
            tvTime.setText("-1".equals(resultBean.getDuration()) ? "永久" : resultBean.getDuration() + "天");
        }
        // The image is loaded in both cases, although on the empty row its view is already hidden.
        ImageLoader.loadNetImage(getContext(), resultBean.getImage(), R.mipmap.banner_default, ivGift);
        // The total price is passed to IxveRaTools.num2W with 1 as the second argument and wrapped
        // as 共…金币 (total … coins).
        tvType.setText("共" + IxveRaTools.num2W(resultBean.getTotalPrice(), 1) + "金币");
    }
}
