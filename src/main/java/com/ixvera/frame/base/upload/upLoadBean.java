/*
 * One file of UpLoadPresenter.uploadNew: the local path to upload and the remote path it got.
 */
package com.ixvera.frame.base.upload;

public class upLoadBean {
    private String upUrl;
    private String webUrl;

    public String getUpUrl() {
        return upUrl;
    }

    public void setUpUrl(String upUrl) {
        this.upUrl = upUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
