/*
 * A wheel item with a shown text and the value it stands for.
 */
package com.ixvera.bean;

public class WheelBean extends WheelBaseBean {
    private String text;
    private String value;

    public WheelBean(String text, String value) {
        this.text = text;
        this.value = value;
    }

    @Override
    public String wheelContent() {
        return text;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }
}
