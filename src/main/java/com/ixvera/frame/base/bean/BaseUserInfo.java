/*
 * Account view of a user profile used by the shared modules; the token is the one stored at
 * login (AccountManger's "MY_TOKEN").
 */
package com.ixvera.frame.base.bean;

import com.blankj.utilcode.util.SPStaticUtils;

public interface BaseUserInfo {
    String userID();

    String userShowID();

    String userName();

    String userHeader();

    String userSex();

    String userPhone();

    String userEmail();

    String userSign();

    String userBirthday();

    String userVIPLogo();

    int userRole();

    boolean userIsSetPayPassword();

    void userSetName(String name);

    void userSetSex(int sex);

    void userSetPhone(String phone);

    void userSetEmail(String email);

    void userSetSign(String sign);

    void userSetPayPassword(int isSetPayPassword);

    default String userToken() {
        return SPStaticUtils.getString("MY_TOKEN", "");
    }
}
