// Stand-in for ZoomPreviewPicture (com.previewlibrary.loader): told when a previewed video is tapped.
package com.previewlibrary.loader;

public interface VideoClickListener {

    void onPlayerVideo(String url);
}
