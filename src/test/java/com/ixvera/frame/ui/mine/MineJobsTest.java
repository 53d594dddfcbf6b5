/*
 * Robolectric UI tests of the "mine" tab and the screens it opens: the profile, the dress shop
 * (buying, giving, wearing), the gift wall, the wealth level, help, feedback, the album upload and
 * online service. Each test lands on the main screen as a fresh account, opens the tab with
 * mineTab and moves between screens with tapGrid by entry title. Acting as another user works by
 * swapping the MY_TOKEN preference and then restoring it. friendOf sets the static friendToken,
 * and the giving test reads it later, so friendOf must run first. Gold and wealth are checked
 * against server values read back through request.
 */
package com.ixvera.frame.ui.mine;

import static com.ixvera.host.Screens.await;
import static com.ixvera.host.Screens.landOnMain;
import static com.ixvera.host.Screens.next;
import static com.ixvera.host.Screens.request;
import static com.ixvera.host.Screens.tap;
import static com.ixvera.host.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.dome.settings.FeedBackActivity;
import com.ixvera.frame.R;
import com.ixvera.frame.base.WebViewActivity;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.ui.MainActivity;
import com.ixvera.frame.ui.mine.activity.CommonProblemActivity;
import com.ixvera.frame.ui.mine.activity.DressCenterActivity;
import com.ixvera.frame.ui.mine.activity.MyDressActivity;
import com.ixvera.frame.ui.mine.activity.MyGiftActivity;
import com.ixvera.frame.ui.mine.activity.MyServerActivity;
import com.ixvera.frame.ui.mine.activity.WealthLevelActivity;
import com.ixvera.frame.ui.mine.fragment.MineFragment;
import com.ixvera.host.Screens;
import com.ixvera.widget.selectimageview.CustomSelectImageView;
import com.blankj.utilcode.util.SPStaticUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineJobsTest {

    @Test
    public void minePageShowsTheProfileCopiesTheIdAndListsDressesAndBothGrids() throws Exception {
        // The profile is expected to show the nickname "晚风"; the follow count "0" and "未认证" hold
        // for a freshly created account.
        MainActivity main = landOnMain("13819000001");
        MineFragment mine = mineTab(main);
        View page = mine.requireView();
        String showId = AccountManger.getInstance().getUserInfo().getShowId();
        assertEquals("晚风", text(page, R.id.tv_user_name));
        assertEquals(showId, text(page, R.id.tv_user_id));
        assertEquals("0", text(page, R.id.tv_follow_num));
        assertEquals("未认证", text(page, R.id.tv_auth));
        RecyclerView dresses = dressStrip(page);
        assertEquals(4, dresses.getAdapter().getItemCount());
        // titles reads only laid-out children, so these lists also assert that all nine and all
        // six entries are on screen.
        assertEquals(Arrays.asList("我的房间", "我的钱包", "我的礼物", "实名认证", "我的动态", "我的守护", "我的情侣", "我的关系", "在线客服"),
                titles(page.findViewById(R.id.ll_commonly_setting)));
        assertEquals(Arrays.asList("我的公会", "我的等级", "常见问题", "意见反馈", "相亲学院", "设置"),
                titles(page.findViewById(R.id.ll_more_setting)));
        // The teen-mode notice is closed first so it does not cover the screenshot.
        closeTeenNotice();
        Screens.screenshot(main, "mine-page");

        View card = page.findViewById(R.id.ll_dress_up);
        // Scrolling the page brings the dress card into view, and idling the main looper lets
        // layout and binding run before the strip's children are read.
        page.scrollTo(0, card.getTop());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("星光跑车", text(dresses.getChildAt(0), R.id.tv_dress_name));
        // A positive height shows the dress image was actually laid out, not just bound.
        assertTrue(dresses.getChildAt(0).findViewById(R.id.iv_dress_img).getHeight() > 0);
        int[] cardAt = new int[2];
        int[] barAt = new int[2];
        // getLocationInWindow fills [x, y]; the card's bottom (y + height) must not pass the bar's
        // top, e.g. card at y 1500, height 300 gives 1800, which passes if the bar starts at 1850.
        card.getLocationInWindow(cardAt);
        main.findViewById(R.id.bottom).getLocationInWindow(barAt);
        assertTrue("the dress card lies above the bottom bar", cardAt[1] + card.getHeight() <= barAt[1]);
        int[] pagesAt = new int[2];
        View pages = main.findViewById(R.id.content);
        pages.getLocationInWindow(pagesAt);
        assertTrue("the pages end where the bottom bar begins", pagesAt[1] + pages.getHeight() <= barAt[1]);
        Screens.screenshot(main, "mine-dress-card");

        // Tapping the id row should copy the show id to the clipboard and toast "复制成功".
        tap(page.findViewById(R.id.ll_user_id));
        assertEquals("复制成功", toast());
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(showId, clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void dressShopListsByKindRefusesBuyingOrGivingWithoutGoldAndMyDressesStartEmpty() throws Exception {
        MainActivity main = friendOf("13819000002", "13819000003");
        tap(mineTab(main).requireView().findViewById(R.id.ll_dress_up));
        DressCenterActivity shop = next(DressCenterActivity.class);
        // Fragment 0 of the shop is the "座驾" tab, priced "600" for its first item.
        RecyclerView cars = awaitRows(shop, "座驾");
        assertEquals("星光跑车", text(cars.getChildAt(0), R.id.tv_gift_name));
        assertEquals("600", text(cars.getChildAt(0), R.id.tv_rose_num));

        Screens.screenshot(shop, "dress-shop");
        ViewGroup tabs = shop.findViewById(R.id.magicindicator);
        // Each tab title must render on exactly one line with no ellipsis; found.get(0) takes the
        // first view whose text matches the tab name.
        for (String tab : Arrays.asList("座驾", "头像框", "聊天气泡", "靓号", "个人主页")) {
            ArrayList<View> found = new ArrayList<>();
            tabs.findViewsWithText(found, tab, View.FIND_VIEWS_WITH_TEXT);
            TextView title = (TextView) found.get(0);
            assertTrue(tab + " on one line, whole", title.getLineCount() == 1 && title.getLayout().getEllipsisCount(0) == 0);
        }

        tap(cars.getChildAt(0));
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals("立即购买", text(details.getWindow().getDecorView(), R.id.tv_dress_pay));
        RecyclerView prices = details.findViewById(R.id.recycler_view);
        assertEquals(2, prices.getChildCount());
        assertEquals("30天", text(prices.getChildAt(1), R.id.tv_pay_day));
        // The second price option's right edge must stay within the list's width.
        assertTrue("the second price option fits", prices.getChildAt(1).getRight() <= prices.getWidth());
        Screens.screenshot(shop, "dress-details");
        tap(details.findViewById(R.id.tv_dress_pay));
        // The new account has no gold, so buying must answer "金币不足".
        await("the purchase answer", () -> "金币不足".equals(toast()));

        tap(details.findViewById(R.id.tv_share_dress));
        Dialog search = ShadowDialog.getLatestDialog();
        RecyclerView friends = search.findViewById(R.id.recycler_view);
        await("the friend list", () -> friends.getChildCount() == 1);
        assertEquals("小海豚", text(friends.getChildAt(0), R.id.tv_name));
        Screens.screenshot(shop, "friend-search");
        tap(friends.getChildAt(0).findViewById(R.id.tv_give_dress));
        Dialog give = ShadowDialog.getLatestDialog();
        assertEquals("小海豚", text(give.getWindow().getDecorView(), R.id.tv_share_name));
        assertEquals("赠送", text(give.getWindow().getDecorView(), R.id.tv_dress_pay));
        // Without the reset, the earlier "金币不足" toast would already satisfy the await at the gift
        // step, and the gift answer would go untested.
        ShadowToast.reset();
        tap(give.findViewById(R.id.tv_dress_pay));
        await("the gift answer", () -> "金币不足".equals(toast()));
        give.dismiss();

        // The right-hand title opens the user's own dresses, which are expected empty because
        // every purchase was refused.
        tap(shop.findViewById(R.id.tv_right_title));
        MyDressActivity mineDresses = next(MyDressActivity.class);
        View empty = fragmentView(mineDresses, 0).findViewById(R.id.no_data);
        await("my dresses", () -> empty.getVisibility() == View.VISIBLE);
        Screens.screenshot(mineDresses, "my-dresses");
    }

    @Test
    public void dressBoughtWithGoldIsWornAndTakenOffInMyDressesAndTheSpendingRaisesTheWealth() throws Exception {
        MainActivity main = landOnMain("13819000501");
        Screens.topUp("98元"); // 980 gold
        MineFragment mine = mineTab(main);
        tap(mine.requireView().findViewById(R.id.ll_dress_up));
        DressCenterActivity shop = next(DressCenterActivity.class);
        tap(awaitRows(shop, "座驾").getChildAt(0));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dress_pay));
        await("the purchase", () -> "购买成功".equals(toast()));
        // 980 gold minus the 600 price leaves 380.
        assertEquals("380", gold());

        tap(shop.findViewById(R.id.tv_right_title));
        MyDressActivity mineDresses = next(MyDressActivity.class);
        RecyclerView owned = fragmentView(mineDresses, 0).findViewById(R.id.recycler_view);
        await("my car", () -> owned.getChildCount() == 1);
        assertEquals("星光跑车", text(owned.getChildAt(0), R.id.tv_gift_name));
        tap(owned.getChildAt(0));
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals("佩戴装扮", text(details.getWindow().getDecorView(), R.id.tv_impl_dress));
        Screens.screenshot(mineDresses, "my-dress-details");
        tap(details.findViewById(R.id.tv_impl_dress));
        // Wearing the dress asks for confirmation, so "确认" is tapped.
        Screens.tapText("确认");
        // The row stays single and its tv_dress_tips badge shows once the car is worn; the check
        // after taking it off expects the badge hidden.
        await("the car worn", () -> owned.getChildCount() == 1 && owned.getChildAt(0).findViewById(R.id.tv_dress_tips).isShown());
        Screens.screenshot(mineDresses, "my-dress-worn");
        tap(owned.getChildAt(0));
        Dialog worn = ShadowDialog.getLatestDialog();
        assertEquals("取消装扮", text(worn.getWindow().getDecorView(), R.id.tv_impl_dress));
        tap(worn.findViewById(R.id.tv_impl_dress));
        Screens.tapText("确认");
        await("the car taken off", () -> owned.getChildCount() == 1 && !owned.getChildAt(0).findViewById(R.id.tv_dress_tips).isShown());

        tapGrid(mine, R.id.ll_more_setting, "我的等级");
        WealthLevelActivity level = next(WealthLevelActivity.class);
        // The 600 gold spent counts as 600 wealth toward the 1000 threshold, leaving 1000 - 600 =
        // 400 to the next level.
        await("the wealth level", () -> "财富值：600/1000".equals(text(level.getWindow().getDecorView(), R.id.tv_wealth_value)));
        assertEquals("差400升下一级", text(level.getWindow().getDecorView(), R.id.tv_next_level));
    }

    @Test
    public void dressGivenToAFriendTakesMyGoldAndShowsInTheFriendsDresses() throws Exception {
        MainActivity main = friendOf("13819000502", "13819000503");
        Screens.topUp("98元");
        tap(mineTab(main).requireView().findViewById(R.id.ll_dress_up));
        DressCenterActivity shop = next(DressCenterActivity.class);
        tap(awaitRows(shop, "座驾").getChildAt(0));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_dress));
        RecyclerView friends = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        await("the friend list", () -> friends.getChildCount() == 1);
        tap(friends.getChildAt(0).findViewById(R.id.tv_give_dress));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dress_pay));
        await("the gift", () -> "赠送成功".equals(toast()));
        // Giving costs the same 600 as buying, so 980 - 600 = 380 remains.
        assertEquals("380", gold());

        // The user's token is saved so it can be restored after acting as the friend.
        String token = SPStaticUtils.getString("MY_TOKEN");
        SPStaticUtils.put("MY_TOKEN", friendToken); // the friend's own app
        // With the friend's token in place, a directly built MyDressActivity loads the friend's
        // dresses instead of the user's.
        MyDressActivity theirs = org.robolectric.Robolectric.buildActivity(MyDressActivity.class).setup().get();
        RecyclerView owned = fragmentView(theirs, 0).findViewById(R.id.recycler_view);
        await("the friend's car", () -> owned.getChildCount() == 1);
        assertEquals("星光跑车", text(owned.getChildAt(0), R.id.tv_gift_name));
        SPStaticUtils.put("MY_TOKEN", token);
    }

    @Test
    public void giftWallShowsTheGiftsReceivedWithTheirCounts() throws Exception {
        MainActivity main = landOnMain("13819000504");
        // Screens.giftTo sends the gift to this account with a count of 9, which the wall shows as
        // "x9".
        Screens.giftTo("13819000505", "101", 9);
        tapGrid(mineTab(main), R.id.ll_commonly_setting, "我的礼物");
        MyGiftActivity gifts = next(MyGiftActivity.class);
        RecyclerView wall = fragmentView(gifts, 0).findViewById(R.id.recycler_view);
        await("the gift wall", () -> wall.getChildCount() == 1);
        assertEquals("玫瑰", text(wall.getChildAt(0), R.id.tv_gift_name));
        assertEquals("x9", text(wall.getChildAt(0), R.id.tv_gift_num));
        android.widget.ImageView icon = wall.getChildAt(0).findViewById(R.id.iv_gift);
        await("the gift image", () -> icon.getDrawable() != null);
        // The icon must be laid out with a width greater than zero that fits inside its row.
        assertTrue(icon.getWidth() > 0 && icon.getWidth() <= wall.getChildAt(0).getWidth());
        Screens.screenshot(gifts, "my-gifts-received");
    }

    @Test
    public void giftWallWealthLevelAndHelpListOpenFromTheGrid() throws Exception {
        MainActivity main = landOnMain("13819000004");
        MineFragment mine = mineTab(main);

        tapGrid(mine, R.id.ll_commonly_setting, "我的礼物");
        MyGiftActivity gifts = next(MyGiftActivity.class);
        // A fresh account has received nothing, so the wall shows its no_data view with "暂无礼物".
        View received = fragmentView(gifts, 0).findViewById(R.id.no_data);
        await("the gift wall", () -> received.getVisibility() == View.VISIBLE);
        assertEquals("暂无礼物", text(fragmentView(gifts, 0), R.id.no_data));
        Screens.screenshot(gifts, "my-gifts");

        tapGrid(mine, R.id.ll_more_setting, "我的等级");
        WealthLevelActivity level = next(WealthLevelActivity.class);
        await("the wealth level", () -> !text(level.getWindow().getDecorView(), R.id.tv_level_left).isEmpty());
        // With no spending, wealth is 0 of 1000, the level is LV0 and 1000 remains to the next
        // level.
        assertEquals("财富值：0/1000", text(level.getWindow().getDecorView(), R.id.tv_wealth_value));
        assertEquals("LV0", text(level.getWindow().getDecorView(), R.id.tv_level_left));
        assertEquals("差1000升下一级", text(level.getWindow().getDecorView(), R.id.tv_next_level));
        RecyclerView equities = level.findViewById(R.id.recycler_view);
        // Six equity rows are expected; only the first is unlocked at LV0.
        assertEquals(6, equities.getChildCount());
        assertEquals("已解锁", text(equities.getChildAt(0), R.id.tv_wealth_lock));
        assertEquals("未解锁", text(equities.getChildAt(1), R.id.tv_wealth_lock));
        assertEquals("如何获得财富值", text(level.getWindow().getDecorView(), R.id.view_wealth));
        assertTrue(level.findViewById(R.id.view_wealth).isClickable());
        Screens.screenshot(level, "wealth-level");

        tapGrid(mine, R.id.ll_more_setting, "常见问题");
        CommonProblemActivity help = next(CommonProblemActivity.class);
        RecyclerView questions = help.findViewById(R.id.recycler_view);
        await("the help list", () -> questions.getChildCount() == 3);
        Screens.screenshot(help, "help-list");
        // Question 1 opens a WebViewActivity whose title extra is the question and whose url extra
        // contains the answer text.
        tap(questions.getChildAt(1));
        WebViewActivity answer = next(WebViewActivity.class);
        assertEquals("如何创建房间？", answer.getIntent().getStringExtra("title"));
        assertTrue(answer.getIntent().getStringExtra("url").contains("我的房间"));

        tapGrid(mine, R.id.ll_more_setting, "相亲学院");
        WebViewActivity college = next(WebViewActivity.class);
        assertEquals("相亲学院", college.getIntent().getStringExtra("title"));
        // The url extra carries HTML content here, so it is checked by substring.
        assertTrue(college.getIntent().getStringExtra("url").contains("<h3>相亲学院</h3>"));
    }

    @Test
    public void feedbackNeedsContentThenSendsItsScreenshotThroughTheUploadStore() throws Exception {
        MainActivity main = landOnMain("13819000005");
        tapGrid(mineTab(main), R.id.ll_more_setting, "意见反馈");
        FeedBackActivity feedback = next(FeedBackActivity.class);
        RecyclerView kinds = feedback.findViewById(R.id.rlv_type);
        await("the feedback kinds", () -> kinds.getChildCount() == 4);
        // Submitting with no content must be refused with the toast "请输入反馈内容".
        tap(feedback, R.id.tv_submit);
        assertEquals("请输入反馈内容", toast());

        ((TextView) feedback.findViewById(R.id.edt_content)).setText("房间里听不到声音");
        // Selects feedback kind 1 of the 4 loaded, then attaches a screenshot through pick.
        tap(kinds.getChildAt(1));
        pick(feedback.findViewById(R.id.iv_select), "screen.png");
        Screens.screenshot(feedback, "feedback");
        tap(feedback, R.id.tv_submit);
        // The wait requires a dialog that is showing and has tv_content, so a dialog opened
        // earlier, or one without that view, does not end the wait.
        await("the feedback to be received", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null);
        assertEquals("平台收到反馈后，会尽快进行处理", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_content));
    }

    @Test
    public void albumPhotoIsUploadedToTheStoreAndComesBackOnTheMinePage() throws Exception {
        MainActivity main = landOnMain("13819000006");
        View page = mineTab(main).requireView();
        CustomSelectImageView album = page.findViewById(R.id.iv_photo_album);
        byte[] bytes = pick(album, "me.jpg");
        // The album's network list grows to one entry once the upload returns.
        await("the album to show the photo", () -> album.getNetList().size() == 1);
        assertEquals("添加成功", toast());
        assertEquals(View.GONE, page.findViewById(R.id.ll_photo_empty).getVisibility());
        String stored = album.getNetList().get(0);
        // The stored URL is fetched and compared byte for byte with what pick wrote.
        try (InputStream in = new URL(stored).openStream()) {
            assertTrue(Arrays.equals(bytes, in.readAllBytes()));
        }
    }

    @Test
    public void onlineServiceOpensTheChatWithTheServiceAccount() throws Exception {
        MainActivity main = landOnMain("13819000007");
        tapGrid(mineTab(main), R.id.ll_commonly_setting, "在线客服");
        MyServerActivity server = next(MyServerActivity.class);
        Screens.screenshot(server, "online-service");
        tap(server, R.id.cl_my_server);
        TUIC2CChatActivity chat = next(TUIC2CChatActivity.class);
        // The chat must open with the service account's id "service01" and the title "在线客服".
        assertEquals("service01", chat.getIntent().getStringExtra("chatId"));
        assertEquals("在线客服", chat.getIntent().getStringExtra("chatName"));
    }

    /**
     * The friend's MY_TOKEN, set by friendOf and read by the giving test to act as the friend; it
     * holds the value from the last friendOf call.
     */
    private static String friendToken;

    /** Closes the teen-mode notice the main screen shows on landing. */
    private static void closeTeenNotice() throws Exception {
        // The lambda cannot throw the checked exception from Screens.view, so it is rethrown
        // unchecked and fails the wait.
        await("the teen-mode notice", () -> {
            try {
                return Screens.view(R.id.bu_sure) != null;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        tap(Screens.view(R.id.bu_sure));
    }

    /** The signed-in user's gold, read back through the app's request path. */
    private static String gold() throws Exception {
        // Reads coinCount from the user-center response as a string, which is why tests compare it
        // to "380".
        return request("user/userExtend/myUserCenter", new HashMap<>()).getAsJsonObject().get("coinCount").getAsString();
    }

    /** Signs up the friend, then lands the user on the main screen; the two follow each other (the friend from its own device, its token). */
    private static MainActivity friendOf(String mobile, String friendMobile) throws Exception {
        // The friend lands first and is renamed "小海豚", the name the tests look for in friend
        // lists.
        landOnMain(friendMobile);
        Map<String, Object> name = new HashMap<>();
        name.put("nickname", "小海豚");
        request("user/userExtend/saveUserInfo", name);
        String friend = AccountManger.getInstance().getUserId();
        friendToken = SPStaticUtils.getString("MY_TOKEN");
        MainActivity main = landOnMain(mobile);
        String me = AccountManger.getInstance().getUserId();
        String token = SPStaticUtils.getString("MY_TOKEN");
        request("user/userFollowersFans/addAttention", Map.of("followUserId", friend));
        // Swapping in the friend's token makes this follow-back run as the friend; the user's
        // token is restored right after.
        SPStaticUtils.put("MY_TOKEN", friendToken);
        request("user/userFollowersFans/addAttention", Map.of("followUserId", me));
        SPStaticUtils.put("MY_TOKEN", token);
        return main;
    }

    /** What the picture picker hands back: a local file, here with some bytes of its own. */
    private static byte[] pick(CustomSelectImageView view, String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Seeding Random with name.hashCode makes the 4096 bytes the same for a given name on
        // every run.
        byte[] bytes = new byte[4096];
        new java.util.Random(name.hashCode()).nextBytes(bytes);
        Files.write(file.toPath(), bytes);
        LocalMedia media = LocalMedia.generateLocalMedia(file.getPath(), "image/png");
        media.setRealPath(file.getPath());
        media.setSize(bytes.length);
        // The media is handed to the view as if the picker had returned it.
        view.addLocation(new ArrayList<>(List.of(media)));
        return bytes;
    }

    private static MineFragment mineTab(MainActivity main) throws InterruptedException {
        RecyclerView tabs = main.findViewById(R.id.bottom);
        // Child 4 of the bottom bar opens the mine page.
        tap(tabs.getChildAt(4));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                // The page counts as loaded once tv_user_id has text; an AssertionError follows if
                // no MineFragment is attached.
                await("the mine page", () -> !text(f.requireView(), R.id.tv_user_id).isEmpty());
                return (MineFragment) f;
            }
        }
        throw new AssertionError("no mine page");
    }

    private static void tapGrid(MineFragment mine, int grid, String title) {
        // Only currently laid-out children are searched, so an entry that is not bound raises "no
        // grid entry".
        RecyclerView list = mine.requireView().findViewById(grid).findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (title.equals(text(list.getChildAt(i), R.id.tv_title))) {
                tap(list.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no grid entry " + title);
    }

    private static RecyclerView dressStrip(View page) {
        return page.findViewById(R.id.ll_dress_up).findViewById(R.id.recyclerView);
    }

    private static List<String> titles(View grid) {
        RecyclerView list = grid.findViewById(R.id.recyclerView);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(text(list.getChildAt(i), R.id.tv_title));
        }
        return titles;
    }

    private static RecyclerView awaitRows(Activity screen, String tab) throws InterruptedException {
        // The tab argument only labels the wait; the rows always come from fragment 0.
        RecyclerView rows = fragmentView(screen, 0).findViewById(R.id.recycler_view);
        await(tab + " rows", () -> rows.getChildCount() > 0);
        return rows;
    }

    private static View fragmentView(Activity screen, int index) {
        // Indexes the support FragmentManager's fragment list, so the index follows the order in
        // which fragments were added.
        return ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().getFragments().get(index).requireView();
    }

    private static String text(View root, int id) {
        // String.valueOf turns a null text into "null" instead of throwing.
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }
}
