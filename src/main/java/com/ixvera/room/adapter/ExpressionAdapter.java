/*
 * Binds expression cells, each loading its image through ImageLoaderUtils into the icon and
 * showing the expression's name.
 */
package com.ixvera.room.adapter;

import android.widget.ImageView;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.ixvera.room.R;
import com.ixvera.room.bean.ExpressionBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ExpressionAdapter extends CommonQuickAdapter<ExpressionBean> {
    public ExpressionAdapter() {
        super(R.layout.item_experession);
    }

    @Override
    protected void convert(BaseViewHolder holder, ExpressionBean item) {
        ImageLoaderUtils.display(getContext(), (ImageView) holder.getView(R.id.iv_image), item.getImage());
        holder.setText(R.id.tv_name,item.getName());
    }
}
