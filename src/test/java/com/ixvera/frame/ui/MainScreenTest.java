/*
 * Checks the main screen after log-in, with landOnMain from Screens bringing a fresh account to
 * MainActivity. The tests then check the IM log-in, the five bottom tabs and the page each one
 * shows, the return to main on a restart, and log-out from settings. PAGES lists the page fragment
 * classes in tab order, and shownPage uses it to find the one resumed page.
 */
package com.ixvera.frame.ui;

import static com.ixvera.host.Screens.landOnMain;
import static com.ixvera.host.Screens.next;
import static com.ixvera.host.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.dome.settings.SettingActivity;
import com.ixvera.frame.R;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.base.utils.CacheUtil;
import com.ixvera.frame.dynamic.DynamicFragment;
import com.ixvera.frame.login.LoginActivity;
import com.ixvera.frame.ui.home.fragment.HomeFragment;
import com.ixvera.frame.ui.home.fragment.RoomDateFragment;
import com.ixvera.frame.ui.message.fragment.MessageContactsFragment;
import com.ixvera.frame.ui.mine.fragment.MineFragment;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUILogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Index i must match the i-th tab title below, because the tab test compares the page shown
     * after tapping tab i with PAGES.get(i).
     */
    private static final List<Class<?>> PAGES = Arrays.asList(HomeFragment.class, RoomDateFragment.class,
            DynamicFragment.class, MessageContactsFragment.class, MineFragment.class);

    @Test
    public void loggedInUserLandsOnMainLoggedIntoImWithFiveTabsThatOpenTheirPagesAndComesBackThereOnRestart() throws Exception {
        // The IM SDK must be logged in as the same user id that the account manager holds.
        MainActivity main = landOnMain("13800000301");
        assertTrue(TUILogin.isUserLogined());
        assertEquals(AccountManger.getInstance().getUserInfo().getUserId(), V2TIMManager.getInstance().getLoginUser());

        RecyclerView tabs = main.findViewById(R.id.bottom);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        String[] titles = {"首页", "房间", "动态", "消息", "我的"};
        assertEquals(titles.length, tabs.getChildCount());
        // Walks the tabs from the last to the first, checking each tab's title and the page its
        // tap brings up.
        for (int i = titles.length - 1; i >= 0; i--) {
            View tab = tabs.getChildAt(i);
            assertEquals(titles[i], ((TextView) tab.findViewById(R.id.tv_content)).getText().toString());
            tap(tab);
            assertEquals(PAGES.get(i), shownPage(main).getClass());
        }

        // With the agreement status saved as accepted, the splash shows no agreement dialog and
        // goes on by itself.
        new CacheUtil().saveUserStatus(1); // the agreement was accepted on the first start
        Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        // Runs whatever the splash posted for the next two seconds before the next screen is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        next(MainActivity.class);
    }

    @Test
    public void logOutFromSettingsReturnsToLogIn() throws Exception {
        MainActivity main = landOnMain("13800000302");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(settings, R.id.bt_out_login);
        // Log-out asks for confirmation, and the dialog's sure button confirms it.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        next(LoginActivity.class);
        // Settings and main must both finish, the account must be logged out, and the IM SDK must
        // have no login user.
        assertTrue(settings.isFinishing());
        assertTrue(main.isFinishing());
        assertFalse(AccountManger.getInstance().isLogin());
        assertNull(V2TIMManager.getInstance().getLoginUser());
    }

    /**
     * Returns the one PAGES fragment that is resumed and fails if two are; it returns null when
     * none is, which makes the caller's getClass throw.
     */
    private static Fragment shownPage(MainActivity main) {
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (PAGES.contains(f.getClass()) && f.isResumed()) {
                assertNull("two pages shown", shown);
                shown = f;
            }
        }
        return shown;
    }
}
