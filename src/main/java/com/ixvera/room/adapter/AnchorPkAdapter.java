/*
 * Binds anchor slots for choosing a PK match. An item with no user id is drawn as an empty "add
 * anchor" slot with a default name text and image. Otherwise the item shows the anchor's nickname
 * and an avatar loaded through ImageLoaderUtils.
 */
package com.ixvera.room.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.ixvera.room.R;
import com.ixvera.room.bean.ChoosePkBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AnchorPkAdapter extends CommonQuickAdapter<ChoosePkBean> {

    private int num;

    public AnchorPkAdapter(int num) {
        super(R.layout.item_anchor_pk);
        this.num = num;
    }

    @Override
    protected void convert(BaseViewHolder holder, ChoosePkBean item) {
        // An empty or null user id means the slot is not yet filled.
        boolean empty = TextUtils.isEmpty(item.getUserId());
        if (empty) {
            holder.setText(R.id.tv_name, "主播昵称");
            holder.setImageResource(R.id.riv_header, R.mipmap.img_add_anchor);
        } else {
            holder.setText(R.id.tv_name, item.getUsername());
            ImageLoaderUtils.display(getContext(), (ImageView) holder.getView(R.id.riv_header), item.getAvatar());

        }

    }
}
