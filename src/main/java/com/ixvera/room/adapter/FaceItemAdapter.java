/*
 * Binds face or emoji cells as a single-selection grid. A cell shows a network image when one is
 * given, or a local resource otherwise, and the selected cell gets a white rounded background.
 * Selection changes are sent as a "select" payload, so only the background is redrawn.
 */
package com.ixvera.room.adapter;

import android.widget.ImageView;

import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.room.R;
import com.ixvera.room.bean.FaceItemBean;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class FaceItemAdapter extends BaseQuickAdapter<FaceItemBean, BaseViewHolder> {

    public FaceItemAdapter() {
        super(R.layout.item_face_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, FaceItemBean faceItemBean) {
        ImageView ivFace = holder.getView(R.id.iv_face);
        String imageUrl = faceItemBean.getImageUrl();
        // A non-empty URL wins; otherwise the item's int image is used as a drawable resource.
        if (ObjectUtils.isNotEmpty(imageUrl)) {
            ImageLoader.loadNetImage(getContext(), faceItemBean.getImageUrl(), ivFace);
        } else {
            ivFace.setImageResource(faceItemBean.getImage());
        }
        // A background of 0 clears any background left from the view's earlier use.
        ivFace.setBackgroundResource(faceItemBean.isSelect() ? R.drawable.shape_white_4 : 0);
    }

    @Override
    protected void convert(BaseViewHolder holder, FaceItemBean item, List<?> payloads) {
        super.convert(holder, item, payloads);
        // An empty payload list means the full bind already ran, and nothing more is needed.
        if (payloads.isEmpty())
            return;
        ImageView ivFace = holder.getView(R.id.iv_face);
        ivFace.setBackgroundResource(item.isSelect() ? R.drawable.shape_white_4 : 0);
    }

    /**
     * 设置选中
     */
    public void setSelect(int position) {
        // Only the first selected item is cleared, because the single-selection rule leaves at
        // most one.
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isSelect()) {
                getData().get(i).setSelect(false);
                // The "select" payload routes this row through the partial bind, which redraws
                // only the background.
                notifyItemChanged(i, "select");
                break;
            }
        }
        // The position must lie inside the data list, or the list lookup throws.
        getData().get(position).setSelect(true);
        notifyItemChanged(position, "select");
    }

    /**
     * 获取当前选中的表情
     */
    public FaceItemBean getSelectItem() {
        // Returns the first selected item, or null when none is selected.
        for (FaceItemBean item : getData()) {
            if (item.isSelect())
                return item;
        }
        return null;
    }
}
