/*
 * The host's part of starting the app under Robolectric, done before AppApplication.onCreate runs
 * as a device would have done it: ARouter's route cache as its dex scan leaves it (Robolectric has
 * no dex), and what the libraries' manifest providers do at start (androidx.startup's
 * ProcessLifecycleOwner, utilcode's Utils and BasePopup's top-activity record; PictureSelector's
 * click guard starts afresh), which Robolectric does not create. The backend
 * stand-in is started first (see Backend).
 */
package com.ixvera.host;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import androidx.startup.InitializationProvider;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.Utils;
import com.ixvera.frame.AppApplication;

import org.robolectric.Robolectric;

import razerdp.basepopup.BasePopupInitializer;
import razerdp.basepopup.BasePopupSDK;

import java.io.File;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

public class HostApplication extends AppApplication {
    private static final String ROUTES = "com/alibaba/android/arouter/routes";
    private static boolean startupDone;

    @Override
    public void onCreate() {
        Backend.start();
        try {
            seedRouteCache();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        Utils.init(this);
        // Each test is a fresh install, but utilcode's SPUtils keeps the previous test's store.
        SPStaticUtils.clear();
        // Each test is a new process, so no room is held from the previous test.
        try {
            freshProcess();
            // The picture picker ignores a tap within 0.8 s of its last one by the clock, which each test sets back.
            java.lang.reflect.Field tap = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
            tap.setAccessible(true);
            tap.setLong(null, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (!startupDone) {
            Robolectric.setupContentProvider(InitializationProvider.class, getPackageName() + ".androidx-startup");
            startupDone = true;
        }
        startBasePopup();
        super.onCreate();
    }

    /**
     * A new process starts without what the tests before left in this JVM's static fields: the app's singletons (the
     * room, the room window registered with the earlier Application, the IM listener, the gift selection), EventBus's
     * default bus with the earlier tests' screens still registered, and what the IM, TUI, push, TRTC and float-window
     * stand-ins held for the earlier user.
     */
    private static void freshProcess() throws ReflectiveOperationException {
        set(com.ixvera.room.widget.room.RoomDataManager.class, null, "instance", null);
        set(com.ixvera.room.widget.room.RoomWindowManager.class, null, "instance", null);
        set(com.ixvera.room.utils.IMUtils.class, null, "instance", null);
        set(com.ixvera.frame.base.gift.SelectionManager.class, null, "instance", null);
        set(com.ixvera.frame.base.commonRequest.UserRequestUtils.class, null, "instance", null);
        set(com.ixvera.room.utils.TRTCCloudUtils.class, null, "mCloud", null);
        set(org.greenrobot.eventbus.EventBus.class, null, "defaultInstance", null);
        set(com.tencent.trtc.TRTCCloud.class, null, "instance", null);
        set(com.lzf.easyfloat.EasyFloat.class, null, "floatView", null);
        set(com.umeng.socialize.UMShareAPI.class, null, "instance", null);
        Object im = com.tencent.imsdk.v2.V2TIMManager.getInstance();
        set(im.getClass(), im, "loginUser", null);
        set(im.getClass(), im, "announce", false);
        clear(im, "messages", "groupMembers", "selfInfos", "simpleListeners");
        clear(com.tencent.imsdk.v2.V2TIMManager.getConversationManager(), "listeners", "readSeqs", "pinned");
        clear(com.tencent.qcloud.tim.push.TIMPushManager.getInstance(), "listeners");
        clear(null, com.tencent.qcloud.tuicore.TUILogin.class, "LOGIN_LISTENERS");
    }

    private static void set(Class<?> cls, Object owner, String name, Object value) throws ReflectiveOperationException {
        java.lang.reflect.Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner, value);
    }

    private static void clear(Object owner, String... names) throws ReflectiveOperationException {
        clear(owner, owner.getClass(), names);
    }

    private static void clear(Object owner, Class<?> cls, String... names) throws ReflectiveOperationException {
        for (String name : names) {
            java.lang.reflect.Field field = cls.getDeclaredField(name);
            field.setAccessible(true);
            Object held = field.get(owner);
            if (held instanceof java.util.Map) {
                ((java.util.Map<?, ?>) held).clear();
            } else {
                ((java.util.Collection<?>) held).clear();
            }
        }
    }

    /** BasePopup's manifest provider: it records the top activity, which popups made from a non-activity context show on. */
    private void startBasePopup() {
        try {
            java.lang.reflect.Field app = BasePopupSDK.class.getDeclaredField("mApplicationContext");
            app.setAccessible(true);
            app.set(null, null); // a new process for each test
            // PictureSelector's double-click guard keeps the last click's uptime, which a new test's clock is behind.
            java.lang.reflect.Field click = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
            click.setAccessible(true);
            click.set(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Robolectric.setupContentProvider(BasePopupInitializer.class, "com.github.razerdp." + getPackageName() + ".BasePopupInitializer");
    }

    private void seedRouteCache() throws Exception {
        Set<String> names = new HashSet<>();
        Enumeration<URL> dirs = getClassLoader().getResources(ROUTES);
        while (dirs.hasMoreElements()) {
            String[] files = new File(dirs.nextElement().toURI()).list();
            for (String f : files == null ? new String[0] : files) {
                if (f.matches("ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$[^$]+\\.class")) {
                    names.add(ROUTES.replace('/', '.') + "." + f.substring(0, f.length() - 6));
                }
            }
        }
        PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
        SharedPreferences.Editor cache = getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit();
        cache.putStringSet("ROUTER_MAP", names)
                .putString("LAST_VERSION_NAME", info.versionName)
                .putInt("LAST_VERSION_CODE", info.versionCode)
                .commit();
    }
}
