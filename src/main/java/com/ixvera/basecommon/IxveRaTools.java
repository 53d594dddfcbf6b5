/*
 * Static helpers shared across the app: resource and screen lookups, number formatting, masking of
 * emails and phone numbers, password and format checks, dialing and date formatting. init stores
 * the application context and the debug flag, and it must run first (in the Application) because
 * getString, getDrawable and getColor read that stored context. Number formatting goes through
 * BigDecimalUtils and falls back to the raw input when parsing fails. Most other helpers forward
 * to blankj utilcode.
 */
package com.ixvera.basecommon;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ixvera.basecommon.common.BigDecimalUtils;
import com.ixvera.basecommon.common.DateUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.math.BigDecimal;
import java.util.regex.Pattern;

/**
 * @describe: 这里定义用的静态方法，一般用于工具类
 */
@SuppressWarnings("ALL")
public class IxveRaTools {
    private static Context context;
    /**
     * 环境标识
     */
    public static Boolean isDebug = false;
	
	  /**
	   * Throws even when reached through reflection, so the class stays static-only.
	   */
	  private IxveRaTools() {
        /* cannot be instantiated **/
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 初始化操作
     */
    public static void init(Context context, Boolean isDebug) {
        // The application context is taken, so a passed Activity is not held by the static field.
        IxveRaTools.context = context.getApplicationContext();
        IxveRaTools.isDebug = isDebug;
    }


    /**
     * 获取ApplicationContext
     *
     * @return ApplicationContext
     */
    public static Context getContext() {
        // Fails with a message pointing to initialization in Application when init has not run.
        if (context != null) return context;
        throw new NullPointerException("请在Application中初始化操作");
    }

    /**
     * 获取string.xml字符串
     *
     * @param resId
     * @return
     */
    public static String getString(int resId) {
        return getContext().getResources().getString(resId);
    }

    /**
     * 获取string.xml字符串
     *
     * @param resId
     * @return
     */
    public static String getString(AppCompatActivity activity, int resId) {
        return activity.getResources().getString(resId);
    }

    /**
     * 获取string.xml字符串
     *
     * @param resId
     * @return
     */
    public static String getString(Fragment fragment, int resId) {
        return fragment.getResources().getString(resId);
    }

    /**
     * 获取Resources下的Drawable
     *
     * @param resId
     * @return
     */
    public static Drawable getDrawable(int resId) {
        return getContext().getResources().getDrawable(resId);
    }

    public static int getColor(int resId) {
        // Reads the field directly rather than through getContext, so before init it fails without
        // getContext's explanatory message.
        return ContextCompat.getColor(context, resId);
    }

    /**
     * 弹出Toast
     *
     * @param message
     */
    public static void showToast(String message) {
        ToastUtils.showLong(message);
    }

    /****************
     * 获取屏幕宽度
     ******************/
    public static int getScreenWidth(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        return width;
    }


    /*********************
     * 获取屏幕高度
     ************************/
    public static int getScreenHeight(Context context) {
        // Height comes from the default display's metrics, while getScreenWidth reads the resource
        // display metrics.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**************
     * 获取手机型号
     *******************/
    public static String getSystemModel() {
        return android.os.Build.MODEL;
    }

    /*********************
     * 获取当前时间戳
     *******************/
    public static long getCurTimeLong() {
        return System.currentTimeMillis();
    }

    /**************************
     * 检测app是否安装
     **********************/
    public static boolean appIsInstalled(String appPkg) {
        return AppUtils.isAppInstalled(appPkg);
    }


    /***********************
     * 复制文本到粘贴板
     *********************************************/
    public static void copyText(String value) {
        ClipboardUtils.copyText(value);
    }

    /**
     * 获取APP版本名
     *
     * @return
     */
    public static String getPackageVersionName() {
        return AppUtils.getAppVersionName();
    }

    /**
     * 获取APP版本号
     *
     * @return
     */
    public static int getPackageVersionCode() {
        return AppUtils.getAppVersionCode();
    }

    /**
     * 首先判断当前字符串是否为“null”,然后判断是否为空
     *
     * @param value
     * @return
     */
    public static boolean isStringEmpty(String value) {
        // The literal text "null" counts as empty, as do null and "".
        if ("null".equals(value)) return true;
        if (TextUtils.isEmpty(value)) return true;
        if (value == null) return true;
        return false;
    }

    //获取状态栏高度
    public static int getStatusBarHeight(Context ctx) {
        int result = 0;
        // Looks up the platform status_bar_height dimension by name. If the name is not found the
        // id is 0, and getDimensionPixelSize then throws.
        int resourceId = ctx.getResources().getIdentifier("status_bar_height", "dimen", "android");
        result = ctx.getResources().getDimensionPixelSize(resourceId);
        return result;
    }

    /**
     * Empty input yields "0". Input that BigDecimalUtils rejects comes back unchanged, so callers
     * always receive text.
     */
    public static String numDecimals(String value) {
        String format = "0";
        if (StringUtils.isEmpty(value)) {
            return format;
        }
        try {
            format = BigDecimalUtils.toDecimal(value);
        } catch (Exception e) {
            return value;
        }
        return format;
    }

    /**
     * Same fallbacks as the one-argument version, with the number of decimals given by scale.
     */
    public static String numDecimals(String value, int scale) {
        String format = "0";
        if (StringUtils.isEmpty(value)) {
            return format;
        }
        try {
            format = BigDecimalUtils.toDecimal(value, scale);
        } catch (Exception e) {
            return value;
        }
        return format;
    }

    /**
     * 数字转达w
     *
     * @param value
     * @param point 保留几位小数
     * @return
     */
    public static String num2W(String value, int point) {
        String format = "0";
        if (StringUtils.isEmpty(value)) {
            return format;
        }
        try {
            // parseDouble decides the unit. For example, "12345" with point 1 is divided to
            // 1.2345, cut to one decimal by BigDecimalUtils and followed by "w", while "9999" is
            // only formatted. Non-numeric text makes parseDouble throw and is returned as given.
            double dou = Double.parseDouble(value);
            if (dou < 10000) {
                //过小直接返回原数值
                format = BigDecimalUtils.toDecimal(value);
            } else {
                //转换为以w为单位
                format = BigDecimalUtils.divide(value, "10000", point) + "w";
            }
        } catch (Exception e) {
            return value;
        }
        return format;
    }

    /**
     * 数字转达w
     *
     * @param value
     * @param point 保留几位小数
     * @return
     */
    public static String num2W(double value, int point) {
        String format = "0";
        try {
            // Same 10000 threshold as the String version, but on failure the plain formatted value
            // is returned.
            if (value < 10000) {
                //过小直接返回原数值
                format = BigDecimalUtils.toDecimal(value);
            } else {
                //转换为以w为单位
                format = BigDecimalUtils.divide(value, 10000.0, point) + "w";
            }
        } catch (Exception e) {
            return BigDecimalUtils.toDecimal(value);
        }
        return format;
    }

    /**
     * 数字转达w
     *
     * @param value
     * @return
     */
    public static String num2W(int value) {
        String format = "0";
        // Exactly 10000 stays "10000" here because the test is <=, whereas the String and double
        // versions switch to w at 10000. Above it, 25000 becomes 2.5 at the scale that
        // two-argument divide uses, then "w".
        if (value <= 10000) {
            //过小直接返回原数值
            format = "" + value;
        } else {
            //转换为以w为单位
            format = BigDecimalUtils.divide(value + "", "10000") + "w";
        }
        return format;
    }

    /**
     * 数字转K
     *
     * @param value
     * @return
     */
    public static String num2K(int value) {
        String format = "0";
        // Same pattern with 1000 and K: 1000 prints as "1000", and 1500 as 1.5 followed by K.
        if (value <= 1000) {
            //过小直接返回原数值
            format = "" + value;
        } else {
            //转换为以K为单位
            format = BigDecimalUtils.divide(value + "", "1000") + "K";
        }
        return format;
    }

    /**
     * 数字转达w/K
     *
     * @param value
     * @return
     */
    public static SpannableString num2Smart(String value, int point) {
        return BigDecimalUtils.to2DecimalSmart(value, point);
    }

    /**
     * 两位小数
     *
     * @param value
     * @return
     */
    public static String num2(String value) {
        return BigDecimalUtils.to2Decimal(value);
    }

    /**
     * 数字转BigDecimal
     *
     * @param value
     * @return
     */
    public static BigDecimal num2Decimal(String value) {
        return BigDecimalUtils.getBigDecimal(value);
    }

    public static int compare(String a, String b) {
        return BigDecimalUtils.compare(a, b);
    }


    /**
     * 根据手机的分辨率从 dip 的单位 转成为 px(像素)
     */
    public static int dip2px(float dpValue) {
        return SizeUtils.dp2px(dpValue);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static float px2dip(float pxValue) {
        return SizeUtils.px2dp(pxValue);
    }


    /**
     * 是否同时包含字母和数字
     **/
    public static boolean isCheckPassword(String str) {
        // True when the string has at least one letter of either case and at least one digit. For
        // example, "abc1" passes and "abcd" fails; other characters are neither required nor
        // rejected. A null str throws from Pattern.matches.
        if ((hasUpLetter(str) || hasLowLetter(str)) && hasNum(str)) {
            return true;
        }
        return false;
    }

    private static boolean hasNum(String value) {
        // Pattern.matches must match the whole input, hence the .* on both sides of the class.
        String s = ".*[0-9]+.*$";
        if (Pattern.matches(s, value)) {
            return true;
        }
        return false;
    }

    private static boolean hasUpLetter(String value) {
        String s = ".*[A-Z]+.*";
        if (Pattern.matches(s, value)) {
            return true;
        }
        return false;
    }

    private static boolean hasLowLetter(String value) {
        String s = ".*[a-z]+.*";
        if (Pattern.matches(s, value)) {
            return true;
        }
        return false;
    }

    public static boolean isEmail(String str) {
        return RegexUtils.isEmail(str);
    }

    public static String encryptionEmail(String email) {
        if (isStringEmpty(email)) {
            return "";
        } else {
            int index = email.indexOf("@");
            if (index < 0) index = email.length();
            if (index > 3) {
                return email.substring(0, 2) + "****" + email.substring(index);
            } else {
                return "****" + email.substring(index);
            }
        }
    }


    /**
     * 格式化手机号，中间4位隐藏
     *
     * @param phone 手机号
     * @return String
     */
    public static String encryptionPhone(String phone) {
        if (IxveRaTools.isStringEmpty(phone)) {
            return "";
        } else {
            // 中间4位隐藏
            if (phone.length() > 7) {  // n位手机号
                //截取0-2字符和倒数4个字符拼接加星号
                phone = phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4, phone.length());
            } else if (phone.length() > 5) { // n位手机号
                //截取0-1字符和倒数3个字符拼接加星号
                phone = phone.substring(0, 2) + "****" + phone.substring(phone.length() - 3, phone.length());
            }
            return phone;
        }
    }

    /**
     * 拨打电话
     *
     * @param context
     */
    public static void callPhone(Context context, String number) {
        Intent mIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        // ACTION_DIAL only opens the dialer with the number filled in. NEW_TASK lets a
        // non-activity context start it.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mIntent);
    }

    /**
     * 手机号验证
     *
     * @param mobile 手机号
     * @return true表示正确，false表示错误
     */
    public static boolean phoneCheck(String mobile) {
        return RegexUtils.isMobileExact(mobile);
    }

    /**
     * 进行时间格式化
     *
     * @param time
     * @param format
     * @return
     */
    public static String timeFormat(String time, String format) {
        return DateUtils.dateFormat(time, format);
    }


    /**
     * @description: 格式化动态时间
     */
    public static String dateFormatDynamics(String time) {
        return DateUtils.dateFormatDynamics(time);
    }

    /**
     * 安卓系统版本对比
     *
     * @return
     */
    public static boolean compareSDK(int minSDK) {
        return Build.VERSION.SDK_INT >= minSDK;
    }


}
