/*
 * Album grid of the own profile. An empty url is the "add" cell; photo cells carry a delete
 * button (child click).
 */
package com.ixvera.frame.user.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.frame.user.R;
import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MyPhotoAlbumAdapter extends CommonQuickAdapter<String> {

    public MyPhotoAlbumAdapter() {
        super(R.layout.item_photo_album);
        addChildClickViewIds(R.id.iv_delete);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageView ivImage = holder.getView(R.id.iv_image);
        if (TextUtils.isEmpty(item)) {
            ivImage.setImageResource(R.mipmap.ic_selecotr_add);
            holder.setGone(R.id.iv_delete, true);
        } else {
            ImageLoaderUtils.display(getContext(), ivImage, item);
            holder.setVisible(R.id.iv_delete, true);
        }
    }
}
