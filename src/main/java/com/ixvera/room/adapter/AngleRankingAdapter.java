/*
 * Binds an angel-ranking list row. Each row shows its 1-based rank, its avatar (or a fixed image
 * for mysterious users), a nickname and a score. A status line shows either the remaining coins
 * needed to unlock crowning, or whether the user is qualified or already crowned.
 */
package com.ixvera.room.adapter;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.ImageView;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.ixvera.room.R;
import com.ixvera.room.bean.AngleRankingBean;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AngleRankingAdapter extends CommonQuickAdapter<AngleRankingBean> {
    public AngleRankingAdapter() {
        super(R.layout.item_angle_ranking);
    }

    @Override
    protected void convert(BaseViewHolder holder, AngleRankingBean item) {
        // The rank comes from the layout position, so row 0 shows "1".
        holder.setText(R.id.tv_num, holder.getLayoutPosition() + 1 + "");
        // The flag is compared as the string "1"; any other value, null included, loads the real
        // avatar.
        if ("1".equals(item.getIsBoundMysterious())) {
            holder.setImageResource(R.id.riv_header, R.mipmap.ic_arcane_avatar);
        } else {
            ImageLoaderUtils.display(getContext(), (ImageView) holder.getView(R.id.riv_header), item.getAvatar());
        }

        holder.setText(R.id.tv_name, item.getNickname());
        holder.setText(R.id.tv_rose_num, item.getIntegralNum() + "");
        int isFlying = item.getIsFlying();
        if (isFlying == 0) {
            holder.setVisible(R.id.ll_differ, true);
            SpannableStringBuilder spannableString = SpannableStringBuilder.valueOf("距解锁本场天使加冕还差" + item.getDifference() + "金币");
            // Offset 11 is the length of the fixed Chinese prefix, so bold and color cover the
            // number plus the currency suffix. For example, a difference of 300 styles characters
            // 11 to 16.
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 11, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.color_333333)), 11, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            holder.setText(R.id.tv_tips, spannableString);
        } else {
            // Reached only when isFlying is non-zero: 0 means qualified but not yet crowned, and
            // any other value means crowned.
            holder.setVisible(R.id.ll_differ, false);
            int isRedeyFlying = item.getIsRedeyFlying();
            if (isRedeyFlying == 0) {
                holder.setText(R.id.tv_tips, "已达标，未加冕");
            } else {
                holder.setText(R.id.tv_tips, "已加冕");
            }

        }
    }
}
