/*
 * Binds one gift grid cell: the gift count and the name, each with an "x" prefix, and the gift
 * image loaded from its network URL through ImageLoader.
 */
package com.ixvera.frame.user.adapter;

import android.widget.ImageView;

import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.frame.user.R;
import com.ixvera.frame.user.bean.MyGiftListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MyGiftSelfAdapter extends BaseQuickAdapter<MyGiftListBean, BaseViewHolder> {

    public MyGiftSelfAdapter() {
        super(R.layout.item_my_gift_self);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyGiftListBean item) {
        helper.setText(R.id.tv_gift_num, "x" + item.getGoodsNum());
        helper.setText(R.id.tv_gift_name, "x" + item.getName() );
        ImageLoader.loadNetImage(helper.getView(R.id.iv_gift).getContext(), item.getImage(), ((ImageView) helper.getView(R.id.iv_gift)));
    }
}
