/*
 * Lists lottery wheel results, one row per prize. Each row has the prize image, a title made of
 * the win label plus the prize name, and a count badge.
 */
package com.ixvera.room.adapter;

import android.widget.ImageView;

import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.room.R;
import com.ixvera.room.bean.LotteryResultBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class TurntableResultAdapter extends BaseQuickAdapter<LotteryResultBean, BaseViewHolder> {

    public TurntableResultAdapter(List<LotteryResultBean> list) {
        super(R.layout.item_lottery_result, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, LotteryResultBean item) {
        ImageView iv = helper.getView(R.id.iv);
        ImageLoader.loadNetImage(iv.getContext(), item.getImage(), R.mipmap.ic_default_wide, iv);
        helper.setText(R.id.tv_title, "抽中" + item.getName());
        // The count only appears when more than one was won: num 3 shows "x3". A count of 1 or
        // less hides the view as GONE so it takes no space. Both branches set visibility because
        // rows are recycled.
        if (item.getNum() > 1) {
            helper.setText(R.id.tv_num, "x" + item.getNum());
            helper.setVisible(R.id.tv_num, true);
        } else {
            helper.setGone(R.id.tv_num, true);
        }
    }
}
