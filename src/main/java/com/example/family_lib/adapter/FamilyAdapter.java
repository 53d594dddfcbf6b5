/*
 * Binds family entries to item_family_list rows: avatar, name, display id, anchor count, intro and
 * linkman, plus an optional rank number and a join button. Type 1 hides the rank number, and any
 * other type shows a two-digit rank derived from the row position. The join button's visibility
 * comes from isJoin and its text and style from userStatus. The button is registered as a
 * child-click view, so the host screen receives its taps through its item-child click listener
 * rather than the item click.
 */
package com.example.family_lib.adapter;

import android.app.Activity;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.frame.base.utils.StringUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.family_lib.R;
import com.example.family_lib.bean.FamilyInfoBean;

public class FamilyAdapter extends CommonQuickAdapter<FamilyInfoBean> {
    private Activity mContext;
    /**
     * Fixed at construction. A value of 1 hides the rank column, and any other value shows it.
     */
    private int mType;

    public FamilyAdapter(Activity mContext, int type) {
        super(R.layout.item_family_list);
        this.mContext = mContext;
        this.mType = type;
        addChildClickViewIds(R.id.tv_submit);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FamilyInfoBean item) {
        // Entries that are null or have an empty id are not bound at all.
        if (item == null || StringUtils.isEmpty(item.getId())) {
            return;
        }

        if (mType == 1) {
            holder.setGone(R.id.tv_rank_num, true);
        } else {
            // The rank starts at 4 for the first row and is padded to two digits: position 0 shows
            // 04, position 5 shows 09, and position 6 shows 10.
            int pons = getItemPosition(item);
            String show = pons + 4 + "";
            if (show.length() < 2) {
                show = "0" + show;
            }
            holder.setText(R.id.tv_rank_num, show);
            holder.setVisible(R.id.tv_rank_num, true);
        }
        ImageLoader.loadNetImage(mContext, item.getAvatar(),
                (ImageView) holder.findView(R.id.iv_header));
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_id, "ID：" + item.getShowId());
        holder.setText(R.id.tv_user_num, item.getAnchorNum() + "");
        holder.setText(R.id.tv_introduce, "公会介绍:" + item.getIntro());
        holder.setText(R.id.tv_user_name, "公会长：" + item.getLinkman());
        // An isJoin of 0 hides the button. Otherwise userStatus picks the label, with 0 using the
        // gradient style and both 1 and 2 using the grey outlined style.
        if (item.getIsJoin() == 0) {
            holder.setGone(R.id.tv_submit, true);
        } else {
            holder.setGone(R.id.tv_submit, false);
            switch (item.getUserStatus()) {
                case 0:
                    //默认状态
                    holder.setText(R.id.tv_submit, "申请加入");
                    holder.setTextColor(R.id.tv_submit, getContext().getResources().getColor(R.color.white));
                    holder.setBackgroundResource(R.id.tv_submit, R.drawable.shape_gradient_3276fe_74ddd6_30);
                    break;
                case 1:
                    //已申请
                    holder.setText(R.id.tv_submit, "已申请");
                    holder.setTextColor(R.id.tv_submit, getContext().getResources().getColor(R.color.color_666666));
                    holder.setBackgroundResource(R.id.tv_submit, R.drawable.shape_stroke_bfbfbf_22radius);
                    break;
                case 2:
                    //已加入
                    holder.setText(R.id.tv_submit, "已加入");
                    holder.setTextColor(R.id.tv_submit, getContext().getResources().getColor(R.color.color_666666));
                    holder.setBackgroundResource(R.id.tv_submit, R.drawable.shape_stroke_bfbfbf_22radius);
                    break;
            }
        }
    }
}
