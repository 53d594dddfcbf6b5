/*
 * Checks whether a Context still belongs to a live Activity, and loads an image source into an
 * ImageView through Glide. One loader center-crops the image and falls back to a default image on
 * error; the other center-crops it and then blurs it. Both loaders use the view's current drawable
 * as the placeholder, so a reused view keeps its old image until the new one arrives.
 */
package com.ixvera.picture.selectgvimage.picture;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import com.ixvera.picture.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class ImageLoaderUtils {

    /**
     *
     * 判断是否满足加载条件
     *  如果Context是Activity的话，判断其状态
     */
    public static boolean assertValidRequest(Context context) {
        if (context instanceof Activity) {
            return !isDestroy((Activity) context);
        } else if (context instanceof ContextWrapper) {
            // Only one level of wrapping is unwrapped. Any other context, such as the application
            // context, counts as valid.
            if (((ContextWrapper) context).getBaseContext() instanceof Activity) {
                Activity activity = (Activity) ((ContextWrapper) context).getBaseContext();
                return !isDestroy(activity);
            }
        }
        return true;
    }
    private static boolean isDestroy(Activity mActivity) {
        // A null Activity is treated the same as a finishing or destroyed one.
        return mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed();
    }

    public static void display(Context context, ImageView view, Object data){
        // The memory cache stays enabled, and dontAnimate drops the cross-fade so the placeholder
        // is swapped directly.
        Glide.with(context).load(data).placeholder(view.getDrawable()).skipMemoryCache(false).dontAnimate()
                .apply(new RequestOptions().centerCrop().error(R.mipmap.banner_default)).into(view);
    }

    public static void displayBlur(Context context, ImageView view, Object data){
        Glide.with(context).load(data).placeholder(view.getDrawable())
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new BlurTransformation(50, 50)))).into(view);
    }

}
