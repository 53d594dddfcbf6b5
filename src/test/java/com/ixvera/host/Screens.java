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
import android.graphics.Color;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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

    /** How long a wait gives a busy machine before it fails; it ends as soon as its condition holds. */
    public static final long PATIENCE_NANOS = 60_000_000_000L;

    /** Runs the main looper until done holds, while requests answer on their IO thread. */
    public static void await(String what, BooleanSupplier done) throws InterruptedException {
        for (long start = System.nanoTime(); !done.getAsBoolean() && System.nanoTime() - start < PATIENCE_NANOS; ) {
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

    /** Draws the screen, with the windows shown over it (dialogs, pops) where their gravity puts them, into target/shots/name.png (needs GraphicsMode NATIVE). */
    public static void screenshot(Activity screen, String name) throws Exception {
        View root = screen.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        List<View> shown = windows();
        for (int i = Math.max(0, shown.indexOf(root)); i >= 0; i--) {
            View top = shown.get(i);
            if (top.getVisibility() != View.VISIBLE || top.getWidth() == 0) {
                continue;
            }
            android.graphics.Rect at = new android.graphics.Rect();
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) top.getLayoutParams();
            Gravity.apply(top == root ? Gravity.TOP | Gravity.LEFT : lp.gravity, top.getWidth(), top.getHeight(),
                    new android.graphics.Rect(0, 0, root.getWidth(), root.getHeight()), top == root ? 0 : lp.x, top == root ? 0 : lp.y, at);
            canvas.save();
            canvas.translate(at.left, at.top);
            if (top != root && (lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (255 * lp.dimAmount), 0, 0, 0));
            }
            top.draw(canvas);
            drawWebText(top, canvas);
            canvas.restore();
        }
        new File("target/shots").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/shots/" + name + ".png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Robolectric's WebView draws nothing and is never laid out: a shot shows the text a shown web view was given,
     * as a device would, in the space its parent leaves it below the view before it.
     */
    private static void drawWebText(View v, Canvas canvas) {
        if (v instanceof android.webkit.WebView && v.isShown() && shadowOf((android.webkit.WebView) v).getLastLoadDataWithBaseURL() != null) {
            ViewGroup parent = (ViewGroup) v.getParent();
            int index = parent.indexOfChild(v);
            int[] at = new int[2];
            int[] rootAt = new int[2];
            parent.getLocationInWindow(at);
            v.getRootView().getLocationInWindow(rootAt);
            float dp = v.getResources().getDisplayMetrics().density;
            android.text.TextPaint paint = new android.text.TextPaint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(14 * dp);
            CharSequence text = android.text.Html.fromHtml(shadowOf((android.webkit.WebView) v).getLastLoadDataWithBaseURL().data,
                    android.text.Html.FROM_HTML_MODE_LEGACY);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            int left = parent.getPaddingLeft() + lp.leftMargin + (int) (12 * dp);
            int width = parent.getWidth() - parent.getPaddingRight() - lp.rightMargin - (int) (12 * dp) - left;
            canvas.save();
            canvas.translate(at[0] - rootAt[0] + left, at[1] - rootAt[1] + (index > 0 ? parent.getChildAt(index - 1).getBottom() : 0) + 12 * dp);
            android.text.StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(1, width)).build().draw(canvas);
            canvas.restore();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            drawWebText(((ViewGroup) v).getChildAt(i), canvas);
        }
    }

    // ---- rooms: a second party, my own room, entering a room ----

    /** A second party: a real account in the backend stand-in that acts through its own requests, as its own app would. */
    public static final class Other {
        public final String mobile;
        public final String token;
        public final String id;
        public final String nickname;

        Other(String mobile, String token, String id, String nickname) {
            this.mobile = mobile;
            this.token = token;
            this.id = id;
            this.nickname = nickname;
        }

        /** Posts params (as a form) to the API path with this account's token; returns the answer's data, fails on an error answer. */
        public JsonElement post(String path, Map<String, Object> params) throws Exception {
            StringBuilder form = new StringBuilder();
            for (Map.Entry<String, Object> e : params.entrySet()) {
                form.append(form.length() == 0 ? "" : "&").append(java.net.URLEncoder.encode(e.getKey(), "UTF-8"))
                        .append('=').append(java.net.URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
            }
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(
                    "https://api.app.example/app/api/v1/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            if (token != null) {
                c.setRequestProperty("token", token);
            }
            c.getOutputStream().write(form.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            com.google.gson.JsonObject env;
            try (java.io.InputStreamReader in = new java.io.InputStreamReader(c.getInputStream(), java.nio.charset.StandardCharsets.UTF_8)) {
                env = JsonParser.parseReader(in).getAsJsonObject();
            }
            assertEquals(path + ": " + env, "1", env.get("code").getAsString());
            return env.get("data");
        }
    }

    private static Map<String, Object> params(Object... kv) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    /** Registers another account (with its sex and nickname) in the backend stand-in, as that user's own app would. */
    public static Other otherUser(String mobile, String nickname) throws Exception {
        Other none = new Other(mobile, null, null, null);
        none.post("sms/cttSend", params("mobile", mobile));
        com.google.gson.JsonObject in = none.post("user/register", params("mobile", mobile, "captcha", Backend.smsCode(mobile),
                "password", "abc123")).getAsJsonObject();
        Other other = new Other(mobile, in.get("token").getAsString(),
                in.getAsJsonObject("userInfo").get("id").getAsString(), nickname);
        other.post("user/userExtend/saveUserInfo", params("sex", 2, "nickname", nickname));
        return other;
    }

    /** The other user opens a room of type 1 (password may be empty); returns its id. */
    public static String otherRoom(Other owner, String title, String password) throws Exception {
        return owner.post("direct/directSeeding/release", params("showId", "", "directTypeId", "1",
                "image", "http://oss.app.example/room/cover.png", "title", title, "directBackdropId", "1",
                "directPassword", password)).getAsJsonObject().get("id").getAsString();
    }

    /**
     * The signed-in user creates a room titled title from the home page's create-room button and enters it:
     * CreateRoomActivity (type 交友), OpenRoomActivity with a cover picked from the gallery and uploaded,
     * a background from ChangeRoomBgActivity, then the room opens. The account is first certified through
     * the face check (certify).
     */
    public static com.ixvera.room.app.ChatRoomActivity openMyRoom(MainActivity main, String title) throws Exception {
        certify();
        tap(main.findViewById(com.ixvera.frame.R.id.iv_room));
        com.ixvera.room.app.CreateRoomActivity create = next(com.ixvera.room.app.CreateRoomActivity.class);
        androidx.recyclerview.widget.RecyclerView types = create.findViewById(com.ixvera.room.R.id.rv_room);
        await("room types", () -> types.getAdapter().getItemCount() > 0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO);
        tap(create, com.ixvera.room.R.id.cb_checked);
        tap(create, com.ixvera.room.R.id.tv_next);
        com.ixvera.room.app.OpenRoomActivity open = next(com.ixvera.room.app.OpenRoomActivity.class);
        tap(open, com.ixvera.room.R.id.iv_cover);
        pickFromGallery(ShadowDialog.getLatestDialog(), "cover.png");
        type(open, com.ixvera.room.R.id.et_title, title);
        tap(open, com.ixvera.room.R.id.view_background);
        com.ixvera.room.app.ChangeRoomBgActivity bg = next(com.ixvera.room.app.ChangeRoomBgActivity.class);
        androidx.viewpager.widget.ViewPager pages = (androidx.viewpager.widget.ViewPager)
                ((android.view.ViewGroup) bg.findViewById(com.ixvera.room.R.id.banner)).getChildAt(0);
        await("backgrounds", () -> pages.getAdapter() != null);
        tap(bg, com.ixvera.room.R.id.tv_confirm);
        returnResult(open, bg);
        tap(open, com.ixvera.room.R.id.cb_checked);
        tap(open, com.ixvera.room.R.id.tv_open);
        return next(com.ixvera.room.app.ChatRoomActivity.class);
    }

    /** Picks "从相册选择" in the app's picture dialog and hands the gallery's answer (a new PNG file named name) to the app. */
    public static void pickFromGallery(Dialog choose, String name) throws Exception {
        androidx.recyclerview.widget.RecyclerView items = choose.findViewById(com.ixvera.frame.base.R.id.recycler_view);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_MEDIA_VIDEO, android.Manifest.permission.READ_MEDIA_AUDIO);
        tap(items.getChildAt(1));
        await("the gallery", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setMimeType("image/png");
        java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new java.util.ArrayList<>();
        picked.add(media);
        com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands the result a finished screen set to the screen that launched it for a result. */
    public static void returnResult(Activity caller, Activity finished) {
        assertTrue(finished.isFinishing());
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        shadowOf(caller).receiveResult(started.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Enters the room roomId as a room card does (RoomEnterIntoManager.initRoom); ends on the room screen. */
    public static com.ixvera.room.app.ChatRoomActivity enterRoom(Activity from, String roomId) throws Exception {
        com.ixvera.room.widget.room.RoomEnterIntoManager.getInstance().initRoom(from, roomId, 0);
        return next(com.ixvera.room.app.ChatRoomActivity.class);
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

    /** Real-name verification as the mine tab's 实名认证 runs it: name, ID number, the face check with the server's certifyId. */
    public static void certify() throws Exception {
        com.ixvera.frame.ui.mine.activity.RealAuthActivity form =
                Robolectric.buildActivity(com.ixvera.frame.ui.mine.activity.RealAuthActivity.class).setup().get();
        type(form, com.ixvera.frame.R.id.ed_real_name, "李四");
        type(form, com.ixvera.frame.R.id.ed_user_id, "11010519491231002X");
        tap(form, com.ixvera.frame.R.id.iv_check);
        tap(form, com.ixvera.frame.R.id.tv_vip_consulting);
        next(com.ixvera.frame.ui.mine.activity.AuthFaceOutComeActivity.class);
    }

    /** Waits for the row of list whose view id shows text, and returns it. */
    public static View row(androidx.recyclerview.widget.RecyclerView list, String text, int id) throws InterruptedException {
        await("a row with " + text, () -> rowWith(list, text, id) != null);
        return rowWith(list, text, id);
    }

    /** The row of list whose view id shows text, or null. */
    public static View rowWith(android.view.ViewGroup list, String text, int id) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            if (view != null && text.equals(view.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * The shown view with id in the newest window that has one. It walks the views itself: a BasePopup window
     * holds its PopupWindow's decor, a root namespace that findViewById does not look into.
     */
    public static View view(int id) throws Exception {
        for (View root : windows()) {
            View found = view(root, id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View view(View v, int id) {
        if (v.getId() == id && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = view(((ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Tops the signed-in user up as the wallet's recharge screen does (the menu item with this label, Alipay):
     * the pay SDK leaves the order unpaid, then the pay service, acted by the test host, confirms it.
     */
    public static void topUp(String item) throws Exception {
        com.ixvera.frame.wallet.activity.RechargeActivity recharge =
                Robolectric.buildActivity(com.ixvera.frame.wallet.activity.RechargeActivity.class).setup().get();
        tapText(item);
        tap(recharge, com.ixvera.frame.R.id.ll_agree);
        tap(recharge, com.ixvera.frame.R.id.tv_exchange);
        await("the pay sheet", () -> shown(com.ixvera.frame.R.id.ll_alipay));
        tap(view(com.ixvera.frame.R.id.ll_alipay));
        tap(view(com.ixvera.frame.R.id.tv_confirm));
        await("the pay result", () -> "支付失败".equals(toast()));
        Backend.pays(com.ixvera.frame.base.manager.AccountManger.getInstance().getUserId());
        recharge.finish();
    }

    private static boolean shown(int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the popup's show animation
        try {
            return view(id) != null;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Diamonds for the signed-in user: another user (mobile) tops up 98元, which the pay service confirms, opens a room
     * and sends the signed-in user num of the gift giftId there, as that user's own app would.
     */
    public static void giftTo(String mobile, String giftId, int num) throws Exception {
        Other from = otherUser(mobile, "小海豚");
        from.post("recharge/aliPay", params("goldTypeId", "3", "money", "98"));
        Backend.pays(from.id);
        from.post("goods/goods/giveGift", params("goodsId", giftId, "goodsNum", num, "directId", otherRoom(from, "送礼房", ""),
                "othUserIds", com.ixvera.frame.base.manager.AccountManger.getInstance().getUserId()));
    }

    /** Whether a text view under v reads part. */
    public static boolean shows(View v, String part) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(part)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), part)) {
                    return true;
                }
            }
        }
        return false;
    }
}
