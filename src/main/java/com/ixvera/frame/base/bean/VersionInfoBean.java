/*
 * Answer of app/version/queryLastVersion: whether a newer version exists, whether it is
 * mandatory ("1"), its notes and download address.
 */
package com.ixvera.frame.base.bean;

public class VersionInfoBean {
    private boolean updateVersion;
    private String musted;
    private String content;
    private String url;

    public boolean isUpdateVersion() {
        return updateVersion;
    }

    public String getMusted() {
        return musted;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
