/*
 * Binds one round avatar per mic-seat user inside a dating-room card, loading the image through
 * ImageLoaderUtils.
 */
package com.ixvera.room.adapter;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.ixvera.room.R;
import com.ixvera.room.bean.HomeLivePeopleBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class DatingRoomHeaderAdapter extends CommonQuickAdapter<HomeLivePeopleBean.WheatUserList> {

    public DatingRoomHeaderAdapter() {
        super(R.layout.item_dating_room_header);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeLivePeopleBean.WheatUserList wheatUserList) {
        RoundedImageView view = holder.getView(R.id.riv_header);
        ImageLoaderUtils.display(getContext(),view,wheatUserList.getAvatar());

    }
}
