/*
 * Binds club list rows through data binding and sets the action button text by membership. Clicks
 * on the whole row and on the button are reported as child clicks, so a listener set on the
 * adapter decides what each does.
 */
package com.ixvera.room.adapter;

import com.ixvera.basecommon.adapter.DBCommonQuickAdapter;
import com.ixvera.room.R;
import com.ixvera.room.bean.ClubListBean;
import com.ixvera.room.databinding.ItemAddClubListNewBinding;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class FansClubListAdapter extends DBCommonQuickAdapter<ClubListBean, ItemAddClubListNewBinding> {
    public FansClubListAdapter() {
        super(R.layout.item_add_club_list_new);
        addChildClickViewIds(R.id.item_layout, R.id.tvAdd);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemAddClubListNewBinding> holder, ClubListBean item) {
        ItemAddClubListNewBinding bind = holder.getDataBinding();
        if (bind == null) return;
        bind.setData(item);
        // Joined clubs show 查看 (view) on the button and others show 加入 (join), so one view serves
        // both actions.
        if(item.getJoined()){
            bind.tvAdd.setText("查看");
        }else{
            bind.tvAdd.setText("加入");
        }
    }
}
