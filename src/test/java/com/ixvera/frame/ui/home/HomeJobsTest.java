/*
 * Exercises the home and rooms pages against the test backend. Each test lands a fresh account on
 * main and seeds data through request calls or other users made by Screens.otherUser. It then taps
 * through fragments, popups, lists and banners and checks the text on screen or the Intent of the
 * screen started. The helpers at the end find views by text, id or list row, turn number wheels,
 * wait for popups and started screens, and save screenshots. Since find and onScreen only match
 * shown views, most checks wait with await until the backend data has been laid out.
 */
package com.ixvera.frame.ui.home;

import static com.ixvera.host.Screens.await;
import static com.ixvera.host.Screens.landOnMain;
import static com.ixvera.host.Screens.logIn;
import static com.ixvera.host.Screens.next;
import static com.ixvera.host.Screens.request;
import static com.ixvera.host.Screens.screenshot;
import static com.ixvera.host.Screens.tap;
import static com.ixvera.host.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.frame.R;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.ui.MainActivity;
import com.ixvera.frame.ui.home.fragment.HomeFragment;
import com.ixvera.frame.ui.home.fragment.HomeUserFragment;
import com.ixvera.frame.ui.home.fragment.RoomDateFragment;
import com.ixvera.host.Backend;
import com.ixvera.host.Screens;
import com.ixvera.room.app.ChatRoomActivity;
import com.ixvera.room.app.LeaderboardActivity;
import com.ixvera.room.bean.RoomDetailsBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Native graphics mode makes Robolectric draw real pixels, which the screenshots and the popup
 * shots rely on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeJobsTest {

    /**
     * A type 2 room with a known title is released as the logged-in user. The rooms tab, second in
     * the bar, must list the three type labels and, under the chosen type, that room's card.
     */
    @Test
    public void roomsTabShowsTheRoomsOfEachTypeAndACardEntersTheRoom() throws Exception {
        MainActivity main = landOnMain("13812000001");
        Map<String, Object> room = new HashMap<>();
        room.put("title", "周五闲聊局");
        room.put("directTypeId", "2");
        request("direct/directSeeding/release", room);

        tap(((RecyclerView) main.findViewById(R.id.bottom)).getChildAt(1));
        View rooms = page(main.getSupportFragmentManager(), RoomDateFragment.class).getView();
        await("the room types", () -> find(rooms, "闲聊") != null);
        assertNotNull(find(rooms, "交友"));
        assertNotNull(find(rooms, "PK"));
        // Type labels are plain text views, so the tap goes to their nearest ancestor with a click
        // listener.
        tap(clickable(find(rooms, "闲聊")));
        await("the room card", () -> find(rooms, "周五闲聊局") != null);
        screenshot(main, "h1-rooms");
        View card = find(rooms, "周五闲聊局");
        // Climbs from the title to the list row that holds it, which is the view that takes the
        // card's tap.
        while (!(card.getParent() instanceof RecyclerView)) {
            card = (View) card.getParent();
        }
        tap(card);
        // started consumes the recorded Intent, so this checks only the next screen started after
        // the tap.
        assertEquals(ChatRoomActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void friendsPageFiltersByAgeAndProvinceAndACardOpensTheProfile() throws Exception {
        // The first account only provides its user id. The second sets a birthday and province and
        // follows it, and the first then logs back in and follows the second.
        landOnMain("13812000002");
        String me = AccountManger.getInstance().getUserInfo().getUserId();
        landOnMain("13812000003");
        Map<String, Object> profile = new HashMap<>();
        // Born on the first of January exactly 25 years before this year, the friend is 25 on any
        // date of the current year, inside the 20 to 30 range picked below.
        profile.put("birthday", (java.time.LocalDate.now().getYear() - 25) + "-01-01");
        profile.put("provinceName", "浙江省");
        request("user/userExtend/saveUserInfo", profile);
        follow(me);
        String friend = AccountManger.getInstance().getUserInfo().getUserId();
        logIn("13812000002", "abc123");
        MainActivity main = next(MainActivity.class);
        follow(friend);

        HomeFragment home = page(main.getSupportFragmentManager(), HomeFragment.class);
        tap(home.getView().findViewById(R.id.tv_filter));
        View filter = popup(R.id.rl_age).getContentView();
        tap(filter.findViewById(R.id.rl_age));
        View age = popup(R.id.age1).getContentView();
        // Confirming the untouched wheels must be refused with the range error toast.
        tap(age.findViewById(R.id.tv_confirm));
        assertEquals("年龄范围不正确", toast());
        // Wheel positions start at age 18, so positions 2 and 12 pick 20 and 30, which the filter
        // row then shows as 20~30.
        pick(age.findViewById(R.id.age1), 20 - 18);
        pick(age.findViewById(R.id.age2), 30 - 18);
        shot(age, "h2-age");
        tap(age.findViewById(R.id.tv_confirm));
        assertEquals("20~30", ((TextView) filter.findViewById(R.id.tv_age)).getText().toString());
        tap(filter.findViewById(R.id.rl_address));
        View province = popup(R.id.province).getContentView();
        NumberPicker wheel = province.findViewById(R.id.province);
        // Turns the province wheel to the index of the friend's province among the wheel's
        // displayed values.
        pick(wheel, java.util.Arrays.asList(wheel.getDisplayedValues()).indexOf("浙江省"));
        tap(province.findViewById(R.id.tv_confirm));
        shot(filter, "h2-filter");
        tap(filter.findViewById(R.id.tv_save));

        // The user list is a child fragment of the home page, so it is looked up in the home
        // page's child manager.
        View users = page(home.getChildFragmentManager(), HomeUserFragment.class).getView();
        await("the friend in the filtered list", () -> find(users, "晚风") != null);
        screenshot(main, "h2-friends");
        View card = find(users, "晚风");
        while (!(card.getParent() instanceof RecyclerView)) {
            card = (View) card.getParent();
        }
        tap(card);
        Intent profilePage = started();
        // The profile screen is checked by class name and must receive the friend's user id in its
        // extras.
        assertEquals("com.ixvera.frame.user.UserDetailsActivity", profilePage.getComponent().getClassName());
        assertEquals(friend, profilePage.getStringExtra("userId"));
    }

    @Test
    public void leaderboardRanksTheGoldSentAndReceivedInGiftsGlobalAndForARoomAndShowsItsRules() throws Exception {
        // The logged-in user sends thirty of gift 102 to the star in a new room. Three more users
        // each send gifts from rooms of their own, so the wealth board ranks the logged-in user
        // first, then the first fan, then the second fan, with the last sender fourth.
        MainActivity main = landOnMain("13812000004");
        com.ixvera.host.Screens.Other star = com.ixvera.host.Screens.otherUser("13812000016", "星光主播");
        Map<String, Object> me = new HashMap<>();
        me.put("nickname", "榜一大哥");
        request("user/userExtend/saveUserInfo", me);
        Map<String, Object> room = new HashMap<>();
        room.put("title", "榜单房");
        room.put("directTypeId", "1");
        // Reads the new room's id from the release answer; the gift and the per-room board below
        // both use it.
        String roomId = request("direct/directSeeding/release", room).getAsJsonObject().get("id").getAsString();
        com.ixvera.host.Screens.topUp("30元");
        Map<String, Object> gift = new HashMap<>();
        gift.put("directId", roomId);
        gift.put("goodsId", "102");
        gift.put("goodsNum", 30);
        gift.put("othUserIds", star.id);
        request("goods/goods/giveGift", gift);
        // two fans in rooms of their own: the second and third places on both boards
        Screens.Other fan = Screens.otherUser("13812000020", "小海豚");
        giveGift(fan, "103", 10, AccountManger.getInstance().getUserId());
        Screens.Other nightingale = Screens.otherUser("13812000021", "夜莺");
        giveGift(nightingale, "102", 10, fan.id);
        giveGift(Screens.otherUser("13812000023", "星河"), "101", 50, nightingale.id);

        HomeFragment home = page(main.getSupportFragmentManager(), HomeFragment.class);
        tap(home.getView().findViewById(R.id.iv_ranking));
        LeaderboardActivity board = next(LeaderboardActivity.class);
        View top = board.getWindow().getDecorView();
        assertNotNull(find(top, "贡献榜"));
        assertNotNull(find(top, "魅力榜"));
        assertNotNull(find(top, "日榜"));
        screenshot(board, "k1-board");
        tap(board, com.ixvera.room.R.id.tv_list_rules);
        // The rules link must open the web screen with a URL that contains the board's name text.
        Intent rules = started();
        assertEquals(com.ixvera.frame.base.WebViewActivity.class.getName(), rules.getComponent().getClassName());
        assertTrue(rules.getStringExtra("url").contains("榜单"));
        // Waits for the sender's name and then for the fourth name, so that the whole list has
        // loaded before the podium is checked.
        await("my place on the wealth board", () -> find(top, "榜一大哥") != null);
        View wealth = top;
        await("the fourth place", () -> find(wealth, "星河") != null);
        // The expected values follow the gifts: thirty of gift 102 give 300, ten of gift 103 give
        // 200 and ten of gift 102 give 100, each beside the wealth label.
        assertPlace(wealth, com.ixvera.room.R.id.tv_first_name, "榜一大哥", com.ixvera.room.R.id.iv_wealth_value, "300", com.ixvera.room.R.id.tv_wealth_value_text, "贡献值");
        assertPlace(wealth, com.ixvera.room.R.id.tv_second_name, "小海豚", com.ixvera.room.R.id.iv_wealth_value_twe, "200", com.ixvera.room.R.id.tv_wealth_value_twe_text, "贡献值");
        assertPlace(wealth, com.ixvera.room.R.id.tv_third_name, "夜莺", com.ixvera.room.R.id.iv_wealth_value_three, "100", com.ixvera.room.R.id.tv_wealth_value_three_text, "贡献值");
        screenshot(board, "k1-wealth");
        tap(clickable(find(top, "魅力榜")));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the page's slide
        await("the star on the charm board", () -> find(top, "星光主播") != null);
        screenshot(board, "k1-charm");
        View charm = top;
        // On the charm board the star, who received the 300, is first, and the first fan, who
        // received ten of gift 102, is third with 100.
        assertPlace(charm, com.ixvera.room.R.id.tv_first_name, "星光主播", com.ixvera.room.R.id.iv_wealth_value, "300", com.ixvera.room.R.id.tv_wealth_value_text, "魅力值");
        assertPlace(charm, com.ixvera.room.R.id.tv_third_name, "小海豚", com.ixvera.room.R.id.iv_wealth_value_three, "100", com.ixvera.room.R.id.tv_wealth_value_three_text, "魅力值");

        // the room's ranking button opens the same boards for that room alone: the one sender is its first place
        LeaderboardActivity roomBoard = Robolectric.buildActivity(LeaderboardActivity.class,
                new Intent(main, LeaderboardActivity.class).putExtra("roomId", roomId)).setup().get();
        // The first-place block must become visible and carry the sender's name; the await allows
        // for the board's loading.
        await("the room board's first place", () -> roomBoard.findViewById(com.ixvera.room.R.id.cl_first_place).getVisibility() == View.VISIBLE
                && "榜一大哥".contentEquals(((TextView) roomBoard.findViewById(com.ixvera.room.R.id.tv_first_name)).getText()));
    }

    @Test
    public void friendRoomsListTheRoomsIVisitedAndOtherwiseNearbyUsers() throws Exception {
        // The first account releases a room and saves a location, and a passer with no room saves
        // the same location. The viewing account then sees nearby users until it opens that room's
        // detail, after which the same screen lists the visited room.
        landOnMain("13812000005");
        Map<String, Object> room = new HashMap<>();
        room.put("title", "老友茶话会");
        room.put("directTypeId", "1");
        String roomId = request("direct/directSeeding/release", room).getAsJsonObject().get("id").getAsString();
        Map<String, Object> place = new HashMap<>();
        place.put("dimensionality", 30.27);
        place.put("longitude", 120.15);
        request("user/userExtend/saveUserInfo", place);
        // The passer is saved at the same coordinates as the room's owner.
        Screens.otherUser("13812000022", "路人").post("user/userExtend/saveUserInfo", place); // nearby, without a room
        MainActivity main = landOnMain("13812000006");
        HomeUserFragment users = page(page(main.getSupportFragmentManager(), HomeFragment.class).getChildFragmentManager(), HomeUserFragment.class);
        tap(users.getView().findViewById(R.id.tv_friend_room));
        com.ixvera.frame.ui.home.activity.FriendRoomActivity nearby = next(com.ixvera.frame.ui.home.activity.FriendRoomActivity.class);
        await("nearby users", () -> find(nearby.getWindow().getDecorView(), "老友茶话会") != null);
        // The no-friend notice is still visible, since the viewing account has visited no room
        // yet.
        assertEquals(View.VISIBLE, nearby.findViewById(R.id.ll_no_friend).getVisibility());
        await("the nearby user without a room", () -> find(nearby.getWindow().getDecorView(), "路人") != null);
        View passer = row(find(nearby.getWindow().getDecorView(), "路人"));
        // A nearby user without a room shows no online count, while the owner's row shows 1
        // online.
        assertEquals(View.GONE, passer.findViewById(R.id.tv_online).getVisibility());
        assertEquals("1人在线", ((TextView) row(find(nearby.getWindow().getDecorView(), "老友茶话会")).findViewById(R.id.tv_online)).getText().toString());
        screenshot(nearby, "h3-nearby");

        Map<String, Object> enter = new HashMap<>();
        enter.put("directSeedingId", roomId);
        // This test expects the room's detail, requested as the viewing account, to count as a
        // visit.
        request("direct/directSeeding/directDetail", enter);
        tap(users.getView().findViewById(R.id.tv_friend_room));
        com.ixvera.frame.ui.home.activity.FriendRoomActivity visited = next(com.ixvera.frame.ui.home.activity.FriendRoomActivity.class);
        View list = visited.findViewById(R.id.rv_content);
        await("the visited room", () -> find(list, "老友茶话会") != null);
        assertEquals(View.GONE, visited.findViewById(R.id.ll_no_friend).getVisibility());
        screenshot(visited, "h3-friend-rooms");
        // The first row of the list is the visited room, and tapping it opens the chat room.
        tap(((RecyclerView) list).getChildAt(0));
        assertEquals(ChatRoomActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    @org.robolectric.annotation.Config(shadows = com.ixvera.host.Place.class)
    public void cityLabelLocatesTheDeviceSavesTheCityAndShowsIt() throws Exception {
        // The test expects that after Place.putDeviceThere, tapping the label shows the city and
        // saves the province, city and longitude on the profile.
        MainActivity main = landOnMain("13812000015");
        TextView label = page(main.getSupportFragmentManager(), HomeFragment.class).getView().findViewById(R.id.tv_location);
        assertEquals("选择定位", label.getText().toString());
        com.ixvera.host.Place.putDeviceThere();
        tap(label);
        await("the city", () -> "杭州市".equals(label.getText().toString()));
        com.google.gson.JsonObject me = request("user/userExtend/myUserCenter", new HashMap<>()).getAsJsonObject();
        assertEquals("浙江省", me.get("provinceName").getAsString());
        assertEquals("杭州市", me.get("cityName").getAsString());
        // Compared within 1e-9, so the stored longitude must be 120.14 up to rounding.
        assertEquals(120.14, me.get("longitude").getAsDouble(), 1e-9);
    }

    @Test
    public void searchFindsRoomsAndUsersByKeyword() throws Exception {
        // One account gets a nickname and a room whose names share a keyword, and a second account
        // searches for that keyword.
        landOnMain("13812000007");
        Map<String, Object> profile = new HashMap<>();
        profile.put("nickname", "星空旅人");
        request("user/userExtend/saveUserInfo", profile);
        Map<String, Object> room = new HashMap<>();
        room.put("title", "星空电台");
        room.put("directTypeId", "6");
        request("direct/directSeeding/release", room);
        MainActivity main = landOnMain("13812000008");
        tap(page(main.getSupportFragmentManager(), HomeFragment.class).getView().findViewById(R.id.ll_search));
        com.ixvera.frame.ui.message.SearchActivity search = next(com.ixvera.frame.ui.message.SearchActivity.class);
        android.widget.EditText field = search.findViewById(R.id.et_search);
        field.setText("星空");
        // Sends the keyboard's search action, as pressing search on the keyboard does.
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        View screen = search.getWindow().getDecorView();
        await("the room found", () -> find(screen, "星空电台") != null);
        // Switches to the user results; the room results were checked first.
        tap(search, R.id.tv_friend);
        await("the user found", () -> find(screen, "星空旅人") != null);
        screenshot(search, "h4-search");
        // A nickname used in other tests must not match this keyword.
        assertEquals(null, find(screen, "晚风"));
    }

    @Test
    public void bannerOpensItsWebPageAPostARoomOrTheZoomedImageByLinkType() throws Exception {
        // Two banners are published: link type 4 points to a post and link type 5 to a room. With
        // the two others the test expects, the rooms page shows four banners.
        Screens.Other host = Screens.otherUser("13812000017", "横幅主播");
        String roomId = Screens.otherRoom(host, "横幅里的房间", "");
        Map<String, Object> post = new HashMap<>();
        post.put("content", "横幅里的动态");
        post.put("images", "http://oss.app.example/post/1.png");
        host.post("dynamic/dynamic/save", post);
        Map<String, Object> mine = new HashMap<>();
        mine.put("userId", host.id);
        String postId = host.post("dynamic/dynamic/selectAll", mine).getAsJsonObject().getAsJsonArray("rows")
                .get(0).getAsJsonObject().get("id").getAsString();
        Backend.publishBanner("place", "1", "title", "动态", "image", "http://oss.app.example/banner/post.png",
                "linkType", "4", "resourceId", postId);
        Backend.publishBanner("place", "1", "title", "房间", "image", "http://oss.app.example/banner/room.png",
                "linkType", "5", "directId", roomId);

        MainActivity main = landOnMain("13812000009");
        tap(((RecyclerView) main.findViewById(R.id.bottom)).getChildAt(1));
        com.youth.banner.Banner banner = page(main.getSupportFragmentManager(), RoomDateFragment.class).getView()
                .findViewById(com.ixvera.room.R.id.banner);
        // Waits until all four banners are in; the first two are expected to open a web page and a
        // zoomable image.
        await("the banners", () -> banner.getRealCount() == 4);
        screenshot(main, "h5-banner");
        // Items 1 to 4 are walked without animation, one per banner, in the order web page, image,
        // post, room.
        banner.setCurrentItem(1, false);
        tap(shownPage(banner));
        Intent web = started();
        assertEquals(com.ixvera.frame.base.WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://docs.example/guide.html", web.getStringExtra("url"));
        banner.setCurrentItem(2, false);
        tap(shownPage(banner));
        assertEquals("com.previewlibrary.GPreviewActivity", started().getComponent().getClassName());
        banner.setCurrentItem(3, false);
        tap(shownPage(banner));
        Intent details = started();
        assertEquals("com.ixvera.frame.dynamic.DynamicDetailsActivity", details.getComponent().getClassName());
        assertEquals(postId, details.getStringExtra("id"));
        banner.setCurrentItem(4, false);
        tap(shownPage(banner));
        Intent room = started();
        assertEquals(ChatRoomActivity.class.getName(), room.getComponent().getClassName());
        // The room screen gets a serialized room bean, whose id must be the published room's id.
        assertEquals(roomId, ((RoomDetailsBean) room.getSerializableExtra("roomDetailsBean")).getId());
    }

    /** A friend who is in a room shows as live, and the card enters that room. */
    @Test
    public void aFriendInARoomIsLiveAndTheCardEntersTheRoom() throws Exception {
        // The two accounts follow each other and the friend opens a room, and logging in again
        // loads a friend list in which that friend's card enters the room.
        landOnMain("13812000018");
        Screens.Other friend = Screens.otherUser("13812000019", "夜航");
        follow(friend.id);
        Map<String, Object> back = new HashMap<>();
        back.put("followUserId", AccountManger.getInstance().getUserInfo().getUserId());
        friend.post("user/userFollowersFans/addAttention", back);
        String roomId = Screens.otherRoom(friend, "夜航的房间", "");
        logIn("13812000018", "abc123");
        MainActivity main = next(MainActivity.class);

        HomeFragment home = page(main.getSupportFragmentManager(), HomeFragment.class);
        View users = page(home.getChildFragmentManager(), HomeUserFragment.class).getView();
        await("the friend in the list", () -> find(users, "夜航") != null);
        View card = find(users, "夜航");
        while (!(card.getParent() instanceof RecyclerView)) {
            card = (View) card.getParent();
        }
        tap(card);
        Intent room = started();
        assertEquals(ChatRoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(roomId, ((RoomDetailsBean) room.getSerializableExtra("roomDetailsBean")).getId());
    }

    @Test
    public void messagesTabBadgeCountsNoticesAndImUnread() throws Exception {
        // The second account follows the first and sends it one IM text. Logged back in, the first
        // must see 2 on the fourth bar item, which the test expects as one notice plus one unread
        // message.
        landOnMain("13812000010");
        String me = AccountManger.getInstance().getUserInfo().getUserId();
        landOnMain("13812000011");
        follow(me);
        com.tencent.imsdk.v2.V2TIMManager.getInstance().sendC2CTextMessage("在吗", me, null);
        logIn("13812000010", "abc123");
        MainActivity main = next(MainActivity.class);
        TextView badge = ((RecyclerView) main.findViewById(R.id.bottom)).getChildAt(3).findViewById(R.id.tv_number);
        await("the badge", () -> badge.isShown() && "2".equals(badge.getText().toString()));
    }

    @Test
    public void teenNoticeOnStartAndWithTeenModeOnThePasswordLock() throws Exception {
        MainActivity main = landOnMain("13812000012");
        // On start a notice popup offers teen mode, and its confirm button must close it.
        android.widget.PopupWindow notice = popup(R.id.bu_sure);
        assertEquals("开启青少年模式 >", ((TextView) notice.getContentView().findViewById(R.id.tv_open)).getText().toString());
        shot(notice.getContentView(), "h8-teen-notice");
        tap(notice.getContentView().findViewById(R.id.bu_sure));
        await("the notice to close", () -> !notice.isShowing());
        Map<String, Object> teen = new HashMap<>();
        teen.put("password", "2580");
        // Turns teen mode on with a four-digit password, so the next log-in shows the lock.
        request("user/userExtend/openTeenager", teen);

        logIn("13812000012", "abc123");
        main = next(MainActivity.class);
        android.widget.PopupWindow lock = popup(R.id.et_text);
        assertEquals("青少年模式校验密码", ((TextView) lock.getContentView().findViewById(R.id.tv_title)).getText().toString());
        screenshot(main, "h8-teen-lock");
        // The lock shows a single code field, with the second one gone.
        assertEquals(View.GONE, lock.getContentView().findViewById(R.id.et_text1).getVisibility());
        TextView code = lock.getContentView().findViewById(R.id.et_text);
        // Setting the text straight into the field is enough for the lock to check it, with no
        // confirm tap; a wrong code brings the error toast and clears the field.
        code.setText("1111");
        await("the wrong password answer", () -> "密码错误".equals(toast()));
        assertEquals("", code.getText().toString());
        code.setText("2580");
        await("the lock to open", () -> !lock.isShowing());

        // With teen mode on, the create-room button only shows a toast.
        tap(page(main.getSupportFragmentManager(), HomeFragment.class).getView().findViewById(R.id.iv_room));
        assertEquals("青少年模式已开启，暂不能使用该功能", toast());
    }

    @Test
    public void createRoomButtonAsksForCertificationFirst() throws Exception {
        // A fresh account has no real-name certification, so the button shows a dialog whose sure
        // button opens the certification screen.
        MainActivity main = landOnMain("13812000013");
        tap(page(main.getSupportFragmentManager(), HomeFragment.class).getView().findViewById(R.id.iv_room));
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        assertNotNull(find(ask.getWindow().getDecorView(), "您还没有进行实名认证，请先实名认证才能进行开播"));
        tap(ask.findViewById(R.id.sure));
        assertEquals(com.ixvera.frame.ui.mine.activity.RealAuthActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void aLogInElsewhereOrAnExpiredUserSigLeadsBackToTheLogInScreen() throws Exception {
        MainActivity main = landOnMain("13812000014");
        Map<String, Object> elsewhere = new HashMap<>();
        elsewhere.put("mobile", "13812000014");
        elsewhere.put("password", "abc123");
        // Logs the same account in again through the backend from the test, which the test expects
        // to end this device's session.
        request("user/login", elsewhere);
        // Tapping the last tab makes the screen call the backend, whose answer brings up the
        // expired dialog.
        tap(((RecyclerView) main.findViewById(R.id.bottom)).getChildAt(4));
        String expired = main.getString(R.string.login_expired_alarm);
        await("the expired dialog", () -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.login_expired_alarm)) != null);
        screenshot(main, "h9-expired");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        assertEquals(com.ixvera.frame.login.LoginActivity.class.getName(), started().getComponent().getClassName());
        // the dialog's dismiss opens the log-in screen once more, and each earlier main screen's dialog does too
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        logIn("13812000014", "abc123");
        next(MainActivity.class);
        // Moves the clock seven days and a minute ahead, just past the week after which the test
        // expects the IM user signature to expire.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofDays(7).plusMinutes(1));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        await("the userSig dialog", () -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "账号已过期，请重新登录") != null);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        assertEquals(com.ixvera.frame.login.LoginActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(!AccountManger.getInstance().isLogin());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        // the same account's IM log-in on another device: the IM server ends this device's session
        logIn("13812000014", "abc123");
        next(MainActivity.class);
        String user = AccountManger.getInstance().getUserId();
        // Waits until the IM server, asked as a probe device that is not logged in, reports kicked
        // as true; only then does another device log in.
        await("this device's IM session", () -> imServer(user, "probe", false).get("kicked").getAsBoolean());
        // Logs the account in on another device, after which this screen must show the kick
        // dialog.
        imServer(user, "another-phone", true);
        await("the kick dialog", () -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "账号已在别处登录，请重新登录") != null);
    }

    /** Asks the IM server as a device of user (logging it in there when login): its answer says whether that device's session ended. */
    private static com.google.gson.JsonObject imServer(String user, String device, boolean login) {
        // Builds the pull query from the user and the device, adding login=1 only when login is
        // true.
        try (java.io.InputStream in = new java.net.URL("https://api.app.example/__im/pull?user=" + user + "&device=" + device
                + (login ? "&login=1" : "")).openStream()) {
            // Decodes the body as UTF-8 JSON and returns its data object.
            return com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("data");
        } catch (java.io.IOException e) {
            // Rethrows as an unchecked exception, so callers such as the await conditions need no
            // catch.
            throw new IllegalStateException(e);
        }
    }

    /** A podium place shows the name, the value and its label on screen, the value beside its label. */
    private static void assertPlace(View board, int nameId, String name, int valueId, String value, int labelId, String label) {
        View page = onScreen(board, nameId); // the day, week and month pages hold the same ids: the one on screen
        // Climbs from the name to the first ancestor that also holds the value id, which is this
        // place's podium block.
        while (page.findViewById(valueId) == null) {
            page = (View) page.getParent();
        }
        TextView shownName = page.findViewById(nameId);
        TextView shownValue = page.findViewById(valueId);
        TextView shownLabel = page.findViewById(labelId);
        assertEquals(name, shownName.getText().toString());
        assertEquals(value, shownValue.getText().toString());
        assertEquals(label, shownLabel.getText().toString());
        // Each view must be shown, and its visible rectangle must be as tall as the view, so it is
        // not clipped at the top or bottom.
        for (TextView v : new TextView[]{shownName, shownValue, shownLabel}) {
            android.graphics.Rect onScreen = new android.graphics.Rect();
            assertTrue(v.getText() + " on screen", v.isShown() && v.getGlobalVisibleRect(onScreen) && onScreen.height() == v.getHeight());
        }
        assertEquals(shownLabel.getParent(), shownValue.getParent());
    }

    /** The view with this id under root that is drawn on the screen, or null. */
    private static View onScreen(View root, int id) {
        // A view matches only if it is shown and some part of it lies in the visible area;
        // children are searched in order and the first match wins.
        if (root.getId() == id && root.isShown() && root.getGlobalVisibleRect(new android.graphics.Rect())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = onScreen(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row holding view. */
    private static View row(View view) {
        // Throws if the view is not inside a RecyclerView, because the climb then runs past the
        // top of the tree.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** from tops up 98元 (the pay service confirms it) and sends num of the gift to the user to, in a room of its own. */
    private static void giveGift(Screens.Other from, String giftId, int num, String to) throws Exception {
        Map<String, Object> order = new HashMap<>();
        // Orders a top-up of 98 in gold type 3 as the sender, then has Backend.pays confirm it, so
        // the sender can afford the gifts.
        order.put("goldTypeId", "3");
        order.put("money", "98");
        from.post("recharge/aliPay", order);
        Backend.pays(from.id);
        Map<String, Object> gift = new HashMap<>();
        gift.put("goodsId", giftId);
        gift.put("goodsNum", num);
        // Each call opens a new room for the sender, so these gifts never land in the room that
        // the per-room board counts.
        gift.put("directId", Screens.otherRoom(from, from.nickname + "的房间", ""));
        gift.put("othUserIds", to);
        from.post("goods/goods/giveGift", gift);
    }

    /**
     * Follows userId as the account that is logged in at the time of the call.
     */
    private static void follow(String userId) throws InterruptedException {
        Map<String, Object> params = new HashMap<>();
        params.put("followUserId", userId);
        request("user/userFollowersFans/addAttention", params);
    }

    /** Turns the wheel to position as a user's scroll does. */
    private static void pick(NumberPicker wheel, int position) {
        int old = wheel.getValue();
        wheel.setValue(position);
        // setValue does not call the change listener, so the listener is called by hand with the
        // old and the new value, as a scroll would.
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, position);
    }

    /** The popup shown last, once it is the one holding the view id. */
    private static android.widget.PopupWindow popup(int id) throws InterruptedException {
        // Waiting on the id keeps an older popup, which stays the latest until the new one shows,
        // from being returned.
        await("a popup", () -> {
            android.widget.PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return pop != null && pop.isShowing() && pop.getContentView().findViewById(id) != null;
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Draws a popup's panel into target/shots/name.png. */
    private static void shot(View panel, String name) throws Exception {
        View root = panel.getRootView();
        // Each size is at least 1, because a bitmap with zero width or height cannot be created.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(Math.max(1, root.getWidth()),
                Math.max(1, root.getHeight()), android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        // Creates the folder if needed; an existing file with the same name is overwritten.
        new java.io.File("target/shots").mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream("target/shots/" + name + ".png")) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The banner page on screen now. */
    private static View shownPage(com.youth.banner.Banner banner) {
        // Idles the main looper so that the page chosen by setCurrentItem is laid out before it is
        // looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The first child of ViewPager2 is its inner RecyclerView, whose view holders are the
        // pages.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        int current = banner.getViewPager2().getCurrentItem();
        RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(current);
        assertNotNull("no page " + current, holder);
        return holder.itemView;
    }

    private static Intent started() throws InterruptedException {
        // Peeking leaves the Intent queued and get removes it, so each call waits for the next
        // screen started after the last one taken.
        await("a screen to start", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Returns the first fragment of cls in the manager's list, after isInstance has checked it,
     * and fails with AssertionError when there is none.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The shown TextView whose text is text, searched depth-first under root. */
    private static TextView find(View root, String text) {
        // The text must match exactly and the view must be shown; the search is depth-first over
        // children in order, and the first match wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View clickable(View view) {
        // Climbs to the nearest view with a click listener, the view itself included; it throws if
        // no ancestor up to the top has one.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }
}
