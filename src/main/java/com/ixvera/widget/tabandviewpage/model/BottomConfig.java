/*
 * Look of the bottom tab bar handed to BottomAdapter: icon and live-button sizes in px, margins in
 * dp, text colours and text size in px.
 */
package com.ixvera.widget.tabandviewpage.model;

/**
 * A plain holder with no checks: any field that is never set reads 0.
 */
public class BottomConfig {
    private int imageWidth;
    private int imageHeight;
    private int liveWidth;
    private int liveHeight;
    private int marginBottom;
    private int marginLeft;
    private int marginRight;
    private int marginLogoBottom;
    private int selectorTextColor;
    private int textColor;
    /**
     * The text size is a float in px, unlike the int sizes above.
     */
    private float textSize;

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public int getLiveWidth() {
        return liveWidth;
    }

    public void setLiveWidth(int liveWidth) {
        this.liveWidth = liveWidth;
    }

    public int getLiveHeight() {
        return liveHeight;
    }

    public void setLiveHeight(int liveHeight) {
        this.liveHeight = liveHeight;
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    public void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    public void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    public int getMarginRight() {
        return marginRight;
    }

    public void setMarginRight(int marginRight) {
        this.marginRight = marginRight;
    }

    public int getMarginLogoBottom() {
        return marginLogoBottom;
    }

    public void setMarginLogoBottom(int marginLogoBottom) {
        this.marginLogoBottom = marginLogoBottom;
    }

    public int getSelectorTextColor() {
        return selectorTextColor;
    }

    public void setSelectorTextColor(int selectorTextColor) {
        this.selectorTextColor = selectorTextColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }
}
