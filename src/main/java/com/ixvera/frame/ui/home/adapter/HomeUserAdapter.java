/*
 * Lists users through the item_user_home data binding, adds the sex badge and shows the
 * "in a room" mark for users who are live. Avatar and the two entry buttons are child clicks.
 */
package com.ixvera.frame.ui.home.adapter;

import android.view.View;

import com.ixvera.basecommon.adapter.DBCommonQuickAdapter;
import com.ixvera.bean.HomeProvicePeopleBean;
import com.ixvera.frame.R;
import com.ixvera.frame.databinding.ItemUserHomeBinding;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class HomeUserAdapter extends DBCommonQuickAdapter<HomeProvicePeopleBean, ItemUserHomeBinding> {

    public HomeUserAdapter() {
        super(R.layout.item_user_home);
        addChildClickViewIds(R.id.riv_header, R.id.tv_enter_detail, R.id.tv_enter_live);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemUserHomeBinding> holder, HomeProvicePeopleBean item) {
        ItemUserHomeBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }
        binding.setData(item);
        boolean women = item.getSex() == 2;
        binding.ivSex.setImageResource(women ? R.mipmap.icon_sex_women : R.mipmap.icon_sex_man);
        binding.llSex.setBackgroundResource(women ? R.drawable.shape_sex_women : R.drawable.shape_sex_man);
        binding.tvDoing.setVisibility("1".equals(item.getLiveStatus()) ? View.VISIBLE : View.GONE);
    }
}
