/*
 * One bottom tab: its title, normal and selected icons, badge number, and whether it is selected,
 * is the page-less "live" button, or asks for the full-screen bar.
 */
package com.ixvera.widget.tabandviewpage.model;

/**
 * A plain holder with no checks: content is null, and every number and flag is 0 or false until
 * set.
 */
public class CustomTabAndViewpageBean {
    private String content;
    private int imageID;
    private int imageSelectorID;
    /**
     * The badge number defaults to 0.
     */
    private int number;
    private boolean selector;
    private boolean live;
    private boolean fullScreen;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getImageID() {
        return imageID;
    }

    public void setImageID(int imageID) {
        this.imageID = imageID;
    }

    public int getImageSelectorID() {
        return imageSelectorID;
    }

    public void setImageSelectorID(int imageSelectorID) {
        this.imageSelectorID = imageSelectorID;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public boolean isSelector() {
        return selector;
    }

    public void setSelector(boolean selector) {
        this.selector = selector;
    }

    public boolean isLive() {
        return live;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }
}
