/*
 * Renders each CharacterBean as a tag chip in item_all_character, showing its tags title in
 * tv_content and styling the chip by the item's checked state.
 */
package com.ixvera.frame.login.adapter;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.frame.login.R;
import com.ixvera.frame.login.bean.CharacterBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AllCharacterAdapter extends CommonQuickAdapter<CharacterBean> {
    public AllCharacterAdapter() {
        super(R.layout.item_all_character);
    }

    @Override
    protected void convert(BaseViewHolder helper, CharacterBean item) {
        // Both branches set the text color and the background because rows are reused, and
        // skipping either would leave a recycled row with the previous item's checked look.
        if (item.isChecked()) {
            helper.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.main_color));
            helper.setBackgroundResource(R.id.tv_content, R.drawable.shape_main_stroke_6radius);
        } else {
            helper.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.color_ff808080));
            helper.setBackgroundResource(R.id.tv_content, R.drawable.shape_stroke_c4c4c4_6radius);
        }
        helper.setText(R.id.tv_content, item.getTagsTitle());
    }
}
