/*
 * Application-wide access to resources for code without a Context.
 */
package com.ixvera.room.utils;

import android.content.res.Resources;

import com.blankj.utilcode.util.Utils;

public class UIKit {

    public static Resources getResources() {
        return Utils.getApp().getResources();
    }
}
