/*
 * Glide loading of network images into ImageViews: plain, with a placeholder/error image, or
 * cropped to a circle. getOSSURL turns a stored image path into a full address.
 */
package com.ixvera.basecommon.imageload;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixvera.frame.base.app.BaseRequestApi;

public class ImageLoader {

    public static void loadNetImage(Context context, String url, ImageView view) {
        Glide.with(context).load(url).into(view);
    }

    public static void loadNetImage(Context context, String url, int defaultRes, ImageView view) {
        Glide.with(context).load(url).placeholder(defaultRes).error(defaultRes).into(view);
    }

    public static void display(Context context, ImageView view, String url, int defaultRes) {
        Glide.with(context).load(url).placeholder(defaultRes).error(defaultRes).centerCrop().into(view);
    }

    public static void displayCircle(Context context, ImageView view, String url) {
        Glide.with(context).load(url).circleCrop().into(view);
    }

    public static String getOSSURL(String path) {
        return BaseRequestApi.getImageUrl(path);
    }
}
