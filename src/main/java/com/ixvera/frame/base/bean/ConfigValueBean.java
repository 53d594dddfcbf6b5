/*
 * One server configuration entry (config/queryConfig and similar): its value, title and link.
 */
package com.ixvera.frame.base.bean;

public class ConfigValueBean {
    private String configValue;
    private String title;
    private String url;

    public String getConfigValue() {
        return configValue;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
