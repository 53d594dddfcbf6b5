/*
 * Image loader given to ZoomMediaLoader for the full-screen preview: loads each address (URL or
 * local path) with Glide.
 */
package com.ixvera.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.previewlibrary.loader.IZoomMediaLoader;

public class BigImageLoader implements IZoomMediaLoader {

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
