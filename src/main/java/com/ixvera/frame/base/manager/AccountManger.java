/*
 * Keeps the signed-in user's profile and token in SharedPreferences through SPStaticUtils, along
 * with two language preference values. The profile is stored as one JSON string under "user_info"
 * and the token under "MY_TOKEN". Every getter re-reads and re-parses storage, so nothing is
 * cached besides the singleton itself, and a write shows up on the next read. Logging in goes
 * through setUserInfo(bean, token), and logout or clearUserInfo blanks both keys.
 */
package com.ixvera.frame.base.manager;

import com.ixvera.basecommon.IxveRaTools;
import com.ixvera.frame.base.bean.UserInfo;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;

/**
 * 用户管理
 *
 */
public class AccountManger {

    private static AccountManger instance;

    /**
     * Double-checked lock: the outer null test skips locking once the instance exists, and the
     * inner test stops two threads that both saw null from each creating an instance.
     */
    public static AccountManger getInstance() {
        if (instance == null) {
            synchronized (AccountManger.class) {
                if (instance == null) {
                    instance = new AccountManger();
                }
            }
        }
        return instance;
    }

    public void setUserInfo(UserInfo bean, String token) {
        SPStaticUtils.put("user_info", GsonUtils.toJson(bean));
        setToken(token);
    }

    /**
     * Keeps the stored sex when it is nonzero. If the saved profile has sex 2 and the new bean has
     * 0, the bean is written with 2; a stored 0 lets the bean's own value through. The token is
     * left untouched.
     */
    public void setUserInfo(UserInfo UserInfo) {
        int sex = getInstance().getUserInfo().getSex();
        if (sex != 0) {
            UserInfo.setSex(sex);
        }
        SPStaticUtils.put("user_info", GsonUtils.toJson(UserInfo));
    }

    public UserInfo getUserInfo() {
        String userInfo = SPStaticUtils.getString("user_info");
        UserInfo UserInfo = GsonUtils.fromJson(userInfo, UserInfo.class);
        // Falls back to a new empty UserInfo whenever parsing yields null, for example after
        // clearUserInfo stored an empty string, so callers never receive null from here.
        return UserInfo == null ? new UserInfo() : UserInfo;
    }


    public void setPhone(String phone) {
        UserInfo info = getUserInfo();
        info.userSetPhone(phone);
        SPStaticUtils.put("user_info", GsonUtils.toJson(info));
    }

    public String getPhone() {
        return getUserInfo().userPhone();
    }

    public void setLanguageLike(String likeIds) {
        SPStaticUtils.put("language_like", likeIds);
    }

    public String getLanguageLike() {
        // Returns "zh" until setLanguageLike has stored a value; the name getter below likewise
        // defaults to "中文".
        return SPStaticUtils.getString("language_like", "zh");
    }

    public void setLanguageLikeName(String likeNames) {
        SPStaticUtils.put("language_like_name", likeNames);
    }


    public String getLanguageLikeName() {
        return SPStaticUtils.getString("language_like_name", "中文");
    }

    public String getUserId() {
        return getUserInfo().userID();
    }

    public String getUserName() {
        return getUserInfo().userName();
    }

    public void setUserName(String userName) {
        UserInfo info = getUserInfo();
        info.userSetName(userName);
        SPStaticUtils.put("user_info", GsonUtils.toJson(info));
    }


    /**
     * 用户退出登录
     */
    public void clearUserInfo() {
        // Writes an empty string rather than removing the key, so getUserInfo then returns a blank
        // profile.
        SPStaticUtils.put("user_info", "");
        setToken("");
    }

    public boolean isLogin() {
        UserInfo user = getUserInfo();
        // Login needs both a user id and the token held inside the stored profile; the separate
        // MY_TOKEN key is not consulted here.
        return user != null
                && !IxveRaTools.isStringEmpty(user.getUserId())
                && !IxveRaTools.isStringEmpty(user.userToken());
    }

    public void logout() {
        clearUserInfo();
    }

    public void setToken(String token) {
        // Appending "" turns a null token into the stored text "null".
        SPStaticUtils.put("MY_TOKEN", token + "");
    }

    public String getUserToken() {
        return SPStaticUtils.getString("MY_TOKEN", "");
    }

}
