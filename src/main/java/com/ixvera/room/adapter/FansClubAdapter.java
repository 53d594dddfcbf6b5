/*
 * Binds fan club members into data-bound list rows, showing each member's nickname, avatar and a
 * consume-level image, all taken from the bean on every bind.
 */
package com.ixvera.room.adapter;

import com.ixvera.basecommon.adapter.DBCommonQuickAdapter;
import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.room.R;
import com.ixvera.room.bean.FansMemberBean;
import com.ixvera.room.databinding.ItemFansClubMemberBinding;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class FansClubAdapter extends DBCommonQuickAdapter<FansMemberBean, ItemFansClubMemberBinding> {
    public FansClubAdapter() {
        super(R.layout.item_fans_club_member);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemFansClubMemberBinding> holder, FansMemberBean item) {
        ItemFansClubMemberBinding binding = holder.getDataBinding();
        // Rows whose binding could not be obtained are left untouched instead of failing.
        if (ObjectUtils.isNotEmpty(binding)) {
            binding.tvName.setText(item.getNickname());
            ImageLoader.loadNetImage(binding.rivHeader.getContext(), item.getAvatar(), R.mipmap.ava_default, binding.rivHeader);

            String consumeImage = item.getConsumeImage();
            // Unlike the avatar above, no default resource is passed for the level image.
            ImageLoader.loadNetImage(binding.ivLevel.getContext(), consumeImage, binding.ivLevel);
        }
    }
}
