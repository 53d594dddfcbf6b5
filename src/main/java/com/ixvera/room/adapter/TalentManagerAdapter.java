/*
 * Binds talent list entries into one row layout in one of two modes, fixed by the constructor's
 * type. With -1 it is a management mode that shows edit and delete controls. Any other value gives
 * an order mode that shows a status label. The same type decides which child views report clicks,
 * so click registration and what convert shows always match.
 */
package com.ixvera.room.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.room.R;
import com.ixvera.room.bean.TalentListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TalentManagerAdapter extends BaseQuickAdapter<TalentListBean, BaseViewHolder> {

    private final int type;

    public TalentManagerAdapter(int type) {
        super(R.layout.item_talent);
        // Only the views shown in the chosen mode are registered for child clicks, so hidden
        // controls from the other mode never reach the click listener.
        if (type == -1) {
            addChildClickViewIds(R.id.iv_edit, R.id.iv_delete);
        } else {
            addChildClickViewIds(R.id.tv_order);
        }
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, TalentListBean item) {
        TextView tvOrder = helper.getView(R.id.tv_order);
        // Both branches set all three views' visibility because rows are recycled, and a reused
        // row must not keep the other mode's controls.
        if (type == -1) {
            helper.getView(R.id.iv_edit).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_delete).setVisibility(View.VISIBLE);
            tvOrder.setVisibility(View.GONE);
        } else {
            helper.getView(R.id.iv_edit).setVisibility(View.GONE);
            helper.getView(R.id.iv_delete).setVisibility(View.GONE);
            tvOrder.setVisibility(View.VISIBLE);
            tvOrder.setSelected(item.getStatus() == 0);
            // Status 0 shows the pending label, and every other status shows the ended label, not
            // only 1.
            tvOrder.setText(item.getStatus() == 0 ? "待表演" : "已结束");
            tvOrder.setSelected(item.getStatus() == 0);
        }
        String image = item.getImg();
        Context context = helper.<ImageView>getView(R.id.iv_image).getContext();
        ImageLoader.loadNetImage(context, image, R.mipmap.ic_default_wide, helper.<ImageView>getView(R.id.iv_image));
        String name = item.getName();
        int rose_money = item.getPrice();
        helper.setText(R.id.tv_name, name);
        // The price is shown as bare digits: 520 becomes "520", with no unit or grouping.
        helper.setText(R.id.tv_rose, rose_money + "");
    }
}
