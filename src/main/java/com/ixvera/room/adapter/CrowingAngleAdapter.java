/*
 * Binds the crowning list of angel users. Each row shows its rank, its avatar (or a fixed image
 * for mysterious users), a nickname and a score. Only users who have reached the target get a
 * crown button, reported as a child click, whose label and icon depend on crown state and level.
 */
package com.ixvera.room.adapter;

import android.widget.ImageView;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.ixvera.room.R;
import com.ixvera.room.bean.AngleRankingBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CrowingAngleAdapter extends CommonQuickAdapter<AngleRankingBean> {
    public CrowingAngleAdapter() {
        super(R.layout.item_crowing_angle);
        addChildClickViewIds(R.id.cl_confirm);
    }

    @Override
    protected void convert(BaseViewHolder holder, AngleRankingBean item) {
        holder.setText(R.id.tv_num, holder.getLayoutPosition() + 1 + "");
        if ("1".equals(item.getIsBoundMysterious())) {
            holder.setImageResource(R.id.riv_header, R.mipmap.ic_arcane_avatar);
        } else {
            ImageLoaderUtils.display(getContext(), (ImageView) holder.getView(R.id.riv_header), item.getAvatar());
        }

        holder.setText(R.id.tv_name, item.getNickname());
        holder.setText(R.id.tv_rose_num, item.getIntegralNum() + "");
        int crownLevel = item.getCrownLevel();
        int isFlying = item.getIsFlying();
        // The button is set to gone, and the other branch sets it visible, so a reused row never
        // keeps the wrong state.
        if (isFlying == 0) {
            holder.setGone(R.id.cl_confirm, true);

        } else {
            holder.setVisible(R.id.cl_confirm, true);

            int isRedeyFlying = item.getIsRedeyFlying();
            // 0 means crowning is still available; any other value marks the user as already
            // crowned.
            if (isRedeyFlying == 0) {
                holder.setText(R.id.tv_crown_status, "加冕");
            } else {
                holder.setText(R.id.tv_crown_status, "已加冕");
            }
            ImageView ivConfirm = (ImageView) holder.getView(R.id.iv_confirm);
            // Level 3 gets its own icon; every other level shares the second icon.
            ivConfirm.setImageResource(crownLevel == 3?R.mipmap.ic_angle_crowned:R.mipmap.ic_angle_crowned_2);
        }
    }
}
