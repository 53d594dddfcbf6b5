/*
 * Login/register answer: the signed-in user's profile and the session token.
 */
package com.ixvera.frame.base.bean;

public class UserData {
    private UserInfo userInfo;
    private String token;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public String getToken() {
        return token;
    }
}
