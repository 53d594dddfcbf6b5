/*
 * Shows the Wk game's prize rows with a colour scheme fixed by the constructor's type. Each row
 * either shows a gift with its count, duration and image, or an empty-result state when the id is
 * "-1". Every row ends with the total coin value.
 */
package com.ixvera.room.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.basecommon.IxveRaTools;
import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.room.R;
import com.ixvera.room.bean.WkJackpotBean;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GameWkGiftListAdapter extends BaseQuickAdapter<WkJackpotBean, BaseViewHolder> {
    /**
     * Fixed for the adapter's life; 1 selects the dark text colour and any other value selects
     * white.
     */
    private final int type;

    public GameWkGiftListAdapter(int type) {
        super(R.layout.item_game_wk_gift);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, WkJackpotBean jackpotBean) {
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvCount = holder.getView(R.id.tv_count);
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView tvType = holder.getView(R.id.tv_type);
        TextView tvNoGift = holder.getView(R.id.tv_no_gift);
        ImageView ivGift = holder.getView(R.id.iv_gift);
        // Empty result: the gift image is hidden and the no-gift label is shown. The image is
        // loaded only in the other branch.
        if ("-1".equals(jackpotBean.getId())) {
            tvTitle.setText("您未挖到礼物哦～");
            tvTime.setText("");
            tvCount.setText("");
            tvNoGift.setVisibility(View.VISIBLE);
            ivGift.setVisibility(View.GONE);
        } else {
            ivGift.setVisibility(View.VISIBLE);
            tvNoGift.setVisibility(View.GONE);
            tvTitle.setText(jackpotBean.getName());
            tvCount.setText("x" + jackpotBean.getNum());
            // A duration of "-1" shows 永久 (permanent), and other values show as days, so 7 gives
            // 7天.
            tvTime.setText("-1".equals(jackpotBean.getDuration()) ? "永久" : jackpotBean.getDuration() + "天");
            ImageLoader.loadNetImage(getContext(), jackpotBean.getImage(), R.mipmap.banner_default, ivGift);
        }
        // Colours are applied on every bind so recycled rows follow the adapter's type: type 1
        // gives color_6A310A and type 0 gives color_FFFFFF.
        tvTitle.setTextColor(ColorUtils.getColor(type == 1 ? R.color.color_6A310A : R.color.color_FFFFFF));
        tvType.setTextColor(ColorUtils.getColor(type == 1 ? R.color.color_6A310A : R.color.color_FFFFFF));
        switch (jackpotBean.getType()) {
            case "1":
                tvType.setText("礼物");
                break;
            case "2":
                tvType.setText("座驾");
                break;
            case "3":
                tvType.setText("个性装扮");
                break;
            case "4":
                tvType.setText("靓号");
                break;
            case "5":
                tvType.setText("铭牌");
                break;
            case "6":
                tvType.setText("个人主页");
                break;
            default:
                tvType.setText("");
                break;
        }
        // After the switch, tvType is set to the total coin text built with num2W(totalPrice, 1),
        // wrapped as 共…金币.
        tvType.setText("共" + IxveRaTools.num2W(jackpotBean.getTotalPrice(), 1) + "金币");
    }
}
