/*
 * Binds the user's own live rooms to item_video_nearby rows: the avatar is loaded explicitly, the
 * bean goes to data binding, and the PK tag and status badge are switched by status codes.
 */
package com.ixvera.room.adapter;

import android.view.View;

import com.ixvera.basecommon.adapter.DBCommonQuickAdapter;
import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.room.R;
import com.ixvera.room.bean.HomeLivePeopleBean;
import com.ixvera.room.databinding.ItemVideoNearbyBinding;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class MineRoomAdapter extends DBCommonQuickAdapter<HomeLivePeopleBean, ItemVideoNearbyBinding> {

    public MineRoomAdapter() {
        super(R.layout.item_video_nearby);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemVideoNearbyBinding> holder, HomeLivePeopleBean item) {
        //获取布局控件
        ItemVideoNearbyBinding dataBinding = holder.getDataBinding();
        // Without a binding the row is left as inflated.
        if (dataBinding == null) {
            return;
        }
        // The avatar is loaded here in addition to whatever the binding sets.
        ImageLoader.loadNetImage(getContext(), item.getAvatar(), dataBinding.ivAvatar);
        dataBinding.setData(item);
        item.getIsWheat();
        String pkStatus = item.getPkStatus();
        // The PK tag shows directTypeTitle when the type id is "3" or the PK status is "6"; every
        // branch sets visibility, so recycled rows never keep a stale tag.
        if ("3".equals(item.getDirectTypeId())) { //PK
            dataBinding.tvPk.setVisibility(View.VISIBLE);
            dataBinding.tvPk.setText(item.getDirectTypeTitle());
        } else if ("6".equals(pkStatus)) {//pk标签
            dataBinding.tvPk.setVisibility(View.VISIBLE);
            dataBinding.tvPk.setText(item.getDirectTypeTitle());
        } else {
            dataBinding.tvPk.setVisibility(View.GONE);
        }
        // The status badge is hidden only for direct status "0"; any other value, null included,
        // shows it.
        if ("0".equals(item.getDirectStatus())) {//开播状态
            dataBinding.tvStatus.setVisibility(View.GONE);
        }else{
            dataBinding.tvStatus.setVisibility(View.VISIBLE);
        }
    }
}
