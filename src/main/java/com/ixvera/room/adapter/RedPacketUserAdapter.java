/*
 * Lists who claimed a red packet: avatar, nickname, amount and time.
 */
package com.ixvera.room.adapter;

import android.widget.ImageView;

import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.room.R;
import com.ixvera.room.bean.RedPacketResultBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Rows are bound straight from each claim record; the adapter keeps no state of its own.
 */
public class RedPacketUserAdapter extends BaseQuickAdapter<RedPacketResultBean.DirectRedEnvelopeListDTO, BaseViewHolder> {

    public RedPacketUserAdapter() {
        super(R.layout.item_red_packet_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedPacketResultBean.DirectRedEnvelopeListDTO item) {
        ImageView header = helper.getView(R.id.riv_header);
        // A default avatar resource is passed to the loader along with the URL, unlike the wish
        // adapter's call, which passes none.
        ImageLoader.loadNetImage(getContext(), item.getAvatar(), R.mipmap.ava_default, header);
        // Name, amount and time are set as returned by the record, with no formatting here.
        helper.setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_num, item.getIntegralNum())
                .setText(R.id.tv_time, item.getCreateTime());
    }
}
