/*
 * Data-binding adapter that loads an image address into an ImageView.
 */
package com.ixvera.adapter;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.ixvera.basecommon.imageload.ImageLoader;

public class ImageViewAdapter {

    @BindingAdapter("src")
    public static void setSrc(ImageView view, String url) {
        ImageLoader.loadNetImage(view.getContext(), url, view);
    }
}
