// Stand-in for TUICore (com.tencent.qcloud.tuicore.util): formats a duration in seconds.
package com.tencent.qcloud.tuicore.util;

import java.util.Locale;

public class DateTimeUtil {
    /** 75 gives "01:15", 3675 gives "01:01:15". */
    public static String formatSecondsTo00(int timeSeconds) {
        int hours = timeSeconds / 3600;
        int minutes = timeSeconds / 60 % 60;
        int seconds = timeSeconds % 60;
        return hours > 0 ? String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
