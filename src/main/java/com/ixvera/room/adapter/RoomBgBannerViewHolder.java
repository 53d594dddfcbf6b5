/*
 * Banner page holder for room backgrounds: createView inflates the page and keeps its image view,
 * and onBind loads the backdrop into it, so createView must run before onBind.
 */
package com.ixvera.room.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.ixvera.room.R;
import com.ixvera.room.bean.RoomBgBean;
import com.zhouwei.mzbanner.holder.MZViewHolder;

public class RoomBgBannerViewHolder implements MZViewHolder<RoomBgBean> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        //返回页面布局文件
        View view = LayoutInflater.from(context).inflate(R.layout.item_room_bg, null);
        imageView = (ImageView) view.findViewById(R.id.iv_image);
        return view;
    }

    @Override
    public void onBind(Context context, int i, RoomBgBean roomBgBean) {
        //数据绑定
        ImageLoaderUtils.display(context,imageView,roomBgBean.getBackdropImg());
    }
}
