/*
 * Binds each live-room entry to an item_hot_room row only through data binding, by handing the
 * whole bean to the binding's data variable.
 */
package com.ixvera.room.adapter;

import com.ixvera.basecommon.adapter.DBCommonQuickAdapter;
import com.ixvera.room.R;
import com.ixvera.room.bean.HomeLivePeopleBean;
import com.ixvera.room.databinding.ItemHotRoomBinding;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class HotRoomAdapter extends DBCommonQuickAdapter<HomeLivePeopleBean, ItemHotRoomBinding> {

    public HotRoomAdapter() {
        super(R.layout.item_hot_room);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemHotRoomBinding> holder, HomeLivePeopleBean item) {
        //获取布局控件
        ItemHotRoomBinding dataBinding = holder.getDataBinding();
        // If no binding is attached, the row is skipped and keeps its inflated state.
        if (dataBinding == null) {
            return;
        }
        dataBinding.setData(item);
    }
}
