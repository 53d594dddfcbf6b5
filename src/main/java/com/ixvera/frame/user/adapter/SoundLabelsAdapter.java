/*
 * Sound tags to pick from; checked tags get the main-colour outline.
 */
package com.ixvera.frame.user.adapter;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.frame.login.bean.CharacterBean;
import com.ixvera.frame.user.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SoundLabelsAdapter extends CommonQuickAdapter<CharacterBean> {

    public SoundLabelsAdapter() {
        super(R.layout.item_all_character);
    }

    @Override
    protected void convert(BaseViewHolder holder, CharacterBean item) {
        // The checked state is read from the item on each bind, so a toggle shows only after the
        // row is rebound, such as by notifyItemChanged.
        holder.setText(R.id.tv_content, item.getTagsTitle());
        // Both branches set colour and background, since a recycled row may still carry the other
        // state from its previous item.
        if (item.isChecked()) {
            // Checked means main_color text with the main-colour outline; unchecked means grey
            // 808080 text with the c4c4c4 outline.
            holder.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.main_color));
            holder.setBackgroundResource(R.id.tv_content, R.drawable.shape_main_stroke_6radius);
        } else {
            holder.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.color_ff808080));
            holder.setBackgroundResource(R.id.tv_content, R.drawable.shape_stroke_c4c4c4_6radius);
        }
    }
}
