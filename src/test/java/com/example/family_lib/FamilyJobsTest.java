/*
 * Drives the guild screens end to end under Robolectric: each test signs in an account through
 * Screens, moves between screens by tapping, and checks both the views and the server's answers
 * read through request. The two shared guilds are created by guilds() into static fields, and only
 * while sunId is still null. Later calls in the same class loader reuse those guilds. The tests
 * for the member and the owner each make a fresh guild with guild(), so their member counts and
 * applications start empty. After each test, logOut clears the IM session and the account, so
 * every test starts signed out.
 */
package com.example.family_lib;

import static com.ixvera.host.Screens.await;
import static com.ixvera.host.Screens.findText;
import static com.ixvera.host.Screens.landOnMain;
import static com.ixvera.host.Screens.logIn;
import static com.ixvera.host.Screens.next;
import static com.ixvera.host.Screens.request;
import static com.ixvera.host.Screens.tap;
import static com.ixvera.host.Screens.tapText;
import static com.ixvera.host.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.family_lib.activity.FamilyListActivity;
import com.example.family_lib.activity.FamilyMineRoomActivity;
import com.example.family_lib.activity.FamilyNoActivity;
import com.example.family_lib.activity.FamilySearchActivity;
import com.ixvera.dome.settings.ReportActivity;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.ui.MainActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.ixvera.frame.user.UserDetailsActivity;
import com.ixvera.host.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FamilyJobsTest {
    /** Leaves no signed-in user behind for the test classes that run after these in the same JVM. */
    @After
    public void logOut() {
        // The IM logout gets no callback, so nothing waits for its result before the account is
        // cleared.
        V2TIMManager.getInstance().logout(null);
        AccountManger.getInstance().logout();
    }

    /** Guilds made once per run by their owners (the platform makes guilds; the app only applies to them). */
    private static String sunId;
    /**
     * guild() sets lastMain on every call, so it holds the main screen of whichever owner guild()
     * signed in last. ownerEditsTheIntroAndDismissesTheGuild relies on guild() having run just
     * before it reads this field.
     */
    private static String moonId;
    private static MainActivity lastMain;

    /**
     * Only sunId is checked, and moonId is set right after it in the same branch. Both therefore
     * end up set together, unless the second guild() call throws.
     */
    private static void guilds() throws Exception {
        if (sunId == null) {
            // The sun guild is created before the moon guild, so it is the older one. The sort
            // test relies on this: oldest first must put sun before moon.
            sunId = guild("13820000101", "日光公会");
            moonId = guild("13820000102", "月影公会");
        }
    }

    /** Lands owner on the main screen and makes the guild name with owner as its head; returns its id. */
    private static String guild(String owner, String name) throws Exception {
        // The account that landOnMain leaves signed in is the one the add request runs as. That is
        // why memberSees… reads AccountManger's user id right after calling guild() and gets the
        // owner's id.
        lastMain = landOnMain(owner);
        Map<String, Object> p = new HashMap<>();
        p.put("name", name);
        p.put("linkman", "晚风");
        p.put("intro", name + "欢迎你");
        // The answer to the add request is read as a bare string and returned as the guild id. An
        // answer that is not a single JSON value makes getAsString throw.
        return request("union/union/add", p).getAsString();
    }

    /**
     * The bottom bar's child at index 4 is taken as the mine tab, the same index the settings
     * tests use. tapText then taps the item whose label is title.
     */
    private static void openMineItem(MainActivity main, String title) throws Exception {
        RecyclerView tabs = main.findViewById(R.id.bottom);
        tap(tabs.getChildAt(4));
        tapText(title);
    }

    /**
     * await takes only a condition, so once the condition holds the row is looked up a second time
     * to return it.
     */
    private static View row(RecyclerView list, String name) throws Exception {
        await(name + " in the list", () -> rowOrNull(list, name) != null);
        return rowOrNull(list, name);
    }

    /**
     * Only attached children are scanned, so rows scrolled out of the RecyclerView are not found.
     * Every child is expected to hold a tv_name TextView.
     */
    private static View rowOrNull(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** Accepts the guild rules shown before an application is sent (over screen, drawn into shot when one is named). */
    private static void acceptRules(android.app.Activity screen, String shot) throws Exception {
        // The condition lambda rethrows findText's checked exception as an IllegalStateException.
        await("the guild rules", () -> {
            try {
                return findText("公会规则") != null;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        if (shot != null) {
            // the rules sit on a panel of their own, narrower than the guild list under them
            View panel = (View) findText("公会规则").getParent();
            // The screenshot is taken only after two checks: the panel sits in a window of its
            // own, not in the screen's decor view, and it is narrower than the screen.
            assertTrue(panel.getRootView() != screen.getWindow().getDecorView());
            assertTrue(panel.getWidth() < screen.getWindow().getDecorView().getWidth());
            Screens.screenshot(screen, shot);
        }
        // Confirming the rules is the step that sends the application; the callers then wait for
        // its toast.
        tapText("确定");
    }

    /**
     * A user with no guild opens My guild and lands on FamilyNoActivity. There the shared sun
     * guild shows its intro, its head and a member count. After applying, the row's button and the
     * guild page both show the pending state.
     */
    @Test
    public void userWithoutGuildSeesRecommendedGuildsAcceptsTheRulesAndApplies() throws Exception {
        guilds();
        MainActivity main = landOnMain("13820000111");
        openMineItem(main, "我的公会");
        FamilyNoActivity no = next(FamilyNoActivity.class);
        RecyclerView list = no.findViewById(R.id.rv_list);
        View sun = row(list, "日光公会");
        assertEquals("公会介绍:日光公会欢迎你", text(sun.findViewById(R.id.tv_introduce)));
        assertEquals("公会长：晚风", text(sun.findViewById(R.id.tv_user_name)));
        // The count is 1 because the owner is the only member; it stays 1 only while no
        // application to the sun guild has been approved.
        assertEquals("1", text(sun.findViewById(R.id.tv_user_num)));

        tap(sun.findViewById(R.id.tv_submit));
        acceptRules(no, "f1-guild-rules");
        await("the application", () -> "申请成功".equals(toast()));
        // The row is fetched again instead of reusing sun, because the list may rebind its rows
        // after the application.
        assertEquals("已申请", text(row(list, "日光公会").findViewById(R.id.tv_submit)));

        tap(row(list, "日光公会"));
        FamilyMineRoomActivity page = next(FamilyMineRoomActivity.class);
        await("the guild page", () -> "已申请，待审核".equals(text(page.findViewById(R.id.tv_submit))));
    }

    @Test
    public void allGuildsSortByTimeBothWaysAndTakeAnApplication() throws Exception {
        guilds();
        MainActivity main = landOnMain("13820000112");
        openMineItem(main, "我的公会");
        FamilyNoActivity no = next(FamilyNoActivity.class);
        tap(no, R.id.tv_family_add);
        FamilyListActivity all = next(FamilyListActivity.class);
        RecyclerView list = all.findViewById(R.id.recycler_view);
        // Waiting for the moon row means the list has loaded before the sort is toggled.
        row(list, "月影公会");

        // The first tap sorts oldest first and the second tap reverses the order. Rows are
        // compared by their index among the attached children.
        tap(all, R.id.ll_time_sort);
        await("oldest first", () -> list.indexOfChild(rowOrNull(list, "日光公会")) < list.indexOfChild(rowOrNull(list, "月影公会")));
        tap(all, R.id.ll_time_sort);
        await("newest first", () -> list.indexOfChild(rowOrNull(list, "月影公会")) < list.indexOfChild(rowOrNull(list, "日光公会")));

        tap(row(list, "月影公会").findViewById(R.id.tv_submit));
        acceptRules(all, null);
        await("the application", () -> "申请成功".equals(toast()));
        assertEquals("已申请", text(row(list, "月影公会").findViewById(R.id.tv_submit)));
    }

    @Test
    public void searchFindsGuildsByNameAndOpensTheGuildPage() throws Exception {
        guilds();
        MainActivity main = landOnMain("13820000113");
        openMineItem(main, "我的公会");
        FamilyNoActivity no = next(FamilyNoActivity.class);
        tap(no, R.id.iv_right);
        FamilySearchActivity search = next(FamilySearchActivity.class);
        RecyclerView list = search.findViewById(R.id.recycler_view);
        EditText box = search.findViewById(R.id.et_search);
        box.setText("月影");
        // After the text is set, the box receives the search key's editor action.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Exactly one row must remain, and it must be the moon guild, so the keyword must not
        // match the sun guild.
        await("only the match", () -> list.getChildCount() == 1 && rowOrNull(list, "月影公会") != null);

        tap(row(list, "月影公会"));
        FamilyMineRoomActivity page = next(FamilyMineRoomActivity.class);
        await("the guild page", () -> "月影公会".equals(text(page.findViewById(R.id.tv_name))));
        // A user who is not a member sees the join button on the guild page.
        assertEquals("申请加入", text(page.findViewById(R.id.tv_submit)));
    }

    @Test
    public void memberSeesMyGuildWithMembersOpensAMemberReportsAndAsksToLeave() throws Exception {
        String id = guild("13820000121", "星辰公会");
        // Read while the owner that guild() signed in is still the current user.
        String ownerId = AccountManger.getInstance().getUserId();
        landOnMain("13820000122");
        Map<String, Object> p = new HashMap<>();
        p.put("unionId", id);
        // The member's application is sent directly as the member, who is now signed in.
        request("union/unionUser/joinUnionApply", p);
        logIn("13820000121", "abc123"); // the owner agrees
        next(MainActivity.class);
        // p still holds unionId, so this lists applications to this guild only, filtered by
        // applyStatus 0. Taking row 0 is sound because the guild is new and has only this one
        // application.
        p.put("applyStatus", 0);
        String apply = request("union/union/unionUserList", p).getAsJsonObject().getAsJsonArray("rows").get(0)
                .getAsJsonObject().get("id").getAsString();
        // The map is cleared so unionHandle receives only the application id and status 1, the
        // answer this test sends for the owner's agreement.
        p.clear();
        p.put("id", apply);
        p.put("status", 1);
        request("union/unionUser/unionHandle", p);

        logIn("13820000122", "abc123");
        MainActivity main = next(MainActivity.class);
        openMineItem(main, "我的公会");
        FamilyMineRoomActivity page = next(FamilyMineRoomActivity.class);
        // Two rows: the owner plus the approved member.
        await("the guild's members", () -> ((RecyclerView) page.findViewById(R.id.rv_list)).getChildCount() == 2);
        assertEquals("星辰公会", text(page.findViewById(R.id.tv_name)));
        assertEquals("2人", text(page.findViewById(R.id.tv_user_num)));
        assertEquals("公会人员（2）", text(page.findViewById(R.id.tv_user_num2)));
        // For a plain member, the apply button and the edit icon are both hidden.
        assertEquals(View.GONE, page.findViewById(R.id.tv_submit).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.iv_edit).getVisibility());
        // The first row is expected to be the owner, marked by its owner tag. Tapping it must open
        // the owner's details with the id captured earlier.
        View owner = ((RecyclerView) page.findViewById(R.id.rv_list)).getChildAt(0);
        assertEquals(View.VISIBLE, owner.findViewById(R.id.tv_family_owner).getVisibility());

        tap(owner);
        assertEquals(ownerId, next(UserDetailsActivity.class).getIntent().getStringExtra("userId"));

        // The more menu is opened twice because choosing report moves to ReportActivity. The
        // second time the menu leads to the leave request, which a dialog confirms.
        tap(page, R.id.iv_more);
        tapText("举报");
        next(ReportActivity.class);
        tap(page, R.id.iv_more);
        tapText("退出公会");
        tapText("确定");
        await("the exit request", () -> "已提交退会申请".equals(toast()));
    }

    @Test
    public void ownerEditsTheIntroAndDismissesTheGuild() throws Exception {
        String id = guild("13820000131", "晨曦公会");
        // This reuses lastMain from the guild() call just above, so it runs as the new owner. The
        // wait holds until the stored user info carries the new guild's id, after which My guild
        // leads to FamilyMineRoomActivity.
        tap(((RecyclerView) lastMain.findViewById(R.id.bottom)).getChildAt(4));
        await("the mine page to read the guild", () -> id.equals(AccountManger.getInstance().getUserInfo().getUnionId()));
        tapText("我的公会");
        FamilyMineRoomActivity page = next(FamilyMineRoomActivity.class);
        await("the guild page", () -> "晨曦公会".equals(text(page.findViewById(R.id.tv_name))));

        tap(page, R.id.iv_edit);
        // Confirming while the intro box is still empty is answered with a toast.
        tapText("确定");
        assertEquals("公会简介不能为空", toast());
        tap(page, R.id.iv_edit);
        // The intro box is found from the root view of the window that shows the label, not from
        // the page.
        EditText intro = (EditText) findText("公会简介").getRootView().findViewById(R.id.et_content);
        intro.setText("每晚八点开播");
        tapText("确定");
        await("the new intro", () -> "每晚八点开播".equals(text(page.findViewById(R.id.tv_introduce))));
        Map<String, Object> p = new HashMap<>();
        p.put("unionId", id);
        // The new intro is also read back from the server's detail answer, not only from the page.
        assertEquals("每晚八点开播", request("union/union/detail", p).getAsJsonObject().get("intro").getAsString());

        tap(page, R.id.iv_more);
        tapText("解散公会");
        tapText("确定");
        // A dismissal must both show its toast and finish the guild page.
        await("the dismissal", () -> "解散成功".equals(toast()) && page.isFinishing());
        p.clear();
        p.put("keyWord", "晨曦");
        // A keyword search for the dismissed guild must report a total of 0.
        assertEquals(0, request("union/union/unionList", p).getAsJsonObject().get("total").getAsInt());
    }
}
