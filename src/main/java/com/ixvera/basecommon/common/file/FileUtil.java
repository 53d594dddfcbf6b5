/*
 * File helpers; getFileSizeL gives a file's size in bytes (0 when missing).
 */
package com.ixvera.basecommon.common.file;

import android.content.Context;

import java.io.File;

public class FileUtil {
    private static final FileUtil INSTANCE = new FileUtil();

    public static FileUtil getInstance() {
        return INSTANCE;
    }

    public long getFileSizeL(Context context, String path) {
        return new File(path).length();
    }
}
