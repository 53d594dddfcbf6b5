/*
 * Shows each CharacterBean's tags title in item_select_character, always with main_color text and
 * the main stroke background.
 */
package com.ixvera.frame.login.adapter;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.frame.login.R;
import com.ixvera.frame.login.bean.CharacterBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SelectCharacterAdapter extends CommonQuickAdapter<CharacterBean> {
    public SelectCharacterAdapter() {
        super(R.layout.item_select_character);
    }

    @Override
    protected void convert(BaseViewHolder helper, CharacterBean item) {
        helper.setText(R.id.tv_content, item.getTagsTitle());
        // The styling ignores isChecked, so every item handed to this list looks selected whatever
        // its flag holds.
        helper.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.main_color));
        helper.setBackgroundResource(R.id.tv_content, R.drawable.shape_main_stroke_6radius);
    }
}
