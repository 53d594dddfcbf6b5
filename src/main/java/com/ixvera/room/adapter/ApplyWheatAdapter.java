/*
 * Binds the list of users applying for a mic seat. Each row shows an avatar, a nickname and a sex
 * icon, and avatar, remove, refuse and apply taps are forwarded as child clicks. Rows are removed
 * by their mackId rather than by their position.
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

public class ApplyWheatAdapter extends BaseQuickAdapter<UserApplyWheatListBean, BaseViewHolder> {

    public ApplyWheatAdapter() {
        super(R.layout.item_apply_wheat);
        // These ids become child-click targets, so the host's child-click listener receives taps
        // on them.
        addChildClickViewIds(R.id.riv_header, R.id.tv_remove,R.id.tv_refuse,R.id.tv_apply);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserApplyWheatListBean item) {
        RoundedImageView header = holder.getView(R.id.riv_header);
        TextView name = holder.getView(R.id.tv_name);
        ImageView ivSex = holder.getView(R.id.iv_sex);
        ImageLoader.loadNetImage(header.getContext(), item.getAvatar(), R.mipmap.ava_default, header);
        name.setText(item.getNickname());
        // A sex value of 0 or less hides the icon. A value of 2 shows the female icon, and any
        // other positive value shows the male icon.
        ivSex.setVisibility(item.getSex() > 0 ? View.VISIBLE : View.GONE);
        ivSex.setImageResource(item.getSex() == 2 ? R.mipmap.ic_chat_sex_woman : R.mipmap.ic_chat_sex_man);
    }

    /**
     * 移除指定 mackId 的用户
     */
    public void remove(String mackId) {
        // Only the first row whose mackId matches is removed. When nothing matches, the list is
        // left unchanged.
        UserApplyWheatListBean bean = null;
        for (UserApplyWheatListBean userApplyWheatListBean : getData()) {
            if (userApplyWheatListBean.getMackId().equals(mackId)) {
                bean = userApplyWheatListBean;
                break;
            }
        }
        // Delegates to the inherited remove-by-item overload, which updates the data and notifies
        // the list.
        if (bean != null)
            remove(bean);
    }
}
