/*
 * Binds an already-chosen tag chip. It always uses the same main-colour text and outline as a
 * checked PersonalLabelAdapter item and ignores isChecked.
 */
package com.ixvera.frame.user.adapter;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.frame.user.R;
import com.ixvera.frame.user.bean.PersonalLabelBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PersonalLabelSelectAdapter extends CommonQuickAdapter<PersonalLabelBean> {

    public PersonalLabelSelectAdapter() {
        super(R.layout.item_select_character);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonalLabelBean item) {
        helper.setText(R.id.tv_content, item.getTagName());
        helper.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.main_color));
        helper.setBackgroundResource(R.id.tv_content, R.drawable.shape_main_stroke_6radius);
    }
}
