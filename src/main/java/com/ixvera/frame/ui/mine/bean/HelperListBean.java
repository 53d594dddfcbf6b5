/*
 * A help question: its title and the content or link shown for it.
 */
package com.ixvera.frame.ui.mine.bean;

public class HelperListBean {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
