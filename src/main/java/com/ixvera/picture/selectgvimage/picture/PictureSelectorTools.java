/*
 * Opens PictureSelector's album or camera with the Glide engine and turns picked media into file
 * paths. Cropping needs PictureSelector's ucrop module, which this build does not have, so isCrop
 * is accepted but no crop step runs.
 */
package com.ixvera.picture.selectgvimage.picture;

import android.content.Context;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectorTools {

    /**
     * 打开相册
     */
    public static void goAlbumActivity(Context context, int maxNum, int mimeType, boolean isCrop,
                                       OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(context)
                .openGallery(mimeType)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(maxNum > 1 ? SelectModeConfig.MULTIPLE : SelectModeConfig.SINGLE)
                .setMaxSelectNum(maxNum)
                .forResult(listener);
    }

    /**
     * 拍照
     */
    public static void goTakePhotosActivity(Context context, int mimeType, OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(context)
                .openCamera(mimeType)
                .forResultActivity(listener);
    }

    /**
     * 选择结果转为文件路径（压缩、裁剪、沙盒路径优先）
     */
    public static List<String> getPictureStrList(ArrayList<LocalMedia> result) {
        List<String> list = new ArrayList<>();
        for (LocalMedia media : result) {
            list.add(media.getAvailablePath());
        }
        return list;
    }
}
