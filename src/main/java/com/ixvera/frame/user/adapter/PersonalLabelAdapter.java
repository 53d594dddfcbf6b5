/*
 * Binds one selectable tag chip. A checked item gets the main colour with a main-coloured outline,
 * and an unchecked item gets grey text with a grey outline. An item with an empty tag name is
 * shown as "+". The layout, colour and drawable ids come from the login module's R.
 */
package com.ixvera.frame.user.adapter;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.frame.base.utils.StringUtils;
import com.ixvera.frame.login.R;
import com.ixvera.frame.user.bean.PersonalLabelBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PersonalLabelAdapter extends CommonQuickAdapter<PersonalLabelBean> {

    public PersonalLabelAdapter() {
        super(R.layout.item_all_character);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonalLabelBean item) {
        if (item.isChecked()) {
            helper.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.main_color));
            helper.setBackgroundResource(R.id.tv_content, R.drawable.shape_main_stroke_6radius);
        } else {
            helper.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.color_ff808080));
            helper.setBackgroundResource(R.id.tv_content, R.drawable.shape_stroke_c4c4c4_6radius);
        }
        // Only the displayed text depends on the tag name, so a "+" item still takes its colours
        // from isChecked.
        if (StringUtils.isEmpty(item.getTagName()))
            helper.setText(R.id.tv_content, "+");
        else
            helper.setText(R.id.tv_content, item.getTagName());
    }
}
