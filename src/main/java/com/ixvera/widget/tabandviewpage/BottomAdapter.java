/*
 * Draws the bottom tabs: icon and title in the normal or selected look, an unread badge, and for
 * the live tab a single larger button. The "MessageNum" payload rebinds only the badge.
 */
package com.ixvera.widget.tabandviewpage;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.widget.R;
import com.ixvera.widget.tabandviewpage.model.BottomConfig;
import com.ixvera.widget.tabandviewpage.model.CustomTabAndViewpageBean;

import java.util.List;

/**
 * Each tab's selected flag chooses between the normal and selected image and text colour. Callers
 * update the flags and rebind to move the highlight.
 */
public class BottomAdapter extends BaseQuickAdapter<CustomTabAndViewpageBean, BaseViewHolder> {
    private final BottomConfig config;

    public BottomAdapter(BottomConfig config) {
        super(R.layout.item_bottom_tab);
        this.config = config;
        // The whole tab is registered as a child view, so its taps come through the child click
        // listener.
        addChildClickViewIds(R.id.item);
    }

    public void addNewData(List<CustomTabAndViewpageBean> datas) {
        setList(datas);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CustomTabAndViewpageBean item) {
        ImageView ivImage = holder.getView(R.id.iv_image);
        TextView tvContent = holder.getView(R.id.tv_content);
        ImageView ivLive = holder.getView(R.id.iv_live);
        // A live tab hides the icon and title and shows only ivLive, in its selected or normal
        // image.
        if (item.isLive()) {
            ivImage.setVisibility(View.GONE);
            tvContent.setVisibility(View.GONE);
            ivLive.setVisibility(View.VISIBLE);
            ivLive.setImageResource(item.isSelector() ? item.getImageSelectorID() : item.getImageID());
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) ivLive.getLayoutParams();
            // The configured size applies only when liveWidth is positive, and height is taken
            // along with it. Otherwise the layout's size stays.
            if (config.getLiveWidth() > 0) {
                lp.width = config.getLiveWidth();
                lp.height = config.getLiveHeight();
            }
            // Margins are given in dp. For example, marginBottom 10 becomes 30px at density 3,
            // which raises the live button.
            lp.setMargins(SizeUtils.dp2px(config.getMarginLeft()), 0, SizeUtils.dp2px(config.getMarginRight()),
                    SizeUtils.dp2px(config.getMarginBottom()));
            ivLive.setLayoutParams(lp);
        } else {
            // A recycled holder may have been a live tab, so a normal tab resets all three
            // visibilities.
            ivLive.setVisibility(View.GONE);
            ivImage.setVisibility(View.VISIBLE);
            tvContent.setVisibility(View.VISIBLE);
            ivImage.setImageResource(item.isSelector() ? item.getImageSelectorID() : item.getImageID());
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) ivImage.getLayoutParams();
            // The configured icon size applies only when imageWidth is positive, and imageHeight
            // is taken along with it.
            if (config.getImageWidth() > 0) {
                lp.width = config.getImageWidth();
                lp.height = config.getImageHeight();
            }
            // The gap between the icon and the title is converted from dp to pixels.
            lp.bottomMargin = SizeUtils.dp2px(config.getMarginLogoBottom());
            ivImage.setLayoutParams(lp);
            tvContent.setText(item.getContent());
            tvContent.setTextColor(item.isSelector() ? config.getSelectorTextColor() : config.getTextColor());
            // textSize is used as raw pixels, not sp. A value of 0 or less keeps the layout's
            // size.
            if (config.getTextSize() > 0) {
                tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.getTextSize());
            }
        }
        setNumber(holder, item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CustomTabAndViewpageBean item, @NonNull List<?> payloads) {
        // A payload bind touches only the badge for "MessageNum". Any other payload rebinds
        // nothing, and the full convert is not called.
        if (payloads.contains("MessageNum")) {
            setNumber(holder, item);
        }
    }

    private void setNumber(BaseViewHolder holder, CustomTabAndViewpageBean item) {
        int number = item.getNumber();
        // For example, 120 shows "99+", 5 shows "5", and 0 or less hides the badge. The text is
        // still set while the badge is hidden.
        holder.setText(R.id.tv_number, number > 99 ? "99+" : String.valueOf(number));
        holder.setGone(R.id.tv_number, number <= 0);
    }
}
