/*
 * Robolectric tests drive the messages tab with two accounts on one device: one account signs in
 * and acts on the other's profile or list, then the other account signs back in and the test
 * checks what its screens show. Each test switches accounts through landOnMain and logIn, picks up
 * each newly started screen with next, and waits on conditions with await before asserting. The
 * static helpers below locate views: findOnSearch reaches a profile through the messages tab's
 * search screen, messagesPage and page find the tab's fragment and its child pages, find walks a
 * view tree and text reads a TextView. shot lets the main looper idle before saving a screenshot.
 */
package com.ixvera.frame.ui.message;

import static com.ixvera.host.Screens.await;
import static com.ixvera.host.Screens.certify;
import static com.ixvera.host.Screens.landOnMain;
import static com.ixvera.host.Screens.logIn;
import static com.ixvera.host.Screens.next;
import static com.ixvera.host.Screens.request;
import static com.ixvera.host.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.ixvera.host.Screens.screenshot;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.frame.R;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.ui.MainActivity;
import com.ixvera.frame.ui.home.activity.SearchFriendsListActivity;
import com.ixvera.frame.ui.message.fragment.MessageContactsFragment;
import com.ixvera.frame.ui.message.fragment.ContactsFragment;
import com.ixvera.frame.ui.message.fragment.LookMeHistoryFragment;
import com.ixvera.frame.ui.message.fragment.MessageFragment;
import com.ixvera.frame.user.UserDetailsActivity;
import com.ixvera.widget.edittext.SearchEditText;
import com.tencent.qcloud.tuikit.tuicallkit.CallActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;

