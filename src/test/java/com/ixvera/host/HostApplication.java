/*
 * The host's part of starting the app under Robolectric, done before AppApplication.onCreate runs
 * as a device would have done it: ARouter's route cache as its dex scan leaves it (Robolectric has
 * no dex), and what the libraries' manifest providers do at start (androidx.startup's
 * ProcessLifecycleOwner and utilcode's Utils), which Robolectric does not create. The backend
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
        // Each test is a new process, so no room is held from the previous test,
        try {
            java.lang.reflect.Field room = com.ixvera.room.widget.room.RoomDataManager.class.getDeclaredField("instance");
            room.setAccessible(true);
            room.set(null, null);
            // and the picture selector's double-tap guard holds no tap time of the previous test's clock
            java.lang.reflect.Field tapped = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
            tapped.setAccessible(true);
            tapped.set(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (!startupDone) {
            Robolectric.setupContentProvider(InitializationProvider.class, getPackageName() + ".androidx-startup");
            startupDone = true;
        }
        super.onCreate();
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
