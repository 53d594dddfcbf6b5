/*
 * Fills each gift cell with image, name and price, then sets the count badge, the selection
 * background, the level row and the label per item. The int type given at construction decides how
 * tv_number behaves: with 2 the count is always shown, and with 1 it appears only on a selected
 * item whose count is neither empty nor "1".
 */
package com.ixvera.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.bean.RoomGiftListBean;
import com.ixvera.widget.R;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RoomGiftListAdapter extends BaseQuickAdapter<RoomGiftListBean.RecordsBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Only 1 and 2 change the count badge; any other value leaves tv_number as the layout or a
     * recycled holder left it.
     */
    private int mType;

    public RoomGiftListAdapter(Context context, int type) {
        super(R.layout.item_room_gift);
        mContext = context;
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomGiftListBean.RecordsBean item) {
        ImageLoader.loadNetImage(mContext, item.getGoodsImage(), R.mipmap.ic_order_gift, (ImageView) helper.findView(R.id.iv_gift));
        helper.setText(R.id.tv_gift, item.getGoodsName());
        // Appending "" turns the price into a String, so the text overload of setText is used.
        helper.setText(R.id.tv_price, item.getPrice() + "");

        // 包包数量
        if (mType == 2) {
            helper.setText(R.id.tv_number, item.getGoodsNum());
            helper.setGone(R.id.tv_number, false);
        }
        // 选择礼物
        if (item.isSelect()) {
            if (mType == 1) {
                // 非1时显示
                if (TextUtils.isEmpty(item.getGoodsNum()) || item.getGoodsNum().equals("1")) {
                    helper.setGone(R.id.tv_number, true);
                } else {
                    helper.setText(R.id.tv_number, "" + item.getGoodsNum());
                    helper.setVisible(R.id.tv_number, true);
                }
            }
            // Selected and unselected cells each set the background explicitly, so a recycled
            // holder never keeps the wrong highlight.
            helper.setBackgroundResource(R.id.rl_gift, R.drawable.bg_room_gift);
        } else {
            // 取消选择
            if (mType == 1) helper.setGone(R.id.tv_number, true);
            helper.setBackgroundResource(R.id.rl_gift, R.color.transparent);
        }
        // 礼物解锁
        if (item.getIsUnlocked() == 1) {
            helper.setGone(R.id.ll_level, true);
        } else {
            helper.setVisible(R.id.ll_level, true);
        }
        //礼物归属标签
        TextView tvExclusive = helper.getView(R.id.tv_exclusive);
        // The mic-gift flag takes priority over the love mark. With "1" the label reads 专属 even
        // when a mark exists; otherwise a non-empty mark is shown, and the label is hidden when
        // neither applies.
        if ("1".equals(item.getIsMicGift())) {
            tvExclusive.setVisibility(View.VISIBLE);
            tvExclusive.setText("专属");
        } else {
            if (ObjectUtils.isNotEmpty(item.getLoveGiftMark())) {
                tvExclusive.setVisibility(View.VISIBLE);
                tvExclusive.setText(item.getLoveGiftMark());
            } else {
                tvExclusive.setVisibility(View.GONE);
            }
        }
    }
}
