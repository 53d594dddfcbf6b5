/*
 * Lists relationship rows for a user, showing avatar, name, expiry time, relation name and a rose
 * count. The sale status label is registered as a child click for a listener set on the adapter.
 */
package com.ixvera.room.adapter;

import android.widget.ImageView;

import com.ixvera.basecommon.IxveRaTools;
import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.ixvera.room.R;
import com.ixvera.room.app.HisRelationshipBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HisRelationshipAdapter extends CommonQuickAdapter<HisRelationshipBean.Rows> {
    public HisRelationshipAdapter() {
        super(R.layout.item_his_relationship);
        addChildClickViewIds(R.id.tv_sale_status);
    }

    @Override
    protected void convert(BaseViewHolder helper, HisRelationshipBean.Rows item) {
        // The avatar is shown through ImageLoaderUtils.display rather than the ImageLoader used by
        // the other adapters, and no default image is passed.
        ImageLoaderUtils.display(getContext(), (ImageView) helper.getView(R.id.riv_header),
                item.getUserAvatar());
        helper.setText(R.id.tv_name, item.getUserName());
        // The 到期时间 prefix labels the end time as the expiry time, and the value is shown as
        // received.
        helper.setText(R.id.tv_time, "到期时间：" + item.getEndTime());
        helper.setText(R.id.tv_relationship, "" + item.getRelationName());
        // The rose count is formatted by num2W with 2 as the second argument, where the game
        // adapters pass 1.
        helper.setText(R.id.tv_rose, IxveRaTools.num2W(item.getRelationRoseNum(), 2));
    }
}
