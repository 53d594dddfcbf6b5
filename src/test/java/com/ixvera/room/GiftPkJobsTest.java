/*
 * Robolectric tests, drawn with native graphics, that drive a room's gift panel, its recharge path
 * and the PK flows: an in-room team PK, a random match, cross-room invites, and an invite refused
 * and then accepted. Other users act through otherUser and post, while the signed-in user acts
 * through request or by tapping; openMyPkRoom builds that user's PK room through the create-room
 * screens. Views are looked up through helpers that search every shown window, since popups and
 * dialogs sit in windows of their own. RoomDataManager's singleton state tells whether the user
 * holds the host seat and whether a PK runs. Every wait polls with await, and shots are written
 * under target/shots.
 */
package com.ixvera.room;

import static com.ixvera.host.Screens.certify;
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
import static com.ixvera.host.Screens.rowWith;
import static com.ixvera.host.Screens.tap;
import static com.ixvera.host.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Gifts and the PK launch in a room, from the room screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GiftPkJobsTest {

    /**
     * In another user's room, with that user seated as host, a user with no gold sees the empty
     * income lists, the gift categories and the host preselected as receiver. Sending is refused
     * without a gift and with too little gold, and the gold line leads through the recharge sheet
     * to the pay screen.
     */
    @Test
    public void giftPanelShowsTheRoomsGiftsRefusesAnEmptyBalanceAndTopsUpAndIncomeListsOpen() throws Exception {
        Other host = otherUser("13814000101", "小海豚");
        String roomId = otherRoom(host, "礼物房", "");
        // Seat 0 puts the owner on the host seat, which is why the panel lists 小海豚 as the first
        // receiver.
        host.post("direct/directSeeding/userSeat", params("directId", roomId, "barleyNum", 0));
        MainActivity main = landOnMain("13814000102");
        ChatRoomActivity chat = enterRoom(main, roomId);

        // The room's income lists (no gift could be paid for, so they are empty)
        tap(chat.findViewById(R.id.tv_gift_message));
        // No gift could be paid for, so both income tabs load with the no-data view.
        await("the income lists", () -> text("玫瑰收益") != null && text("礼物收益") != null && view(R.id.no_data) != null);
        shot("gift-income", text("玫瑰收益"));
        // The income lists are closed before the gift panel opens, so later lookups do not find
        // their views.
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
        // No gift is picked, so the refusal is a toast read right after the tap.
        assertEquals("请选择赠送礼物", toast());

        tapRow(text("玫瑰"));
        tap(view(R.id.ll_select_num));
        // The quantity menu opens in a window of its own; 188 and 自定义 show that it has filled
        // before 66 is picked.
        await("the quantities", () -> text("188") != null && text("自定义") != null);
        tapRow(text("66"));
        assertEquals("66", ((TextView) view(R.id.ll_select_num).findViewById(R.id.tv_gift_num)).getText().toString());
        tap(view(R.id.tv_give_gift));
        // This refusal comes after a reply, so it is awaited; the balance shown stays 0.
        await("the answer", () -> "金币不足".equals(toast()));
        assertEquals("0", ((TextView) view(R.id.tv_gold_num)).getText().toString());

        // The category tab's clickable view sits two levels above its label.
        tap((View) text("幸运").getParent().getParent());
        await("the lucky box", () -> text("幸运盒子") != null);
        tapRow(text("幸运盒子"));
        tap(view(R.id.tv_give_gift));
        await("the answer", () -> "金币不足".equals(toast()));

        // Top up from the panel's gold line: the recharge sheet, then the wallet's pay screen
        tap(view(R.id.ll_gold_content));
        // The menu is ready once the charge button shows and the option list holds more than one
        // row.
        await("the recharge menu", () -> view(R.id.tv_charge) != null && ((RecyclerView) view(R.id.recycler_view)).getChildCount() > 1);
        shot("recharge-sheet", view(R.id.tv_charge));
        await("the balance", () -> "余额：0".equals(((TextView) view(R.id.tv_gold_num)).getText().toString()));
        RecyclerView menu = (RecyclerView) view(R.id.recycler_view);
        tap(view(R.id.tv_charge));
        // Charging before the agreement box is ticked is refused with a toast.
        assertEquals("请阅读并同意《充值服务协议》", toast());
        tap(view(R.id.check_view));
        tap(menu.getChildAt(0));
        // The price is read off the first option after it is selected, to be compared with the pay
        // screen.
        String price = ((TextView) menu.getChildAt(0).findViewById(R.id.tv_rose_price)).getText().toString();
        tap(view(R.id.tv_charge));
        OrderPayActivity pay = next(OrderPayActivity.class);
        // Prices show with ¥ or 元 around the amount, so both are stripped: ¥6 becomes 6, which the
        // pay screen's amount must contain.
        assertTrue(((TextView) pay.findViewById(R.id.tv_money)).getText().toString().contains(price.replace("¥", "").replace("元", "")));
        // each pay method is a named row of its own with its check mark
        View wx = pay.findViewById(R.id.ll_wx_pay);
        View ali = pay.findViewById(R.id.ll_ali_pay);
        // Each pay row must show its label and be laid out with a height above zero.
        assertTrue(com.ixvera.host.Screens.shows(wx, "微信支付") && wx.getHeight() > 0);
        assertTrue(com.ixvera.host.Screens.shows(ali, "支付宝") && ali.getHeight() > 0);
        tap(ali);
        com.ixvera.host.Screens.screenshot(pay, "g3-pay");
    }

    /**
     * openMyPkRoom leaves the user off the host seat, so 发起PK is refused with a toast and
     * RoomDataManager does not enter PK mode.
     */
    @Test
    public void pkIsLaunchedFromTheMorePanelOfAPkRoomOnlyFromTheHostSeat() throws Exception {
        MainActivity main = landOnMain("13814000202");
        ChatRoomActivity chat = openMyPkRoom(main);
        openMore(chat);
        tapRow(text("发起PK"));
        assertEquals("请坐到主持人位", toast());
        assertTrue(!RoomDataManager.getInstance().isPKMode());
    }


    /**
     * The signed-in user tops up 98元 and sends a 跑车 to the seated host, then a 棒棒糖 and its combo
     * repeat. The sender's balance, the host's diamonds, the chat line, the effect log, the banner
     * and the income list must all agree.
     */
    @Test
    public void aGiftSentLeavesTheSendersGoldReachesTheReceiverShowsInTheRoomAndTheComboRepeatsIt() throws Exception {
        Other host = otherUser("13814000501", "小鲸鱼");
        String roomId = otherRoom(host, "送礼房", "");
        host.post("direct/directSeeding/userSeat", params("directId", roomId, "barleyNum", 0));
        MainActivity main = landOnMain("13814000502");
        // The top-up shows in the panel as 980 gold, ten gold per 元.
        com.ixvera.host.Screens.topUp("98元");
        ChatRoomActivity chat = enterRoom(main, roomId);

        // A 跑车 (520 gold) to the host on the seat
        tap(chat.findViewById(R.id.iv_send_gift));
        await("the balance and the categories", () -> text("980") != null && text("豪华") != null);
        tap((View) text("豪华").getParent().getParent());
        await("the luxury gifts", () -> text("跑车") != null);
        tapRow(text("跑车"));
        tap(view(R.id.tv_give_gift));
        await("the answer", () -> "赠送成功".equals(toast()));
        RecyclerView lines = chat.findViewById(R.id.rv_message);
        // The chat line names the receiver, the gift and its count.
        await("the gift line", () -> lineWith(lines, "赠送给 小鲸鱼 跑车 x1") != null);
        // The effect player logs under the svga特效 tag; a line ending in the car's svga path shows
        // that the 跑车 effect was played.
        assertTrue(ShadowLog.getLogsForTag("svga特效").stream().anyMatch(l -> l.msg.endsWith("/gift/car.svga")));
        // The host receives the gift's 520 gold as 520 diamonds; the sender keeps 980 − 520 = 460,
        // which the panel shows when it reopens.
        assertEquals(520, host.post("user/userExtend/myUserCenter", params()).getAsJsonObject().get("diamondCount").getAsInt());

        // A 棒棒糖 (10 gold, a combo gift) brings up the combo button; tapping it sends it again
        tap(chat.findViewById(R.id.iv_send_gift));
        await("the panel and its balance", () -> view(R.id.tv_give_gift) != null && text("460") != null);
        if (text("棒棒糖") == null) { // the panel may open on the last category
            com.ixvera.host.Screens.tapText("热门");
        }
        await("the hot gifts", () -> text("棒棒糖") != null);
        tapRow(text("棒棒糖"));
        tap(view(R.id.tv_give_gift));
        // A combo gift brings up the combo button, roomProgressBar, with the counter at x 1 for
        // the first send.
        await("the combo button", () -> chat.findViewById(R.id.roomProgressBar).isShown() && comboCount(chat).equals("x 1"));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700));
        tap(chat.findViewById(R.id.roomProgressBar));
        // The combo tap sends the 棒棒糖 again and raises the counter to x 2.
        await("the counter", () -> comboCount(chat).equals("x 2"));
        shot("gift-combo", lines);
        // The banner names the sender, 晚风.
        assertEquals("晚风", ((TextView) chat.findViewById(R.id.txt_name)).getText().toString());
        // top gives the screen y, so the banner's top must lie at or below the bottom edge of the
        // room content frame, which is top(content) plus its height.
        assertTrue(top(chat.findViewById(R.id.gift_content_rl)) >= top(chat.findViewById(R.id.fl_room_content)) + chat.findViewById(R.id.fl_room_content).getHeight());
        // Two 棒棒糖 at 10 gold each leave 460 − 20 = 440.
        assertEquals("440", ((TextView) chat.findViewById(R.id.tv_balance)).getText().toString());
        // The host's diamonds grow by the same 20, from 520 to 540.
        assertEquals(540, host.post("user/userExtend/myUserCenter", params()).getAsJsonObject().get("diamondCount").getAsInt());

        // The room's income lists now hold the sender with the gold given
        tap(chat.findViewById(R.id.tv_gift_message));
        await("the income lists", () -> text("玫瑰收益") != null && view(R.id.recycler_view) != null);
        // The row is found by the signed-in user's nickname from AccountManger; its rose count
        // starts with the 540 gold given.
        View row = com.ixvera.host.Screens.row((RecyclerView) view(R.id.recycler_view), AccountManger.getInstance().getUserInfo().getNickname(), R.id.tv_user_name);
        assertTrue(((TextView) row.findViewById(R.id.tv_rose_num)).getText().toString().startsWith("540"));
        shot("gift-income-rows", row);
    }

    /**
     * In the user's own PK room, two guests are seated, the mode chooser splits the seats into red
     * and blue, and a five-minute PK runs until its punishment phase. The host then hangs up with
     * a reason, starts a random match with a waiting room, and lets that PK and its punishment run
     * out.
     */
    @Test
    public void anInRoomPkSplitsTheSeatsScoresTheGiftsPunishesWhenTimeIsUpAndIsEndedWithAReasonForARandomMatch() throws Exception {
        Other red = otherUser("13814000511", "红红");
        Other blue = otherUser("13814000512", "蓝蓝");
        MainActivity main = landOnMain("13814000510");
        // The top-up pays for the 棒棒糖 sent to 蓝蓝 below.
        com.ixvera.host.Screens.topUp("30元");
        ChatRoomActivity chat = openMyPkRoom(main);
        String roomId = RoomDataManager.getInstance().getRoomDetails().getId();
        // The host seat is taken through the API before the guests ask for seats.
        request("direct/directSeeding/userSeat", params("directId", roomId, "barleyNum", 0));
        for (Other o : List.of(red, blue)) {
            // Each guest asks for a seat, and the signed-in host approves it with auditStatus 1,
            // using the room id and user id joined by a colon.
            o.post("direct/directSeeding/userSeat", params("directId", roomId, "barleyNum", ""));
            request("direct/directSeeding/verseSeatAudit", params("mackId", roomId + ":" + o.id, "auditStatus", 1));
        }
        // Both guests are seated when 蓝蓝 holds the seat bean at index 2 and the signed-in user
        // holds the host seat.
        await("the seats", () -> RoomDataManager.getInstance().isHostsWheat() && blue.id.equals(RoomDataManager.getInstance().getRoomSeatBeans().get(2).getUserId()));

        // The mode chooser puts seats 1-4 in red; 蓝蓝 is moved to blue, then a duration from the dictionary
        openMore(chat);
        tapRow(text("发起PK"));
        await("the PK start", () -> view(R.id.tv_invite) != null);
        shot("pk-start", view(R.id.tv_invite));
        tap(view(R.id.tv_invite));
        // The red list must reach four rows, with start still disabled at this point.
        await("the teams", () -> view(R.id.rv_red) != null && ((RecyclerView) view(R.id.rv_red)).getChildCount() == 4);
        assertTrue(!view(R.id.tv_start_pk).isEnabled());
        // The second red row is 蓝蓝's; its contingent icon moves that seat to blue, which enables
        // start.
        tap(((RecyclerView) view(R.id.rv_red)).getChildAt(1).findViewById(R.id.iv_contingent));
        await("蓝蓝 in blue", () -> ((RecyclerView) view(R.id.rv_blue)).getChildCount() == 5 && view(R.id.tv_start_pk).isEnabled());
        shot("pk-mode", view(R.id.tv_start_pk));
        tap(view(R.id.tv_start_pk));
        // The wheel fills after a reply; two known values show that it has loaded before the
        // confirm.
        await("the durations", () -> view(R.id.wheel_view) != null && java.util.Arrays.asList(
                ((android.widget.NumberPicker) view(R.id.wheel_view)).getDisplayedValues()).containsAll(List.of("5分钟", "15分钟")));
        // The wheel is confirmed without turning it; after the gift the timer reads PK 04:xx,
        // under five minutes.
        tap(view(R.id.tv_sure));
        View bar = chat.findViewById(R.id.layout_pk_progress);
        await("the PK bar", () -> bar.isShown() && RoomDataManager.getInstance().isPKMode());
        // The red score starts at 0, as no gift has been sent during the PK.
        assertEquals("红队 0", ((TextView) bar.findViewById(R.id.tv_red_fraction)).getText().toString());

        // A 棒棒糖 to 蓝蓝 goes with the PK's id and raises the blue score; when the 5 minutes are up the
        // punishment phase shows blue as the winner
        tap(chat.findViewById(R.id.iv_send_gift));
        await("the panel", () -> view(R.id.rv_select_user) != null && find(view(R.id.rv_select_user), "蓝蓝") != null && text("棒棒糖") != null);
        // 蓝蓝 is chosen as receiver, so the gift counts for blue.
        tapRow(find(view(R.id.rv_select_user), "蓝蓝"));
        tapRow(text("棒棒糖"));
        tap(view(R.id.tv_give_gift));
        TextView time = bar.findViewById(R.id.tv_pk_time);
        // One 棒棒糖 of 10 gold raises blue to 10.
        await("the blue score", () -> "10 蓝队".equals(((TextView) bar.findViewById(R.id.tv_blue_fraction)).getText().toString())
                && time.getText().toString().startsWith("PK 04:"));
        // Advancing the main looper by five minutes runs the PK countdown out.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(5));
        // After the countdown, the timer switches to 惩罚 and blue's status icon shows.
        await("the punishment", () -> time.getText().toString().startsWith("惩罚 00:") && bar.findViewById(R.id.iv_blue_pk_status).isShown());
        shot("pk-punishment", time);

        // The host hangs up with a reason and plays again: a random match with a waiting PK room
        Other other = otherUser("13814000513", "随机主播");
        // Another host starts a random match with randomNum 2 first, so the signed-in user's
        // random tap has a room waiting.
        other.post("direct/directPkRecord/inviteRandomPK", params("directId", pkRoomOf(other), "randomNum", 2));
        // Hanging up asks for a reason before the PK ends.
        tap(bar.findViewById(R.id.iv_hangup_pk));
        await("the reasons", () -> text("网络不好") != null);
        tapRow(text("网络不好"));
        shot("pk-end", view(R.id.tv_again));
        // tv_again takes the host back to the launch view, with the bar closed and PK mode off.
        tap(view(R.id.tv_again));
        await("the launch", () -> text("发起PK") != null && view(R.id.iv_random_pk) != null && !bar.isShown());
        assertTrue(!RoomDataManager.getInstance().isPKMode());
        shot("pk-launch", view(R.id.iv_random_pk));
        tap(view(R.id.iv_random_pk));
        await("the new PK", () -> bar.isShown() && RoomDataManager.getInstance().isPKMode()
                && time.getText().toString().startsWith("PK 0"));

        // its time and then its punishment run out: the bar closes
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(5));
        await("the punishment", () -> time.getText().toString().startsWith("惩罚"));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(1));
        await("the end", () -> !bar.isShown());
    }

    /**
     * The signed-in host picks another host's PK room in the cross-room chooser, invites it,
     * cancels the wait and invites again. Once the other host agrees through the API, the chooser
     * lists him and the PK starts.
     */
    @Test
    public void aCrossRoomPkInvitesAChosenRoomWaitsCancelsAndStartsOnceTheReinvitedHostAgrees() throws Exception {
        Other host = otherUser("13814000521", "对面主播");
        // pkRoomOf also seats the other host, so his room is a PK room with a host on the seat.
        String hisRoom = pkRoomOf(host);
        MainActivity main = landOnMain("13814000520");
        ChatRoomActivity chat = openMyPkRoom(main);
        String myRoom = RoomDataManager.getInstance().getRoomDetails().getId();
        // The host seat is taken first because 发起PK is refused without it.
        takeHostSeat(myRoom);

        // 发起PK, the cross-room chooser, the PK rooms list, invite, wait, cancel
        openMore(chat);
        tapRow(text("发起PK"));
        await("the PK start", () -> view(R.id.tv_random) != null);
        // tv_random opens the cross-room chooser, recognised by its 主播昵称 heading.
        tap(view(R.id.tv_random));
        await("the chooser", () -> text("主播昵称") != null);
        shot("pk-choose", text("主播昵称"));
        // Starting before any host is chosen is refused with a toast.
        tap(view(R.id.tv_start_pk));
        assertEquals("请选择主播", toast());
        inviteFromChooser("对面主播");
        await("the wait", () -> text("已发送邀请，等待主播同意") != null);
        shot("pk-wait", text("取消邀请"));
        tap(view(R.id.tv_cancel_invite));
        await("the cancel", () -> "已取消邀请".equals(toast()));

        // invited again, the other host agrees: the wait ends, the chooser lists him and the PK starts
        inviteFromChooser("对面主播");
        await("the wait", () -> text("已发送邀请，等待主播同意") != null);
        // The agreement names the inviting room as directId and the invited room as
        // invitedDirectId, with status 1.
        host.post("direct/directPkRecord/auditRoomPK", params("directId", myRoom, "invitedDirectId", hisRoom, "status", 1));
        // The wait text goes away and the chosen host's nickname shows in the chooser.
        await("the agreed host", () -> text("已发送邀请，等待主播同意") == null && text("对面主播") != null);
        shot("pk-agreed", view(R.id.tv_start_pk));
        tap(view(R.id.tv_start_pk));
        await("the durations", () -> view(R.id.wheel_view) != null);
        shot("pk-durations", view(R.id.wheel_view));
        tap(view(R.id.tv_sure));
        View bar = chat.findViewById(R.id.layout_pk_progress);
        await("the PK bar", () -> bar.isShown() && RoomDataManager.getInstance().isPKMode());
    }

    /**
     * Another host invites the signed-in host's room three times through the API. The first invite
     * is refused with the cancel button and the second with the back key and a confirm; the third
     * is accepted, after which the inviter's start succeeds and the bar shows.
     */
    @Test
    public void theInvitedHostRefusesThenAcceptsAPkInviteThatArrivesAsAnImMessage() throws Exception {
        Other host = otherUser("13814000531", "邀请主播");
        String hisRoom = pkRoomOf(host);
        MainActivity main = landOnMain("13814000530");
        ChatRoomActivity chat = openMyPkRoom(main);
        String myRoom = RoomDataManager.getInstance().getRoomDetails().getId();
        takeHostSeat(myRoom);

        // The invite pops up with the inviter's name; refused, the inviter cannot start
        host.post("direct/directPkRecord/inviteDirectPK", params("directId", hisRoom, "invitedDirectId", myRoom, "place", 2));
        // The invite pop shows the inviter's nickname beside its accept button.
        await("the invite", () -> view(R.id.tv_accept_pk) != null && text("邀请主播") != null);
        shot("pk-invite", view(R.id.tv_accept_pk));
        tap(view(R.id.tv_cancel_invite));
        await("the answer", () -> "操作成功".equals(toast()));
        // The start request puts the signed-in host's room and user in red and the inviter's in
        // blue, with pkType 2 and pkDuration 5; the same map is reused for the final start.
        Map<String, Object> start = params("directId", hisRoom, "pkType", 2, "pkDuration", 5, "redDirectIds", myRoom,
                "redUserIds", AccountManger.getInstance().getUserId(), "blueDirectIds", hisRoom, "blueUserIds", host.id);
        try {
            // After a refusal the start must fail. post raises an AssertionError carrying the
            // server's message. If the start succeeds instead, the IllegalStateException is
            // thrown; the catch does not take it, so the test fails.
            host.post("direct/directPkRecord/startPK", start);
            throw new IllegalStateException("a refused invite started a PK");
        } catch (AssertionError refused) {
            assertTrue(refused.getMessage().contains("对方还未接受邀请"));
        }

        // refused by the back key: once the refusal is confirmed the invite closes, Accept with it
        host.post("direct/directPkRecord/inviteDirectPK", params("directId", hisRoom, "invitedDirectId", myRoom, "place", 2));
        await("the invite", () -> view(R.id.tv_accept_pk) != null);
        // Toasts are reset so the earlier 操作成功 cannot satisfy the await after this refusal.
        org.robolectric.shadows.ShadowToast.reset();
        View invite = view(R.id.tv_accept_pk).getRootView();
        // Back is sent to the invite window's root view as a key down followed by a key up, like a
        // real key press.
        invite.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        invite.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        await("the question", () -> text("是否拒绝邀请？") != null);
        // The main looper is idled so the question dialog is laid out before the screenshot.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        com.ixvera.host.Screens.screenshot(chat, "pk-invite-refuse");
        tap(text("确定"));
        await("the answer", () -> "操作成功".equals(toast()));
        // The invite pop closes after the refusal is confirmed, and its accept button goes with
        // it.
        await("the invite closed", () -> view(R.id.tv_accept_pk) == null);

        // invited again and accepted: the inviter starts, the PK bar shows here
        host.post("direct/directPkRecord/inviteDirectPK", params("directId", hisRoom, "invitedDirectId", myRoom, "place", 2));
        await("the invite", () -> view(R.id.tv_accept_pk) != null);
        org.robolectric.shadows.ShadowToast.reset(); // the refusal's 操作成功 is not the acceptance's
        // Accepting is awaited through its own 操作成功 toast, which the reset above keeps apart from
        // the refusal's.
        tap(view(R.id.tv_accept_pk));
        await("the answer", () -> "操作成功".equals(toast()));
        // With the invite accepted, the same start request now succeeds and the PK reaches this
        // room.
        host.post("direct/directPkRecord/startPK", start);
        View bar = chat.findViewById(R.id.layout_pk_progress);
        await("the PK bar", () -> bar.isShown() && RoomDataManager.getInstance().isPKMode());
    }

    // ---- steps ----

    /** The other user opens a PK room (type 3) and takes its host seat; returns its id. */
    private static String pkRoomOf(Other host) throws Exception {
        // directTypeId 3 is the PK room type that openMyPkRoom also asserts; the title is the
        // host's nickname followed by 的PK房.
        String id = host.post("direct/directSeeding/release", params("showId", "", "directTypeId", "3",
                "image", "http://oss.app.example/room/cover.png", "title", host.nickname + "的PK房", "directBackdropId", "1",
                "directPassword", "")).getAsJsonObject().get("id").getAsString();
        // Seat 0 puts the owner on the host seat.
        host.post("direct/directSeeding/userSeat", params("directId", id, "barleyNum", 0));
        return id;
    }

    private static void takeHostSeat(String roomId) throws Exception {
        request("direct/directSeeding/userSeat", params("directId", roomId, "barleyNum", 0));
        // Waits until RoomDataManager reflects the seat, since the PK entry checks it.
        await("the host seat", () -> RoomDataManager.getInstance().isHostsWheat());
    }

    /** In the cross-room chooser: the empty host slot, then the PK room of nickname in the rooms list. */
    private static void inviteFromChooser(String nickname) throws Exception {
        // The first child of rv_anchor_2 is the empty host slot, which opens the PK rooms list.
        tap(((RecyclerView) view(R.id.rv_anchor_2)).getChildAt(0));
        await("the PK rooms", () -> view(R.id.rv_content) != null && find(view(R.id.rv_content), nickname) != null);
        tapRow(find(view(R.id.rv_content), nickname));
        // Each invite must be answered with 邀请成功 before the caller waits for the wait text.
        await("the invite", () -> "邀请成功".equals(toast()));
    }

    /** The room's chat line holding part, or null. */
    private static View lineWith(RecyclerView lines, String part) {
        // Only the list's laid-out children are checked, so a line scrolled out of view is not
        // found; a line matches when any text inside it contains part.
        for (int i = 0; i < lines.getChildCount(); i++) {
            View v = lines.getChildAt(i);
            if (v instanceof TextView && ((TextView) v).getText().toString().contains(part)
                    || v instanceof ViewGroup && containing((ViewGroup) v, part)) {
                return v;
            }
        }
        return null;
    }

    /**
     * Depth-first over nested groups; returns true on the first text view whose text contains
     * part.
     */
    private static boolean containing(ViewGroup g, String part) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            if (v instanceof TextView && ((TextView) v).getText().toString().contains(part)
                    || v instanceof ViewGroup && containing((ViewGroup) v, part)) {
                return true;
            }
        }
        return false;
    }

    /** The counter on the room's combo banner ("x N"), or "" while none shows. */
    private static int top(View v) {
        // getLocationOnScreen fills x and then y; only y is used.
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return at[1];
    }

    private static String comboCount(ChatRoomActivity chat) {
        View n = chat.findViewById(R.id.txt_bibi_num);
        // A missing counter gives an empty string, so the awaited equals checks never dereference
        // null.
        return n == null ? "" : ((TextView) n).getText().toString();
    }

    /**
     * Alternating keys and values become one map: params("directId", id, "barleyNum", 0) gives
     * {directId=id, barleyNum=0}. An odd count fails with an index error, and a repeated key keeps
     * the last value.
     */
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
        // certify runs first; then a guild is founded and its id is written into the cached user
        // info, so the create screen sees the user as a guild member.
        certify();
        String union = request("union/union/add", params("name", "PK公会")).getAsString();
        UserInfo me = AccountManger.getInstance().getUserInfo();
        me.setUnionId(union);
        AccountManger.getInstance().setUserInfo(me);
        tap(main.findViewById(com.ixvera.frame.R.id.iv_room));
        CreateRoomActivity create = next(CreateRoomActivity.class);
        // The PK room type is picked from rv_room before the camera and audio permissions are
        // granted and the agreement box is ticked.
        tap(com.ixvera.host.Screens.row(create.findViewById(R.id.rv_room), "PK", R.id.tv_content));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        tap(create, R.id.cb_checked);
        tap(create, R.id.tv_next);
        OpenRoomActivity open = next(OpenRoomActivity.class);
        tap(open, R.id.iv_cover);
        // The cover comes from the gallery through the latest dialog, the chooser that tapping the
        // cover opened.
        pickFromGallery(ShadowDialog.getLatestDialog(), "cover.png");
        type(open, R.id.et_title, "我的PK房");
        tap(open, R.id.view_background);
        ChangeRoomBgActivity bg = next(ChangeRoomBgActivity.class);
        // The banner's first child is the ViewPager, whose adapter is set once the backgrounds
        // load.
        ViewPager pages = (ViewPager) ((ViewGroup) bg.findViewById(R.id.banner)).getChildAt(0);
        await("backgrounds", () -> pages.getAdapter() != null);
        tap(bg, R.id.tv_confirm);
        // returnResult hands the background screen's result back to the open-room screen; the tag
        // screen below is handled the same way.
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
        // The room opens with type 3, the PK type.
        assertEquals(3, RoomDataManager.getInstance().getRoomDetails().getDirectTypeId());
        // the room listens to its IM group once it shows its details
        TextView title = room.findViewById(R.id.cl_room_info).findViewById(R.id.tv_name);
        // The title is awaited so callers go on only after the room has shown its details.
        await("the room's details", () -> "我的PK房".contentEquals(title.getText()));
        return room;
    }

    private static void openMore(ChatRoomActivity chat) throws Exception {
        tap(chat.findViewById(R.id.iv_more_setting));
        // The more panel is ready once its 发起PK entry shows.
        await("the more panel", () -> text("发起PK") != null);
    }

    private static List<View> windows() {
        try {
            // The window list is copied into a new ArrayList before it is reversed, so the list
            // Screens returns is not reordered.
            List<View> list = new java.util.ArrayList<>(com.ixvera.host.Screens.windows());
            java.util.Collections.reverse(list);
            return list;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The shown view with id in the topmost window that has one (popups and dialogs are windows of their own). */
    private static View view(int id) {
        try {
            return com.ixvera.host.Screens.view(id);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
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
        // Returns the matching text view itself rather than its row, so callers that need the row
        // go through tapRow; the match covers the whole text and only shown views.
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
        // v must sit inside a RecyclerView; otherwise the climb passes the window root and the
        // cast fails.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        tap(v);
    }

    /** The window (popup, dialog or screen) that holds shown into target/shots/name.png. */
    private static void shot(String name, View shown) throws Exception {
        View v = shown.getRootView();
        // A zero-size root would make createBitmap throw, so each side is at least 1 pixel.
        Bitmap b = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        new File("target/shots").mkdirs();
        // The shots folder is created on demand; a later shot with the same name overwrites the
        // file.
        try (FileOutputStream out = new FileOutputStream("target/shots/" + name + ".png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
