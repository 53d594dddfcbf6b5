/*
 * Robolectric tests that drive a chat room's wish list, turntable, red packets and two games
 * through the real screens, with native graphics so screenshots render. Each test signs in its own
 * phone number, often tops up gold and sometimes prepares state as a second user through backend
 * requests. It then taps through dialogs and popups and asserts on the text they show or on the
 * backend's answers. The private steps at the end find views in the newest window through shown
 * and pop, advancing the main looper's clock while they wait, and read text through the two text
 * overloads.
 */
package com.ixvera.room;

import static com.ixvera.host.Screens.await;
import static com.ixvera.host.Screens.landOnMain;
import static com.ixvera.host.Screens.openMyRoom;
import static com.ixvera.host.Screens.tap;
import static com.ixvera.host.Screens.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.frame.ui.MainActivity;
import com.ixvera.host.Screens;
import com.ixvera.room.adapter.SettingMoreAdapter;
import com.ixvera.room.app.ChatRoomActivity;
import com.ixvera.room.app.GameLyhActivity;
import com.ixvera.room.app.GameWkActivity;
import com.ixvera.host.Backend;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.room.bean.SettingItemBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoomGamesJobsTest {

    @Test
    public void ownerAddsAWishAndDeletesIt() throws Exception {
        // The owner opens a fresh room, and the wish-list tool is reached through its more-grid.
        ChatRoomActivity room = openMyRoom(landOnMain("13816200001"), "心愿房");
        more(room, "心愿单");
        RecyclerView slots = (RecyclerView) shown(R.id.recycler_view);
        // Tapping the first empty slot opens the gift picker; its list has the same id as the slot
        // list, so shown returns the newest window's list.
        tap(slots.getChildAt(0).findViewById(R.id.cl_content));
        RecyclerView gifts = (RecyclerView) shown(R.id.recycler_view);
        await("the gifts", () -> gifts.getChildCount() > 0);
        tap(Screens.row(gifts, "咖啡", R.id.tv_name));
        // The count choices sit in the picker's own window, so they are looked up from the gift
        // list's root view.
        RecyclerView counts = (RecyclerView) gifts.getRootView().findViewById(R.id.recycler_view_1);
        assertEquals(3, counts.getChildCount()); // 10, 50 and 100 side by side
        assertEquals("100", text(counts.getChildAt(2), R.id.tv_count));
        Screens.screenshot(room, "wish-add");
        tap(shown(R.id.tv_submit));
        await("the wish", () -> "添加成功".equals(Screens.toast()));
        // The slot list is still attached after the picker closes, so the new wish row is found in
        // it by gift name.
        View wish = Screens.row(slots, "咖啡", R.id.tv_name);
        assertEquals("0/10", text(wish, R.id.tv_count));
        Screens.screenshot(room, "wish-list");
        View bar = room.findViewById(R.id.tv_wish_count);
        await("the wish bar", () -> "0/1".equals(((TextView) bar).getText().toString()));

        // Deleting asks for confirmation; once the only wish is gone the whole wish bar is
        // expected to be hidden, not just its count reset.
        tap(wish.findViewById(R.id.fl_delete_wish));
        tapText("确认");
        await("deleted", () -> "删除成功".equals(Screens.toast()));
        await("the wish bar hidden", () -> room.findViewById(R.id.ll_wish).getVisibility() == View.GONE);
    }

    @Test
    public void spinTheTurntableTenTimesAndSeeThePrizesAndTheRecords() throws Exception {
        // A 30元 top-up shows as a rose balance of 300 below, so each yuan is 10 units here.
        MainActivity main = landOnMain("13816200002");
        Screens.topUp("30元");
        ChatRoomActivity room = openMyRoom(main, "转盘房");
        tap(room.findViewById(R.id.room_view).findViewById(R.id.iv_turntable));
        TextView balance = (TextView) shown(R.id.tv_rose_balance);
        await("the balance", () -> "300".equals(balance.getText().toString()));
        RecyclerView counts = (RecyclerView) shown(R.id.recycler_view);
        await("the counts", () -> counts.getChildCount() == 2);
        assertEquals("抽10次", text(counts.getChildAt(1), R.id.tv_count));
        tap(counts.getChildAt(1));
        // Selecting the ten-spin row must also clear the single-spin row, so the two choices act
        // as a single selection.
        assertEquals(true, counts.getChildAt(1).findViewById(R.id.tv_count).isSelected() && !counts.getChildAt(0).findViewById(R.id.tv_count).isSelected());
        Screens.screenshot(room, "turntable");
        tap(shown(R.id.iv_lottery_button));
        // Ten spins take the balance from 300 to 100, so each spin costs 20.
        await("the spin", () -> "100".equals(balance.getText().toString()));
        // Three seconds of looper time let the wheel's animation finish before the result popup
        // exists.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        RecyclerView prizes = (RecyclerView) pop(R.id.tv_confirm).findViewById(R.id.recycler_view);
        await("the prizes", () -> prizes.getChildCount() > 0);
        Screens.screenshot(room, "turntable-result");
        int won = 0;
        for (int i = 0; i < prizes.getChildCount(); i++) {
            TextView num = prizes.getChildAt(i).findViewById(R.id.tv_num);
            // A hidden count means one of that prize; otherwise the text's first character is
            // dropped and the rest parsed, so "x3" adds 3. The total must equal the ten spins.
            won += num.getVisibility() == View.GONE ? 1 : Integer.parseInt(num.getText().toString().substring(1));
        }
        assertEquals(10, won);
        tap(shown(R.id.tv_confirm));
        tap(shown(R.id.tv_turntable_record));
        RecyclerView records = (RecyclerView) pop(R.id.refresh_layout).findViewById(R.id.recycler_view);
        // The record list is expected to hold exactly as many rows as the spin result had items.
        await("the records", () -> records.getChildCount() == prizes.getAdapter().getItemCount());
        Screens.screenshot(room, "turntable-records");
    }

    @Test
    public void sendARedPacketThenGrabItAndSeeWhoWon() throws Exception {
        MainActivity main = landOnMain("13816200003");
        Screens.topUp("30元");
        ChatRoomActivity room = openMyRoom(main, "红包房");
        more(room, "红包");
        View form = pop(R.id.tv_send_red_packet);
        // The send form's defaults are a five-minute delay, the lucky-draw mode and no password
        // row.
        assertEquals("5分钟", text(form, R.id.tv_down_time));
        assertEquals("拼手气红包", text(form, R.id.tv_mode));
        assertEquals(View.GONE, form.findViewById(R.id.ll_password).getVisibility());
        // The third amount and the second count are chosen; the button then reads 50 gold, the sum
        // later split among five grabbers.
        tap(((RecyclerView) form.findViewById(R.id.rv_red_money)).getChildAt(2));
        tap(((RecyclerView) form.findViewById(R.id.rv_red_num)).getChildAt(1));
        assertEquals("发红包  /  50金币", text(form, R.id.tv_send_red_packet));
        Screens.screenshot(room, "red-packet-send");
        tap(form.findViewById(R.id.tv_send_red_packet));
        await("sent", () -> "发送成功".equals(Screens.toast()));
        View icon = room.findViewById(R.id.cl_red_package);
        await("the red packet icon", () -> icon.getVisibility() == View.VISIBLE);
        assertEquals("1", text(room.findViewById(R.id.room_view), R.id.tv_red_num));
        // The new packet's id comes from the backend's list for this room rather than from the UI,
        // so the other users can grab it directly.
        String packetId = Screens.request("direct/directRedEnvelope/selectList", Map.of("directId",
                com.ixvera.room.widget.room.RoomDataManager.getInstance().getRoomDetails().getId())).getAsJsonArray()
                .get(0).getAsJsonObject().get("id").getAsString();
        // Four other users grab first, so with the owner there are five shares in all.
        for (int i = 1; i <= 4; i++) {
            Screens.otherUser("1381620004" + i, "小鹿" + i).post("direct/redEnvelopeRecord/getRedPacket", Map.of("redEnvelopeId", packetId));
        }

        tap(icon);
        // Both the room and the popup have a countdown with this id; only the popup's sits two
        // levels inside a list row, which is what the check tells apart.
        await("the red packet list", () -> { // the pop's countdown, not the room's own
            try {
                return shown(R.id.tv_down_time).getParent().getParent() instanceof RecyclerView;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        RecyclerView packets = (RecyclerView) shown(R.id.tv_down_time).getParent().getParent();
        // The looper clock is moved past the five-minute delay plus ten seconds, so the row's
        // countdown can switch to its grab label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5).plusSeconds(10));
        await("the countdown", () -> "抢".equals(text(packets.getChildAt(0), R.id.tv_down_time)));
        Screens.screenshot(room, "red-packet-list");
        tap(packets.getChildAt(0));
        TextView money = (TextView) shown(R.id.tv_money);
        await("the amount", () -> !money.getText().toString().isEmpty());
        int got = Integer.parseInt(money.getText().toString());
        // Five shares of 50 with at least 1 each leave at most 50 - 4 = 46 for any one grabber.
        assertEquals(true, got >= 1 && got <= 46);
        Screens.screenshot(room, "red-packet-grab");
        tap(Screens.view(R.id.ll_get_list));
        RecyclerView winners = (RecyclerView) shown(R.id.rv_recoded);
        await("the winners", () -> winners.getChildCount() == 5);
        int sum = 0;
        for (int i = 0; i < winners.getChildCount(); i++) {
            sum += Integer.parseInt(text(winners.getChildAt(i), R.id.tv_num));
        }
        assertEquals(50, sum);
        // The owner's row in the winners list, found by display name, must show the same amount
        // the grab screen showed.
        assertEquals(String.valueOf(got), text(Screens.row(winners, "晚风", R.id.tv_name), R.id.tv_num));
        assertEquals("共5人", text(winners.getRootView(), R.id.tv_number));
        Screens.screenshot(room, "red-packet-winners");
    }

    @Test
    public void audienceSeesTheOwnersWishAndSendsItsGift() throws Exception {
        // A second user creates the room and sets a ten-count wish for goods 101 before the
        // signed-in user enters it.
        Screens.Other owner = Screens.otherUser("13816200011", "小海豚");
        String roomId = Screens.otherRoom(owner, "许愿房", "");
        owner.post("direct/directSeeding/addDirectGoodsWish", Map.of("directSeedingId", roomId, "goodsId", "101", "wishNum", "10"));
        MainActivity main = landOnMain("13816200004");
        Screens.topUp("30元");
        ChatRoomActivity room = Screens.enterRoom(main, roomId);
        View bar = room.findViewById(R.id.ll_wish);
        await("the wish bar", () -> bar.getVisibility() == View.VISIBLE);
        assertEquals("0/1", text(room.findViewById(R.id.room_view), R.id.tv_wish_count));
        tap(bar);
        RecyclerView wishes = pop(R.id.iv_close).findViewById(R.id.recycler_view);
        View wish = Screens.row(wishes, "玫瑰", R.id.tv_name);
        assertEquals("0/10", text(wish, R.id.tv_count));
        assertEquals("送", text(wish, R.id.tv_send));
        Screens.screenshot(room, "wish-audience");
        // Sending from the wish row gives one of that gift, so reopening the bar must show
        // progress 1/10.
        tap(wish.findViewById(R.id.tv_send));
        await("sent", () -> "赠送成功".equals(Screens.toast()));
        tap(bar);
        RecyclerView again = pop(R.id.iv_close).findViewById(R.id.recycler_view);
        // The row is looked up again each poll because the reopened list may bind its rows after
        // the popup appears.
        await("the progress", () -> Screens.rowWith(again, "玫瑰", R.id.tv_name) != null
                && "1/10".equals(text(Screens.rowWith(again, "玫瑰", R.id.tv_name), R.id.tv_count)));
    }

    @Test
    public void aWishWithoutAGiftIsRefused() throws Exception {
        ChatRoomActivity room = openMyRoom(landOnMain("13816200005"), "空心愿房");
        more(room, "心愿单");
        RecyclerView slots = (RecyclerView) shown(R.id.recycler_view);
        // The second slot is opened and submitted with no gift chosen, so the refusal toast must
        // appear at once, without waiting.
        tap(slots.getChildAt(1).findViewById(R.id.cl_content));
        tap(shown(R.id.tv_submit));
        assertEquals("请选择心愿礼物", Screens.toast());
    }

    @Test
    public void aLevelFourUserMinesForTheSeatedHostAndSeesThePrizesTheJackpotAndTheRules() throws Exception {
        Screens.Other owner = Screens.otherUser("13816200031", "小海豚");
        // The host's seat must be taken because the games only offer seated users as targets.
        String roomId = seatedHostsRoom(owner, "挖矿房");
        MainActivity main = landOnMain("13816200006");
        // Spending 3000 here gives one game, 4000 in the next test gives two; the game list's size
        // depends on the amount spent.
        spendOnGifts(owner, roomId, 3000);
        ChatRoomActivity room = Screens.enterRoom(main, roomId);
        RecyclerView games = games(room);
        assertEquals(1, games.getAdapter().getItemCount());
        assertEquals("挖矿", text(games.getChildAt(0), R.id.tv_game));
        tap(games.getChildAt(0).findViewById(R.id.iv_game));
        GameWkActivity wk = Screens.next(GameWkActivity.class);
        RecyclerView counts = wk.findViewById(R.id.recyclerView);
        await("the counts", () -> counts.getChildCount() == 3);
        assertEquals("矿镐x10", text(counts.getChildAt(1), R.id.tv_num));
        tap(counts.getChildAt(1));
        // Starting before a target is chosen must be refused with a toast, so pickTheHost runs
        // only afterwards.
        tap(wk.findViewById(R.id.iv_start));
        assertEquals("请选择挖矿用户", Screens.toast());
        pickTheHost(wk);
        tap(wk.findViewById(R.id.iv_start));
        // Every result row must name one of these three prizes, and their counts must add up to
        // the ten picks bought.
        assertEquals(10, prizesWon(R.id.tv_count, "玫瑰", "棒棒糖", "咖啡"));
        Screens.screenshot(wk, "game-wk-result");
        tap(Screens.view(R.id.iv_close));
        await("the draw count", () -> "x10".equals(text(wk, R.id.tv_wk_count)));
        // The 30元 top-up left 300 gold; ten picks at 10 gold each leave 200.
        assertEquals("200", gold());
        Screens.screenshot(wk, "game-wk");

        tap(wk.findViewById(R.id.cl_wk_agreement));
        RecyclerView jackpot = (RecyclerView) pop(R.id.tab_layout).findViewById(R.id.recycler_view);
        await("the jackpot", () -> jackpot.getChildCount() == 3);
        assertEquals("棒棒糖", text(jackpot.getChildAt(1), R.id.tv_title));
        Screens.screenshot(wk, "game-wk-jackpot");
        ((com.google.android.material.tabs.TabLayout) jackpot.getRootView().findViewById(R.id.tab_layout)).getTabAt(3).select();
        await("the super mine's jackpot", () -> jackpot.getChildCount() == 2 && "城堡".equals(text(jackpot.getChildAt(1), R.id.tv_title)));
        tap(shown(R.id.tv_result_agreement));
        await("the rules", () -> Screens.shows(jackpot.getRootView(), "每把矿镐10金币"));
    }

    @Test
    public void aLevelFiveUserSeesBothGamesAndFishesTheMoonLakeForTheSeatedHost() throws Exception {
        Screens.Other owner = Screens.otherUser("13816200032", "小海豚");
        String roomId = seatedHostsRoom(owner, "捞月房");
        MainActivity main = landOnMain("13816200007");
        spendOnGifts(owner, roomId, 4000);
        ChatRoomActivity room = Screens.enterRoom(main, roomId);
        RecyclerView games = games(room);
        assertEquals(2, games.getAdapter().getItemCount());
        assertEquals("捞月湖", text(games.getChildAt(1), R.id.tv_game));
        Screens.screenshot(room, "game-list");
        tap(games.getChildAt(1).findViewById(R.id.iv_game));
        GameLyhActivity lyh = Screens.next(GameLyhActivity.class);
        RecyclerView counts = lyh.findViewById(R.id.recycler_view);
        // The draw counter must still read x0 before the first draw, so the later x10 comes only
        // from this round.
        await("the counts", () -> counts.getChildCount() == 3 && "x0".equals(text(lyh, R.id.tv_wk_count)));
        assertEquals("捕捞10次", text(counts.getChildAt(1), R.id.tv_count));
        tap(counts.getChildAt(1));
        pickTheHost(lyh);
        tap(lyh.findViewById(R.id.iv_start));
        assertEquals(10, prizesWon(R.id.tv_gift_num, "玫瑰", "咖啡", "跑车", "城堡"));
        Screens.screenshot(lyh, "game-lyh-result");
        tap(Screens.view(R.id.iv_close));
        await("the draw count", () -> "x10".equals(text(lyh, R.id.tv_wk_count)));
        // Ten catches at 20 gold each take the 300 left by the top-up down to 100.
        assertEquals("100", gold());
        Screens.screenshot(lyh, "game-lyh");

        tap(lyh.findViewById(R.id.tv_rule));
        RecyclerView jackpot = (RecyclerView) pop(R.id.tv_result_jackpot).findViewById(R.id.recycler_view);
        await("the jackpot", () -> jackpot.getChildCount() == 4);
        assertEquals("城堡永久体验卡", text(jackpot.getChildAt(3), R.id.tv_title));
        Screens.screenshot(lyh, "game-lyh-jackpot");
        tap(shown(R.id.tv_result_agreement));
        await("the rules", () -> Screens.shows(jackpot.getRootView(), "每次捕捞消耗20金币"));
        tap(lyh.findViewById(R.id.tv_right_title));
        // The title bar's right button opens a web page whose content is checked for the game's
        // notes title.
        android.app.Activity about = Screens.next(com.ixvera.frame.base.WebViewActivity.class);
        await("the game's notes", () -> Screens.shows(about.getWindow().getDecorView(), "捞月湖游戏说明"));
    }

    // ---- steps ----

    /** The other user opens a room and takes its host seat; returns the room's id. */
    private static String seatedHostsRoom(Screens.Other owner, String title) throws Exception {
        // The room is created with an empty third argument; the seat request that follows passes
        // barleyNum 0.
        String roomId = Screens.otherRoom(owner, title, "");
        owner.post("direct/directSeeding/userSeat", Map.of("directId", roomId, "barleyNum", 0));
        return roomId;
    }

    /**
     * The signed-in user tops up yuan (a custom amount, as the recharge screen sends it; the pay service confirms it)
     * and sends all of it as 咖啡 (20 gold) to the owner in the owner's room, then tops up 30元 more from the recharge
     * screen, which reloads the profile with the wealth level the gifts reached.
     */
    private static void spendOnGifts(Screens.Other owner, String roomId, int yuan) throws Exception {
        // The amount is sent as money with an empty goldTypeId; Backend.pays then completes the
        // payment for the signed-in user.
        Screens.request("recharge/aliPay", Map.of("goldTypeId", "", "money", yuan));
        Backend.pays(AccountManger.getInstance().getUserId());
        // With 10 gold per yuan and 20 gold per 咖啡, yuan / 2 gifts use up the whole top-up; 3000
        // yuan buys 1500 gifts.
        Screens.request("goods/goods/giveGift", Map.of("goodsId", "103", "goodsNum", yuan / 2, "directId", roomId,
                "othUserIds", owner.id));
        Screens.topUp("30元");
    }

    /** Opens the room's game list from its game icon. */
    private static RecyclerView games(ChatRoomActivity room) throws Exception {
        tap(room.findViewById(R.id.room_view).findViewById(R.id.iv_room_game));
        RecyclerView games = (RecyclerView) pop(R.id.iv_close).findViewById(R.id.recyclerView);
        // Waiting until every adapter item has a bound child keeps callers from reading rows that
        // are not laid out yet.
        await("the games", () -> games.getChildCount() == games.getAdapter().getItemCount());
        return games;
    }

    /** Picks the seated host (小海豚) from the game's seat list. */
    private static void pickTheHost(android.app.Activity game) throws Exception {
        tap(game.findViewById(R.id.iv_user_add));
        RecyclerView seated = (RecyclerView) shown(R.id.re_list);
        // Exactly one row is expected because only the host was seated; the row must not contain
        // the text "岁".
        await("the seated users", () -> seated.getChildCount() == 1);
        assertEquals(false, Screens.shows(seated.getChildAt(0), "岁"));
        Screens.screenshot(game, "game-seats");
        tap(seated.getChildAt(0));
        // The chosen name is read from the game screen's whole window, where the selection is
        // shown after the list closes.
        assertEquals("小海豚", text(game.getWindow().getDecorView(), R.id.tv_user_name));
    }

    /** The number of prizes in the result pop, whose rows name only the game's own prizes. */
    private static int prizesWon(int countId, String... pool) throws Exception {
        // The result popup is found by its close button, and the rows are read only once all
        // adapter items are bound.
        RecyclerView prizes = (RecyclerView) pop(R.id.iv_close).findViewById(R.id.recyclerView);
        await("the prizes", () -> prizes.getChildCount() > 0 && prizes.getChildCount() == prizes.getAdapter().getItemCount());
        int won = 0;
        for (int i = 0; i < prizes.getChildCount(); i++) {
            assertEquals(true, java.util.Arrays.asList(pool).contains(text(prizes.getChildAt(i), R.id.tv_title)));
            // Counts read like "x4"; dropping the first character leaves the number, and text that
            // does not parse fails the test.
            won += Integer.parseInt(text(prizes.getChildAt(i), countId).substring(1));
        }
        return won;
    }

    /** The signed-in user's gold as the app reads it back. */
    private static String gold() throws Exception {
        // Gold is read from the backend's user center rather than the screen, so a screen that has
        // not refreshed cannot skew the check.
        return Screens.request("user/userExtend/myUserCenter", Map.of()).getAsJsonObject().get("coinCount").getAsString();
    }


    /** The root of the newest shown window (popup, dialog) that has a shown view with id. */
    private static View pop(int id) throws Exception {
        // Because shown waits for the newest window holding the id, the root returned is that
        // window's, not the activity's.
        View v = shown(id);
        return v.getRootView();
    }

    /** Taps the tool titled title in the room's more-grid. */
    private static void more(ChatRoomActivity room, String title) throws Exception {
        tap(room.findViewById(R.id.room_view).findViewById(R.id.iv_more_setting));
        // The more-grid opens as a dialog, so it is taken from the latest dialog rather than
        // searched for by id.
        RecyclerView tools = ShadowDialog.getLatestDialog().findViewById(R.id.rv_tools);
        List<SettingItemBean> items = ((SettingMoreAdapter) tools.getAdapter()).getData();
        int at = 0;
        // The search walks the adapter's data, so a title that is not present runs past the end
        // and throws.
        while (!title.equals(items.get(at).getTitle())) {
            at++;
        }
        // A RecyclerView only creates views for visible positions, so the grid is scrolled first
        // and the tap waits until that position has a view.
        tools.scrollToPosition(at);
        int position = at;
        await("the grid", () -> tools.getLayoutManager().findViewByPosition(position) != null);
        tap(tools.getLayoutManager().findViewByPosition(position));
    }

    /** The shown view with id in the newest window that has one. */
    private static View shown(int id) throws Exception {
        // A one-element array holds the result because the lambda cannot assign a local variable.
        View[] found = new View[1];
        await("a window with " + id, () -> {
            try {
                // Each poll moves the main looper forward 100 ms, so posted work and animations
                // advance while the test waits.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                // The assignment inside the condition keeps the last view found, which is then
                // returned.
                return (found[0] = Screens.view(id)) != null;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        assertNotNull(found[0]);
        return found[0];
    }

    private static String text(android.app.Activity screen, int id) {
        // Reads from the screen's decor view, so popups attached to other windows are not
        // searched.
        return text(screen.getWindow().getDecorView(), id);
    }

    private static String text(View parent, int id) {
        // The id must exist under parent and belong to a TextView; otherwise this throws instead
        // of returning empty text.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
