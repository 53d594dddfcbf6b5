/*
 * Drives the sign-in screens end to end under Robolectric. Each test starts real activities, taps
 * and types through the static helpers of the host Screens class, and then checks which screen
 * comes next, the toasts, the cached account and, through request calls, what the backend stored.
 * Every test signs up its own phone number, so no test depends on another test's user.
 * Backend.smsCode returns the code the backend issued to a number, which lets the code-based flows
 * finish. The helpers at the end build request parameters and read the current user's profile.
 */
package com.ixvera.frame.login;

import static com.ixvera.host.Screens.await;
import static com.ixvera.host.Screens.logIn;
import static com.ixvera.host.Screens.next;
import static com.ixvera.host.Screens.request;
import static com.ixvera.host.Screens.signUp;
import static com.ixvera.host.Screens.tap;
import static com.ixvera.host.Screens.toast;
import static com.ixvera.host.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixvera.frame.ImproveInfoActivity;
import com.ixvera.frame.SelectHeaderActivity;
import com.ixvera.frame.base.WebViewActivity;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.base.utils.CacheUtil;
import com.ixvera.frame.dialog.UserTreatyDialog;
import com.ixvera.frame.ui.MainActivity;
import com.ixvera.frame.ui.SplashActivity;
import com.ixvera.host.Backend;
import com.tencent.bugly.crashreport.CrashReport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * The Robolectric application; its shadow records started activities, which the tests peek at
     * to prove whether a screen opened.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Before agreeing, the cached user status is -1 and Bugly has not been given the application
     * as its context; tapping agree saves 1, starts the SDK and moves on to log-in.
     */
    @Test
    public void firstStartAgreementIsSavedStartsTheSdksAndGoesOnToLogIn() throws Exception {
        Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        Dialog treaty = ShadowDialog.getLatestDialog();
        assertTrue(treaty instanceof UserTreatyDialog && treaty.isShowing());
        assertEquals(-1, new CacheUtil().getUserStatus());
        assertNotSame(app, CrashReport.getContext());

        // Taps the agree control of the treaty dialog; the dialog must then be gone and the status
        // saved before the log-in screen is expected.
        tap(treaty.findViewById(R.id.tv_garee));
        assertFalse(treaty.isShowing());
        assertEquals(1, new CacheUtil().getUserStatus());
        assertSame(app, CrashReport.getContext());
        // Bugly found its app id in the manifest and catches the app's crashes
        assertTrue(String.valueOf(Thread.getDefaultUncaughtExceptionHandler()).startsWith("com.tencent.bugly."));
        next(LoginActivity.class);
    }

    /**
     * Log-in keeps opening the sex chooser while the profile has no sex; once sex 1 is saved
     * straight to the backend, the same log-in lands on main.
     */
    @Test
    public void passwordLogInOpensChooseSexUntilTheProfileHasASexThenMain() throws Exception {
        signUp("13800000201", "abc123", "");
        next(ChooseSexActivity.class);

        logIn("13800000201", "abc123");
        next(ChooseSexActivity.class);
        assertEquals("13800000201", AccountManger.getInstance().getUserInfo().getMobile());

        // Sets the sex through the backend rather than through the screens, so only the log-in
        // routing is under test here.
        request("user/userExtend/saveUserInfo", params("sex", 1));
        logIn("13800000201", "abc123");
        next(MainActivity.class);
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStaysOnLogIn() throws Exception {
        signUp("13800000202", "abc123", "");
        next(ChooseSexActivity.class);

        // The password differs from the signed-up one in its last character, so the backend
        // rejects it.
        LoginActivity login = logIn("13800000202", "abc124");
        // The toast must show the backend's own error text, matched exactly.
        await("the error toast", () -> "密码错误".equals(toast()));
        assertFalse(login.isFinishing());
        // No activity was started, so the log-in screen neither finished nor moved on.
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    @Test
    public void smsCodeLogInCountsDownAndLogsInWithTheIssuedCode() throws Exception {
        signUp("13800000203", "abc123", "");
        next(ChooseSexActivity.class);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView loginType = login.findViewById(R.id.tv_login_type);
        assertEquals("验证码登录", loginType.getText().toString());
        // Switching to code log-in swaps the label's text and hides the password field.
        tap(loginType);
        assertEquals("密码登录", loginType.getText().toString());
        assertEquals(View.GONE, login.findViewById(R.id.edt_password).getVisibility());
        type(login, R.id.edt_phone, "13800000203");
        TextView getCode = login.findViewById(R.id.tv_login_get_code);
        assertEquals("获取验证码", getCode.getText().toString());
        tap(getCode);
        // The countdown starts once the code request returns, which shows as the button turning
        // disabled.
        await("the countdown", () -> !getCode.isEnabled());
        assertEquals("60s", getCode.getText().toString());
        // Advancing the main looper's clock by one second must turn 60s into 59s, so the countdown
        // ticks once a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59s", getCode.getText().toString());

        type(login, R.id.code, Backend.smsCode("13800000203"));
        // The agreement box must be ticked before log-in goes ahead, as the WeChat test shows with
        // its toast.
        tap(login, R.id.cb_treaty);
        tap(login, R.id.tv_login);
        next(ChooseSexActivity.class);
        assertEquals("13800000203", AccountManger.getInstance().getUserInfo().getMobile());
    }

    /**
     * With the agreement unticked, the WeChat button only shows the agreement toast and starts
     * nothing. Once it is ticked, a new account must bind a phone, and after the profile is filled
     * the same account goes straight to main.
     */
    @Test
    public void weChatLogInOfANewAccountBindsAPhoneThenTheSameAccountLogsStraightIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.img_login_by_wchat);
        assertEquals(login.getString(R.string.agree_agreement), toast());
        assertNull(shadowOf(app).peekNextStartedActivity());

        tap(login, R.id.cb_treaty);
        tap(login, R.id.img_login_by_wchat);
        BindPhoneActivity bind = next(BindPhoneActivity.class);
        type(bind, R.id.edt_phone, "13811000001");
        TextView getCode = bind.findViewById(R.id.tv_login_get_code);
        tap(getCode);
        await("the countdown", () -> !getCode.isEnabled());
        type(bind, R.id.code, Backend.smsCode("13811000001"));
        type(bind, R.id.edt_password, "abc123");
        // The password field must stay masked while it is typed into.
        assertTrue(((TextView) bind.findViewById(R.id.edt_password)).getTransformationMethod() instanceof PasswordTransformationMethod);
        tap(bind, R.id.tv_bind_submit);
        next(ChooseSexActivity.class);
        assertEquals("13811000001", AccountManger.getInstance().getUserInfo().getMobile());
        // Sex and nickname are saved so that the second WeChat log-in skips the sex chooser.
        request("user/userExtend/saveUserInfo", params("sex", 1, "nickname", "晚风"));

        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.cb_treaty);
        tap(login, R.id.img_login_by_wchat);
        next(MainActivity.class);
        assertEquals("13811000001", AccountManger.getInstance().getUserInfo().getMobile());
        tap(login, R.id.img_login_by_qq);
        next(BindPhoneActivity.class); // the QQ account of this device is another, not yet bound
    }

    @Test
    public void registerWithCodePasswordAndInviteCodeOpensChooseSex() throws Exception {
        // The last argument is the invite code, which the final check reads back from the profile.
        signUp("13800000206", "abc123", "INV42");
        assertEquals(app.getString(R.string.login2_register_success), toast());
        next(ChooseSexActivity.class);
        assertEquals("13800000206", AccountManger.getInstance().getUserInfo().getMobile());
        // The invite code typed at sign-up must be stored on the profile under invitedBy.
        assertEquals("INV42", me().get("invitedBy").getAsString());
    }

    @Test
    public void forgottenPasswordIsResetAndTheNewOneLogsIn() throws Exception {
        signUp("13800000207", "abc123", "");
        next(ChooseSexActivity.class);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.tv_forget_psd);
        ForgetPasswordActivity forget = next(ForgetPasswordActivity.class);
        type(forget, R.id.edt_phone, "13800000207");
        TextView getCode = forget.findViewById(R.id.tv_login_get_code);
        tap(getCode);
        await("the countdown", () -> !getCode.isEnabled());
        type(forget, R.id.code, Backend.smsCode("13800000207"));
        type(forget, R.id.edt_password, "xyz789");
        tap(forget, R.id.tv_forget_password_submit);
        // The reset screen finishes once the backend accepts the new password; the toast is
        // checked only after that.
        await("the reset", forget::isFinishing);
        assertEquals(forget.getString(R.string.update_success), toast());

        // The new password must work for log-in afterwards.
        logIn("13800000207", "xyz789");
        next(ChooseSexActivity.class);
    }

    @Test
    public void firstProfileSavesSexRandomNicknameAndRandomAvatarThenOpensMain() throws Exception {
        signUp("13800000208", "abc123", "");
        ChooseSexActivity chooseSex = next(ChooseSexActivity.class);
        // Picking women shows the tips text and, per the profile check at the end, saves sex 2.
        tap(chooseSex, R.id.ll_women);
        assertEquals(View.VISIBLE, chooseSex.findViewById(R.id.tv_tips).getVisibility());
        tap(chooseSex, R.id.tv_next);

        ImproveInfoActivity info = next(ImproveInfoActivity.class);
        TextView name = info.findViewById(R.id.et_name);
        // Holds the field's text from before the random-name tap; the await below waits for any
        // change from it.
        String showId = name.getText().toString();
        tap(info, R.id.tv_random_name);
        await("a random nickname", () -> !name.getText().toString().equals(showId));
        String nickname = name.getText().toString();
        tap(info, R.id.tv_birthday);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Accepts the picker's preset date; the label must then read as yyyy-MM-dd, for example
        // 2000-01-31.
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        String birthday = ((TextView) info.findViewById(R.id.tv_birthday)).getText().toString();
        assertTrue(birthday, birthday.matches("\\d{4}-\\d{2}-\\d{2}"));
        tap(info, R.id.tv_next);

        SelectHeaderActivity header = next(SelectHeaderActivity.class);
        // The newest dialog right after the avatar screen opens is its loading dialog; its closing
        // means a random avatar has arrived.
        Dialog loading = ShadowDialog.getLatestDialog();
        await("a random avatar", () -> !loading.isShowing());
        tap(header, R.id.tv_next);
        next(MainActivity.class);

        JsonObject me = me();
        assertEquals(2, me.get("sex").getAsInt());
        assertEquals(nickname, me.get("nickname").getAsString());
        assertEquals(birthday, me.get("birthday").getAsString());
        // The saved avatar must be one of the images whose file name is f followed by a single
        // digit.
        assertTrue(me.get("avatar").getAsString(), me.get("avatar").getAsString().matches("http://oss\\.app\\.example/avatar/f\\d\\.png"));
        assertEquals(nickname, AccountManger.getInstance().getUserInfo().getNickname());
    }

    /**
     * Each protocol link must open the web screen with its own title and page.
     */
    @Test
    public void agreementLinksOpenTheAgreementScreens() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.tv_registration_protocol);
        assertAgreement(next(WebViewActivity.class), "用户协议", "http://docs.example/xieyi.html");
        tap(login, R.id.tv_rivacy_protocol);
        assertAgreement(next(WebViewActivity.class), "隐私政策", "http://docs.example/yinsi.html");
    }

    /**
     * Checks the web screen's title label and, through the WebView shadow, the last URL it loaded.
     */
    private static void assertAgreement(Activity screen, String title, String url) {
        assertEquals(title, ((TextView) screen.findViewById(R.id.center_title)).getText().toString());
        assertEquals(url, shadowOf((WebView) screen.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /**
     * Reads the logged-in user's profile from the backend, passing null as the parameters.
     */
    private static JsonObject me() throws InterruptedException {
        return request("user/userExtend/myUserCenter", null).getAsJsonObject();
    }

    /**
     * Builds a map from alternating keys and values: params("sex", 1, "nickname", "x") gives sex=1
     * and nickname=x. A later duplicate key overwrites an earlier one, an odd count throws
     * ArrayIndexOutOfBoundsException, and a key that is not a String throws ClassCastException.
     */
    private static Map<String, Object> params(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
