/*
 * Decimal arithmetic on numeric strings (money, coin and count values). Null or empty input counts
 * as 0; results are plain strings without trailing zeros.
 */
package com.ixvera.basecommon.common;

import android.text.SpannableString;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class BigDecimalUtils {

    public static BigDecimal getBigDecimal(String value) {
        return TextUtils.isEmpty(value) ? BigDecimal.ZERO : new BigDecimal(value.trim());
    }

    public static int compare(String a, String b) {
        return getBigDecimal(a).compareTo(getBigDecimal(b));
    }

    public static BigDecimal add(String a, String b) {
        return getBigDecimal(a).add(getBigDecimal(b));
    }

    public static BigDecimal sub(String a, String b) {
        return getBigDecimal(a).subtract(getBigDecimal(b));
    }

    public static String mul(String a, String b) {
        return plain(getBigDecimal(a).multiply(getBigDecimal(b)));
    }

    /** a / b with four decimals, rounded half up. */
    public static BigDecimal div(String a, String b) {
        return getBigDecimal(a).divide(getBigDecimal(b), 4, RoundingMode.HALF_UP);
    }

    /** a / b cut to two decimals. */
    public static String divide(String a, String b) {
        return divide(a, b, 2);
    }

    /** a / b cut to scale decimals. */
    public static String divide(String a, String b, int scale) {
        return plain(getBigDecimal(a).divide(getBigDecimal(b), scale, RoundingMode.DOWN));
    }

    public static String divide(double a, double b, int scale) {
        return plain(BigDecimal.valueOf(a).divide(BigDecimal.valueOf(b), scale, RoundingMode.DOWN));
    }

    /** At most two decimals, cut. */
    public static String toDecimal(String value) {
        return toDecimal(value, 2);
    }

    public static String toDecimal(String value, int scale) {
        return plain(getBigDecimal(value).setScale(scale, RoundingMode.DOWN));
    }

    public static String toDecimal(double value) {
        return plain(BigDecimal.valueOf(value).setScale(2, RoundingMode.DOWN));
    }

    /** Exactly two decimals, rounded half up. */
    public static String to2Decimal(String value) {
        return getBigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Value shortened to w (10000) or K (1000) units with point decimals. */
    public static SpannableString to2DecimalSmart(String value, int point) {
        BigDecimal number = getBigDecimal(value);
        String unit = "";
        if (number.compareTo(BigDecimal.valueOf(10000)) >= 0) {
            number = number.divide(BigDecimal.valueOf(10000), point, RoundingMode.DOWN);
            unit = "w";
        } else if (number.compareTo(BigDecimal.valueOf(1000)) >= 0) {
            number = number.divide(BigDecimal.valueOf(1000), point, RoundingMode.DOWN);
            unit = "K";
        }
        return new SpannableString(plain(number) + unit);
    }

    private static String plain(BigDecimal value) {
        return value.compareTo(BigDecimal.ZERO) == 0 ? "0" : value.stripTrailingZeros().toPlainString();
    }
}
