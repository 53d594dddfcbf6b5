/*
 * Grid tiles of CustomSelectImageView. The add tile shows the add icon (hidden when selecting is
 * off); a media tile shows its video cover, local file or network image, a play mark for videos
 * and, if enabled, the delete button that reports as a child click.
 */
package com.ixvera.widget.selectimageview;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.ixvera.widget.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class SelectorImageAdapter extends BaseQuickAdapter<UpdatePhotoInfo, BaseViewHolder> {
    /**
     * setConfig must be called before the first bind, because convert reads config without a null
     * check.
     */
    private SelectorItemBean config;

    public SelectorImageAdapter() {
        super(R.layout.item_select_image);
        // Registers the delete button so its taps come through the child click listener, apart
        // from taps on the tile itself.
        addChildClickViewIds(R.id.iv_delete);
    }

    public void setConfig(SelectorItemBean config) {
        this.config = config;
    }

    public void addNewData(List<UpdatePhotoInfo> list) {
        setList(list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, UpdatePhotoInfo item) {
        RoundedImageView ivImage = holder.getView(R.id.iv_image);
        // -1 keeps the radius from the layout. Any other value, 0 included, overrides it.
        if (config.getCornerRadius() != -1) {
            ivImage.setCornerRadius(config.getCornerRadius());
        }
        holder.setImageResource(R.id.iv_delete, config.getSrcDelete());
        // The add tile shows the add icon and hides both the delete button and the video mark. It
        // is shown only when config allows selecting.
        if (item.isAdd) {
            holder.itemView.setVisibility(config.isSelector() ? View.VISIBLE : View.GONE);
            ivImage.setImageResource(config.getSrcAdd());
            holder.setGone(R.id.iv_delete, true);
            holder.setGone(R.id.iv_video, true);
            return;
        }
        // A recycled holder may have been an add tile hidden by config, so media tiles reset
        // visibility here.
        holder.itemView.setVisibility(View.VISIBLE);
        // A non-empty video cover address marks a video. Its cover takes priority over localPath
        // and netPath: network covers load through ImageLoader, local covers through
        // ImageLoaderUtils.
        boolean isVideo = !TextUtils.isEmpty(item.getVideoUrl());
        if (isVideo && item.isVideoNet()) {
            ImageLoader.loadNetImage(getContext(), item.getVideoUrl(), ivImage);
        } else if (isVideo) {
            ImageLoaderUtils.display(getContext(), ivImage, item.getVideoUrl());
        } else if (!TextUtils.isEmpty(item.localPath)) {
            ImageLoaderUtils.display(getContext(), ivImage, item.localPath);
        } else {
            ImageLoader.loadNetImage(getContext(), item.netPath, ivImage);
        }
        holder.setGone(R.id.iv_video, !isVideo);
        // The delete button shows on every media tile only when config enables it.
        holder.setGone(R.id.iv_delete, !config.isShowDelete());
    }
}
