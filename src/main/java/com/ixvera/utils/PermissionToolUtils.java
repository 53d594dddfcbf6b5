/*
 * Asks for the media or camera permissions through XXPermissions. Media permissions follow the
 * Android version: the per-type READ_MEDIA_* ones from Android 13, storage before that. Callers
 * record a granted request with putOpenPicture / putOpenCamera, kept in SPUtils.
 */
package com.ixvera.utils;

import android.Manifest;
import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.SPUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.ixvera.utils.permission.PermissionInterceptor;
import com.luck.picture.lib.config.SelectMimeType;

/**
 * Stateless apart from the two flags written to the default SPUtils store.
 */
public class PermissionToolUtils {
    private static final PermissionToolUtils INSTANCE = new PermissionToolUtils();

    public static PermissionToolUtils getInstance() {
        return INSTANCE;
    }

    /**
     * 相册权限
     *
     * @param mimeType SelectMimeType
     */
    public void requestPicture(Context context, int mimeType, OnPermissionCallback callback) {
        // With the interceptor set, a refusal goes through PermissionInterceptor, which calls the
        // callback's onDenied before showing its toast.
        XXPermissions.with(context)
                .permission(picturePermissions(mimeType))
                .interceptor(new PermissionInterceptor())
                .request(callback);
    }

    /**
     * 相机权限
     */
    public void requestCamera(Context context, OnPermissionCallback callback) {
        // The camera request asks for CAMERA alone on every Android version.
        XXPermissions.with(context)
                .permission(Manifest.permission.CAMERA)
                .interceptor(new PermissionInterceptor())
                .request(callback);
    }

    /**
     * Stored under the key open_picture. AppDialogUtils writes true here only after a full grant.
     */
    public void putOpenPicture(boolean open) {
        SPUtils.getInstance().put("open_picture", open);
    }

    public void putOpenCamera(boolean open) {
        SPUtils.getInstance().put("open_camera", open);
    }

    /**
     * Below API 33 (TIRAMISU) mimeType is ignored and both storage read and write are requested.
     */
    private String[] picturePermissions(int mimeType) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        // From API 33 on, a single media type asks only for its own READ_MEDIA_* permission.
        if (mimeType == SelectMimeType.ofImage()) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
        if (mimeType == SelectMimeType.ofVideo()) {
            return new String[]{Manifest.permission.READ_MEDIA_VIDEO};
        }
        if (mimeType == SelectMimeType.ofAudio()) {
            return new String[]{Manifest.permission.READ_MEDIA_AUDIO};
        }
        // Any other value, such as the all-types value, asks for images and video together but not
        // audio.
        return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
    }
}
