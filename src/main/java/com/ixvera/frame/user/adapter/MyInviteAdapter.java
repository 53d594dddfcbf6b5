/*
 * Binds one invited-user row: avatar, nickname, id number, total gold earned and registration
 * time. Each text value gets its fixed label prefix, and the setText calls are chained because
 * each returns the holder.
 */
package com.ixvera.frame.user.adapter;

import android.widget.ImageView;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.frame.user.R;
import com.ixvera.frame.user.bean.MyInviteBean;
import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MyInviteAdapter extends CommonQuickAdapter<MyInviteBean.Records> {

    public MyInviteAdapter() {
        super(R.layout.item_my_invite);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyInviteBean.Records item) {
        ImageLoaderUtils.display(getContext(), (ImageView) holder.getView(R.id.riv_header), item.getAvatar());
        holder.setText(R.id.tv_name, item.getNickName())
                .setText(R.id.tv_show_id, "用户ID:" + item.getIdNum())
                .setText(R.id.tv_profit, "累计收益(金币)：" + item.getAllProfit())
                .setText(R.id.tv_time, "注册时间：" + item.getRegisterTime());
    }
}
