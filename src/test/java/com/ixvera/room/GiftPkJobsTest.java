package com.ixvera.room;

import static com.ixvera.host.Screens.await;
import static com.ixvera.host.Screens.enterRoom;
import static com.ixvera.host.Screens.landOnMain;
import static com.ixvera.host.Screens.next;
import static com.ixvera.host.Screens.otherRoom;
import static com.ixvera.host.Screens.pickFromGallery;
import static com.ixvera.host.Screens.returnResult;
import static com.ixvera.host.Screens.type;
import static com.ixvera.host.Screens.otherUser;
import static com.ixvera.host.Screens.request;
import static com.ixvera.host.Screens.tap;
import static com.ixvera.host.Screens.tapText;
import static com.ixvera.host.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.ui.MainActivity;
import com.ixvera.frame.wallet.activity.OrderPayActivity;
import com.ixvera.host.Screens.Other;
import com.ixvera.room.app.ChangeRoomBgActivity;
import com.ixvera.room.app.ChatRoomActivity;
import com.ixvera.room.app.CreateRoomActivity;
import com.ixvera.room.app.OpenRoomActivity;
import com.ixvera.frame.login.SelectCharacterActivity;
import com.ixvera.room.widget.room.RoomDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Gifts (G1–G4) and PK (P1–P6) in a room, from the room screen, against the backend stand-in and its IM messages. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GiftPkJobsTest {

    @Test
    public void giftPanelShowsTheRoomsGiftsRefusesAnEmptyBalanceAndTopsUpAndIncomeListsOpen() throws Exception {
        Other host = otherUser("13814000101", "小海豚");
        String roomId = otherRoom(host, "礼物房", "");
        host.post("direct/directSeeding/userSeat", params("directId", roomId, "barleyNum", 0));
        MainActivity main = landOnMain("13814000102");
        ChatRoomActivity chat = enterRoom(main, roomId);

        // G4: the room's income lists (no gift could be paid for, so they are empty)
        tap(chat.findViewById(R.id.tv_gift_message));
        await("the income lists", () -> text("玫瑰收益") != null && text("礼物收益") != null && view(R.id.no_data) != null);
        shot("gift-income", text("玫瑰收益"));
        tap(view(R.id.iv_close));

        tap(chat.findViewById(R.id.iv_send_gift));
        await("the gift panel", () -> text("玫瑰") != null);
        shot("gift-panel", view(R.id.tv_give_gift));
        assertNotNull(text("热门"));
        assertNotNull(text("豪华"));
        assertNotNull(text("幸运"));
        assertEquals("小海豚", ((TextView) ((RecyclerView) view(R.id.rv_select_user)).getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertTrue(view(R.id.ll_select_user_all).isSelected());
        assertEquals("0", ((TextView) view(R.id.tv_gold_num)).getText().toString());
        tap(view(R.id.tv_give_gift));
        assertEquals("请选择赠送礼物", toast());

        tapRow(text("玫瑰"));
        tap(view(R.id.ll_select_num));
        await("the quantities", () -> text("188") != null && text("自定义") != null);
        tapRow(text("66"));
        assertEquals("66", ((TextView) view(R.id.tv_gift_num)).getText().toString());
        tap(view(R.id.tv_give_gift));
        await("the answer", () -> "金币不足".equals(toast()));
        assertEquals("0", ((TextView) view(R.id.tv_gold_num)).getText().toString());

        tap((View) text("幸运").getParent().getParent());
        await("the lucky box", () -> text("幸运盒子") != null);
        tapRow(text("幸运盒子"));
        tap(view(R.id.tv_give_gift));
        await("the answer", () -> "金币不足".equals(toast()));

        // G3: top up from the panel's gold line: the recharge sheet, then the wallet's pay screen
        tap(view(R.id.ll_gold_content));
        await("the recharge menu", () -> view(R.id.tv_charge) != null && ((RecyclerView) view(R.id.recycler_view)).getChildCount() > 1);
        shot("recharge-sheet", view(R.id.tv_charge));
        assertEquals("余额：0", ((TextView) view(R.id.tv_gold_num)).getText().toString());
        RecyclerView menu = (RecyclerView) view(R.id.recycler_view);
        tap(view(R.id.tv_charge));
        assertEquals("请阅读并同意《充值服务协议》", toast());
        tap(view(R.id.check_view));
        tap(menu.getChildAt(0));
        String price = ((TextView) menu.getChildAt(0).findViewById(R.id.tv_rose_price)).getText().toString();
        tap(view(R.id.tv_charge));
        OrderPayActivity pay = next(OrderPayActivity.class);
        assertTrue(((TextView) pay.findViewById(R.id.tv_money)).getText().toString().contains(price.replace("¥", "").replace("元", "")));
    }

    @Test
    public void crossRoomPkFromInviteToStartScoreAndEnd() throws Exception {
        Other other = otherUser("13814000201", "对面主播");
        String otherRoom = other.post("direct/directSeeding/release", params("directTypeId", "3", "title", "对面PK房",
                "image", "", "directBackdropId", "1", "directPassword", "")).getAsJsonObject().get("id").getAsString();
        MainActivity main = landOnMain("13814000202");
        ChatRoomActivity chat = openMyPkRoom(main);
        String mine = RoomDataManager.getInstance().getRoomDetails().getId();

        // P1: only from the host seat
        openMore(chat);
        tapRow(text("发起PK"));
        assertEquals("请坐到主持人位", toast());
        takeHostSeat(chat);
        openMore(chat);
        tapRow(text("发起PK"));
        await("the mode chooser", () -> view(R.id.tv_random) != null && view(R.id.tv_invite) != null);
        shot("pk-start", view(R.id.tv_random));

        // P2: invite a chosen room, wait, cancel, invite again; the other host accepts; start with a duration
        tap(view(R.id.tv_random));
        await("the cross-room pop", () -> view(R.id.tv_start_pk) != null);
        tap(view(R.id.tv_start_pk));
        assertEquals("请选择主播", toast());
        inviteOtherRoom("对面PK房");
        shot("pk-wait", view(R.id.tv_tips));
        assertEquals("已发送邀请，等待主播同意", ((TextView) view(R.id.tv_tips)).getText().toString());
        tap(view(R.id.tv_cancel_invite));
        await("the cancel", () -> "已取消邀请".equals(toast()));
        inviteOtherRoom("对面PK房");
        other.post("direct/directPkRecord/auditRoomPK", params("directId", mine, "invitedDirectId", otherRoom, "status", 1));
        await("the acceptance", () -> view(R.id.tv_tips) == null && text("对面主播") != null);
        tap(view(R.id.tv_start_pk));
        await("the durations", () -> view(R.id.tv_sure) != null);
        tap(view(R.id.tv_sure));

        // P5: the PK bar with both sides, scores and the timer
        View bar = chat.findViewById(R.id.layout_pk_progress);
        await("the PK to start", () -> bar.isShown() && ((TextView) bar.findViewById(R.id.tv_pk_time)).getText().length() > 0);
        shot("pk-bar", bar);
        assertTrue(RoomDataManager.getInstance().isPKMode());
        assertEquals("对面主播", ((TextView) bar.findViewById(R.id.tv_blue_fraction_name)).getText().toString());
        assertEquals("红队 0", ((TextView) bar.findViewById(R.id.tv_red_fraction)).getText().toString());
        JsonObject record = request("direct/directPkRecord/getDirectPkRecord", params("directId", otherRoom)).getAsJsonObject();
        assertEquals(RoomDataManager.getInstance().getRoomDetails().getPkId(), record.get("pkId").getAsString());
        openMore(chat);
        tapRow(text("发起PK"));
        assertEquals("正在PK中", toast());

        // P6: end with a reason; the bar closes and another PK can be launched
        tap(bar.findViewById(R.id.iv_hangup_pk));
        await("the reasons", () -> text("对方不在") != null);
        shot("pk-end", view(R.id.tv_end_pk));
        tapRow(text("对方不在"));
        tap(view(R.id.tv_end_pk));
        await("the end", () -> !bar.isShown() && !RoomDataManager.getInstance().isPKMode());
        assertTrue(request("direct/directPkRecord/getDirectPkRecord", params("directId", mine)).isJsonNull());
        openMore(chat);
        tapRow(text("发起PK"));
        await("the mode chooser", () -> view(R.id.tv_random) != null);
    }

    @Test
    public void invitedHostRefusesThenAcceptsAPkInvite() throws Exception {
        Other other = otherUser("13814000301", "邀请主播");
        String otherRoom = other.post("direct/directSeeding/release", params("directTypeId", "3", "title", "邀请方",
                "image", "", "directBackdropId", "1", "directPassword", "")).getAsJsonObject().get("id").getAsString();
        MainActivity main = landOnMain("13814000302");
        ChatRoomActivity chat = openMyPkRoom(main);
        String mine = RoomDataManager.getInstance().getRoomDetails().getId();
        takeHostSeat(chat);

        other.post("direct/directPkRecord/inviteDirectPK", params("directId", otherRoom, "invitedDirectId", mine, "place", 2));
        await("the invitation", () -> view(R.id.tv_accept_pk) != null);
        shot("pk-invite", view(R.id.tv_accept_pk));
        assertEquals("邀请主播", ((TextView) view(R.id.tv_anchor_name)).getText().toString());
        tap(view(R.id.tv_cancel_invite));
        await("the refusal", () -> "操作成功".equals(toast()) && view(R.id.tv_accept_pk) == null);

        other.post("direct/directPkRecord/inviteDirectPK", params("directId", otherRoom, "invitedDirectId", mine, "place", 2));
        await("the invitation", () -> view(R.id.tv_accept_pk) != null);
        tap(view(R.id.tv_accept_pk));
        await("the acceptance", () -> "操作成功".equals(toast()));
        other.post("direct/directPkRecord/startPK", params("directId", otherRoom, "isOwner", 1, "pkType", 2, "pkDuration", 5,
                "blueDirectIds", otherRoom, "blueUserIds", other.id, "redDirectIds", mine,
                "redUserIds", RoomDataManager.getInstance().getRoomDetails().getUserId()));
        View bar = chat.findViewById(R.id.layout_pk_progress);
        await("the PK to start", () -> bar.isShown() && RoomDataManager.getInstance().isPKMode());
        assertEquals("邀请主播", ((TextView) bar.findViewById(R.id.tv_blue_fraction_name)).getText().toString());
    }

    // ---- steps ----

    private static Map<String, Object> params(Object... kv) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    /**
     * Opens my room as Screens.openMyRoom does, choosing the room type "PK" on the create-room screen, which
     * asks for a guild: the user first founds one through the guild's endpoint.
     */
    private static ChatRoomActivity openMyPkRoom(MainActivity main) throws Exception {
        request("__backend/certify", new HashMap<>());
        String union = request("union/union/add", params("name", "PK公会")).getAsString();
        UserInfo me = AccountManger.getInstance().getUserInfo();
        me.setIsCertification(1);
        me.setUnionId(union);
        AccountManger.getInstance().setUserInfo(me);
        tap(main.findViewById(com.ixvera.frame.R.id.iv_room));
        CreateRoomActivity create = next(CreateRoomActivity.class);
        await("room types", () -> text("PK") != null);
        tapRow(text("PK"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        tap(create, R.id.cb_checked);
        tap(create, R.id.tv_next);
        OpenRoomActivity open = next(OpenRoomActivity.class);
        tap(open, R.id.iv_cover);
        pickFromGallery(ShadowDialog.getLatestDialog(), "cover.png");
        type(open, R.id.et_title, "我的PK房");
        tap(open, R.id.view_background);
        ChangeRoomBgActivity bg = next(ChangeRoomBgActivity.class);
        ViewPager pages = (ViewPager) ((ViewGroup) bg.findViewById(R.id.banner)).getChildAt(0);
        await("backgrounds", () -> pages.getAdapter() != null);
        tap(bg, R.id.tv_confirm);
        returnResult(open, bg);
        tap(open, R.id.view_tag); // a PK room needs a room tag
        SelectCharacterActivity tags = next(SelectCharacterActivity.class);
        RecyclerView all = tags.findViewById(R.id.rv_all);
        await("the tags", () -> all.getChildCount() > 0);
        tap(all.getChildAt(0));
        tap(tags, R.id.tv_next);
        returnResult(open, tags);
        tap(open, R.id.cb_checked);
        tap(open, R.id.tv_open);
        ChatRoomActivity room = next(ChatRoomActivity.class);
        assertEquals(3, RoomDataManager.getInstance().getRoomDetails().getDirectTypeId());
        return room;
    }

    /** The host takes seat 0 (the host seat) from the seat's own menu. */
    private static void takeHostSeat(ChatRoomActivity chat) throws Exception {
        RecyclerView seats = chat.findViewById(R.id.fl_room_content).findViewById(R.id.recycler_view);
        await("the seats", () -> seats.getAdapter() != null && seats.getChildCount() == 9);
        tap(seats.getChildAt(0).findViewById(R.id.iv_avatar));
        await("the seat menu", () -> text("上麦") != null || text("申请上麦") != null);
        tapText(text("上麦") != null ? "上麦" : "申请上麦");
        await("me on the host seat", () -> RoomDataManager.getInstance().isHostsWheat());
    }

    private static void openMore(ChatRoomActivity chat) throws Exception {
        tap(chat.findViewById(R.id.iv_more_setting));
        await("the more panel", () -> text("发起PK") != null);
    }

    /** In the cross-room pop: the empty opponent slot, the room list, the room titled title. */
    private static void inviteOtherRoom(String title) throws Exception {
        RecyclerView slots = (RecyclerView) view(R.id.rv_anchor_2);
        tap(slots.getChildAt(0));
        await("the rooms", () -> text("邀请PK") != null);
        tapRow(text("邀请PK"));
        await("the invitation", () -> "邀请成功".equals(toast()) && view(R.id.tv_tips) != null);
    }

    private static List<View> windows() {
        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        return ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
    }

    /** The shown view with id in the topmost window that has one (popups and dialogs are windows of their own). */
    private static View view(int id) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = roots.get(i).findViewById(id);
            if (v != null && v.isShown()) {
                return v;
            }
        }
        return null;
    }

    /** The shown text view reading text, topmost window first. */
    private static View text(String text) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = find(roots.get(i), text);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the list row that holds v. */
    private static void tapRow(View v) {
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        tap(v);
    }

    /** The window (popup, dialog or screen) that holds shown into target/shots/name.png. */
    private static void shot(String name, View shown) throws Exception {
        View v = shown.getRootView();
        Bitmap b = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        new File("target/shots").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/shots/" + name + ".png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
