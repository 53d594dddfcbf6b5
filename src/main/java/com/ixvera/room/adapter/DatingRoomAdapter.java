/*
 * Binds dating-room cards through data binding. Each card also holds a horizontal nested list of
 * mic-seat avatars, built from the item's wheat user list when that list is present.
 */
package com.ixvera.room.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.basecommon.adapter.DBCommonQuickAdapter;
import com.ixvera.room.R;
import com.ixvera.room.bean.HomeLivePeopleBean;
import com.ixvera.room.databinding.ItemDatingRoomBinding;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import java.util.List;

public class DatingRoomAdapter extends DBCommonQuickAdapter<HomeLivePeopleBean, ItemDatingRoomBinding> {

    public DatingRoomAdapter() {
        super(R.layout.item_dating_room);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemDatingRoomBinding> holder, HomeLivePeopleBean homeLivePeopleBean) {
        ItemDatingRoomBinding dataBinding = holder.getDataBinding();
        // A holder without a binding is skipped entirely.
        if (dataBinding == null)
            return;
        dataBinding.setData(homeLivePeopleBean);
        // The nested list is hidden first, so a reused card whose new item has no user list does
        // not show the previous avatars.
        dataBinding.rvHeader.setVisibility(View.GONE);
        List<HomeLivePeopleBean.WheatUserList> wheatUserLists = homeLivePeopleBean.getWheatUserList();
        if (wheatUserLists == null)
            return;
        dataBinding.rvHeader.setVisibility(View.VISIBLE);
        // A fresh nested adapter and layout manager are created on every bind, replacing whatever
        // the reused row held.
        DatingRoomHeaderAdapter datingRoomHeaderAdapter = new DatingRoomHeaderAdapter();
        dataBinding.rvHeader.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        dataBinding.rvHeader.setAdapter(datingRoomHeaderAdapter);

        datingRoomHeaderAdapter.setList(wheatUserLists);
    }
}
