/*
 * Renders the pickable gift-count options. Each SaleTimeBean's own selected flag decides the
 * highlight, so the caller changes the selection by updating the beans and refreshing.
 */
package com.ixvera.room.adapter;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.room.R;
import com.ixvera.room.bean.SaleTimeBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * @Description 选择礼物次数
 **/
public class SelectGiftNumAdapter extends CommonQuickAdapter<SaleTimeBean> {

    public SelectGiftNumAdapter() {
        super(R.layout.item_select_gift_num);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SaleTimeBean bean) {
        baseViewHolder.setText(R.id.tv_content, bean.getTitle() + "");
        // Both branches set the text color and the background, so a recycled row loses the gold
        // outline once its bean is no longer selected.
        if (bean.isSelected()) {
            baseViewHolder.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.color_F7C85F));
            baseViewHolder.setBackgroundResource(R.id.tv_content, R.drawable.shape_stroke_f7c85f_6radius_empty);
        } else {
            baseViewHolder.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.white));
            baseViewHolder.setBackgroundResource(R.id.tv_content, R.drawable.shape_43466a_radiu6);
        }
    }
}
