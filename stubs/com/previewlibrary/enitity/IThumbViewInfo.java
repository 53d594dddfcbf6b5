// Stand-in for ZoomPreviewPicture (com.previewlibrary.enitity): an image to preview.
package com.previewlibrary.enitity;

public interface IThumbViewInfo {

    String getUrl();
}
