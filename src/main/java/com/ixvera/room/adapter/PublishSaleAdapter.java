/*
 * Styles each publish-sale option string: the value "1" gets the grey filled background and grey
 * text, and any other value gets the stroked background in the main colour.
 */
package com.ixvera.room.adapter;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.room.R;
import com.ixvera.room.utils.UIKit;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PublishSaleAdapter extends CommonQuickAdapter<String> {

    public PublishSaleAdapter() {
        super(R.layout.item_publish_sale);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // equals is called on item, so a null entry throws here. Colours are read from resources
        // obtained through UIKit.
        if (item.equals("1")) {
            helper.setBackgroundResource(R.id.tv_content, R.drawable.shape_f8_18radius);
            helper.setTextColor(R.id.tv_content, UIKit.getResources().getColor(R.color.color_666666));
        } else {
            helper.setBackgroundResource(R.id.tv_content, R.drawable.shape_stroke_8e00f4_10_18radius);
            helper.setTextColor(R.id.tv_content, UIKit.getResources().getColor(R.color.main_color));
        }

    }
}
