/*
 * Binds gift entries into a single-choice grid. convert fills in the image, the name and the price
 * formatted by num2W. setSelect moves the one selected flag and redraws the changed rows with a
 * "select" payload. The payload form of convert then updates only the highlight and check mark, so
 * changing the selection does not reload the image. getSelectItem scans for the flagged entry and
 * returns null when none is set.
 */
package com.ixvera.room.adapter;

import android.view.View;

import com.ixvera.basecommon.IxveRaTools;
import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.room.R;
import com.ixvera.room.bean.GiftListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class WishGiftListAdapter extends BaseQuickAdapter<GiftListBean, BaseViewHolder> {

    public WishGiftListAdapter() {
        super(R.layout.item_wish_gift);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, GiftListBean item) {
        RoundedImageView ivPortrait = holder.getView(R.id.iv_image);
        ImageLoader.loadNetImage(ivPortrait.getContext(), item.getImage(), ivPortrait);
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_rose_num, IxveRaTools.num2W(item.getPrice(), 0));
        holder.getView(R.id.cl_content).setSelected(item.isSelect());
        holder.getView(R.id.iv_select).setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, GiftListBean item, @NotNull List<?> payloads) {
        // An empty payload list means a full rebind, which the base class routes to the
        // two-argument convert.
        if (payloads.isEmpty()) {
            super.convert(holder, item, payloads);
        } else {
            holder.getView(R.id.cl_content).setSelected(item.isSelect());
            holder.getView(R.id.iv_select).setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Clears only the first selected entry it finds, then sets the given position. With entry 3
     * selected and 5 tapped, rows 3 and 5 each get a partial redraw. Tapping the row that is
     * already selected clears it and sets it again, so it stays selected.
     */
    public void setSelect(int position) {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isSelect()) {
                getData().get(i).setSelect(false);
                notifyItemChanged(i, "select");
                break;
            }
        }
        getData().get(position).setSelect(true);
        notifyItemChanged(position, "select");
    }

    public GiftListBean getSelectItem() {
        for (GiftListBean bean : getData()) {
            if (bean.isSelect()) {
                return bean;
            }
        }
        return null;
    }
}
