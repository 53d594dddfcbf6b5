/*
 * Persists whether the user has accepted the start-up agreement (1 = accepted, -1 = never asked).
 */
package com.ixvera.frame.base.utils;

import com.blankj.utilcode.util.SPStaticUtils;

public class CacheUtil {
    private static final String KEY_USER_STATUS = "user_status";

    public int getUserStatus() {
        return SPStaticUtils.getInt(KEY_USER_STATUS, -1);
    }

    public void saveUserStatus(int status) {
        SPStaticUtils.put(KEY_USER_STATUS, status);
    }
}
