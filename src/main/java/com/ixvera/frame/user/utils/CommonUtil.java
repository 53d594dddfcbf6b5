/*
 * Small user-module helpers.
 */
package com.ixvera.frame.user.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

public class CommonUtil {

    /** Puts text on the clipboard. */
    public static void copy(AppCompatActivity activity, String text) {
        // Looked up on the given activity each call; nothing is cached.
        ClipboardManager manager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The label "text" only describes the clip; setPrimaryClip replaces whatever the clipboard
        // held before.
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
