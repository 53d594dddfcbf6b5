/*
 * One gift quantity option: the number and its description text.
 */
package com.ixvera.bean;

public class RoomGiftNumberBean {
    private String number;
    private String content;

    public RoomGiftNumberBean(String number, String content) {
        this.number = number;
        this.content = content;
    }

    public String getNumber() {
        return number;
    }

    public String getContent() {
        return content;
    }
}
