/*
 * Binds users in an apply list with avatar, nickname and a sex icon. Only the avatar is registered
 * for child clicks, so it is the single tap target reported to the listener.
 */
package com.ixvera.room.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.room.R;
import com.ixvera.room.bean.UserApplyWheatListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 用户 申请上麦成功处理
 */
public class UserApplyWheatAdapter extends BaseQuickAdapter<UserApplyWheatListBean, BaseViewHolder> {

    public UserApplyWheatAdapter() {
        super(R.layout.item_apply_user);
        addChildClickViewIds(R.id.riv_header);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserApplyWheatListBean item) {
        RoundedImageView avar = helper.getView(R.id.riv_header);
        TextView tvName = helper.getView(R.id.tv_name);
        ImageView ivSex = helper.getView(R.id.iv_sex);
        ImageLoader.loadNetImage(avar.getContext(), item.getAvatar(), R.mipmap.ava_default, avar);
        tvName.setText(item.getNickname());
        // Sex 0 or below hides the icon. Otherwise 2 picks the female icon and any other value the
        // male one, so 1 shows male. The image is set on every bind, even while the icon is
        // hidden.
        ivSex.setVisibility(item.getSex() > 0 ? View.VISIBLE : View.GONE);
        ivSex.setImageResource(item.getSex() == 2 ? R.mipmap.ic_chat_sex_woman : R.mipmap.ic_chat_sex_man);
    }

}
