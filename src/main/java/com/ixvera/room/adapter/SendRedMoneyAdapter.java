/*
 * Renders the red-packet amount choices. The checked flag on each SendRedNumBean drives the
 * highlight, and getChecked reads that flag back to find the user's choice.
 */
package com.ixvera.room.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.room.R;
import com.ixvera.room.pop.SendRedNumBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * @Description 选择红包金额
 **/
public class SendRedMoneyAdapter extends CommonQuickAdapter<SendRedNumBean> {

    public SendRedMoneyAdapter() {
        super(R.layout.item_send_red_money);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SendRedNumBean sendRedNumBean) {

        LinearLayout linearLayout = baseViewHolder.getView(R.id.ll_root);
        TextView numTv = baseViewHolder.getView(R.id.tv_content);
        numTv.setText(sendRedNumBean.getContent()+"");
        if (sendRedNumBean.isChecked()) {
            linearLayout.setBackground(getContext().getResources().getDrawable(R.drawable.shape_stroke_8e00f4_10_18radius));
            numTv.setTextColor(getContext().getResources().getColor(R.color.color_FC622A));
        } else {
            linearLayout.setBackground(getContext().getResources().getDrawable(R.drawable.shape_white_18radius));
            numTv.setTextColor(getContext().getResources().getColor(R.color.color_666666));
        }

        // Only the last row can drop the rose icon, and only when its text is "自定义". Every other
        // row, including a last row that holds a number, shows the rose.
        if(baseViewHolder.getLayoutPosition() == (getData().size() - 1)) {
            if(sendRedNumBean.getContent().equals("自定义")) {
                numTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }else {
                numTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_rose, 0, 0, 0);
            }

        }else{
            numTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_rose, 0, 0, 0);
        }

    }

    /**
     * Returns the first checked bean in list order, or null when none is checked or the list is
     * empty. Keeping only one bean checked is up to the caller.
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
