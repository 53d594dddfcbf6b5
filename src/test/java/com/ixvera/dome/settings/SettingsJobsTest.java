/*
 * Runs the settings screens under Robolectric, each test as its own signed-in account. It covers
 * the settings page, cache clearing, the version check against a release published through
 * Backend, account cancellation, teen mode with its password pop, the privacy switches and the
 * report route. The helpers walk from MainActivity's bottom bar to the mine fragment's settings
 * grid and find fragments by class. They read TeenModeActivity's private pop by reflection and
 * look up views through Screens.view.
 */
package com.ixvera.dome.settings;

import static com.ixvera.host.Screens.await;
import static com.ixvera.host.Screens.landOnMain;
import static com.ixvera.host.Screens.next;
import static com.ixvera.host.Screens.tap;
import static com.ixvera.host.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.frame.R;
import com.ixvera.frame.base.WebViewActivity;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.base.pop.TeenModePassWordPop;
import com.ixvera.frame.ui.MainActivity;
import com.ixvera.frame.ui.home.fragment.HomeFragment;
import com.ixvera.frame.ui.mine.fragment.MineFragment;
import com.ixvera.host.Backend;
import com.ixvera.host.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsJobsTest {

    @Test
    public void settingsShowAgreementsClearTheCacheAndOfferAPublishedVersion() throws Exception {
        SettingActivity settings = settings(landOnMain("13819000011"));
        Screens.screenshot(settings, "settings");

        // Clearing asks for confirmation in a dialog. Afterwards, the cache row's right text must
        // read 0KB.
        tap(settings, R.id.ll_clear_cache);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        assertEquals(settings.getString(R.string.clear_success), toast());
        assertEquals("0KB", ((com.ixvera.widget.CustomMineTextView) settings.findViewById(R.id.ll_clear_cache)).getRightText());

        // While no newer release is published, the check answers with a toast only.
        tap(settings, R.id.ll_updates);
        await("the version answer", () -> "已是最新版本~".equals(toast()));

        // The next check after publishing this release must open the update dialog with its notes.
        // With musted set to 0, the dialog must still offer a cancel button.
        Backend.publishRelease("type", "1", "versionName", "1.4.0", "versionCode", "140", "musted", "0",
                "url", "https://download.app.example/app-1.4.0.apk", "content", "新增心动房玩法，修复已知问题");
        tap(settings, R.id.ll_updates);
        await("the version dialog", () -> shown(R.id.tv_tips) != null);
        assertEquals("新增心动房玩法，修复已知问题", ((TextView) shown(R.id.tv_tips)).getText().toString());
        assertTrue(shown(R.id.tv_cancel) != null);
        Screens.screenshot(settings, "version-update");
        tap(shown(R.id.tv_confirm));
        // Confirming sends the download address out of the app as an ACTION_VIEW intent whose data
        // is the release's url.
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://download.app.example/app-1.4.0.apk", download.getDataString());

        tap(settings, R.id.tv_registration);
        WebViewActivity agreement = next(WebViewActivity.class);
        assertEquals("http://docs.example/xieyi.html", agreement.getIntent().getStringExtra("url"));
    }

    @Test
    public void cancellingTheAccountIsSubmittedThenShowsItsReviewStatus() throws Exception {
        SettingActivity settings = settings(landOnMain("13819000012"));
        tap(settings, R.id.tv_cancellation);
        ClearAccountActivity apply = next(ClearAccountActivity.class);
        RecyclerView reasons = apply.findViewById(R.id.rlv_type);
        // Three cancellation reasons are expected.
        await("the reasons", () -> reasons.getChildCount() == 3);
        Screens.screenshot(apply, "cancel-apply");
        ((TextView) apply.findViewById(R.id.edt_content)).setText("换新号了");
        tap(apply, R.id.tv_submit);
        SubmitAccountActivity submitted = next(SubmitAccountActivity.class);
        assertEquals(submitted.getString(R.string.cancel_account_submit_success), text(submitted, R.id.tv_status));

        // With an application pending, the same settings entry now opens SubmitAccountActivity,
        // not ClearAccountActivity. That screen shows the in-process state and the reason typed
        // earlier.
        tap(settings, R.id.tv_cancellation);
        SubmitAccountActivity status = next(SubmitAccountActivity.class);
        assertEquals(status.getString(R.string.in_process), text(status, R.id.tv_status));
        assertEquals("换新号了", text(status, R.id.tv_describe));
        Screens.screenshot(status, "cancel-status");
    }

    @Test
    public void teenModeIsSetWithARepeatedPasswordBlocksRoomsAndClosesOnlyWithThatPassword() throws Exception {
        MainActivity main = landOnMain("13819000013");
        SettingActivity settings = settings(main);
        tap(settings, R.id.tv_teen_mode);
        TeenModeActivity teen = next(TeenModeActivity.class);
        // This label is shown while teen mode is off.
        await("the teen mode state", () -> "开启青少年模式".equals(text(teen, R.id.tv_status)));
        tap(teen, R.id.tv_status);
        TeenModePassWordPop pop = pop(teen);
        Screens.screenshot(teen, "teen-mode");
        // The second field stays hidden until a first password is entered. That entry switches the
        // pop to its confirm step, and entering the same password there opens teen mode with no
        // further tap, finishing the screen.
        assertEquals(View.GONE, pop.bind.etText1.getVisibility());
        pop.bind.etText.setText("1234");
        assertEquals("再次确认密码", pop.bind.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, pop.bind.etText1.getVisibility());
        pop.bind.etText1.setText("1234");
        await("teen mode to open", teen::isFinishing);
        assertEquals("操作成功", toast());

        RecyclerView tabs = main.findViewById(R.id.bottom);
        tap(tabs.getChildAt(0));
        // With teen mode on, the home tab's room entry is refused with a toast.
        tap(page(main, HomeFragment.class).requireView().findViewById(R.id.iv_room));
        assertEquals("青少年模式已开启，暂不能使用该功能", toast());

        tap(settings, R.id.tv_teen_mode);
        TeenModeActivity again = next(TeenModeActivity.class);
        await("the teen mode state", () -> "关闭青少年模式".equals(text(again, R.id.tv_status)));
        android.webkit.WebView rules = again.findViewById(R.id.web_view);
        // The rules reach the WebView through loadDataWithBaseURL. Robolectric's shadow keeps only
        // the last such call and reports null until one is made, which is why the null check comes
        // first.
        await("the rules", () -> shadowOf(rules).getLastLoadDataWithBaseURL() != null && shadowOf(rules).getLastLoadDataWithBaseURL().data.contains("每日使用时长受限"));
        Screens.screenshot(again, "teen-mode-page");
        Screens.tapText("《青少年使用须知》");
        assertEquals("青少年使用须知", next(WebViewActivity.class).getIntent().getStringExtra("title"));
        tap(again, R.id.tv_status);
        // Closing teen mode uses the pop with one field. A wrong password shows a toast and keeps
        // the screen open. The right one finishes the screen and leaves the user's teen flag at 0.
        TeenModePassWordPop check = pop(again);
        check.bind.etText.setText("4321");
        await("the wrong password", () -> "密码错误".equals(toast()));
        assertFalse(again.isFinishing());
        check.bind.etText.setText("1234");
        await("teen mode to close", again::isFinishing);
        assertEquals(0, AccountManger.getInstance().getUserInfo().getAdolescentModel());
    }

    @Test
    public void privacySwitchIsStoredAndReadBack() throws Exception {
        SettingActivity settings = settings(landOnMain("13819000014"));
        tap(settings, R.id.tv_privacy);
        PrivacySettingActivity privacy = next(PrivacySettingActivity.class);
        View banner = privacy.findViewById(R.id.switch_bt_banner);
        // Banner and all-effects both start selected. Turning banner off must also deselect
        // all-effects.
        await("the switches", banner::isSelected);
        assertTrue(privacy.findViewById(R.id.switch_bt_all_effects).isSelected());
        tap(banner);
        await("the switch to turn off", () -> !banner.isSelected());
        assertFalse(privacy.findViewById(R.id.switch_bt_all_effects).isSelected());
        Screens.screenshot(privacy, "privacy");
        // Each of the seven switches must be shown with a non-zero size. Its label is the first
        // child of its parent, and the labels are checked in this order.
        int[] switches = {R.id.switch_bt_guard, R.id.switch_bt_lovers, R.id.switch_bt_location, R.id.switch_bt_all_effects,
                R.id.switch_bt_gift_effects, R.id.switch_bt_admission, R.id.switch_bt_banner};
        List<String> labels = new ArrayList<>();
        for (int id : switches) {
            View toggle = privacy.findViewById(id);
            assertTrue(toggle.isShown() && toggle.getWidth() > 0 && toggle.getHeight() > 0);
            labels.add(((TextView) ((ViewGroup) toggle.getParent()).getChildAt(0)).getText().toString());
        }
        assertEquals(Arrays.asList("守护可见", "情侣头像展示", "定位", "全部效果", "礼物效果", "入场效果", "全屏Banner效果"), labels);

        // A freshly built screen must read the stored choices back: gift effects still on and
        // banner off.
        PrivacySettingActivity reopened = Robolectric.buildActivity(PrivacySettingActivity.class).setup().get();
        await("the switches", () -> reopened.findViewById(R.id.switch_bt_gift_effects).isSelected());
        assertFalse(reopened.findViewById(R.id.switch_bt_banner).isSelected());
    }

    @Test
    public void reportRouteOpensTheReportScreenWhichSendsTheChosenReason() throws Exception {
        landOnMain("13819000015");
        Bundle bundle = new Bundle();
        bundle.putString("userID", AccountManger.getInstance().getUserId());
        bundle.putInt("type", 1);
        // The report screen is opened through its ARouter path, not from another screen, with the
        // signed-in user's own id and type 1.
        ARouter.getInstance().build("/settings/reportactivity").with(bundle).navigation();
        ReportActivity report = next(ReportActivity.class);
        RecyclerView reasons = report.findViewById(R.id.rlv_type);
        await("the reasons", () -> reasons.getChildCount() == 4);
        // The third of the four reasons is chosen.
        tap(reasons.getChildAt(2));
        Screens.screenshot(report, "report");
        tap(report, R.id.tv_submit);
        // The wait checks for tv_content so that the latest dialog is the success dialog and not
        // another one.
        await("the report to be received", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("提交成功，平台会尽快处理", ((TextView) done.findViewById(R.id.tv_content)).getText().toString());
        tap(done.findViewById(R.id.sure));
        // Tapping the success dialog's sure button must finish the report screen.
        assertTrue(report.isFinishing());
    }

    /**
     * The mine tab is the bottom bar's child at index 4, and settings is the tile at index 5 of
     * the more-settings grid, so these indexes must follow the grid's order.
     */
    private static SettingActivity settings(MainActivity main) throws InterruptedException {
        RecyclerView tabs = main.findViewById(R.id.bottom);
        tap(tabs.getChildAt(4));
        MineFragment mine = page(main, MineFragment.class);
        RecyclerView grid = mine.requireView().findViewById(R.id.ll_more_setting).findViewById(R.id.recyclerView);
        tap(grid.getChildAt(5));
        return next(SettingActivity.class);
    }

    /**
     * Returns the first fragment of that class that the main activity's manager holds. It throws
     * an AssertionError when none is attached, for example before its tab has been opened.
     */
    private static <T extends Fragment> T page(MainActivity main, Class<T> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The password pop the teen mode screen shows. */
    private static TeenModePassWordPop pop(TeenModeActivity screen) throws Exception {
        // timePop is a private field read by reflection, so a rename breaks this lookup. It is
        // read only after the status text has been tapped, when the field is expected to hold the
        // pop.
        Field f = TeenModeActivity.class.getDeclaredField("timePop");
        f.setAccessible(true);
        return (TeenModePassWordPop) f.get(screen);
    }

    private static View shown(int id) {
        try {
            // Screens.view declares a checked exception. Wrapping it lets shown be called inside
            // await's condition lambdas.
            return Screens.view(id);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String text(Activity screen, int id) {
        // String.valueOf turns a null text into "null" instead of throwing.
        return String.valueOf(((TextView) screen.findViewById(id)).getText());
    }
}
