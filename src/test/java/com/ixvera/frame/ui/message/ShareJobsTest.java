/*
 * Robolectric UI tests that share one of the user's own rooms in two ways and read back the room
 * card in the chat that results. The first test shares from the room's share icon into an existing
 * conversation, then signs in as the recipient to check the conversation list and the received
 * message. The second test shares from the room's more-grid to a friend who follows the user back.
 * Both tests sign in, open a room with openMyRoom, tap a share target and then read the chat's
 * ListView. friendPicker builds the second path, and the package-visible send is the shared way to
 * type and send a chat message.
 */
package com.ixvera.frame.ui.message;

import static com.ixvera.frame.ui.message.MessageJobsTest.find;
import static com.ixvera.frame.ui.message.MessageJobsTest.findOnSearch;
import static com.ixvera.frame.ui.message.MessageJobsTest.page;
import static com.ixvera.frame.ui.message.MessageJobsTest.shot;
import static com.ixvera.frame.ui.message.MessageJobsTest.text;
import static com.ixvera.host.Screens.await;
import static com.ixvera.host.Screens.landOnMain;
import static com.ixvera.host.Screens.logIn;
import static com.ixvera.host.Screens.next;
import static com.ixvera.host.Screens.openMyRoom;
import static com.ixvera.host.Screens.otherUser;
import static com.ixvera.host.Screens.request;
import static com.ixvera.host.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.frame.R;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.ui.MainActivity;
import com.ixvera.frame.ui.message.fragment.MessageFragment;
import com.ixvera.host.Screens;
import com.ixvera.room.adapter.SettingMoreAdapter;
import com.ixvera.room.app.ChatRoomActivity;
import com.ixvera.room.bean.SettingItemBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/**
 * Native graphics mode makes the views measure and render for real, so child counts, layout and
 * the shot screenshots reflect an actual layout.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareJobsTest {

    @Test
    public void theRoomSharedIntoAConversationArrivesThereAsTheRoomCard() throws Exception {
        landOnMain("13817000601");
        String showIdB = AccountManger.getInstance().getUserInfo().getShowId();
        MainActivity main = landOnMain("13817000602");
        // The sender finds B by show id, and sending "在吗" creates the one conversation that the
        // share screen later lists.
        tap(findOnSearch(main, showIdB), R.id.ll_call);
        send(next(TUIC2CChatActivity.class), "在吗");

        ChatRoomActivity room = openMyRoom(main, "周末电台");
        tap(room.findViewById(com.ixvera.room.R.id.room_view).findViewById(com.ixvera.room.R.id.iv_share));
        ShareChatActivity share = next(ShareChatActivity.class);
        RecyclerView list = share.findViewById(R.id.rv_content);
        // The share list fills asynchronously; exactly one row is expected because only the
        // conversation with B exists.
        await("the conversations", () -> list.getChildCount() == 1);
        shot(share, "share-chat");
        tap(list.getChildAt(0));
        ListView sent = find(next(TUIC2CChatActivity.class).getWindow().getDecorView(), ListView.class);
        // Two messages are expected: the earlier "在吗" at index 0 and the shared room card at index
        // 1.
        await("the room card", () -> sent.getCount() == 2);
        assertEquals("我: 【分享】 周末电台", String.valueOf(sent.getItemAtPosition(1)));
        assertTrue(share.isFinishing());

        // Signing back in as B, with its password, makes the rest of the test run from the
        // recipient's side.
        logIn("13817000601", "abc123");
        MainActivity mainB = next(MainActivity.class);
        // Child 3 of the bottom bar is the tab whose page is MessageFragment.
        tap(mainB.<RecyclerView>findViewById(R.id.bottom).getChildAt(3));
        RecyclerView conversations = page(mainB, MessageFragment.class).getView().findViewById(R.id.rv_content);
        await("the conversation", () -> conversations.getChildCount() == 1);
        assertEquals("【分享】", text(conversations.getChildAt(0), R.id.tv_content));
        // The unread count is 2 because B has read neither the text nor the card.
        assertEquals("2", text(conversations.getChildAt(0), R.id.tv_unread));
        tap(conversations.getChildAt(0));
        ListView received = find(next(TUIC2CChatActivity.class).getWindow().getDecorView(), ListView.class);
        await("the messages", () -> received.getCount() == 2);
        // On B's side the sender appears under its nickname "晚风" rather than as "我".
        assertEquals("晚风: 【分享】 周末电台", String.valueOf(received.getItemAtPosition(1)));
    }

    @Test
    public void theRoomSharedToAnOnlineFriendFromTheMoreGridOpensTheChatWithTheRoomCard() throws Exception {
        ShareFriendActivity picker = friendPicker("13817000701", "13817000702", "小鹿", "夜聊");
        RecyclerView rows = picker.findViewById(R.id.recycler_view);
        // Only the mutually followed friend set up in friendPicker is expected in the picker.
        await("the friend", () -> rows.getChildCount() == 1);
        assertEquals("小鹿", text(rows.getChildAt(0), R.id.tv_name));
        shot(picker, "share-friend");
        tap(rows.getChildAt(0).findViewById(R.id.tv_share));
        ListView sent = find(next(TUIC2CChatActivity.class).getWindow().getDecorView(), ListView.class);
        // The chat holds exactly one message because nothing was sent to this friend before, so
        // the card is at index 0.
        await("the room card", () -> sent.getCount() == 1);
        assertEquals("我: 【分享】 夜聊", String.valueOf(sent.getItemAtPosition(0)));
        assertTrue(picker.isFinishing());
    }

    /** A friend (mutual follows, online) of a signed-in user who opens a room and picks 分享房间 from its more-grid. */
    private static ShareFriendActivity friendPicker(String friendMobile, String mobile, String friendName, String title) throws Exception {
        Screens.Other friend = otherUser(friendMobile, friendName);
        MainActivity main = landOnMain(mobile);
        // The signed-in user follows the friend through its own session, and the friend follows
        // back through its own Screens.Other, which makes the follow mutual.
        request("user/userFollowersFans/addAttention", Map.of("followUserId", friend.id));
        friend.post("user/userFollowersFans/addAttention", Map.of("followUserId", AccountManger.getInstance().getUserId()));
        ChatRoomActivity room = openMyRoom(main, title);
        tap(room.findViewById(com.ixvera.room.R.id.room_view).findViewById(com.ixvera.room.R.id.iv_more_setting));
        RecyclerView tools = ShadowDialog.getLatestDialog().findViewById(com.ixvera.room.R.id.rv_tools);
        List<SettingItemBean> items = ((SettingMoreAdapter) tools.getAdapter()).getData();
        // Linear search by title over the adapter data; if "分享房间" is missing, items.get runs past
        // the end and throws IndexOutOfBoundsException.
        int share = 0;
        while (!"分享房间".equals(items.get(share).getTitle())) {
            share++;
        }
        // A RecyclerView only creates views for bound positions, so the grid is scrolled first and
        // findViewByPosition returns non-null only once the entry has been laid out.
        tools.scrollToPosition(share);
        // share changes inside the loop, so it is copied into the effectively final at for use in
        // the lambda.
        int at = share;
        await("the grid", () -> tools.getLayoutManager().findViewByPosition(at) != null);
        tap(tools.getLayoutManager().findViewByPosition(at));
        return next(ShareFriendActivity.class);
    }

    /**
     * Types into whatever EditText find returns in the chat's decor view, then taps the Button
     * find returns there.
     */
    static void send(Activity chat, String text) {
        find(chat.getWindow().getDecorView(), EditText.class).setText(text);
        tap(find(chat.getWindow().getDecorView(), Button.class));
    }
}
