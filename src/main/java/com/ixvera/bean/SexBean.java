/*
 * Pairs a display title with an integer id for a wheel picker; the wheel shows getTitle, which
 * turns a null title into an empty string.
 */
package com.ixvera.bean;

public class SexBean extends WheelBaseBean {

    String title;
    int id;

    public SexBean(String title, int id) {
        this.title = title;
        this.id = id;
    }

    @Override
    public String wheelContent() {
        return getTitle();
    }

    public int getId() {
        return id;
    }

    /**
     * The picker never receives null text: a null title displays as "".
     */
    public String getTitle() {
        return title==null ? "" : title;
    }

    public void setId(int id) {
        this.id = id;
    }


}
