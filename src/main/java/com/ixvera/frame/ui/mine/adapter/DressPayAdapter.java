/*
 * Lists the price options of one dress item as single-choice rows, each showing its duration with
 * the 天 suffix, its price and a struck-through original price. Selection is kept both in each
 * PriceListBean's isSelect flag and in selectPosition. setItemSelect moves the selection with a
 * "select" payload, so the payload overload redraws only the highlight and check icon, and
 * getItemSelect reads the choice back.
 */
package com.ixvera.frame.ui.mine.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.frame.R;
import com.ixvera.frame.ui.mine.bean.DressListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Describe: 装扮支付金额
 */
public class DressPayAdapter extends BaseQuickAdapter<DressListBean.PriceListBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first setItemSelect call clears item 0.
     */
    private int selectPosition = 0;

    public DressPayAdapter() {
        super(R.layout.item_pay_dress);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DressListBean.PriceListBean item) {
        String duration = item.getDuration() + "";
        String price = item.getPrice();
        String oldPrice = item.getOldPrice();

        holder.setText(R.id.tv_pay_day, duration + "天");
        holder.setText(R.id.tv_rose_num, price);
        // OR-ing the flag is idempotent, so a holder rebound many times still carries only one
        // strike-through.
        TextView tvDiscountPrice = holder.getView(R.id.tv_discount_price);
        //中划线
        tvDiscountPrice.setPaintFlags(tvDiscountPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.setText(R.id.tv_discount_price, "原价" + oldPrice);

        holder.getView(R.id.ll_content).setSelected(item.isSelect());
        holder.getView(R.id.iv_dress).setVisibility((item.isSelect()) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DressListBean.PriceListBean item, @NonNull List<?> payloads) {
        // Empty payloads mean a full bind, which is left to the base class; any payload redraws
        // only the selection views.
        if (payloads.isEmpty()) {
            super.convert(holder, item, payloads);
        } else {
            holder.getView(R.id.ll_content).setSelected(item.isSelect());
            holder.getView(R.id.iv_dress).setVisibility((item.isSelect()) ? View.VISIBLE : View.GONE);
        }
    }

    public void setItemSelect(int position) {
        // For example, with selectPosition 0 and a call with 2: item 0 is cleared and notified,
        // item 2 is set, selectPosition becomes 2, and item 2 is notified. With the same position
        // the row is cleared and then set, so it stays selected.
        DressListBean.PriceListBean oldSelectItem = getItem(selectPosition);
        oldSelectItem.setSelect(false);
        notifyItemChanged(selectPosition, "select");

        DressListBean.PriceListBean newItem = getItem(position);
        newItem.setSelect(true);

        selectPosition = position;
        notifyItemChanged(position, "select");
    }

    public DressListBean.PriceListBean getItemSelect() {
        // Returns the first selected item, or null when no item is selected or the list is empty.
        for (DressListBean.PriceListBean item : getData()) {
            if (item.isSelect()) {
                return item;
            }
        }
        return null;
    }
}
