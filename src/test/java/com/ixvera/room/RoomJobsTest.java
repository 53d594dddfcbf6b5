/*
 * Drives the room screens end to end under Robolectric. Each test signs in one user, creates or
 * enters a room, and then acts on its seats, chat, user cards and pops, checking the views as well
 * as the state kept by the backend, RoomDataManager, TRTCCloud and the IM SDK. Other users act by
 * posting to server endpoints as themselves, or by logging the IM SDK in as them for a moment and
 * then back. The private helpers at the end find views across stacked windows, newest window
 * first: top stops at the activity window and throws when nothing matches, while shown and option
 * turn a miss into null so await can keep polling. Most waits are needed because a server post or
 * a tap lands on the screen only some time later.
 */
package com.ixvera.room;

import static com.ixvera.host.Screens.await;
import static com.ixvera.host.Screens.shows;
import static com.ixvera.host.Screens.landOnMain;
import static com.ixvera.host.Screens.openMyRoom;
import static com.ixvera.host.Screens.otherRoom;
import static com.ixvera.host.Screens.otherUser;
import static com.ixvera.host.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.frame.ui.MainActivity;
import com.ixvera.host.Backend;
import com.ixvera.host.Screens;
import com.ixvera.room.app.ChatRoomActivity;
import com.ixvera.room.app.RoomOnLineActivity;
import com.ixvera.room.app.MineRoomActivity;
import com.ixvera.frame.base.manager.AccountManger;

