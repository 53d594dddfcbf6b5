/*
 * Robolectric tests that drive room management through the app's screens. Each test logs in with
 * its own phone number through landOnMain and opens a room it owns. It then reaches a screen
 * through the room's more-grid or a guest's user card, acts on it, and checks both the screen and
 * the backend, read back through request or a guest's post. The helpers at the end keep no fields
 * of their own: they read the current room from the RoomDataManager singleton, so they work only
 * once a room is open. They find popups and dialogs by view id across windows, and they wait with
 * await because the screens change only after network replies.
 */
package com.ixvera.room;

import static com.ixvera.host.Screens.await;
import static com.ixvera.host.Screens.shows;
import static com.ixvera.host.Screens.landOnMain;
import static com.ixvera.host.Screens.next;
import static com.ixvera.host.Screens.openMyRoom;
import static com.ixvera.host.Screens.request;
import static com.ixvera.host.Screens.tap;
import static com.ixvera.host.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.ixvera.host.Screens;
import com.ixvera.room.adapter.SettingMoreAdapter;
import com.ixvera.room.app.ChatRoomActivity;
import com.ixvera.frame.ui.MainActivity;
import com.ixvera.room.app.ChangeRoomBgActivity;
import com.ixvera.room.app.CreateRoomActivity;
import com.ixvera.room.app.OpenRoomActivity;
import com.ixvera.room.app.ManagerRoomActivity;
import com.ixvera.room.app.RoomBlackListActivity;
import com.ixvera.room.app.RoomCoverActivity;
import com.ixvera.room.app.RoomManagerActivity;
import com.ixvera.room.app.SilenceListActivity;
import com.ixvera.room.bean.SettingItemBean;
import com.ixvera.room.widget.room.RoomDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/**
 * NATIVE graphics mode has Robolectric draw views for real, which gives the Screens.screenshot
 * calls real pixels to capture.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoomManageJobsTest {

    @Test
    public void renameTheRoomAndPostANoticeFromRoomManagement() throws Exception {
        ChatRoomActivity room = openMyRoom(landOnMain("13816000001"), "老房名");
        ManagerRoomActivity manage = manage(room);
        Screens.screenshot(manage, "room-manage");
        // The name pop is found by its fragment tag, so the tag string must match the one the
        // manage screen shows the pop under.
        edit(manage, R.id.tv_eidt_room, "EditRoomNamePop", "新房名");
        // The room screen picks up the new name only after the save call returns, so this polls
        // rather than reading the name once.
        await("the new name in the room", () -> "新房名".equals(text(room, R.id.tv_name)));
        assertEquals("设置成功", toast());
        edit(manage, R.id.tv_room_notice, "EditRoomNoticePop", "欢迎来到新房");
        // The notice is checked in the room's chat list, not on the manage screen, because the
        // notice shows up as a chat message.
        await("the notice in the chat", () -> shows(room.findViewById(R.id.rv_message), "欢迎来到新房"));
        tap(manage, R.id.ll_auto_audio);
        await("auto seats on", () -> manage.findViewById(R.id.iv_auto_audio).isSelected());
        tap(manage, R.id.layout_room_pwd);
        await("the password pop", () -> shown(R.id.et_text) != null);
        // The password pop is its own window, so its field is found through top rather than
        // through the manage activity.
        TextView pass = (TextView) top(R.id.et_text);
        pass.setText("1234");
        // The pop is submitted with the keyboard's GO action instead of a button tap.
        pass.onEditorAction(EditorInfo.IME_ACTION_GO);
        await("a password set", () -> manage.findViewById(R.id.iv_room_pwd).isSelected());
        // The backend row confirms both switches took effect: automatic and isPassword both come
        // back as the string "1".
        JsonObject row = myRoomRow("新房名");
        assertEquals("1", row.get("automatic").getAsString());
        assertEquals("1", row.get("isPassword").getAsString());
    }

    @Test
    public void changeTheCoverWithAnUploadedPicture() throws Exception {
        ManagerRoomActivity manage = manage(openMyRoom(landOnMain("13816000003"), "封面房"));
        // The old image URL is read before the change, so that the assertNotEquals below proves
        // the upload replaced it.
        String old = myRoomRow("封面房").get("image").getAsString();
        tap(manage, R.id.tv_cover);
        RoomCoverActivity cover = next(RoomCoverActivity.class);
        tap(cover, R.id.riv_cover);
        // Tapping the cover opens a picker dialog, and the newest dialog is that picker.
        Screens.pickFromGallery(ShadowDialog.getLatestDialog(), "newcover.png");
        Screens.screenshot(cover, "room-cover");
        tap(cover, R.id.tv_confirm);
        await("the cover saved", cover::isFinishing);
        assertEquals("设置成功", toast());
        String image = myRoomRow("封面房").get("image").getAsString();
        assertNotEquals(old, image);
        // Besides the backend row, the room's cached details must end up with the same new image.
        await("the room's cover", () -> image.equals(RoomDataManager.getInstance().getRoomDetails().getImage()));
    }

    @Test
    public void changeTheBackgroundFromTheList() throws Exception {
        ChatRoomActivity room = openMyRoom(landOnMain("13816000004"), "背景房");
        ManagerRoomActivity manage = manage(room);
        tap(manage, R.id.tv_room_background);
        ChangeRoomBgActivity bg = next(ChangeRoomBgActivity.class);
        // The banner widget's first child is the ViewPager that holds the background pages. Its
        // adapter is set only once the backgrounds have loaded, hence the wait below.
        ViewPager pages = (ViewPager) ((ViewGroup) bg.findViewById(R.id.banner)).getChildAt(0);
        await("backgrounds", () -> pages.getAdapter() != null);
        // Moving one page forward selects the background whose name the next line waits for.
        pages.setCurrentItem(pages.getCurrentItem() + 1);
        await("the second background", () -> "海边".equals(text(bg, R.id.tv_name)));
        tap(bg, R.id.tv_confirm);
        await("applied", bg::isFinishing);
        // String.valueOf turns a not-yet-set backdrop into "null", which makes the check false
        // without throwing, so the wait simply keeps polling.
        await("the room's background", () -> String.valueOf(RoomDataManager.getInstance().getRoomDetails().getBackdropImg()).endsWith("bg_sea.png"));
        // directBackdropId "2" matches the page chosen above.
        assertEquals("2", myRoomRow("背景房").get("directBackdropId").getAsString());
    }

    @Test
    public void makeAnAdminFromTheUserCardThenRemoveItFromTheAdminList() throws Exception {
        // The guest is a second account that acts only through backend posts.
        Screens.Other guest = Screens.otherUser("13816000015", "小管家");
        ChatRoomActivity room = openMyRoom(landOnMain("13816000005"), "管理房");
        card(room, guest);
        tap(top(R.id.tv_set_manager));
        // Setting an admin asks for confirmation, and the latest dialog is that confirm box.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        tool(room, "管理员");
        RoomManagerActivity admins = next(RoomManagerActivity.class);
        RecyclerView list = admins.findViewById(R.id.rv_content);
        // The header reads count/limit, so "1/100" means the guest is the only admin.
        assertEquals("1/100", awaitText(admins, R.id.tv_total_num, "1/100"));
        Screens.screenshot(admins, "room-admins");
        // In the admin list, the row's tv_add_manager button is the one that removes the admin.
        tap(Screens.row(list, "小管家", R.id.tv_name).findViewById(R.id.tv_add_manager));
        await("removed", () -> list.getChildCount() == 0);
        assertEquals("移除成功", toast());
        // The backend admin list for this room must also be empty.
        assertEquals(0, request("direct/directSeeding/emceeList", Map.of("directId", roomId())).getAsJsonObject().get("total").getAsInt());
    }

    @Test
    public void muteFromTheUserCardThenLiftItFromTheMuteList() throws Exception {
        Screens.Other guest = Screens.otherUser("13816000016", "话痨");
        ChatRoomActivity room = openMyRoom(landOnMain("13816000006"), "禁言房");
        card(room, guest);
        tap(top(R.id.tv_mute));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        ManagerRoomActivity manage = manage(room);
        tap(manage, R.id.ll_silence);
        SilenceListActivity muted = next(SilenceListActivity.class);
        RecyclerView list = muted.findViewById(R.id.recycler_view);
        // The first lookup finds the guest's row before the screenshot. The row is looked up again
        // below for the tap.
        Screens.row(list, "话痨", R.id.tv_name);
        Screens.screenshot(muted, "room-muted");
        tap(Screens.row(list, "话痨", R.id.tv_name).findViewById(R.id.tv_delete));
        await("lifted", () -> list.getChildCount() == 0);
        assertEquals("解除禁言成功", toast());
        // The mute state is checked from the guest's own view of their profile in this room, where
        // isBanned must read "0".
        assertEquals("0", guest.post("user/userExtend/otherUserCenter", Map.of("toUserId", guest.id, "directId", roomId()))
                .getAsJsonObject().get("isBanned").getAsString());
    }

    @Test
    public void blockFromTheUserCardThenRemoveFromTheRoomBlacklist() throws Exception {
        Screens.Other guest = Screens.otherUser("13816000017", "捣蛋鬼");
        ChatRoomActivity room = openMyRoom(landOnMain("13816000007"), "黑名单房");
        card(room, guest);
        tap(top(R.id.tv_add_black));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        ManagerRoomActivity manage = manage(room);
        tap(manage, R.id.ll_room_black);
        RoomBlackListActivity blocked = next(RoomBlackListActivity.class);
        RecyclerView list = blocked.findViewById(R.id.recycler_view);
        Screens.row(list, "捣蛋鬼", R.id.tv_name);
        Screens.screenshot(blocked, "room-blacklist");
        tap(Screens.row(list, "捣蛋鬼", R.id.tv_name).findViewById(R.id.tv_delete));
        await("removed", () -> list.getChildCount() == 0);
        assertEquals("解除拉黑成功", toast());
        // The room's blacklist on the backend must hold no entries once the row is deleted.
        assertEquals(0, request("user/userShielding/directShieldingList", Map.of("directId", roomId())).getAsJsonObject().get("total").getAsInt());
    }

    @Test
    public void heartBeatRoomStagesHandsAndAGoodMatchLabel() throws Exception {
        Screens.Other he = Screens.otherUser("13816000018", "阿星");
        Screens.Other she = Screens.otherUser("13816000019", "小月");
        // A 星球 room is built through its own path because it needs a guild first.
        ChatRoomActivity room = openPlanetRoom(landOnMain("13816000008"));
        ManagerRoomActivity manage = manage(room);
        tap(manage, R.id.ll_auto_audio); // seats are taken without asking
        await("auto seats on", () -> manage.findViewById(R.id.iv_auto_audio).isSelected());
        tap(manage, R.id.iv_back);
        await("back in the room", manage::isFinishing);
        manage.getWindowManager().removeViewImmediate(manage.getWindow().getDecorView()); // the finished screen's window goes, as on a device
        View planet = room.findViewById(R.id.fl_room_content);
        // Tapping the host seat header offers 上麦, and choosing it puts the owner on the host seat.
        tap(planet.findViewById(R.id.iv_manager_header));
        Screens.tapText("上麦");
        await("on the host seat", () -> "晚风".equals(text(planet, R.id.tv_manager_name)));
        for (Screens.Other o : List.of(he, she)) {
            // Each guest must first enter the room through directDetail and only then take a seat:
            // the first guest takes seat 1 and the second takes seat 2. No approval is needed
            // because auto seats was switched on above.
            o.post("direct/directSeeding/directDetail", Map.of("directSeedingId", roomId()));
            o.post("direct/directSeeding/userSeat", Map.of("directId", roomId(), "barleyNum", o == he ? 1 : 2));
        }
        // The second guest's name on seat two is the last seat to fill, so it stands for both
        // being seated.
        await("the pair seated", () -> "小月".equals(text(planet, R.id.tv_name_two)));
        tap(planet.findViewById(R.id.tv_start));
        // The result button reading 下一阶段 marks the heart-beat stage as started, which the gift
        // below needs.
        await("the heart-beat stage", () -> "下一阶段".equals(text(planet, R.id.tv_result)));
        // 5 咖啡 (20 gold each) to 阿星 count 100 for the first pair; the room hears it as refresh_room_rarley
        she.post("recharge/aliPay", Map.of("goldTypeId", "3", "money", "98"));
        // Backend.pays completes the recharge for the giving guest, so the gift can be paid for.
        com.ixvera.host.Backend.pays(she.id);
        she.post("goods/goods/giveGift", Map.of("goodsId", "103", "goodsNum", 5, "directId", roomId(), "othUserIds", he.id));
        await("the first pair's heart-beat", () -> "100".equals(text(planet, R.id.tv_heart_beat_top)));
        // Only the first pair's counter moves; the second pair's counter stays at "0".
        assertEquals("0", text(planet, R.id.tv_heart_beat));
        await("阿星's seat value", () -> "100".equals(text(planet, R.id.tv_seat_one_num)));
        Screens.screenshot(room, "room-planet-heart-beat");
        // The 清除礼物值 tool resets the seat values, which the next wait checks on seat one.
        tool(room, "清除礼物值");
        await("the seat value cleared", () -> "0".equals(text(planet, R.id.tv_seat_one_num)));
        Screens.screenshot(room, "room-planet-gifts-cleared");
        // Each tap on the result button moves the stage on: first to holding hands, where it then
        // reads 设置良缘.
        tap(planet.findViewById(R.id.tv_result));
        await("hands held", () -> "设置良缘".equals(text(planet, R.id.tv_result)));
        Screens.screenshot(room, "room-planet");
        // This second tap opens the label picker, whose list rv_content_custom holds the custom
        // labels.
        tap(planet.findViewById(R.id.tv_result));
        RecyclerView mine = (RecyclerView) top(R.id.rv_content_custom);
        for (String label : List.of("青梅竹马", "欢喜冤家")) {
            tap(top(R.id.tv_edit));
            await("the label pop", () -> shown(R.id.et_relationship) != null);
            ((TextView) top(R.id.et_relationship)).setText(label);
            if (label.equals("青梅竹马")) {
                Screens.screenshot(room, "room-planet-label-edit");
            }
            // The confirm button is looked up from the label pop's own root view, so that a
            // tv_confirm in another window is not tapped.
            tap(top(R.id.et_relationship).getRootView().findViewById(R.id.tv_confirm));
            await("my label " + label, () -> {
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // the label pop's dismiss animation
                // A label counts as saved only when the pop is gone and a row with that label is
                // in the list.
                return shown(R.id.et_relationship) == null && Screens.rowWith(mine, label, R.id.tv_content) != null;
            });
        }
        assertEquals(2, mine.getChildCount()); // both labels side by side
        tap(Screens.rowWith(mine, "青梅竹马", R.id.tv_content));
        Screens.screenshot(room, "room-planet-match");
        // This confirm belongs to the picker's window and sends the chosen label, which opens the
        // heart-rate pop.
        tap(top(R.id.rv_content_custom).getRootView().findViewById(R.id.tv_confirm));
        await("the heart-rate pop", () -> shown(R.id.tv_relationship) != null);
        Screens.screenshot(room, "room-planet-heart-rate");
        // The heart-rate pop shows the chosen label and both names of the first pair.
        assertEquals("青梅竹马", ((TextView) top(R.id.tv_relationship)).getText().toString());
        assertEquals("阿星", ((TextView) top(R.id.tv_user_name)).getText().toString());
        assertEquals("小月", ((TextView) top(R.id.tv_user_name_to)).getText().toString());
    }

    @Test
    public void anEmptyRoomNameIsRefused() throws Exception {
        ManagerRoomActivity manage = manage(openMyRoom(landOnMain("13816000002"), "空名房"));
        // An empty name is saved through the same pop as a real rename.
        edit(manage, R.id.tv_eidt_room, "EditRoomNamePop", "");
        assertEquals("请输入房间名称", toast());
        // The backend title is unchanged, so the refusal happens before any save.
        assertEquals("空名房", myRoomRow("空名房").get("title").getAsString());
    }

    // ---- steps ----

    /** Creates a 星球 (heart-beat) room, which is a guild's room: the owner first founds a guild. */
    private static ChatRoomActivity openPlanetRoom(MainActivity main) throws Exception {
        Screens.certify();
        com.ixvera.frame.base.bean.UserInfo me = com.ixvera.frame.base.manager.AccountManger.getInstance().getUserInfo();
        // The guild id returned by union/union/add is written into the cached user info and stored
        // back, so that the app treats the owner as a guild member when the room is created.
        me.setUnionId(request("union/union/add", Map.of("name", "星球公会")).getAsString());
        com.ixvera.frame.base.manager.AccountManger.getInstance().setUserInfo(me);
        // The room button belongs to the frame module's main screen, hence that module's R class.
        tap(main.findViewById(com.ixvera.frame.R.id.iv_room));
        CreateRoomActivity create = next(CreateRoomActivity.class);
        Screens.tapText("星球");
        // Camera and audio are granted before moving on, so no permission prompt interrupts the
        // create flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        tap(create, R.id.cb_checked);
        tap(create, R.id.tv_next);
        OpenRoomActivity open = next(OpenRoomActivity.class);
        tap(open, R.id.iv_cover);
        Screens.pickFromGallery(ShadowDialog.getLatestDialog(), "cover.png");
        Screens.type(open, R.id.et_title, "星球房");
        tap(open, R.id.view_background);
        ChangeRoomBgActivity bg = next(ChangeRoomBgActivity.class);
        ViewPager pages = (ViewPager) ((ViewGroup) bg.findViewById(R.id.banner)).getChildAt(0);
        await("backgrounds", () -> pages.getAdapter() != null);
        // The background screen's result reaches the open screen only through returnResult,
        // because Robolectric does not hand results back between activities.
        tap(bg, R.id.tv_confirm);
        Screens.returnResult(open, bg);
        tap(open, R.id.cb_checked);
        tap(open, R.id.tv_open);
        ChatRoomActivity room = next(ChatRoomActivity.class);
        // The test fails early if the created room's type id is not 8.
        assertEquals(8, RoomDataManager.getInstance().getRoomDetails().getDirectTypeId());
        return room;
    }

    /**
     * Reads the room from the RoomDataManager singleton, so it gives the id of the most recently
     * opened room and is valid only after one is open.
     */
    private static String roomId() {
        return RoomDataManager.getInstance().getRoomDetails().getId();
    }

    /** The guest enters my room; I tap the guest's name on the chat line that says so, which opens the user card. */
    private static void card(ChatRoomActivity room, Screens.Other guest) throws Exception {
        // The guest enters through the backend, and that entry should produce a chat line that
        // names the guest.
        guest.post("direct/directSeeding/directDetail", Map.of("directSeedingId", roomId()));
        RecyclerView chat = room.findViewById(R.id.rv_message);
        // A one-slot array lets the wait lambda hand back the line it found, since the lambda can
        // only capture effectively final locals.
        TextView[] line = new TextView[1];
        await("the guest's entry line", () -> {
            // Only the chat rows that are currently laid out are scanned. When several match, the
            // last one wins.
            for (int i = 0; i < chat.getChildCount(); i++) {
                TextView msg = chat.getChildAt(i).findViewById(R.id.tv_msg);
                if (msg.getText().toString().contains(guest.nickname)) {
                    line[0] = msg;
                }
            }
            return line[0] != null;
        });
        Spanned text = (Spanned) line[0].getText();
        // Only a span whose own text contains the nickname is clicked, so other clickable parts of
        // the line are left alone.
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().contains(guest.nickname)) {
                span.onClick(line[0]);
            }
        }
        // The user card is recognised by its set-admin button.
        await("the user card", () -> shown(R.id.tv_set_manager) != null);
    }

    /**
     * Returns the text read after the wait, so the caller's assertEquals shows the actual value.
     */
    private static String awaitText(android.app.Activity screen, int id, String value) throws InterruptedException {
        Screens.await(value, () -> value.equals(text(screen, id)));
        return text(screen, id);
    }

    /** The shown view with id in the topmost window (popups and dialogs are windows of their own). */
    private static View top(int id) {
        // Throws an AssertionError that names the id, so a missing window fails the test outright
        // rather than returning null.
        View v = shown(id);
        if (v == null) {
            throw new AssertionError("no window shows " + id);
        }
        return v;
    }

    /**
     * Wraps the checked exception that Screens.view can throw, so that shown can be called inside
     * await lambdas; it can still return null.
     */
    private static View shown(int id) {
        try {
            return Screens.view(id);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens the room's more-grid and picks 房间管理. */
    private static ManagerRoomActivity manage(ChatRoomActivity room) throws Exception {
        tool(room, "房间管理");
        return next(ManagerRoomActivity.class);
    }

    private static void tool(ChatRoomActivity room, String title) throws Exception {
        // The more-setting button is inside room_view, which is why the lookup goes through that
        // view.
        tap(room.findViewById(R.id.room_view).findViewById(R.id.iv_more_setting));
        await("the more-grid", () -> shown(R.id.rv_tools) != null);
        RecyclerView tools = (RecyclerView) shown(R.id.rv_tools);
        // The item's position is found from the adapter's data, since a grid item may have no view
        // until it has been scrolled into place.
        List<SettingItemBean> items = ((SettingMoreAdapter) tools.getAdapter()).getData();
        int at = 0;
        // The loop has no bound: a title that is not in the grid ends in an
        // IndexOutOfBoundsException from get.
        while (!title.equals(items.get(at).getTitle())) {
            at++;
        }
        // Scrolling makes the item get a view, and the wait below polls until the layout manager
        // has one at that position.
        tools.scrollToPosition(at);
        // pos is an effectively final copy of at, so the lambdas can capture it.
        int pos = at;
        await("the grid", () -> tools.getLayoutManager().findViewByPosition(pos) != null);
        tap(tools.getLayoutManager().findViewByPosition(pos));
    }

    /** Taps the row that opens the edit pop tagged tag, types text and saves it. */
    private static void edit(ManagerRoomActivity manage, int row, String tag, String text) throws Exception {
        tap(manage, row);
        // This relies on the tap showing the pop at once. The pop's dialog window bounds the
        // lookups that follow.
        View pop = ((DialogFragment) manage.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
        ((TextView) pop.findViewById(R.id.et_content)).setText(text);
        // tv_change saves whatever text was typed, an empty string included.
        tap(pop.findViewById(R.id.tv_change));
    }

    /**
     * Searches the room list by title and takes the first row, so each test's room title must be
     * unique. An empty result throws from get(0).
     */
    private static JsonObject myRoomRow(String title) throws Exception {
        return request("direct/directSeeding/chatList", Map.of("keywords", title)).getAsJsonObject()
                .getAsJsonArray("rows").get(0).getAsJsonObject();
    }

    /**
     * The found view must be a TextView, or the cast throws.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * The same as the View overload, but searching a whole activity.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
