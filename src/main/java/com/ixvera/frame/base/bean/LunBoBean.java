/*
 * One carousel picture on the profile page: its address and a tag saying where it came from.
 */
package com.ixvera.frame.base.bean;

public class LunBoBean {
    private final String url;
    private final String tag;

    public LunBoBean(String url, String tag) {
        this.url = url;
        this.tag = tag;
    }

    public String getUrl() {
        return url;
    }

    public String getTag() {
        return tag;
    }
}
