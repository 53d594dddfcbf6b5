/*
 * Result of an FsOssClient batch upload: the object URLs in file order, or the first failure.
 */
package com.ali.alioss.oss;

import java.util.List;

public interface OssFinalCallback {
    void onSuccess(List<String> path);

    void onFailure(String code, String msg);
}
