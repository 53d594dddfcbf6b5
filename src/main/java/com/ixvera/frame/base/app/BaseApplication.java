/*
 * Initialiser of the base module: keeps the running application for static use and sets up the
 * shared helpers; initSdk records the privacy consent the AMap location SDK requires.
 */
package com.ixvera.frame.base.app;

import android.app.Application;
import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.ixvera.basecommon.IxveRaTools;
import com.ixvera.frame.base.BuildConfig;

public class BaseApplication extends BaseApp {
    public static Application instance;
    public static Context mContext;

    @Override
    public void initModuleApp(Application application) {
        instance = application;
        mContext = application.getApplicationContext();
        IxveRaTools.init(application, BuildConfig.DEBUG);
    }

    @Override
    public void initSdk(Application application) {
        AMapLocationClient.updatePrivacyShow(application, true, true);
        AMapLocationClient.updatePrivacyAgree(application, true);
    }
}
