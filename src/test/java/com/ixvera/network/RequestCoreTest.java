package com.ixvera.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.SPStaticUtils;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.frame.base.bean.UserData;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.host.Backend;
import com.ixvera.host.Screens;
import com.ixvera.mvp.presenter.BaseMVPPresenter;
import com.ixvera.network.noHttp.core.ICallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RequestCoreTest {
    private final BaseMVPPresenter presenter = new BaseMVPPresenter();

    @Test
    public void registeredUserLogsInAndIsKnownByItsToken() throws Exception {
        UserData registered = register("13900000001", "secret1");
        assertEquals("13900000001", registered.getUserInfo().getMobile());

        UserData login = post("user/login", params("mobile", "13900000001", "password", "secret1"),
                new Await<UserData>() {}).data;
        // A second login keeps the same user id but hands out a new token.
        assertEquals(registered.getUserInfo().getUserId(), login.getUserInfo().getUserId());
        assertNotEquals(registered.getToken(), login.getToken());

        // The login's token is stored under MY_TOKEN before the user calls, and myUserCenter then
        // answers with this account's mobile.
        SPStaticUtils.put("MY_TOKEN", login.getToken());
        post(BaseRequestApi.getUrl("user/userExtend/saveUserInfo"), params("signature", "a[]b"), new Await<String>() {});
        UserInfo me = get(BaseRequestApi.getUrl("user/userExtend/myUserCenter"),
                new Await<UserInfo>() {}).data;
        assertEquals("13900000001", me.getMobile());
        assertEquals("a[]b", me.getUserSign()); // only empty JSON lists become null, not text holding []
    }

    @Test
    public void wrongPasswordFailsWithTheServersCodeAndMessage() throws Exception {
        register("13900000002", "secret2");
        Await<UserData> login = post("user/login", params("mobile", "13900000002", "password", "nope"),
                new Await<UserData>() {});
        assertEquals("0", login.code);
        assertEquals("密码错误", login.msg);
    }

    private UserData register(String mobile, String password) throws Exception {
        // The code is requested first, so that register can pass the one Backend.smsCode reads for
        // this mobile.
        post("sms/cttSend", params("mobile", mobile, "event", "register"), new Await<String>() {});
        return post("user/register", params("mobile", mobile, "password", password,
                "captcha", Backend.smsCode(mobile), "event", "register"), new Await<UserData>() {}).data;
    }

    /**
     * Each helper returns only after onSuccess or onFail has run, or fails once the patience runs
     * out.
     */
    private <T> Await<T> post(String url, Map<String, Object> params, Await<T> callback) throws InterruptedException {
        presenter.addPost2(url, params, callback);
        return callback.await();
    }

    private <T> Await<T> get(String url, Await<T> callback) throws InterruptedException {
        presenter.addGet2(url, callback);
        return callback.await();
    }

    /**
     * Arguments alternate key, value; an odd count throws ArrayIndexOutOfBoundsException at i + 1.
     */
    private static Map<String, Object> params(String... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** Records what the app's callback hands on; the type argument of the subclass is what ICallback parses into. */
    abstract static class Await<T> extends ICallback<T> {
        /**
         * data is set only on success, and code and msg only on failure; done is set by either.
         */
        T data;
        String code;
        String msg;
        boolean done;

        Await() {
            super(false, false);
        }

        @Override
        public void onSuccess(T data) {
            this.data = data;
            done = true;
        }

        @Override
        public void onFail(String code, String msg) {
            this.code = code;
            this.msg = msg;
            done = true;
        }

        /**
         * Sleeping 10 ms and then idling the main looper lets callbacks posted to the main thread
         * run. The loop gives up after PATIENCE_NANOS (60 s) and fails the assertion. It returns
         * this, so callers can read .data, .code or .msg directly.
         */
        Await<T> await() throws InterruptedException {
            for (long start = System.nanoTime(); !done && System.nanoTime() - start < Screens.PATIENCE_NANOS; ) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue("no answer from the backend", done);
            return this;
        }
    }
}
