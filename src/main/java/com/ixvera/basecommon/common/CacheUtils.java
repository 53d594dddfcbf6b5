/*
 * Size and clearing of the app's cache folders (internal and external cache dirs).
 */
package com.ixvera.basecommon.common;

import android.content.Context;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;

public class CacheUtils {

    public static String getTotalCacheSize(Context context) {
        // Adds the internal cache folder's length to the external one's, giving the total size in
        // bytes.
        long size = FileUtils.getLength(context.getCacheDir());
        // The external cache dir can be null, for example when shared storage is unavailable, so
        // it is counted only when present.
        if (context.getExternalCacheDir() != null) {
            size += FileUtils.getLength(context.getExternalCacheDir());
        }
        // Chooses the unit that fits the byte count and keeps two decimals.
        return ConvertUtils.byte2FitMemorySize(size, 2);
    }

    public static void clearAllCache(Context context) {
        // Deletes what the cache folders contain but keeps the folders themselves.
        FileUtils.deleteAllInDir(context.getCacheDir());
        if (context.getExternalCacheDir() != null) {
            FileUtils.deleteAllInDir(context.getExternalCacheDir());
        }
    }
}
