/*
 * Shows talent categories as a single-choice list and keeps the choice in each item's select flag.
 * setSelect moves that flag and notifies the rows with a "select" payload. The payload overload
 * catches that payload and toggles only the check mark, so image and name are not bound again.
 */
package com.ixvera.room.adapter;

import android.view.View;

import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.room.R;
import com.ixvera.room.bean.TalentTypeListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class TalentTypeAdapter extends BaseQuickAdapter<TalentTypeListBean, BaseViewHolder> {

    public TalentTypeAdapter(List<TalentTypeListBean> list) {
        super(R.layout.item_talent_type, list);
    }


    @Override
    protected void convert(BaseViewHolder helper, TalentTypeListBean item) {
        String id = item.getId();
        RoundedImageView imageView = helper.getView(R.id.iv_talent);
        // Id "-1" marks an entry whose picture is a drawable resource id, and all other entries
        // load a network image.
        if ("-1".equals(id)) {
            imageView.setImageResource(item.getImgId());
        } else {
            ImageLoader.loadNetImage(imageView.getContext(), item.getImg(), imageView);
        }
        helper.setText(R.id.tv_name, item.getName());
        boolean isSelect = item.isSelect();
        helper.getView(R.id.iv_select).setVisibility(isSelect ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void convert(BaseViewHolder holder, TalentTypeListBean item, List<?> payloads) {
        // An empty payload list means a full bind, which ends in the two-argument convert.
        if (payloads.isEmpty()) {
            super.convert(holder, item, payloads);
        } else {
            holder.getView(R.id.iv_select).setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 设置选中
     */
    public void setSelect(int position) {
        // The scan stops at the first selected item, so it assumes at most one is selected. If
        // position is already selected, it is cleared and set again, and that row is notified
        // twice.
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isSelect()) {
                getData().get(i).setSelect(false);
                notifyItemChanged(i, "select");
                break;
            }
        }
        // position must be a valid index into the data, or the list access throws.
        getData().get(position).setSelect(true);
        notifyItemChanged(position, "select");
    }
}
