/*
 * Fills rose flow rows using a plain view holder. Each row shows the nickname, the avatar with a
 * default image, and an amount whose sign is chosen from the inOut field.
 */
package com.ixvera.room.adapter;

import android.widget.ImageView;

import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.room.R;
import com.ixvera.room.bean.FlowWaterListBean;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FlowRoseListAdapter extends BaseQuickAdapter<FlowWaterListBean, BaseViewHolder> {

    public FlowRoseListAdapter() {
        super(R.layout.item_flow_water);
    }

    @Override
    protected void convert(BaseViewHolder helper, FlowWaterListBean item) {
        helper.setText(R.id.tv_user_name, item.getNickname());
        ImageView iv_user_avatar = helper.getView(R.id.iv_user_avatar);
        ImageLoader.loadNetImage(iv_user_avatar.getContext(), item.getAvatar(), R.mipmap.ava_default, iv_user_avatar);
        // When inOut is present, "1" gives a plus sign and any other value a minus, so inOut "1"
        // with integralNum 50 shows "+ 50". When inOut is empty, the original amount is shown
        // unsigned, as given.
        if (ObjectUtils.isNotEmpty(item.getInOut())) {
            if ("1".equals(item.getInOut())) {
                helper.setText(R.id.tv_rose_num, "+ " + item.getIntegralNum());
            } else {
                helper.setText(R.id.tv_rose_num, "- " + item.getIntegralNum());
            }
        } else {
            helper.setText(R.id.tv_rose_num, item.getOriginalIntegralNum());
        }
    }
}
