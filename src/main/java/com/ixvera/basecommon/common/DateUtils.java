/*
 * Date text helpers: reformatting "yyyy-MM-dd HH:mm:ss" times, relative post times and
 * countdown text.
 */
package com.ixvera.basecommon.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    /** Reformats a "yyyy-MM-dd HH:mm:ss" time with format; unparsable text is returned as is. */
    public static String dateFormat(String time, String format) {
        try {
            Date date = new SimpleDateFormat(PATTERN, Locale.CHINA).parse(time);
            return new SimpleDateFormat(format, Locale.CHINA).format(date);
        } catch (ParseException e) {
            return time;
        }
    }

    /** 刚刚 / N分钟前 / N小时前 / N天前 for the last month, else the date. */
    public static String dateFormatDynamics(String time) {
        Date date;
        try {
            date = new SimpleDateFormat(PATTERN, Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return time;
        }
        long minutes = (System.currentTimeMillis() - date.getTime()) / 60000;
        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        } else if (minutes < 24 * 60) {
            return minutes / 60 + "小时前";
        } else if (minutes < 30 * 24 * 60) {
            return minutes / (24 * 60) + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /** Seconds as mm:ss, or HH:mm:ss from one hour up. */
    public static String timeConversion(long seconds) {
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        return h > 0 ? String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s)
                : String.format(Locale.CHINA, "%02d:%02d", m, s);
    }
}
