/*
 * Binds live room cards for a video list through data binding. The avatar is loaded into its view,
 * the bean is handed to the layout, and a PK label is shown only for one direct type id or one PK
 * status.
 */
package com.ixvera.room.adapter;

import android.view.View;

import com.ixvera.basecommon.adapter.DBCommonQuickAdapter;
import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.room.R;
import com.ixvera.room.bean.HomeLivePeopleBean;
import com.ixvera.room.databinding.ItemVideoNearbyBinding;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

/**
 * @Description:  视频适配器
 */
public class HomeRoomVideoAdapter extends DBCommonQuickAdapter<HomeLivePeopleBean, ItemVideoNearbyBinding> {

    public HomeRoomVideoAdapter() {
        super(R.layout.item_video_nearby);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemVideoNearbyBinding> holder, HomeLivePeopleBean item) {
        ItemVideoNearbyBinding bind = holder.getDataBinding();
        // Rows without a binding are skipped.
        if (bind == null) return;
        ImageLoader.loadNetImage(getContext(), item.getAvatar(), bind.ivAvatar);
        bind.setData(item);

        item.getIsWheat();
        String pkStatus = item.getPkStatus();
        // The label shows the direct type title when directTypeId is "3", or otherwise when
        // pkStatus is "6". In every other case it is hidden, which also resets recycled rows.
        if ("3".equals(item.getDirectTypeId())) {
            bind.tvPk.setVisibility(View.VISIBLE);
            bind.tvPk.setText(item.getDirectTypeTitle());
        } else if ("6".equals(pkStatus)) {
            bind.tvPk.setVisibility(View.VISIBLE);
            bind.tvPk.setText(item.getDirectTypeTitle());
        } else {
            bind.tvPk.setVisibility(View.GONE);
        }
    }
}
