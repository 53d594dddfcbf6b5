/*
 * Opens the full-screen picture preview (GPreviewBuilder, drawn with the app's BigImageLoader) on a
 * list of addresses, starting at the given position, with a page-number indicator; a tap closes
 * it. The four-argument form chooses whether the preview hides the status bar.
 */
package com.ixvera.widget.pictureshow;

import android.app.Activity;

import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

public class BigImageUtils {

    public static void showBigImage(Activity activity, int position, List<String> urls) {
        showBigImage(activity, position, urls, false);
    }

    public static void showBigImage(Activity activity, int position, List<String> urls, boolean fullscreen) {
        List<ImageInfo> list = new ArrayList<>();
        for (String url : urls) {
            list.add(new ImageInfo(url));
        }
        GPreviewBuilder.from(activity)
                .setData(list)
                .setCurrentIndex(position)
                .setSingleFling(true)
                .setFullscreen(fullscreen)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }

    private static class ImageInfo implements IThumbViewInfo {
        private final String url;

        ImageInfo(String url) {
            this.url = url;
        }

        @Override
        public String getUrl() {
            return url;
        }
    }
}