/**
 * Native graphics mode makes Robolectric render real pixels, which the screenshots taken through
 * shot depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessageJobsTest {

    @Test
    public void aTextSentFromAProfileShowsInTheOtherUsersConversationListWithItsUnreadCountAndOpensThere() throws Exception {
        // Account A is only signed in here to read its showId from AccountManger, so B can later
        // search for it.
        landOnMain("13817000101");
        String showIdA = AccountManger.getInstance().getUserInfo().getShowId();
        MainActivity mainB = landOnMain("13817000102");
        // This request runs while B is the signed-in account, so it sets B's nickname, which A's
        // conversation row is later expected to show.
        request("user/userExtend/saveUserInfo", Map.of("nickname", "小雨"));
        UserDetailsActivity profile = findOnSearch(mainB, showIdA);
        tap(profile, R.id.ll_call);
        TUIC2CChatActivity chat = next(TUIC2CChatActivity.class);
        find(chat.getWindow().getDecorView(), EditText.class).setText("今晚一起听歌吗");
        // The chat screen is searched for its first EditText and first Button in depth-first
        // order, so this relies on the input box and the send button being the first of their
        // kinds in the tree.
        tap(find(chat.getWindow().getDecorView(), Button.class));

        // Signing A back in is what makes the test observe the message from the receiving side.
        logIn("13817000101", "abc123");
        MainActivity mainA = next(MainActivity.class);
        RecyclerView tabs = mainA.findViewById(R.id.bottom);
        // The fourth child of the bottom bar is the messages tab; its badge must read 1 for the
        // single text B sent.
        await("the unread badge", () -> "1".equals(text(tabs.getChildAt(3), R.id.tv_number)));
        tap(tabs.getChildAt(3));
        RecyclerView list = page(mainA, MessageFragment.class).getView().findViewById(R.id.rv_content);
        await("the conversation", () -> list.getChildCount() == 1);
        assertEquals("小雨", text(list.getChildAt(0), R.id.tv_name));
        assertEquals("今晚一起听歌吗", text(list.getChildAt(0), R.id.tv_content));
        assertEquals("1", text(list.getChildAt(0), R.id.tv_unread));
        shot(mainA, "message-conversations");

        tap(list.getChildAt(0));
        TUIC2CChatActivity opened = next(TUIC2CChatActivity.class);
        ListView messages = find(opened.getWindow().getDecorView(), ListView.class);
        await("the message", () -> messages.getCount() == 1);
        // The message list item's string form is expected to be the sender's nickname, a colon and
        // the text.
        assertEquals("小雨: 今晚一起听歌吗", String.valueOf(messages.getItemAtPosition(0)));
        shot(opened, "message-chat");
        // Opening the conversation must mark it read, so the tab badge is expected to become GONE
        // rather than show 0.
        await("the badge to clear", () -> tabs.getChildAt(3).findViewById(R.id.tv_number).getVisibility() == View.GONE);
    }

    @Test
    public void mutualFollowersAreFriendsAndUnfollowingOneTakesItOffTheFriendList() throws Exception {
        landOnMain("13817000201");
        String a = AccountManger.getInstance().getUserId();
        landOnMain("13817000202");
        String b = AccountManger.getInstance().getUserId();
        request("user/userExtend/saveUserInfo", Map.of("nickname", "阿杰"));
        // B follows A first; A follows B only after signing back in, so the two become mutual
        // followers only after this second request.
        request("user/userFollowersFans/addAttention", Map.of("followUserId", a));
        logIn("13817000201", "abc123");
        MainActivity main = next(MainActivity.class);
        request("user/userFollowersFans/addAttention", Map.of("followUserId", b));
        RecyclerView tabs = main.findViewById(R.id.bottom);
        tap(tabs.getChildAt(3));
        // The friends page is a child of the messages tab and is only looked up after this tap
        // selects it.
        tap(messagesPage(main).getView().findViewById(R.id.tv_friend));
        Fragment friends = page(main, ContactsFragment.class);
        RecyclerView list = friends.getView().findViewById(R.id.rv_content);
        await("the friend", () -> list.getChildCount() == 1);
        assertEquals("阿杰", text(list.getChildAt(0), R.id.tv_name));
        assertEquals("在线", text(list.getChildAt(0), R.id.tv_online_status));
        shot(main, "message-friends");

        // Tapping the follow button on the friend's row undoes A's follow, which breaks the mutual
        // follow.
        tap(list.getChildAt(0).findViewById(R.id.tv_attention));
        await("the row to go", () -> list.getAdapter().getItemCount() == 0);
        // onResume is called directly so the page runs its resume path again before the test waits
        // for the empty-state view.
        friends.onResume();
        await("the empty list", () -> friends.getView().findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void aLookAtMyProfileShowsTheVisitorOnMyVisitorsPage() throws Exception {
        landOnMain("13817000301");
        String showIdA = AccountManger.getInstance().getUserInfo().getShowId();
        MainActivity mainB = landOnMain("13817000302");
        request("user/userExtend/saveUserInfo", Map.of("nickname", "路人甲"));
        UserDetailsActivity profile = findOnSearch(mainB, showIdA);
        // Waiting for the profile's name makes sure B's profile load has finished before A signs
        // in to look for the visit.
        await("the profile", () -> "晚风".equals(((TextView) profile.findViewById(R.id.tv_name)).getText().toString()));

        logIn("13817000301", "abc123");
        MainActivity main = next(MainActivity.class);
        RecyclerView tabs = main.findViewById(R.id.bottom);
        tap(tabs.getChildAt(3));
        tap(messagesPage(main).getView().findViewById(R.id.tv_look));
        RecyclerView list = page(main, LookMeHistoryFragment.class).getView().findViewById(R.id.rv_content);
        await("the visitor", () -> list.getChildCount() == 1);
        assertEquals("路人甲", text(list.getChildAt(0), R.id.tv_name));
        // The profile screen and its info page each load the profile: every load is a look.
        assertTrue(text(list.getChildAt(0), R.id.tv_doing).matches("在一天内看了你[1-9]\\d*次"));
        shot(main, "message-visitors");
    }

    @Test
    public void searchingANicknameListsTheUserAndOpensTheProfile() throws Exception {
        landOnMain("13817000401");
        request("user/userExtend/saveUserInfo", Map.of("nickname", "星河漫步"));
        String showId = AccountManger.getInstance().getUserInfo().getShowId();
        MainActivity main = landOnMain("13817000402");
        tap(main.<RecyclerView>findViewById(R.id.bottom).getChildAt(3));
        tap(messagesPage(main).getView().findViewById(R.id.ll_search));
        SearchFriendsListActivity search = next(SearchFriendsListActivity.class);
        RecyclerView rows = find(search.findViewById(R.id.crv_view), RecyclerView.class);
        // Waiting for the unfiltered first page before typing keeps the later count of 1 from
        // matching the initial load.
        await("the first page", () -> rows.getChildCount() > 0);
        ((SearchEditText) search.findViewById(R.id.search)).getEditText().setText("星河");
        // The partial nickname must narrow the list to exactly one row, the user whose nickname
        // was set above.
        await("the search result", () -> rows.getChildCount() == 1);
        assertEquals("星河漫步", text(rows.getChildAt(0), R.id.tv_name));
        shot(search, "message-search");
        tap(rows.getChildAt(0).findViewById(R.id.riv_header));
        UserDetailsActivity profile = next(UserDetailsActivity.class);
        // The profile is identified by its showId rather than its name, since the name is checked
        // separately afterwards.
        await("the profile", () -> showId.equals(((TextView) profile.findViewById(R.id.tv_show_id)).getText().toString()));
        assertEquals("星河漫步", ((TextView) profile.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void aVoiceCallNeedsRealNameThenOpensTheCallingScreenAndTheCallReachesTheCallee() throws Exception {
        landOnMain("13817000501");
        String showIdA = AccountManger.getInstance().getUserInfo().getShowId();
        MainActivity mainB = landOnMain("13817000502");
        UserDetailsActivity profile = findOnSearch(mainB, showIdA);
        tap(profile, R.id.tv_voice_other);
        // Before verification, tapping voice call opens a dialog instead of a call; the latest
        // dialog's content text must be the verification prompt.
        assertEquals("您当前没有进行实名认证，暂不能使用该功能，是否去认证",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());

        // Real-name verification, as the mine tab's 实名认证 runs it: the face check passes with the server's certifyId.
        certify();
        // After certify, B signs in again and repeats the search, because the call is tried again
        // from a fresh profile screen.
        logIn("13817000502", "abc123");
        profile = findOnSearch(next(MainActivity.class), showIdA);
        tap(profile, R.id.tv_voice_other);
        CallActivity call = next(CallActivity.class);
        // Any TextView in the call screen's tree is enough here; the check only shows the screen
        // built a view hierarchy.
        assertTrue(find(call.getWindow().getDecorView(), TextView.class) != null);
        shot(call, "message-call");

        logIn("13817000501", "abc123");
        MainActivity mainA = next(MainActivity.class);
        tap(mainA.<RecyclerView>findViewById(R.id.bottom).getChildAt(3));
        RecyclerView list = page(mainA, MessageFragment.class).getView().findViewById(R.id.rv_content);
        await("the call invite", () -> list.getChildCount() == 1);
        // The callee's conversation preview for the invite is the bracketed voice-call label, not
        // a text message.
        assertEquals("[语音通话]", text(list.getChildAt(0), R.id.tv_content));
    }

    /** Searches the user by showId from the messages tab's search bar and opens the found row's profile. */
    static UserDetailsActivity findOnSearch(MainActivity main, String showId) throws Exception {
        // The flow taps the messages tab, opens its search bar, then types the showId, and each
        // tap has to come before the next lookup.
        RecyclerView tabs = main.findViewById(R.id.bottom);
        tap(tabs.getChildAt(3));
        tap(messagesPage(main).getView().findViewById(R.id.ll_search));
        SearchFriendsListActivity search = next(SearchFriendsListActivity.class);
        RecyclerView rows = find(search.findViewById(R.id.crv_view), RecyclerView.class);
        await("the first page", () -> rows.getChildCount() > 0);
        ((SearchEditText) search.findViewById(R.id.search)).getEditText().setText(showId);
        await("the search result", () -> rows.getChildCount() == 1);
        tap(rows.getChildAt(0).findViewById(R.id.riv_header));
        return next(UserDetailsActivity.class);
    }

    /** Lets page swipes and list animations settle, then takes the screenshot. */
    static void shot(Activity screen, String name) throws Exception {
        // idleFor advances the paused main looper's clock by two seconds and runs every task that
        // falls due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        screenshot(screen, name);
    }

    /**
     * Only the MainActivity's top-level fragments are scanned; a missing messages fragment fails
     * the test with an AssertionError rather than returning null.
     */
    static MessageContactsFragment messagesPage(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageContactsFragment) {
                return (MessageContactsFragment) f;
            }
        }
        throw new AssertionError("no messages page");
    }

    /** The page of the messages tab (friends, messages, visitors) of type cls. */
    static Fragment page(MainActivity main, Class<? extends Fragment> cls) {
        // Child pages are looked up in the messages fragment's own child manager; isInstance also
        // matches subclasses of cls, and the first match wins.
        for (Fragment f : messagesPage(main).getChildFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no page " + cls.getSimpleName());
    }

    /**
     * The row must hold a TextView under id; a missing view or one of another type makes this
     * throw rather than return text.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View root, Class<T> cls) {
        if (cls.isInstance(root)) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // Recursion returns as soon as a deeper match is found, so an earlier sibling's
                // descendant wins over a later sibling.
                T found = find(((ViewGroup) root).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
