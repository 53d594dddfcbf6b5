/*
 * Receiver of UpLoadPresenter results: the uploaded files' remote paths, or the failure.
 */
package com.ixvera.frame.base.upload;

import java.util.List;

public interface IUploadView {
    void setUploadPaths(List<String> paths);

    default void setUploadPaths(List<String> paths, String type) {
    }

    default void setUploadPathsNew(List<upLoadBean> beans) {
    }

    default void setUploadFailed(String type) {
    }

    default void release() {
    }
}
