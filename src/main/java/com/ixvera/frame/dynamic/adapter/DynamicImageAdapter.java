/*
 * Shows one network image per grid cell, using the same placeholder for every cell; the post feed
 * uses it for multi-image posts.
 */
package com.ixvera.frame.dynamic.adapter;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.frame.dynamic.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 动态图片adapter
 *
 */
public class DynamicImageAdapter extends CommonQuickAdapter<String> {
    public DynamicImageAdapter() {
        super(R.layout.item_dynamic_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RoundedImageView view = helper.getView(R.id.riv_image);
        // Loads the URL into the rounded image, with banner_default as the placeholder.
        ImageLoader.loadNetImage(view.getContext(), item, R.mipmap.banner_default, view);
    }
}