import com.ixvera.room.widget.room.RoomDataManager;
import com.ixvera.room.widget.room.RoomEnterIntoManager;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Native graphics makes Robolectric measure and draw real text and pixels, which the screenshots
 * and the ellipsis check in the more-panel test rely on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoomJobsTest {

    /**
     * Each test signs in with its own mobile number and gives its other users numbers of their
     * own, so no two tests share an account.
     */
    @Test
    public void createMyRoomOpensItWithNineSeats() throws Exception {
        // landOnMain returns the main screen for this number, and every later step starts from
        // that screen.
        MainActivity main = landOnMain("13813000001");
        ChatRoomActivity room = openMyRoom(main, "晚风的房间");
        assertEquals("晚风的房间", text(room, R.id.tv_name));
        // The return value is not used here: seats asserts by waiting until the room content holds
        // exactly nine seat views.
        seats(room);
        Screens.screenshot(room, "room-mine");
    }

    @Test
    public void enterAnotherUsersRoom() throws Exception {
        // otherRoom returns the id of a room owned by the given other user, and the two tests
        // below pass an empty string as its third argument.
        Screens.Other owner = otherUser("13813000011", "小海豚");
        String roomId = otherRoom(owner, "海豚电台", "");
        String exclusive = otherRoom(otherUser("13813000012", "小鲸鱼"), "鲸鱼专属房", "");
        // Backend.makeExclusive switches the second room to exclusive entry, so this user is
        // neither its owner nor an admin when entering it.
        Backend.makeExclusive(exclusive);
        MainActivity main = landOnMain("13813000002");
        // A note pop shows when the main screen opens and has to be confirmed before room entry
        // can show its own dialogs.
        await("the teen-mode note shown on start", () -> shown(R.id.bu_sure) != null);
        tap(shown(R.id.bu_sure));
        // an exclusive room lets in its owner and admins; anyone else is asked to apply
        RoomEnterIntoManager.getInstance().initRoom(main, exclusive, 0);
        // The one-slot array lets the await lambda hand back the dialog it found, since a lambda
        // cannot assign a local variable.
        android.app.Dialog[] shown = new android.app.Dialog[1];
        // getShownDialogs also keeps dialogs that were shown earlier and later closed, so the
        // filter keeps only a CommonDialog that is still showing.
        await("the apply dialog", () -> (shown[0] = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof com.ixvera.dialog.CommonDialog && d.isShowing()).findFirst().orElse(null)) != null);
        android.app.Dialog apply = shown[0];
        assertEquals("是否申请进入房间", ((TextView) apply.findViewById(R.id.tv_content)).getText().toString());
        Screens.screenshot(main, "room-exclusive-apply");
        tap(apply.findViewById(R.id.sure));
        await("the application", () -> "已发送申请".equals(Screens.toast()));
        // No activity was started, so sending the application did not let this user into the
        // exclusive room.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        ChatRoomActivity room = Screens.enterRoom(main, roomId);
        assertEquals("海豚电台", text(room, R.id.tv_name));
        // Once this user joins the owner, the head count on the room screen reads 2.
        assertEquals("2", text(room, R.id.tv_room_num));
    }

    @Test
    public void applyForASeatAndCancel() throws Exception {
        Screens.Other owner = otherUser("13813000013", "小海豚");
        String roomId = otherRoom(owner, "申请房", "");
        ChatRoomActivity room = Screens.enterRoom(landOnMain("13813000004"), roomId);
        // The first tap sends the seat application, and the button label changes only after the
        // request answers, which is why the next line waits.
        tap(room, R.id.ll_submit_wheat);
        await("applying", () -> "申请中".equals(text(room, R.id.tv_submit_wheat)));
        // A second tap on the same button opens the applicant list, where 晚风 is the name the
        // signed-in user shows under in every test here.
        tap(room, R.id.ll_submit_wheat);
        Screens.row((RecyclerView) top(R.id.recycler_view), "晚风", R.id.tv_name);
        assertEquals("取消申请", ((TextView) top(R.id.tv_cancel)).getText().toString());
        Screens.screenshot(room, "room-apply-cancel");
        tap(top(R.id.tv_cancel));
        // Cancelling sets the label back and shows a toast, so the toast is read only after the
        // label has changed.
        await("cancelled", () -> "申请上麦".equals(text(room, R.id.tv_submit_wheat)));
        assertEquals("已取消申请", Screens.toast());
    }

    @Test
    public void chatLinesOfMineAndOfAnotherUserShowInTheChatList() throws Exception {
        Screens.Other owner = otherUser("13813000015", "小海豚");
        String roomId = otherRoom(owner, "聊天房", "");
        ChatRoomActivity room = Screens.enterRoom(landOnMain("13813000006"), roomId);
        // Tapping the chat entry shows a dialog fragment tagged "talk", and its decor view holds
        // the input field and the send button.
        tap(room, R.id.tv_chat_message);
        View talk = ((DialogFragment) room.getSupportFragmentManager().findFragmentByTag("talk")).getDialog().getWindow().getDecorView();
        ((TextView) talk.findViewById(R.id.et_content)).setText("大家好");
        tap(talk.findViewById(R.id.tv_send));
        RecyclerView chat = room.findViewById(R.id.rv_message);
        await("my line", () -> shows(chat, "大家好"));

        // The IM login is saved here so the test can act as the owner for a moment and then switch
        // back.
        String me = V2TIMManager.getInstance().getLoginUser();
        V2TIMManager.getInstance().login(owner.id, "", null);
        // The room's IM group id is the room id with the prefix "qexq"; the minimise test below
        // finds the same form in the TRTC room params.
        V2TIMManager.getInstance().joinGroup("qexq" + roomId, "", null);
        // The custom payload has the shape the room reads as a chat line: cmd CustomCmdMsg, with
        // message_type chat_msg, the content, and the sender's id and name inside data.
        V2TIMManager.getInstance().sendGroupCustomMessage(("{\"cmd\":\"CustomCmdMsg\",\"data\":{\"message_type\":\"chat_msg\","
                + "\"content\":\"欢迎欢迎\",\"userId\":\"" + owner.id + "\",\"userName\":\"小海豚\"}}").getBytes(), "qexq" + roomId, 1, null);
        // Logging back in as the test user means this screen's IM session is its own again when
        // the line arrives.
        V2TIMManager.getInstance().login(me, "", null);
        await("the other user's line", () -> shows(chat, "欢迎欢迎"));
        Screens.screenshot(room, "room-chat");
    }

    @Test
    public void leaveTheRoomOrMinimiseItToTheFloatingWindowAndComeBack() throws Exception {
        Screens.Other owner = otherUser("13813000016", "小海豚");
        String roomId = otherRoom(owner, "离开房", "");
        MainActivity main = landOnMain("13813000007");
        ChatRoomActivity room = Screens.enterRoom(main, roomId);
        // Overlay permission is granted first, so minimising can show the floating window rather
        // than stopping at a permission request.
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        tap(room, R.id.iv_room_close);
        // In the close dialog, cancel is the path that minimises the room, while sure, used below,
        // leaves it.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.cancel));
        await("minimised", room::isFinishing);
        View window = top(R.id.iv_cover);
        // roomParams is read by reflection: TRTC still holds the "qexq" room id while the room is
        // minimised, so the audio session stays open.
        assertEquals("qexq" + roomId, ((TRTCCloudDef.TRTCParams) field(TRTCCloud.sharedInstance(main), "roomParams")).strRoomId);
        tap(window);
        // Tapping the floating window starts a new ChatRoomActivity, and Screens.next hands back
        // that new screen.
        ChatRoomActivity back = Screens.next(ChatRoomActivity.class);
        assertEquals("离开房", text(back, R.id.tv_name));

        tap(back, R.id.iv_room_close);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        await("left", back::isFinishing);
        // After this user leaves, the server's onlineNumber for the room is 1, so only the owner
        // is counted.
        assertEquals("1", Screens.request("direct/directSeeding/chatList", java.util.Map.of("keywords", "离开房"))
                .getAsJsonObject().getAsJsonArray("rows").get(0).getAsJsonObject().get("onlineNumber").getAsString());
    }

    @Test
    public void followTheOwnerAndSeeWhoIsOnline() throws Exception {
        Screens.Other owner = otherUser("13813000017", "小海豚");
        String roomId = otherRoom(owner, "关注房", "");
        ChatRoomActivity room = Screens.enterRoom(landOnMain("13813000008"), roomId);
        assertEquals("关注", text(room, R.id.tv_flow));
        tap(room, R.id.tv_flow);
        // The follow label changes only after the server answers, so each tap is followed by a
        // wait for the new text.
        await("following", () -> "已关注".equals(text(room, R.id.tv_flow)));
        tap(room, R.id.tv_flow);
        await("unfollowed", () -> "关注".equals(text(room, R.id.tv_flow)));

        // Tapping the head count opens the list of users who are online in the room.
        tap(room, R.id.tv_room_num);
        RoomOnLineActivity online = Screens.next(RoomOnLineActivity.class);
        RecyclerView list = online.findViewById(R.id.recycler_view);
        // Exactly two rows are expected, the owner and this user, before their names are checked.
        await("who is online", () -> list.getChildCount() == 2);
        assertEquals(true, shows(list, "小海豚") && shows(list, "晚风"));
        // Screens.row finds the owner's row by the text in tv_name, and the age label is read from
        // that row.
        assertEquals("0岁", text(Screens.row(list, "小海豚", R.id.tv_name), R.id.tv_age));
        Screens.screenshot(online, "room-online");
    }

    @Test
    public void myRoomsReenterARoomAndReopenMyClosedRoom() throws Exception {
        Screens.Other owner = otherUser("13813000111", "小海豚");
        String roomId = otherRoom(owner, "常去的房", "");
        MainActivity main = landOnMain("13813000101");
        // The test user's own room is opened and then closed from the more menu, so it appears as
        // a closed room in the list further down.
        ChatRoomActivity mine = openMyRoom(main, "我的小屋");
        tap(mine, R.id.iv_more_setting);
        Screens.tapText("关闭房间");
        await("my room closed", mine::isFinishing);
        // Entering the other room and leaving it again puts that room into this user's room list.
        leave(Screens.enterRoom(main, roomId));

        // The bottom navigation is a RecyclerView, and its fifth child, at index 4, holds the menu
        // entry for my rooms.
        tap(((RecyclerView) main.findViewById(com.ixvera.frame.R.id.bottom)).getChildAt(4));
        Screens.tapText("我的房间");
        MineRoomActivity rooms = Screens.next(MineRoomActivity.class);
        RecyclerView list = rooms.findViewById(R.id.rv_content);
        View closed = Screens.row(list, "我的小屋", R.id.tv_content);
        // A closed room shows its status label, while an open room hides it with GONE.
        assertEquals(View.VISIBLE, closed.findViewById(R.id.tv_status).getVisibility());
        View open = Screens.row(list, "常去的房", R.id.tv_content);
        assertEquals(View.GONE, open.findViewById(R.id.tv_status).getVisibility());
        Screens.screenshot(rooms, "room-my-rooms");

        tap(open);
        // Re-entering the open room from the list brings up a ChatRoomActivity, which is left
        // again so the closed row can be tapped from the list.
        leave(Screens.next(ChatRoomActivity.class));
        tap(closed);
        // Tapping a closed room first asks for confirmation in a dialog, and only sure reopens it.
        assertEquals("是否重新开启该房间", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_content));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        assertEquals("我的小屋", text(Screens.next(ChatRoomActivity.class), R.id.tv_name));
        // A name search returns exactly one row after reopening, so reopening does not add a
        // second room with the same name.
        assertEquals(1, Screens.request("direct/directSeeding/chatList", java.util.Map.of("keywords", "我的小屋"))
                .getAsJsonObject().getAsJsonArray("rows").size());
    }

    @Test
    public void theMorePanelShowsEachRoleItsToolsAndClearsTheScreen() throws Exception {
        Screens.Other owner = otherUser("13813000112", "小海豚");
        String roomId = otherRoom(owner, "工具房", "");
        ChatRoomActivity room = Screens.enterRoom(landOnMain("13813000102"), roomId);
        // This is the tool list a plain member sees, read from the more panel's adapter.
        assertEquals(List.of("红包", "转盘", "举报", "礼物特效", "静音", "分享房间"), tools(room));
        tap(top(R.id.iv_close));
        // The owner makes this user an admin; type 1 is the same value the admin helper sends.
        owner.post("direct/directSeeding/addEmcee", java.util.Map.of("directId", roomId,
                "othUserId", AccountManger.getInstance().getUserId(), "type", 1));
        RecyclerView chat = room.findViewById(R.id.rv_message);
        // The notice in the chat shows that the role change has reached this screen before the
        // panel is opened again.
        await("made admin", () -> shows(chat, "您已被设置为管理员"));
        // Admins see room management, screen clearing and clearing of gift values, and report is
        // missing from their list.
        assertEquals(List.of("房间管理", "红包", "转盘", "一键清屏", "礼物特效", "静音", "分享房间", "清除礼物值"), tools(room));
        Screens.screenshot(room, "room-more");
        // An ellipsis count of 0 means the longest label fits in its cell without being cut, which
        // only works with native graphics.
        assertEquals(0, ((TextView) Screens.findText("清除礼物值")).getLayout().getEllipsisCount(0));
        tap(top(R.id.iv_close));
        tap(room, R.id.tv_chat_message);
        View talk = ((DialogFragment) room.getSupportFragmentManager().findFragmentByTag("talk")).getDialog().getWindow().getDecorView();
        ((TextView) talk.findViewById(R.id.et_content)).setText("大家好");
        tap(talk.findViewById(R.id.tv_send));
        await("my line", () -> shows(chat, "大家好"));
        // The line count is taken before clearing, to prove below that the list held more than
        // this user's one line.
        int lines = chat.getAdapter().getItemCount();
        tap(room, R.id.iv_more_setting);
        Screens.tapText("一键清屏");
        // The wait ends once no line carries this user's text, while the notices may stay in the
        // list.
        await("the screen cleared but for the notices", () -> ((com.ixvera.room.adapter.RoomChatMessageAdapter) chat.getAdapter())
                .getData().stream().noneMatch(m -> "大家好".equals(m.getContent())));
        // More than one line before clearing shows that the clear did not simply remove the only
        // line there was.
        assertEquals(true, lines > 1);
    }

    @Test
    public void privateMessagesOpenFromInsideTheRoom() throws Exception {
        Screens.Other owner = otherUser("13813000113", "小海豚");
        String roomId = otherRoom(owner, "私聊房", "");
        ChatRoomActivity room = Screens.enterRoom(landOnMain("13813000103"), roomId);
        // The test user's IM login is kept, so after sending as the owner the session can switch
        // back.
        String me = V2TIMManager.getInstance().getLoginUser();
        V2TIMManager.getInstance().login(owner.id, "", null);
        // The owner sends a one-to-one text to the test user, not to the room group, so it counts
        // as a private message.
        V2TIMManager.getInstance().sendC2CTextMessage("房间里见", me, null);
        V2TIMManager.getInstance().login(me, "", null);
        // The unread dot shows only when the room screen's IM session is the test user's again,
        // after the login switch back.
        await("the unread dot", () -> room.findViewById(R.id.view_message_unread).getVisibility() == View.VISIBLE);

        tap(room, R.id.rl_chat_message);
        com.ixvera.frame.ui.message.ImMessagePopActivity pop = Screens.next(com.ixvera.frame.ui.message.ImMessagePopActivity.class);
        RecyclerView list = pop.findViewById(com.ixvera.frame.R.id.rv_content);
        // The pop lists conversations by the sender's name, and its content label shows the last
        // message.
        View row = Screens.row(list, "小海豚", com.ixvera.frame.R.id.tv_name);
        assertEquals("房间里见", text(row, com.ixvera.frame.R.id.tv_content));
        tap(row);
        // Tapping a conversation opens the detail pop, and Screens.next checks that it started.
        Screens.next(com.ixvera.frame.ui.message.ImMessageDetailPopActivity.class);
    }

    @Test
    public void anAdminTakesAFreeSeatAndGoesOnAir() throws Exception {
        Screens.Other owner = otherUser("13813000114", "小海豚");
        String roomId = otherRoom(owner, "上麦房", "");
        ChatRoomActivity room = admin(owner, roomId, "13813000104");
        RecyclerView seats = seats(room);
        // The audio permission is granted before the seat is taken, so going on air does not stop
        // at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        // Tapping a free seat's avatar opens a list pop, and option then finds and taps the apply
        // entry in it.
        tap(seats.getChildAt(2).findViewById(R.id.iv_avatar));
        tap(option("申请上麦"));
        // The seat view at index 2 shows the test user's name once the server has seated them.
        await("on the seat", () -> "晚风".equals(text(seats.getChildAt(2), R.id.tv_user_name)));
        TRTCCloud cloud = TRTCCloud.sharedInstance(room);
        // TRTC's private fields are read by reflection: the anchor role and started local audio
        // show the user is on air.
        assertEquals(TRTCCloudDef.TRTCRoleAnchor, field(cloud, "role"));
        assertEquals(true, field(cloud, "localAudioStarted"));
        // The mic button is visible only while the user sits on a seat.
        assertEquals(View.VISIBLE, room.findViewById(R.id.iv_mic).getVisibility());
    }

    @Test
    public void theNoticeShowsTheRoomsAnnouncement() throws Exception {
        Screens.Other owner = otherUser("13813000115", "小海豚");
        String roomId = otherRoom(owner, "公告房", "");
        ChatRoomActivity room = Screens.enterRoom(landOnMain("13813000105"), roomId);
        tap(room, R.id.iv_room_notice);
        // The notice pop is ready once its content view shows; until then shown returns null.
        await("the notice", () -> shown(R.id.tv_content) != null);
        assertEquals("房间公告", ((TextView) top(R.id.tv_title)).getText().toString());
        // A new room has no announcement, so the placeholder text is shown.
        assertEquals("暂无公告", ((TextView) top(R.id.tv_content)).getText().toString());
        Screens.screenshot(room, "room-notice");
    }

    /** Enters the owner's room as mobile and is made its admin by the owner. */
    private static ChatRoomActivity admin(Screens.Other owner, String roomId, String mobile) throws Exception {
        // The room is entered first, so the admin notice lands in this screen's chat list.
        ChatRoomActivity room = Screens.enterRoom(landOnMain(mobile), roomId);
        // addEmcee with type 1 names the current account as admin, and the user id comes from
        // AccountManger after sign-in.
        owner.post("direct/directSeeding/addEmcee", java.util.Map.of("directId", roomId,
                "othUserId", AccountManger.getInstance().getUserId(), "type", 1));
        // The method returns only after the notice shows, so callers can use admin tools right
        // away.
        await("made admin", () -> shows(room.findViewById(R.id.rv_message), "您已被设置为管理员"));
        return room;
    }

    @Test
    public void theHostSeatsAnApplicantAndInvitesAnotherWhoAccepts() throws Exception {
        Screens.Other owner = otherUser("13813000116", "小海豚");
        Screens.Other applicant = otherUser("13813000126", "小鹿");
        Screens.Other guest = otherUser("13813000136", "小熊");
        String roomId = otherRoom(owner, "审核房", "");
        ChatRoomActivity room = admin(owner, roomId, "13813000106");
        RecyclerView seats = seats(room);
        // Both users fetch the room's details before applying, the same two posts that precede
        // userSeat in the other seat tests here.
        for (Screens.Other o : List.of(applicant, guest)) { // both apply for a seat
            o.post("direct/directSeeding/directDetail", java.util.Map.of("directSeedingId", roomId));
            o.post("direct/directSeeding/userSeat", java.util.Map.of("directId", roomId, "barleyNum", -1));
        }
        // As admin, the test user opens the list of users applying for seats, which is found with
        // top below.
        tap(room, R.id.ll_apply_list);
        RecyclerView applicants = (RecyclerView) top(R.id.recycler_view);
        View applied = Screens.row(applicants, "小鹿", R.id.tv_name);
        assertEquals("同意", text(applied, R.id.tv_apply));
        assertEquals("拒绝", text(applied, R.id.tv_refuse));
        Screens.screenshot(room, "room-apply-list");
        // Approving seats the applicant, whose name then shows on the seat view at index 1.
        tap(applied.findViewById(R.id.tv_apply));
        await("the applicant seated", () -> "小鹿".equals(text(seats.getChildAt(1), R.id.tv_user_name)));
        // The applicant list is closed so that the seat tap below reaches the room screen under
        // it.
        tap(top(R.id.iv_close));

        // The seat view at index 5 is empty, and its menu offers an invite entry instead of taking
        // the seat.
        tap(seats.getChildAt(5).findViewById(R.id.iv_avatar));
        tap(option("邀请上麦"));
        androidx.viewpager.widget.ViewPager pages = (androidx.viewpager.widget.ViewPager) top(R.id.view_pager_1);
        tab(0); // 申请上麦: 小熊 still applying
        // The first tab's list is read from the pager adapter's fragment view, since top would
        // search every window.
        View applying = Screens.row(((androidx.fragment.app.FragmentPagerAdapter) pages.getAdapter()).getItem(0).getView()
                .findViewById(R.id.rv_content), "小熊", R.id.tv_name);
        // The age label of an applicant with no age set reads "0".
        assertEquals("0", text(applying, R.id.tv_age));
        Screens.screenshot(room, "room-apply-tab");
        tab(1);
        // After switching tabs, the shown rv_content is the online users list, which offers an
        // invite button.
        RecyclerView online = (RecyclerView) top(R.id.rv_content);
        View invited = Screens.row(online, "小熊", R.id.tv_name);
        assertEquals("0", text(invited, R.id.tv_age));
        assertEquals("邀请", text(invited, R.id.tv_invite));
        Screens.screenshot(room, "room-invite-list");
        tap(invited.findViewById(R.id.tv_invite));
        // The flag makes sure the guest accepts only once, even if await runs this lambda again
        // after a later check fails.
        boolean[] accepted = new boolean[1];
        await("the invite to reach the guest", () -> { // the invite's request answers on its own thread
            try {
                if (!accepted[0]) {
                    // The mackId joins the room id, the guest's id and seat 5, the same seat index
                    // the invite was sent from.
                    guest.post("direct/directSeeding/userSeatAudit", java.util.Map.of("auditStatus", 1, "mackId", roomId + ":" + guest.id + ":5"));
                }
                return accepted[0] = true;
            } catch (AssertionError e) {
                // An AssertionError from the post means the invite has not reached the server yet,
                // so returning false lets await try again.
                return false;
            } catch (Exception e) {
                // A lambda given to await cannot throw checked exceptions, so any other failure is
                // wrapped and stops the wait.
                throw new IllegalStateException(e);
            }
        });
        // The guest then shows on the seat view at index 5, the seat they were invited to.
        await("the guest seated", () -> "小熊".equals(text(seats.getChildAt(5), R.id.tv_user_name)));
    }

    @Test
    public void theSeatListsComeBackForTheirRoomWhenTheScreenTurns() throws Exception {
        Screens.Other owner = otherUser("13813000141", "小海豚");
        Screens.Other applicant = otherUser("13813000142", "小鹿");
        String roomId = otherRoom(owner, "转屏房", "");
        // The room is started through the manager rather than Screens.enterRoom, so the started
        // intent can be given to an ActivityController.
        RoomEnterIntoManager.getInstance().initRoom(landOnMain("13813000140"), roomId, 0);
        await("the room", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // Building the activity from the started intent through a controller is what lets the test
        // call recreate on it later.
        ActivityController<ChatRoomActivity> turning = Robolectric.buildActivity(ChatRoomActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        owner.post("direct/directSeeding/addEmcee", java.util.Map.of("directId", roomId,
                "othUserId", AccountManger.getInstance().getUserId(), "type", 1));
        await("made admin", () -> shows(turning.get().findViewById(R.id.rv_message), "您已被设置为管理员"));
        applicant.post("direct/directSeeding/directDetail", java.util.Map.of("directSeedingId", roomId));
        applicant.post("direct/directSeeding/userSeat", java.util.Map.of("directId", roomId, "barleyNum", -1));
        // Seat 5's invite option opens the pop whose first tab lists users applying for seats.
        tap(seats(turning.get()).getChildAt(5).findViewById(R.id.iv_avatar));
        tap(option("邀请上麦"));
        tab(0);
        // This row shows the applicant in the list before the screen is rebuilt.
        Screens.row((RecyclerView) top(R.id.rv_content), "小鹿", R.id.tv_name);
        turning.recreate(); // the pop comes back, under the new screen's window
        await("the applicant again", () -> {
            try {
                // Screens.view may find nothing while the new screen is still starting up, so null
                // is checked before the list is searched.
                View list = Screens.view(R.id.rv_content);
                // rowWith is used here because its null is checked, so await can keep polling
                // while the rows load.
                return list != null && Screens.rowWith((RecyclerView) list, "小鹿", R.id.tv_name) != null;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    @Test
    public void anInvitedUserSeesTheInviteAndTakesTheSeat() throws Exception {
        Screens.Other owner = otherUser("13813000117", "小海豚");
        String roomId = otherRoom(owner, "邀请房", "");
        ChatRoomActivity room = Screens.enterRoom(landOnMain("13813000107"), roomId);
        RecyclerView seats = seats(room);
        // The owner invites this user to seat number 3, and the invite pop shows on the user's
        // screen.
        owner.post("direct/directSeeding/naplesSeat", java.util.Map.of("directId", roomId,
                "othUserId", AccountManger.getInstance().getUserId(), "barleyNum", 3));
        await("the invite", () -> shown(R.id.tv_confirm) != null);
        // The pop shows the invite text and the name of the owner who sent it.
        assertEquals("主播邀请您上麦畅聊", ((TextView) top(R.id.tv_tips)).getText().toString());
        assertEquals("小海豚", ((TextView) top(R.id.tv_name)).getText().toString());
        Screens.screenshot(room, "room-invite");
        tap(top(R.id.tv_confirm));
        // After confirming, the user appears on the seat view at index 3, matching barleyNum 3 in
        // the invite.
        await("on the seat", () -> "晚风".equals(text(seats.getChildAt(3), R.id.tv_user_name)));
    }

    @Test
    public void seatOperationsLockAMicTurnOwnMicAndRoomAudioOffAndLeave() throws Exception {
        Screens.Other owner = otherUser("13813000118", "小海豚");
        String roomId = otherRoom(owner, "麦位房", "");
        ChatRoomActivity room = admin(owner, roomId, "13813000108");
        RecyclerView seats = seats(room);
        tap(seats.getChildAt(4).findViewById(R.id.iv_avatar));
        tap(option("封闭此座位"));
        // The lock is checked in RoomDataManager's seat beans, where isSeal at index 4 turns from
        // 0 to 1.
        await("the seat locked", () -> RoomDataManager.getInstance().getRoomSeatBeans().get(4).getIsSeal() == 1);
        tap(seats.getChildAt(4).findViewById(R.id.iv_avatar));
        tap(option("解封此座位"));
        // Unlocking sets isSeal back to 0 for the same seat.
        await("the seat open", () -> RoomDataManager.getInstance().getRoomSeatBeans().get(4).getIsSeal() == 0);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        tap(seats.getChildAt(2).findViewById(R.id.iv_avatar));
        tap(option("申请上麦"));
        await("on the seat", () -> "晚风".equals(text(seats.getChildAt(2), R.id.tv_user_name)));
        TRTCCloud cloud = TRTCCloud.sharedInstance(room);
        tap(room, R.id.iv_mic);
        // The mic button is selected once local audio is muted, and TRTC's localAudioMuted field
        // agrees.
        await("my mic off", () -> room.findViewById(R.id.iv_mic).isSelected());
        assertEquals(true, field(cloud, "localAudioMuted"));
        tap(room, R.id.iv_mute);
        // The room mute button mutes all remote audio, which shows in allRemoteAudioMuted.
        await("the room muted", () -> room.findViewById(R.id.iv_mute).isSelected());
        assertEquals(true, field(cloud, "allRemoteAudioMuted"));

        tap(seats.getChildAt(2).findViewById(R.id.iv_avatar));
        tap(option("下麦旁听"));
        // An empty seat shows its number label, so the view at index 2 reads "2号麦" after the user
        // gets off.
        await("off the seat", () -> "2号麦".equals(text(seats.getChildAt(2), R.id.tv_user_name)));
        // Getting off the seat returns TRTC to the audience role.
        assertEquals(TRTCCloudDef.TRTCRoleAudience, field(cloud, "role"));
    }

    @Test
    public void anAdminFollowsMutesAndKicksAUserFromTheirCard() throws Exception {
        Screens.Other owner = otherUser("13813000119", "小海豚");
        Screens.Other guest = otherUser("13813000129", "小鹿");
        String roomId = otherRoom(owner, "名片房", "");
        ChatRoomActivity room = admin(owner, roomId, "13813000109");
        RecyclerView seats = seats(room);
        guest.post("direct/directSeeding/directDetail", java.util.Map.of("directSeedingId", roomId));
        // The guest applies for seat number 1 as themselves.
        guest.post("direct/directSeeding/userSeat", java.util.Map.of("directId", roomId, "barleyNum", 1));
        // The admin approves the request, and this mackId has only the room and guest ids, with no
        // seat number.
        Screens.request("direct/directSeeding/verseSeatAudit", java.util.Map.of("auditStatus", 1, "mackId", roomId + ":" + guest.id));
        await("the guest seated", () -> "小鹿".equals(text(seats.getChildAt(1), R.id.tv_user_name)));

        // card waits until any earlier card has closed, taps the avatar, and waits for the given
        // button to show.
        card(seats.getChildAt(1), R.id.tv_attention);
        Screens.screenshot(room, "room-user-card");
        // Following closes the card, so it is opened again to read the new label.
        tap(top(R.id.tv_attention));
        card(seats.getChildAt(1), R.id.tv_attention);
        assertEquals("取消关注", ((TextView) top(R.id.tv_attention)).getText().toString());
        tap(top(R.id.tv_mute));
        assertEquals("确认禁言该用户？", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_content));
        // The mute takes effect only after the confirm dialog's sure button is tapped.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        card(seats.getChildAt(1), R.id.tv_mute);
        assertEquals("取消禁言", ((TextView) top(R.id.tv_mute)).getText().toString());
        tap(top(R.id.tv_mute));
        assertEquals("确认取消禁言该用户？", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_content));
        // The unmute dialog is dismissed without confirming, so the guest stays muted.
        ShadowDialog.getLatestDialog().dismiss();
        card(seats.getChildAt(1), R.id.tv_kick_out);
        tap(top(R.id.tv_kick_out));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        // Kicking the guest empties seat 1, which shows its number label again.
        await("kicked out", () -> "1号麦".equals(text(seats.getChildAt(1), R.id.tv_user_name)));
        // The head count is back to 2, the owner and the test user, once the guest is gone.
        assertEquals("2", text(room, R.id.tv_room_num));
    }

    @Test
    public void aLockedRoomAsksItsPasswordAndRefusesAWrongOne() throws Exception {
        Screens.Other owner = otherUser("13813000120", "小海豚");
        // The third argument of otherRoom is the room password; the other tests pass an empty
        // string.
        String roomId = otherRoom(owner, "密码房", "1234");
        MainActivity main = landOnMain("13813000110");
        RoomEnterIntoManager.getInstance().initRoom(main, roomId, 0);
        await("the password pop", () -> shown(R.id.et_text) != null);
        EditText password = (EditText) top(R.id.et_text);
        Screens.screenshot(main, "room-password");
        // A two-digit entry is refused at once with a toast, before any request, so no wait is
        // needed.
        password.setText("12");
        password.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("请输入四位密码", Screens.toast());
        // Four wrong digits go to the server, and the refusal toast shows only after the answer
        // comes back.
        password.setText("9999");
        password.onEditorAction(EditorInfo.IME_ACTION_GO);
        await("refused", () -> "房间密码错误".equals(Screens.toast()));
        // No room screen was started after the wrong password.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // Room entry is started again from the main screen, and the password pop shows once more.
        RoomEnterIntoManager.getInstance().initRoom(main, roomId, 0);
        await("the password pop", () -> shown(R.id.et_text) != null);
        EditText again = (EditText) top(R.id.et_text);
        again.setText("1234");
        again.onEditorAction(EditorInfo.IME_ACTION_GO);
        // The right password opens the room, and its name shows in the header.
        assertEquals("密码房", text(Screens.next(ChatRoomActivity.class), R.id.tv_name));
    }

    @Test
    public void anAdminMovesASeatedUserDownFromTheirCard() throws Exception {
        Screens.Other owner = otherUser("13813000201", "小海豚");
        Screens.Other guest = otherUser("13813000211", "小鹿");
        String roomId = otherRoom(owner, "抱麦房", "");
        ChatRoomActivity room = admin(owner, roomId, "13813000202");
        RecyclerView seats = seats(room);
        guest.post("direct/directSeeding/directDetail", java.util.Map.of("directSeedingId", roomId));
        // The guest applies with barleyNum 2, is approved without a seat number, and shows on the
        // seat view at index 1.
        guest.post("direct/directSeeding/userSeat", java.util.Map.of("directId", roomId, "barleyNum", 2));
        Screens.request("direct/directSeeding/verseSeatAudit", java.util.Map.of("auditStatus", 1, "mackId", roomId + ":" + guest.id));
        await("the guest seated", () -> "小鹿".equals(text(seats.getChildAt(1), R.id.tv_user_name)));

        card(seats.getChildAt(1), R.id.tv_seat_out);
        // An admin's card for a seated user offers moving them off the seat.
        assertEquals("抱TA下麦", ((TextView) top(R.id.tv_seat_out)).getText().toString());
        tap(top(R.id.tv_seat_out));
        assertEquals("确认该用户下麦？", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_content));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        // Once the seat is empty it shows its number label again, and a success toast follows.
        await("moved down", () -> "1号麦".equals(text(seats.getChildAt(1), R.id.tv_user_name)));
        assertEquals("下麦成功", Screens.toast());
        // The server's seat list no longer has a user id at index 1.
        assertEquals("", Screens.request("direct/directSeeding/barleyList", java.util.Map.of("directId", roomId))
                .getAsJsonArray().get(1).getAsJsonObject().get("userId").getAsString());
    }

    @Test
    public void theUserCardGivesAGiftMentionsChatsOpensTheHomePageAndReports() throws Exception {
        Screens.Other owner = otherUser("13813000203", "小海豚");
        String roomId = otherRoom(owner, "名片二房", "");
        ChatRoomActivity room = Screens.enterRoom(landOnMain("13813000204"), roomId);
        RecyclerView seats = seats(room);
        // The owner takes seat number 0, which shows on the first seat view.
        owner.post("direct/directSeeding/userSeat", java.util.Map.of("directId", roomId, "barleyNum", 0));
        View seat = seats.getChildAt(0);
        await("the owner seated", () -> "小海豚".equals(text(seat, R.id.tv_user_name)));

        card(seat, R.id.tv_send_gift);
        tap(top(R.id.tv_send_gift));
        // The gift pop is the dialog fragment tagged "giftPop", and its select-user list holds the
        // recipients.
        RecyclerView to = (RecyclerView) ((DialogFragment) room.getSupportFragmentManager().findFragmentByTag("giftPop"))
                .getDialog().findViewById(R.id.rv_select_user);
        Screens.row(to, "小海豚", R.id.tv_name);
        // Opening the gift pop from a card lists only that card's user as recipient.
        assertEquals(1, to.getAdapter().getItemCount());
        ((DialogFragment) room.getSupportFragmentManager().findFragmentByTag("giftPop")).dismiss();

        card(seat, R.id.tv_user_at);
        tap(top(R.id.tv_user_at));
        View talk = ((DialogFragment) room.getSupportFragmentManager().findFragmentByTag("talk")).getDialog().getWindow().getDecorView();
        EditText input = talk.findViewById(R.id.et_content);
        // The mention fills the input with @, the name and a space, and text typed after it
        // follows on.
        assertEquals("@小海豚 ", input.getText().toString());
        Screens.screenshot(room, "room-chat-at");
        input.append("一起唱歌");
        tap(talk.findViewById(R.id.tv_send));
        // The chat line shows the sender's name and then the message with the mention.
        await("the mention", () -> shows(room.findViewById(R.id.rv_message), "晚风 @小海豚 一起唱歌"));

        card(seat, R.id.tv_user_chat);
        tap(top(R.id.tv_user_chat));
        android.app.Activity chat = Screens.next(com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity.class);
        // The private chat screen gets the owner's id as its chatId extra.
        assertEquals(owner.id, chat.getIntent().getStringExtra("chatId"));
        // Each screen opened from the card is finished, so the next tap on the card's avatar lands
        // in the room.
        chat.finish();

        card(seat, R.id.tv_user_home);
        tap(top(R.id.tv_user_home));
        android.app.Activity home = Screens.next(com.ixvera.frame.user.UserDetailsActivity.class);
        await("the owner's page", () -> shows(home.getWindow().getDecorView(), "小海豚"));
        Screens.screenshot(home, "room-user-home");
        home.finish();

        card(seat, R.id.tv_report);
        tap(top(R.id.tv_report));
        // The report screen gets the id of the reported user in its userID extra.
        assertEquals(owner.id, Screens.next(com.ixvera.dome.settings.ReportActivity.class).getIntent().getStringExtra("userID"));
    }

    @Test
    public void aPictureFromTheAlbumIsStoredAndShowsInTheChat() throws Exception {
        Screens.Other owner = otherUser("13813000205", "小海豚");
        String roomId = otherRoom(owner, "图片房", "");
        ChatRoomActivity room = Screens.enterRoom(landOnMain("13813000206"), roomId);
        tap(room, R.id.tv_chat_message);
        View talk = ((DialogFragment) room.getSupportFragmentManager().findFragmentByTag("talk")).getDialog().getWindow().getDecorView();
        // Storage and media permissions are granted before the photo button is tapped, so the
        // album can open without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_MEDIA_IMAGES);
        tap(talk.findViewById(R.id.iv_send_photo));
        await("the album", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The album's started intent is taken off the queue, so the Screens.next calls in later
        // steps do not see it.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "sunset.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            // A small 4 by 4 bitmap filled with one colour is written as a PNG file in the cache
            // folder, standing for the picked photo.
            android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888);
            picture.eraseColor(0xFFFF9900);
            picture.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setMimeType("image/png");
        // The selector's result listener is called directly with the file, the way a pick from the
        // album would deliver it.
        com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().onResultCallListener
                .onResult(new ArrayList<>(List.of(media)));

        RecyclerView chat = room.findViewById(R.id.rv_message);
        com.ixvera.room.adapter.RoomChatMessageAdapter lines = (com.ixvera.room.adapter.RoomChatMessageAdapter) chat.getAdapter();
        // A line of type chat_msg_img shows that the picture was uploaded and sent as a chat
        // message.
        await("the picture line", () -> lines.getData().stream().anyMatch(m -> "chat_msg_img".equals(m.getMessage_type())));
        String url = lines.getData().stream().filter(m -> "chat_msg_img".equals(m.getMessage_type())).findFirst().get().getImgUrl();
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            // The bytes fetched from the line's URL match the file byte for byte, so the stored
            // picture is the same file.
            assertEquals(true, java.util.Arrays.equals(java.nio.file.Files.readAllBytes(file.toPath()), in.readAllBytes()));
        }
        // Scrolling to the last line makes its view exist, so the image view can be checked.
        chat.scrollToPosition(lines.getItemCount() - 1);
        await("the picture shown", () -> {
            View row = chat.getLayoutManager().findViewByPosition(lines.getItemCount() - 1);
            return row != null && row.findViewById(R.id.iv_message_image).getVisibility() == View.VISIBLE;
        });
        Screens.screenshot(room, "room-chat-image");
    }

    @Test
    public void aGuildMemberOpensAPkRoomOnlyWithATag() throws Exception {
        MainActivity main = landOnMain("13813000207");
        // The test user creates a guild by posting union/union/add, which is the condition for
        // opening a PK room.
        Screens.request("union/union/add", java.util.Map.of("name", "晚风公会"));
        tap(((RecyclerView) main.findViewById(com.ixvera.frame.R.id.bottom)).getChildAt(4));
        // The user info may hold a null guild id, which Objects.toString turns into an empty
        // string; the wait ends when the id is filled in.
        await("in the guild", () -> !java.util.Objects.toString(AccountManger.getInstance().getUserInfo().getUnionId(), "").isEmpty());
        // Screens.certify runs before the create screen is opened.
        Screens.certify();
        tap(main.findViewById(com.ixvera.frame.R.id.iv_room));
        com.ixvera.room.app.CreateRoomActivity create = Screens.next(com.ixvera.room.app.CreateRoomActivity.class);
        RecyclerView types = create.findViewById(R.id.rv_room);
        tap(Screens.row(types, "PK", R.id.tv_content));
        Screens.screenshot(create, "room-create");
        tap(create, R.id.tv_open_rule); // 《开播规则协议》: the rules the server holds
        com.ixvera.frame.base.WebViewConfigActivity rules = Screens.next(com.ixvera.frame.base.WebViewConfigActivity.class);
        assertEquals("开播规则", text(rules, com.ixvera.frame.base.R.id.center_title));
        org.robolectric.shadows.ShadowWebView web = shadowOf((android.webkit.WebView) rules.findViewById(com.ixvera.frame.base.R.id.web_view));
        // The rules are loaded into the web view with loadDataWithBaseURL, and the check reads
        // that last call's data.
        await("the rules", () -> web.getLastLoadDataWithBaseURL() != null);
        assertTrue(web.getLastLoadDataWithBaseURL().data.startsWith("开播规则：开播前须完成实名认证"));
        Screens.screenshot(rules, "room-open-rule");
        // Camera and audio permissions are granted before going on, so opening the room does not
        // stop at a request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        tap(create, R.id.cb_checked);
        tap(create, R.id.tv_next);
        com.ixvera.room.app.OpenRoomActivity open = Screens.next(com.ixvera.room.app.OpenRoomActivity.class);
        tap(open, R.id.iv_cover);
        // The cover dialog picks pk.png through Screens.pickFromGallery.
        Screens.pickFromGallery(ShadowDialog.getLatestDialog(), "pk.png");
        ((TextView) open.findViewById(R.id.et_title)).setText("晚风PK房");
        tap(open, R.id.view_background);
        com.ixvera.room.app.ChangeRoomBgActivity bg = Screens.next(com.ixvera.room.app.ChangeRoomBgActivity.class);
        // The background list is ready once the banner's first child, a ViewPager, has an adapter.
        await("backgrounds", () -> ((androidx.viewpager.widget.ViewPager) ((ViewGroup) bg.findViewById(R.id.banner)).getChildAt(0)).getAdapter() != null);
        tap(bg, R.id.tv_confirm);
        // returnResult passes the background screen's result back to the open room screen.
        Screens.returnResult(open, bg);
        tap(open, R.id.cb_checked);
        tap(open, R.id.tv_open);
        // Opening without a tag is refused with a toast, so no room starts.
        assertEquals("请选择房间标签", Screens.toast());

        tap(open, R.id.view_tag);
        com.ixvera.frame.login.SelectCharacterActivity tags = Screens.next(com.ixvera.frame.login.SelectCharacterActivity.class);
        // The tag screen's full list offers the tag, and the next button returns it to the open
        // room screen.
        tap(Screens.row(tags.findViewById(com.ixvera.frame.login.R.id.rv_all), "女神", com.ixvera.frame.login.R.id.tv_content));
        Screens.screenshot(tags, "room-tags");
        tap(tags, com.ixvera.frame.login.R.id.tv_next);
        Screens.returnResult(open, tags);
        assertEquals("女神", text(open, R.id.tv_tag_name));
        Screens.screenshot(open, "room-open-pk");
        tap(open, R.id.tv_open);
        assertEquals("晚风PK房", text(Screens.next(ChatRoomActivity.class), R.id.tv_name));
        // The server records directTagsId "2" for the room opened with the chosen tag.
        assertEquals("2", Screens.request("direct/directSeeding/chatList", java.util.Map.of("keywords", "晚风PK房"))
                .getAsJsonObject().getAsJsonArray("rows").get(0).getAsJsonObject().get("directTagsId").getAsString());
    }

    @Test
    public void theOwnerClosingTheRoomSendsThoseInsideOut() throws Exception {
        Screens.Other owner = otherUser("13813000208", "小海豚");
        String roomId = otherRoom(owner, "散场房", "");
        ChatRoomActivity room = Screens.enterRoom(landOnMain("13813000209"), roomId);
        // The owner dissolves the room by a server post while the test user is inside.
        owner.post("direct/directSeeding/dissolve", java.util.Map.of("directSeedingId", roomId));
        await("sent out", room::isFinishing);
        // The user's room closes with a toast saying the room was shut down.
        assertEquals("直播间已关闭", Screens.toast());
        // A search for the room's name returns a total of 0, since a dissolved room is no longer
        // listed.
        assertEquals(0, Screens.request("direct/directSeeding/chatList", java.util.Map.of("keywords", "散场房"))
                .getAsJsonObject().get("total").getAsInt());
    }

    /** Taps the seat's avatar once no card shows, and waits for the user card (its view id) to show. */
    private static void card(View seat, int id) throws Exception {
        // Each poll advances the main looper by 100 ms so a card that is closing can finish its
        // animation.
        await("no card", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // the card's dismiss animation
            return shown(id) == null;
        });
        // The avatar is tapped only once no card with that view shows, so the new card is not
        // mistaken for the closing one.
        tap(seat.findViewById(R.id.iv_avatar));
        await("the card", () -> shown(id) != null);
    }

    /** Taps the shown pop's tab i and lets its pager scroll there. */
    private static void tab(int i) throws Exception {
        // The tap goes to the parent of the tab's title view, the tab's own view, rather than to
        // the title text.
        tap((View) ((com.flyco.tablayout.SlidingTabLayout) top(R.id.tab)).getTitleView(i).getParent());
        // A full second on the main looper lets the pager's scroll finish before its page is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /**
     * Opens the more panel and reads every item's title from its adapter in order, so tests
     * compare whole lists, order included, rather than only the views on screen.
     */
    private static List<String> tools(ChatRoomActivity room) throws Exception {
        // The panel stays open afterwards, so callers close it with iv_close before tapping
        // anything else.
        tap(room, R.id.iv_more_setting);
        RecyclerView grid = (RecyclerView) top(R.id.rv_tools);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            titles.add(((com.ixvera.room.adapter.SettingMoreAdapter) grid.getAdapter()).getItem(i).getTitle());
        }
        return titles;
    }

    /** Leaves the room through its close button's 退出房间. */
    private static void leave(ChatRoomActivity room) throws Exception {
        // The close button shows a dialog whose sure button leaves the room, while cancel
        // minimises it.
        tap(room, R.id.iv_room_close);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        // Waiting for finishing means the next step starts only after the room screen has left.
        await("left", room::isFinishing);
    }

    /**
     * Waits for the room's seat list to hold exactly nine child views and returns it, searching
     * only inside fl_room_content because pops use the same recycler_view id.
     */
    private static RecyclerView seats(ChatRoomActivity room) throws InterruptedException {
        View content = room.findViewById(R.id.fl_room_content);
        // The list is looked up again inside the wait because it may not exist yet when the room
        // screen first opens.
        await("the seats", () -> content.findViewById(R.id.recycler_view) != null
                && ((RecyclerView) content.findViewById(R.id.recycler_view)).getChildCount() == 9);
        return content.findViewById(R.id.recycler_view);
    }

    /** The shown view with id in the top screen or the windows over it (popups and dialogs), newest first. */
    private static View top(int id) throws Exception {
        // Idling the main looper first runs pending posts, so pops that were just asked for are
        // attached before the search.
        shadowOf(Looper.getMainLooper()).idle();
        // Screens.windows is walked newest first, so a pop over the screen wins over a view with
        // the same id under it.
        for (View root : Screens.windows()) {
            View v = byId(root, id);
            if (v != null) {
                return v;
            }
            // The search stops after the first activity window, so screens lower in the stack are
            // never matched.
            if (((android.view.WindowManager.LayoutParams) root.getLayoutParams()).type
                    == android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
                break;
            }
        }
        // The message gives the raw resource id as a number, since no name is looked up.
        throw new AssertionError("no window shows " + id);
    }

    /**
     * Depth-first search that returns the first view with the id whose isShown is true; a hidden
     * match is skipped and the search goes on through its siblings.
     */
    private static View byId(View v, int id) {
        if (v.getId() == id && v.isShown()) {
            return v;
        }
        // The ViewGroup check in the loop condition keeps leaf views from being cast.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = byId(((ViewGroup) v).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Turns top's AssertionError, or any other throwable, into null, so await conditions can poll
     * for a view that is not there yet.
     */
    private static View shown(int id) {
        try {
            return top(id);
        } catch (Throwable e) {
            return null;
        }
    }

    /** The option with this text in the topmost shown list pop. */
    private static View option(String label) throws Exception {
        // The one-slot array carries the found view out of the await lambda.
        View[] found = new View[1];
        await("the option " + label, () -> (found[0] = findOption(label)) != null);
        return found[0];
    }

    /**
     * Looks through every window for a shown TextView with the label, without stopping at the
     * activity window as top does.
     */
    private static View findOption(String label) {
        List<View> roots;
        try {
            // windows throws a checked exception, which is wrapped because this runs inside an
            // await lambda.
            roots = windows();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // windows returns Screens.windows reversed, and walking it backwards gives back
        // Screens.windows' own order, newest first.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Finds the first shown TextView with exactly this text; for a list row it returns the row
     * itself so a tap reaches the row's click listener.
     */
    private static View find(View v, String label) {
        if (v instanceof TextView && label.equals(((TextView) v).getText().toString()) && v.isShown()) {
            View row = v;
            // The climb stops at the view whose parent is a RecyclerView; for a title inside a
            // LinearLayout item the LinearLayout is returned.
            while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            // If no RecyclerView is above the text, the climb ends at the root and the TextView
            // itself is returned.
            return row.getParent() instanceof RecyclerView ? row : v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The windows, oldest first. */
    private static List<View> windows() throws Exception {
        // Pending main-looper work is run first, so newly shown pops are in the list.
        shadowOf(Looper.getMainLooper()).idle();
        // The list is copied before it is reversed, so the list Screens returns is left as it was.
        List<View> list = new ArrayList<>(Screens.windows());
        java.util.Collections.reverse(list);
        return list;
    }

    /**
     * Reads a private field by reflection; the field has to be declared on the object's own
     * runtime class, since getDeclaredField does not search superclasses.
     */
    private static Object field(Object o, String name) throws Exception {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /**
     * Reads a TextView's text below a view; a missing view or a view that is not a TextView makes
     * it throw rather than return null.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Same as the View version for an activity, which has its own findViewById and no shared type
     * with View.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
