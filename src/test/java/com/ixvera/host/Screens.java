/*
 * Drives the app's screens the way a user does: type into fields, tap (past the app's one-second
 * click throttle), wait on the main looper until requests answer, read the toast, follow the next
 * started screen, sign up and log in through the app's screens, and ask the backend stand-in
 * through the app's request path.
 */
package com.ixvera.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.ixvera.frame.login.ChooseSexActivity;
import com.ixvera.frame.login.LoginActivity;
import com.ixvera.frame.login.R;
import com.ixvera.frame.login.RegisterActivity;
import com.ixvera.frame.ui.MainActivity;
import com.ixvera.mvp.presenter.BaseMVPPresenter;
import com.ixvera.network.noHttp.core.ICallback;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

public final class Screens {
    private Screens() {
    }

    /** Runs the main looper until done holds, while requests answer on their IO thread. */
    public static void await(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out waiting for " + what, done.getAsBoolean());
    }

    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Taps a view a second after the last tap, so the app's click throttle lets it through. */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1001));
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    /** The text of the latest toast (the app's toasts carry it in their own view). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Waits for the next screen the app starts, checks it is cls and opens it from that intent. */
    public static <T extends Activity> T next(Class<T> cls) throws InterruptedException {
        await(cls.getSimpleName() + " to start",
                () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent.getComponent());
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Registers mobile with password on the register screen, using the code the backend sent; ends on ChooseSexActivity. */
    public static void signUp(String mobile, String password, String inviteCode) throws Exception {
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.edt_phone, mobile);
        View getCode = register.findViewById(R.id.tv_login_get_code);
        tap(getCode);
        await("the code to be sent", () -> !getCode.isEnabled());
        type(register, R.id.code, Backend.smsCode(mobile));
        type(register, R.id.edt_password, password);
        type(register, R.id.edt_code, inviteCode);
        tap(register, R.id.iv_agree_check);
        tap(register, R.id.tv_register);
        await("registration", register::isFinishing);
    }

    /** Opens the log-in screen, ticks the agreement and logs in with mobile and password. */
    public static LoginActivity logIn(String mobile, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edt_phone, mobile);
        type(login, R.id.edt_password, password);
        tap(login, R.id.cb_treaty);
        tap(login, R.id.tv_login);
        return login;
    }

    /** Posts params to url through the app's request path as the signed-in user; returns the answer's data. */
    public static JsonElement request(String url, Map<String, Object> params) throws InterruptedException {
        String[] answer = new String[2];
        new BaseMVPPresenter().addPost2(url, params, new ICallback<String>(false, false) {
            @Override
            public void onSuccess(String data) {
                answer[0] = data;
            }

            @Override
            public void onFail(String code, String msg) {
                answer[1] = code + " " + msg;
            }
        });
        await(url, () -> answer[0] != null || answer[1] != null);
        assertNull(answer[1], answer[1]);
        return JsonParser.parseString(answer[0]);
    }

    /** Signs mobile up, gives the account a sex and nickname through the app's request path and logs in: ends on MainActivity. */
    public static MainActivity landOnMain(String mobile) throws Exception {
        signUp(mobile, "abc123", "");
        next(ChooseSexActivity.class);
        Map<String, Object> profile = new HashMap<>();
        profile.put("sex", 1);
        profile.put("nickname", "晚风");
        request("user/userExtend/saveUserInfo", profile);
        logIn(mobile, "abc123");
        return next(MainActivity.class);
    }

    /** Draws the screen, with the showing dialog on top of it, into target/shots/name.png (needs GraphicsMode NATIVE). */
    public static void screenshot(Activity screen, String name) throws Exception {
        View root = screen.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View top = dialog.getWindow().getDecorView();
            canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        new File("target/shots").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/shots/" + name + ".png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The root views of the windows shown (activities, dialogs, popups), newest first. */
    @SuppressWarnings("unchecked")
    public static List<View> windows() throws Exception {
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        Field views = global.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> list = new ArrayList<>((List<View>) views.get(global));
        Collections.reverse(list);
        return list;
    }

    /** The shown view with this text in the newest window that has one, or null. */
    public static View findText(String text) throws Exception {
        for (View root : windows()) {
            View found = findText(root, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits for text to show and taps it, or the list row holding it when the text itself takes no taps. */
    public static void tapText(String text) throws Exception {
        await("\"" + text + "\" to show", () -> {
            try {
                return findText(text) != null;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        View v = findText(text);
        while (!v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        tap(v);
    }
}
