/*
 * Application base of the app and of its per-module initialisers (created by reflection from
 * AppApplication.apps): initModuleApp runs at start, initSdk once the user has accepted the terms.
 */
package com.ixvera.frame.base.app;

import android.app.Application;

public abstract class BaseApp extends Application {

    public abstract void initModuleApp(Application application);

    public void initSdk(Application application) {
    }
}
