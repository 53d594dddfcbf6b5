/*
 * Text helpers: emptiness, 万 (w) formatting of large numbers, joining ids, copying.
 */
package com.ixvera.frame.base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.ixvera.basecommon.common.BigDecimalUtils;

import java.util.List;

public class StringUtils {

    public static boolean isEmpty(String value) {
        return TextUtils.isEmpty(value);
    }

    /** 12345 -> "1.2w"; below 10000 the number itself. */
    public static String getWanStr(String value) {
        if (BigDecimalUtils.compare(value, "10000") < 0) {
            return BigDecimalUtils.toDecimal(value);
        }
        return BigDecimalUtils.divide(value, "10000", 1) + "w";
    }

    /** Joins the items with commas. */
    public static String listToString(List<String> list) {
        return TextUtils.join(",", list);
    }

    public static void copyToClipBoard(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
