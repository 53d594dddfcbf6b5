/*
 * An image url handed to the full-screen preview.
 */
package com.ixvera.frame.dynamic.bean;

import com.previewlibrary.enitity.IThumbViewInfo;

public class EnchargeImageInfo implements IThumbViewInfo {
    public String url;

    @Override
    public String getUrl() {
        return url;
    }
}
