/*
 * Renders the red-packet count choices with the same checked highlight as the amount list but with
 * no icons. getChecked reads the selection back from the beans.
 */
package com.ixvera.room.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.room.R;
import com.ixvera.room.pop.SendRedNumBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * @Description 选择红包数量
 **/
public class SendRedNumAdapter extends CommonQuickAdapter<SendRedNumBean> {

    public SendRedNumAdapter() {
        super(R.layout.item_send_red_num);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SendRedNumBean sendRedNumBean) {

        LinearLayout linearLayout = baseViewHolder.getView(R.id.ll_root);
        TextView numTv = baseViewHolder.getView(R.id.tv_content);

        // Both branches set the background and the text color, so recycling a row clears an
        // earlier highlight.
        if (sendRedNumBean.isChecked()) {
            linearLayout.setBackground(getContext().getResources().getDrawable(R.drawable.shape_stroke_8e00f4_10_18radius));
            numTv.setTextColor(getContext().getResources().getColor(R.color.color_FC622A));
        } else {
            linearLayout.setBackground(getContext().getResources().getDrawable(R.drawable.shape_white_18radius));
            numTv.setTextColor(getContext().getResources().getColor(R.color.color_666666));
        }
        numTv.setText(sendRedNumBean.getContent()+"");

    }

    /**
     * Scans in list order and returns the first checked bean, or null if none is checked or the
     * list is empty, so the caller must handle null before reading a count.
     */
    public SendRedNumBean getChecked() {
        for (SendRedNumBean bean : getData()) {
            if (bean.isChecked()) {
                return bean;
            }
        }
        return null;
    }
}
