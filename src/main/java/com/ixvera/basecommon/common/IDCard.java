/*
 * Checks a mainland ID card number (15 or 18 characters): digits, birth date and, for 18
 * characters, the check code. Returns "" when valid, otherwise the reason.
 */
package com.ixvera.basecommon.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class IDCard {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    /**
     * Throws ParseException when the birth digits are not a real date. Because the parser is
     * strict, a date such as 19990230 is rejected instead of rolled over.
     */
    public static String IDCardValidate(String idCard) throws ParseException {
        String id = idCard.trim().toUpperCase(Locale.ROOT);
        if (id.length() != 15 && id.length() != 18) {
            return "身份证号码长度应该为15位或18位";
        }
        // For 18 characters the body is the first 17, so the last character may be X. Upper-casing
        // above means a lowercase x is accepted too.
        String body = id.length() == 18 ? id.substring(0, 17) : id;
        if (!body.matches("\\d+")) {
            return "身份证号码除最后一位外都应为数字";
        }
        // A 15-digit number carries a six-digit yyMMdd birth date at positions 6 to 11, which is
        // completed with "19".
        String birth = id.length() == 18 ? id.substring(6, 14) : "19" + id.substring(6, 12);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        format.setLenient(false);
        Date date = format.parse(birth);
        // Plain string comparison works here because both values are eight-digit yyyyMMdd strings.
        if (date.after(new Date()) || birth.compareTo("19000101") < 0) {
            return "身份证生日无效";
        }
        if (id.length() == 18) {
            // The weights add up to 100. If all 17 digits were 1, sum would be 100, 100 % 11 = 1,
            // and the required last character would be '0'. A remainder of 2 requires 'X'.
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (body.charAt(i) - '0') * WEIGHTS[i];
            }
            if (CHECK_CODES.charAt(sum % 11) != id.charAt(17)) {
                return "身份证无效，不是合法的身份证号码";
            }
        }
        return "";
    }
}
