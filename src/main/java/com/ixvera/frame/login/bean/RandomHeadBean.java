/*
 * A random avatar suggested by the server.
 */
package com.ixvera.frame.login.bean;

public class RandomHeadBean {
    private String avatar;

    public String getAvatar() {
        return avatar;
    }
}
