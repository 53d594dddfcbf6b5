/*
 * Shows each feedback type as a title chip, using the text when a title is present and the name
 * otherwise. Checked and unchecked styling is applied only when the adapter was built with
 * isShowCurrent false.
 */
package com.ixvera.dome.settings.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.dome.settings.R;
import com.ixvera.dome.settings.bean.FeedbackTypeBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FeedbackTypeAdapter extends CommonQuickAdapter<FeedbackTypeBean> {
    /**
     * When true, convert never sets a background or colour, so the chip keeps whatever the passed
     * layout defines.
     */
    private boolean mIsShowCurrent = false;

    public FeedbackTypeAdapter(int res, boolean isShowCurrent) {
        super(res);
        this.mIsShowCurrent = isShowCurrent;
    }

    @Override
    protected void convert(BaseViewHolder holder, FeedbackTypeBean bean) {
        TextView tvTitle = holder.getView(R.id.tv_title);
        // A non-empty title only selects which field is shown, the text. An empty or null title
        // falls back to the name.
        if (!TextUtils.isEmpty(bean.getTitle())) {
            tvTitle.setText(bean.getText());
        } else {
            tvTitle.setText(bean.getName());
        }
        if (!mIsShowCurrent) {
            // Checked chips get the 4dp-radius shape and main_color text. Unchecked ones get the
            // grey shape and color_BFBFBF.
            if (bean.isChecked()) {
                tvTitle.setBackgroundResource(R.drawable.shape_feedback_4radius);
                tvTitle.setTextColor(getContext().getResources().getColor(R.color.main_color));
            }else {
                tvTitle.setBackgroundResource(R.drawable.feedback_select_no_type_4dp);
                tvTitle.setTextColor(getContext().getResources().getColor(R.color.color_BFBFBF));
            }
        }
    }
}
