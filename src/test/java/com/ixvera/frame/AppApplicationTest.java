/*
 * Checks that Robolectric starts the manifest's application as an AppApplication, and that the
 * static instance and mContext fields hold that same object. It also checks that the route table
 * is ready: navigating to the login route starts LoginActivity, read as the next started activity.
 */
package com.ixvera.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.frame.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppApplicationTest {
    @Test
    public void onCreateSetsUpTheProcessAndTheRoutes() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof AppApplication);
        assertSame(app, AppApplication.instance);
        assertSame(app, AppApplication.mContext);

        // The application is given as the context, so the start is recorded on the application's
        // shadow.
        ARouter.getInstance().build("/login/login").navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
    }
}
