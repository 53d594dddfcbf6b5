/*
 * End-to-end Robolectric tests of the profile features: an author's page, follower and following
 * lists, the edit screen, the album, couples, guardians and auction relations. Each test signs in
 * through Screens, seeds data by calling backend paths as the signed-in user or as other users,
 * then taps real views and waits with await for asynchronous loads. Several tests seed data under
 * one account and then land as another, because request always acts for whoever is signed in at
 * that moment. Dialog and popup lookups read the most recently shown window, so each tap has to
 * come right after the step that opened its target. The private helpers at the end find tabs,
 * grids, rows, popups and text.
 */
package com.ixvera.frame.user;

import static com.ixvera.host.Screens.await;
import static com.ixvera.host.Screens.landOnMain;
import static com.ixvera.host.Screens.logIn;
import static com.ixvera.host.Screens.next;
import static com.ixvera.host.Screens.request;
import static com.ixvera.host.Screens.row;
import static com.ixvera.host.Screens.screenshot;
import static com.ixvera.host.Screens.tap;
import static com.ixvera.host.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.dome.settings.ReportActivity;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.ImproveInfoActivity;
import com.ixvera.frame.SelectHeaderActivity;
import com.ixvera.frame.dynamic.DynamicFragment;
import com.ixvera.frame.login.ChooseSexActivity;
import com.ixvera.frame.ui.MainActivity;
import com.ixvera.frame.ui.mine.fragment.MineFragment;
import com.ixvera.host.Screens;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileJobsTest {

    @Test
    public void anAuthorsPageFromTheFeedShowsInfoPostsAndAlbumAndFollowsBlocksChatsAndReports() throws Exception {
        // The first account becomes the author: it gets a nickname and signature, one post with an
        // image, and two album images sent as one comma-separated string.
        landOnMain("13818000011");
        save("nickname", "海风", "signature", "爱看海");
        Map<String, Object> post = new HashMap<>();
        post.put("content", "海边的黄昏");
        post.put("type", 1);
        post.put("images", "http://oss.app.example/app/dusk.png");
        request("dynamic/dynamic/save", post);
        Map<String, Object> photo = new HashMap<>();
        photo.put("image", "http://oss.app.example/app/a.png,http://oss.app.example/app/b.png");
        photo.put("type", 1);
        request("user/userImage/add", photo);

        // Landing as the second account makes the follow, block and report steps act on the author
        // as another user.
        MainActivity main = landOnMain("13818000012");
        DynamicFragment feeds = (DynamicFragment) tab(main, 2);
        View row = row(feedRows(feeds), "海边的黄昏", com.ixvera.frame.dynamic.R.id.tv_content);
        tap(row.findViewById(com.ixvera.frame.dynamic.R.id.riv_header));
        UserDetailsActivity page = next(UserDetailsActivity.class);
        await("the profile", () -> text(page, R.id.tv_name).equals("海风"));
        assertEquals("爱看海", text(page, R.id.tv_sign));
        // The fan count starts at 0, so the follow and unfollow below must move it to 1 and back
        // again.
        assertEquals("0", text(page, R.id.tv_fans));
        tap(page, R.id.tv_dynamic);
        row(list(page, RecyclerView.class, com.ixvera.frame.dynamic.R.id.rv_dynamic), "海边的黄昏", com.ixvera.frame.dynamic.R.id.tv_content);
        tap(page, R.id.tv_photo_album);
        RecyclerView album = list(page, RecyclerView.class, R.id.rv_photo);
        // The album shows two children because the single add request carried two comma-separated
        // images.
        await("the album", () -> album.getChildCount() == 2);
        screenshot(page, "user_details");

        tap(page, R.id.tv_follow);
        await("the follow", () -> text(page, R.id.tv_follow).equals("已关注"));
        assertEquals("1", text(page, R.id.tv_fans));
        tap(page, R.id.tv_follow);
        await("the unfollow", () -> text(page, R.id.tv_follow).equals("关注"));
        assertEquals("0", text(page, R.id.tv_fans));

        tap(page, R.id.iv_more);
        screenshot(page, "user_more_pop");
        // popup() returns the latest popup window, which is the more sheet just opened; its block
        // entry then opens the confirm popup that the next lines use.
        tap(popup().findViewById(R.id.tv_add_black));
        screenshot(page, "user_block_pop");
        tap(popup().findViewById(com.ixvera.frame.base.R.id.tv_confirm));
        await("the block", () -> "拉黑成功".equals(toast()));
        tap(page, R.id.iv_more);
        // Reopening the sheet after blocking shows the same entry toggled to its unblock text,
        // which confirms the state change.
        TextView unblock = popup().findViewById(R.id.tv_add_black);
        assertEquals("取消拉黑", unblock.getText().toString());
        tap(unblock);
        tap(popup().findViewById(com.ixvera.frame.base.R.id.tv_confirm));
        await("the unblock", () -> "解除拉黑成功".equals(toast()));

        tap(page, R.id.iv_more);
        tap(popup().findViewById(R.id.tv_report));
        next(ReportActivity.class);
        // The call button on the page opens a one-to-one chat screen.
        tap(page, R.id.ll_call);
        next(TUIC2CChatActivity.class);
    }

    @Test
    public void followersAndFollowingListsFromMineFollowBackAndUnfollow() throws Exception {
        // This first sign-in only reads the account's user id; the second account then follows it,
        // so the first account gains a fan.
        landOnMain("13818000021");
        String me = AccountManger.getInstance().getUserId();
        landOnMain("13818000022");
        save("nickname", "小雨");
        Map<String, Object> follow = new HashMap<>();
        follow.put("followUserId", me);
        request("user/userFollowersFans/addAttention", follow);

        // Signing in with the password, rather than landing again, brings up a fresh MainActivity
        // for the first account.
        logIn("13818000021", "abc123");
        MainActivity main = next(MainActivity.class);
        View mine = tab(main, 4).getView();
        tap(mine.findViewById(com.ixvera.frame.R.id.ll_fans));
        MyAttentionActivity fans = next(MyAttentionActivity.class);
        assertEquals("我的粉丝", text(fans, com.ixvera.frame.base.R.id.center_title));
        View fan = row(fans.findViewById(R.id.rv_content), "小雨", R.id.tv_name);
        // The fan is not followed back yet, so its button offers to follow; tapping it should turn
        // the same row into mutual following.
        assertEquals("关注", ((TextView) fan.findViewById(R.id.tv_doing)).getText().toString());
        tap(fan.findViewById(R.id.tv_doing));
        // The row is looked up again through row0 rather than reusing fan, since the list can
        // rebind its rows after the update.
        await("the follow back", () -> "相互关注".equals(((TextView) row0(fans).findViewById(R.id.tv_doing)).getText().toString()));
        screenshot(fans, "my_fans");

        tap(mine.findViewById(com.ixvera.frame.R.id.ll_follow));
        MyAttentionActivity following = next(MyAttentionActivity.class);
        assertEquals("我的关注", text(following, com.ixvera.frame.base.R.id.center_title));
        View followed = row(following.findViewById(R.id.rv_content), "小雨", R.id.tv_name);
        tap(followed.findViewById(R.id.tv_doing));
        // Unfollowing asks for confirmation in a dialog, and afterwards the list empties because
        // this account followed only one user.
        tap(ShadowDialog.getLatestDialog().findViewById(com.ixvera.frame.R.id.sure));
        RecyclerView list = following.findViewById(R.id.rv_content);
        await("the unfollow", () -> list.getChildCount() == 0);
    }

    @Test
    public void aUserWhoSkipsTheBirthdayReadsAge0OnTheProfileHeader() throws Exception {
        // Signing up with an empty third argument, then skipping the improve-info step, leaves the
        // account without a birthday.
        Screens.signUp("13818000091", "abc123", "");
        ChooseSexActivity sex = next(ChooseSexActivity.class);
        tap(sex, com.ixvera.frame.login.R.id.ll_women);
        tap(sex, com.ixvera.frame.login.R.id.tv_next);
        tap(next(ImproveInfoActivity.class), com.ixvera.frame.login.R.id.tv_jump);
        SelectHeaderActivity header = next(SelectHeaderActivity.class);
        // The loading dialog shown while a random avatar is fetched is captured at once, and the
        // test waits for it to close before going on.
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        await("a random avatar", () -> !loading.isShowing());
        tap(header, com.ixvera.frame.login.R.id.tv_next);
        MainActivity main = next(MainActivity.class);
        tap(tab(main, 4).getView().findViewById(com.ixvera.frame.R.id.cl_heard));
        UserDetailsActivity page = next(UserDetailsActivity.class);
        await("the profile", () -> !text(page, R.id.tv_name).isEmpty());
        assertEquals("0", text(page, R.id.tv_age));
        screenshot(page, "user_details_no_birthday");
    }

    @Test
    public void editedProfileIsSavedAndShownAgainOnTheProfileAndTheEditScreen() throws Exception {
        MainActivity main = landOnMain("13818000031");
        tap(tab(main, 4).getView().findViewById(com.ixvera.frame.R.id.cl_heard));
        UserDetailsActivity page = next(UserDetailsActivity.class);
        tap(page, R.id.tv_info);
        PersonalNewActivity edit = next(PersonalNewActivity.class);
        // rightText reads the value shown on the right of a row widget; the nickname appears only
        // after the profile finishes loading.
        await("the profile to load", () -> rightText(edit, R.id.tv_nick_name).equals("晚风"));
        assertRowsOnScreen(edit);
        screenshot(edit, "edit_profile_first");

        tap(edit, R.id.tv_nick_name);
        PersonalNameActivity name = next(PersonalNameActivity.class);
        TextView nameInput = name.findViewById(com.ixvera.widget.R.id.et_search);
        // With an empty name the toast equals the field's hint, so the hint doubles as the error
        // message.
        nameInput.setText("");
        tap(name, com.ixvera.widget.R.id.tv_right_title);
        assertEquals(nameInput.getHint().toString(), toast());
        nameInput.setText("星河");
        tap(name, com.ixvera.widget.R.id.tv_right_title);
        assertEquals("星河", rightText(edit, R.id.tv_nick_name));

        tap(edit, R.id.tv_introduction);
        PersonalProfileActivity sign = next(PersonalProfileActivity.class);
        ((TextView) sign.findViewById(com.ixvera.widget.R.id.et_search)).setText("喜欢星空");
        tap(sign, com.ixvera.widget.R.id.tv_right_title);
        assertEquals("喜欢星空", text(edit, R.id.tv_introduction));

        assertEquals("", rightText(edit, R.id.tv_birthday)); // none set yet
        tap(edit, R.id.tv_birthday);
        android.app.DatePickerDialog birthday = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 4 is May and the row shows 1995-05-20.
        birthday.updateDate(1995, 4, 20);
        tap(birthday.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        assertEquals("1995-05-20", rightText(edit, R.id.tv_birthday));

        RecyclerView labels = edit.findViewById(R.id.rv_label);
        // The last child of the tag list is tapped to open the tag picker.
        tap(labels.getChildAt(labels.getChildCount() - 1));
        PersonalLabelActivity pick = next(PersonalLabelActivity.class);
        RecyclerView all = pick.findViewById(com.ixvera.frame.login.R.id.rv_all);
        await("the tags", () -> all.getChildCount() > 1);
        tap(all.getChildAt(0));
        tap(all.getChildAt(1));
        tap(pick, com.ixvera.frame.login.R.id.tv_next);
        // Robolectric does not pass a finished activity's result back by itself, so the picker's
        // result code and intent are delivered to the edit screen by hand.
        shadowOf(edit).receiveResult(pick.getIntent(), shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        await("the picked tags", () -> labels.getChildCount() == 3);
        // The name, introduction and tag screens are finished here; their windows are removed so
        // later lookups in the latest dialog or in any window do not find them.
        closeFinished(name, sign, pick);

        RecyclerView base = edit.findViewById(R.id.recyclerView1);
        // The first base-info row opens an input dialog, where 175 is typed and confirmed; the
        // second opens a picker popup that is submitted as it stands.
        tap(base.getChildAt(0));
        screenshot(edit, "edit_profile_input");
        ((TextView) ShadowDialog.getLatestDialog().findViewById(com.ixvera.frame.base.R.id.ed_input)).setText("175");
        tap(ShadowDialog.getLatestDialog().findViewById(com.ixvera.frame.base.R.id.sure));

        tap(base.getChildAt(1));
        screenshot(edit, "edit_profile_pick");
        tap(popup().findViewById(R.id.tv_submit));
        tap(edit, R.id.iv_user_avatar);
        screenshot(edit, "edit_profile_avatar_choice");
        RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(com.ixvera.frame.base.R.id.recycler_view);
        // Picture access is granted before the album choice is tapped, and pickFromAlbum then
        // supplies the image that gets uploaded.
        com.ixvera.frame.dynamic.DynamicJobsTest.grantPictures();
        tap(choices.getChildAt(1));
        com.ixvera.frame.dynamic.DynamicJobsTest.pickFromAlbum();
        // The wait ends only when the latest dialog is the upload one, recognised by its uploading
        // text, and it has closed; an earlier dialog would not match.
        await("the avatar upload", () -> {
            android.app.Dialog loading = ShadowDialog.getLatestDialog();
            return !loading.isShowing() && text(loading.getWindow().getDecorView()).contains("上传中");
        });
        tap(edit, R.id.tv_location);
        // Confirming the location dialog fills the row with the place that is then awaited.
        tap(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        await("the picked place", () -> rightText(edit, R.id.tv_location).equals("北京市"));
        // The ScrollView is the grandparent of the label row; scrolling it to the bottom of its
        // content, then idling the main looper, lays out the lower rows before the screenshot.
        android.widget.ScrollView rows = (android.widget.ScrollView) edit.findViewById(R.id.ll_label).getParent().getParent();
        rows.scrollTo(0, rows.getChildAt(0).getHeight());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        screenshot(edit, "edit_profile");
        tap(edit, R.id.tv_submit);
        // A successful submit finishes the edit screen, and the success toast is read only after
        // that.
        await("the save", edit::isFinishing);
        assertEquals("保存成功", toast());

        tap(page, R.id.tv_info);
        PersonalNewActivity again = next(PersonalNewActivity.class);
        // Reopening the editor from the same profile page reloads the values from the server, so
        // each assertion checks what was saved.
        await("the saved profile", () -> rightText(again, R.id.tv_nick_name).equals("星河"));
        assertEquals("喜欢星空", text(again, R.id.tv_introduction));
        assertEquals("1995-05-20", rightText(again, R.id.tv_birthday));
        assertRowsOnScreen(again);
        screenshot(again, "edit_profile_again");
        assertEquals("北京市", rightText(again, R.id.tv_location));
        RecyclerView savedLabels = again.findViewById(R.id.rv_label);
        assertEquals(3, savedLabels.getChildCount());
        assertTrue(text(((RecyclerView) again.findViewById(R.id.recyclerView1)).getChildAt(0)).contains("175cm"));
        tap(again, R.id.tv_submit); // saved again without picking the tags anew: they stay
        await("the second save", again::isFinishing);
        tap(page, R.id.tv_info);
        PersonalNewActivity third = next(PersonalNewActivity.class);
        await("the tags kept", () -> ((RecyclerView) third.findViewById(R.id.rv_label)).getChildCount() == 3);
        // The avatar stored on the server points at the upload host, so the earlier album pick was
        // saved as well.
        assertTrue(request("user/userExtend/myUserCenter", null).getAsJsonObject().get("avatar").getAsString()
                .startsWith("http://oss.app.example/"));
    }

    @Test
    public void myAlbumAddsAnUploadedPhotoAndDeletesIt() throws Exception {
        MainActivity main = landOnMain("13818000041");
        View mine = tab(main, 4).getView();
        com.ixvera.frame.dynamic.DynamicJobsTest.grantPictures();
        // Tapping the add button with picture access already granted goes straight to the album
        // pick, and the upload ends with a success toast.
        tap(mine.findViewById(com.ixvera.frame.R.id.tv_add_photo));
        com.ixvera.frame.dynamic.DynamicJobsTest.pickFromAlbum();
        await("the upload", () -> "添加成功".equals(toast()));
        RecyclerView album = mine.findViewById(com.ixvera.frame.R.id.iv_photo_album).findViewById(com.ixvera.widget.R.id.gv_img);
        View none = mine.findViewById(com.ixvera.frame.R.id.ll_photo_empty);
        await("the photo as stored", () -> album.getChildCount() == 2 && none.getVisibility() == View.GONE); // the album reloaded with its id
        screenshot(main, "mine_album");
        // The bu_sure view, looked up in any window, is tapped to close what the add left open
        // before the album cells are used.
        tap(com.ixvera.host.Screens.view(com.ixvera.frame.R.id.bu_sure));
        // Child 1 is the cell that opens the add popup, which is cancelled; child 0 is the stored
        // photo, whose popup leads to delete and then a confirmation.
        tap(album.getChildAt(1));
        screenshot(main, "mine_album_add_pop");
        tap(ShadowDialog.getLatestDialog().findViewById(com.ixvera.frame.R.id.tv_cancel));
        tap(album.getChildAt(0));
        screenshot(main, "mine_album_photo_pop");
        tap(ShadowDialog.getLatestDialog().findViewById(com.ixvera.frame.R.id.tv_delete));
        tap(ShadowDialog.getLatestDialog().findViewById(com.ixvera.frame.R.id.sure));
        await("the deletion", () -> "删除成功".equals(toast()));
        View empty = mine.findViewById(com.ixvera.frame.R.id.iv_photo_album);
        // Once its last photo is deleted, the album view hides itself.
        await("the empty album", () -> empty.getVisibility() == View.GONE);
        // the deleted photo no longer counts against the next add's limit of 12
        assertTrue(((com.ixvera.widget.selectimageview.CustomSelectImageView) empty).getNetList().isEmpty());
    }

    @Test
    public void myCoupleGuardiansAndRelationsOpenFromMineWithWhatIsStored() throws Exception {
        // A new account has no couple, guardians or relations, so each page shows its placeholder
        // or empty state, and the end-couple button stays hidden.
        MainActivity main = landOnMain("13818000051");
        RecyclerView grid = tab(main, 4).getView().findViewById(com.ixvera.frame.R.id.ll_commonly_setting).findViewById(com.ixvera.frame.R.id.recyclerView);
        tap(row(grid, "我的情侣", com.ixvera.frame.R.id.tv_title));
        Activity couple = next(com.ixvera.frame.ui.mine.activity.MyCoupleActivity.class);
        await("the couple page", () -> "虚位以待".equals(text(couple, com.ixvera.frame.R.id.tv_user_name_right)));
        assertEquals(View.GONE, couple.findViewById(com.ixvera.frame.R.id.tv_relieve).getVisibility());
        tap(row(grid, "我的守护", com.ixvera.frame.R.id.tv_title));
        Activity guards = next(com.ixvera.frame.ui.mine.activity.GuardLeaderActivity.class);
        await("the guardians", () -> "虚位以待".equals(text(guards, com.ixvera.frame.R.id.tv_top_name_1)));
        tap(row(grid, "我的关系", com.ixvera.frame.R.id.tv_title));
        Activity relations = next(com.ixvera.room.app.HisRelationshipActivity.class);
        await("the relations", () -> relations.findViewById(com.ixvera.room.R.id.noData).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aCpGiftMakesMyCoupleWhichIEndByPayingItsRosesWithToppedUpGold() throws Exception {
        MainActivity main = landOnMain("13818000061");
        Screens.giftTo("13818000062", "203", 1); // 情侣戒指: a CP gift of grade 1, 520 gold
        // One base-info item is stored for this account before its own profile page is opened.
        request("userBaseInfoConfig/updateUserBaseInfos", params("userBaseInfos", "[{\"infoId\":\"101\",\"infoText\":\"170cm\"}]"));
        tap(tab(main, 4).getView().findViewById(com.ixvera.frame.R.id.cl_heard));
        UserDetailsActivity page = next(UserDetailsActivity.class);
        RecyclerView received = page.findViewById(R.id.rv_gift_receive);
        // The wait covers both the received-gift list and the couple name, because the couple made
        // by the CP gift loads together with it.
        await("the gift received", () -> received.getChildCount() == 1 && !text(page, R.id.tv_user_cp_name).isEmpty());
        assertTrue(text(received.getChildAt(0)).contains("情侣戒指"));
        ((com.google.android.material.appbar.AppBarLayout) page.findViewById(R.id.abl_top)).setExpanded(false, false); // swiped up
        shadowOf(android.os.Looper.getMainLooper()).idle();
        screenshot(page, "my_profile_info");
        ((View) received.getParent().getParent().getParent()).scrollTo(0, ((View) received.getParent()).getTop()); // the tab scrolls on
        shadowOf(android.os.Looper.getMainLooper()).idle();
        screenshot(page, "my_profile_gifts");
        // The received-gifts label opens the gift screen on its first page, index 0.
        Screens.tapText("收到的礼物");
        Activity gifts = next(com.ixvera.frame.ui.mine.activity.MyGiftActivity.class);
        assertEquals(0, ((androidx.viewpager.widget.ViewPager) gifts.findViewById(com.ixvera.frame.R.id.view_pager)).getCurrentItem());
        tap(row(mineGrid(main), "我的情侣", com.ixvera.frame.R.id.tv_title));
        Activity couple = next(com.ixvera.frame.ui.mine.activity.MyCoupleActivity.class);
        await("the couple", () -> "晚风".equals(text(couple, com.ixvera.frame.R.id.tv_info_name_right)));
        assertEquals("小海豚", text(couple, com.ixvera.frame.R.id.tv_user_name_left));
        // The couple was formed during this test, so the duration reads one day.
        assertEquals("相伴 1 天", text(couple, com.ixvera.frame.R.id.tv_couple_info_duration));
        assertTrue(couple.findViewById(com.ixvera.frame.R.id.tv_relieve).isShown());
        screenshot(couple, "my_couple");

        tap(couple, com.ixvera.frame.R.id.tv_relieve);
        // The pay sheet shows a balance of 0 at first, because this account has not topped up.
        await("the pay sheet", () -> shown(com.ixvera.frame.R.id.tv_rose_num, "0"));
        assertEquals("解除「黄金情侣」关系需要支付", ((TextView) Screens.view(com.ixvera.frame.R.id.tv_pay_info)).getText().toString());
        assertEquals("520（支）", ((TextView) Screens.view(com.ixvera.frame.R.id.tv_pay_roes_num)).getText().toString());
        screenshot(couple, "pay_roses");
        tap(Screens.view(com.ixvera.frame.R.id.tv_pay_rose));
        tap(ShadowDialog.getLatestDialog().findViewById(com.ixvera.frame.R.id.sure));
        // With too little gold a prompt appears; confirming it opens the wallet, where the top-up
        // is made before the wallet is closed again.
        await("not enough gold", () -> seen("您的金币不足，请充值"));
        tap(ShadowDialog.getLatestDialog().findViewById(com.ixvera.frame.R.id.sure));
        Activity wallet = next(com.ixvera.frame.wallet.activity.UserWalletActivity.class);
        Screens.topUp("98元");
        wallet.finish();

        tap(couple, com.ixvera.frame.R.id.tv_relieve);
        // After the top-up the sheet shows 980 as the balance.
        await("the pay sheet with the gold", () -> shown(com.ixvera.frame.R.id.tv_rose_num, "980"));
        tap(Screens.view(com.ixvera.frame.R.id.tv_pay_rose));
        tap(ShadowDialog.getLatestDialog().findViewById(com.ixvera.frame.R.id.sure));
        await("the CP ended", () -> seen("成功解除情侣关系"));
        tap(ShadowDialog.getLatestDialog().findViewById(com.ixvera.frame.R.id.sure_one));
        await("no couple", () -> "虚位以待".equals(text(couple, com.ixvera.frame.R.id.tv_user_name_right)));
        // Ending the couple costs the 520 shown on the sheet, so 980 − 520 leaves 460 in the user
        // centre.
        assertEquals(460, request("user/userExtend/myUserCenter", null).getAsJsonObject().get("coinCount").getAsInt());
    }

    @Test
    public void myGuardiansAreTheUsersWhoSentMeGiftsMostGoldFirst() throws Exception {
        MainActivity main = landOnMain("13818000071");
        // Four senders give gifts worth 100, 520, 1 and 20 gold.
        Screens.giftTo("13818000072", "103", 5); // 100 gold
        Screens.giftTo("13818000073", "201", 1); // 520
        Screens.giftTo("13818000074", "101", 1); // 1
        Screens.giftTo("13818000075", "102", 2); // 20
        tap(row(mineGrid(main), "我的守护", com.ixvera.frame.R.id.tv_title));
        Activity guards = next(com.ixvera.frame.ui.mine.activity.GuardLeaderActivity.class);
        // Guardians are ranked by gold: 520, 100 and 20 fill the podium, and the 1-gold sender
        // comes fourth in the list, its rank shown as 04.
        await("the podium", () -> "520".equals(text(guards, com.ixvera.frame.R.id.tv_rose_1)));
        assertEquals("100", text(guards, com.ixvera.frame.R.id.tv_rose_2));
        assertEquals("20", text(guards, com.ixvera.frame.R.id.tv_rose_3));
        assertEquals("小海豚", text(guards, com.ixvera.frame.R.id.tv_top_name_1));
        RecyclerView rest = guards.findViewById(com.ixvera.frame.R.id.recyclerView);
        await("the fourth", () -> rest.getChildCount() == 1);
        assertEquals("04", ((TextView) rest.getChildAt(0).findViewById(com.ixvera.frame.R.id.tv_guard_level)).getText().toString());
        assertEquals("1", ((TextView) rest.getChildAt(0).findViewById(com.ixvera.frame.R.id.tv_rose_num)).getText().toString());
        screenshot(guards, "my_guardians");
    }

    @Test
    public void aRelationWonInAnAuctionIsListedAndSetAsTheOneOnDisplay() throws Exception {
        Screens.Other owner = Screens.otherUser("13818000081", "小海豚");
        Screens.Other bidder = Screens.otherUser("13818000082", "阿狸");
        // The owner opens a room and switches it to auction with toPat, so auctions can be run in
        // it.
        String roomId = owner.post("direct/directSeeding/release", params("showId", "", "directTypeId", "5",
                "image", "http://oss.app.example/room/cover.png", "title", "拍卖房", "directBackdropId", "1",
                "directPassword", "")).getAsJsonObject().get("id").getAsString();
        owner.post("direct/directSeedingType/toPat", params("directId", roomId));
        MainActivity main = landOnMain("13818000083");
        // I publish an auction of 知己 (rel1) for 7 days, the host starts it, 阿狸 bids 10 roses, the host ends it
        request("direct/directPatApply/initiatePat", params("auctionDuration", 3, "dayNum", 7, "directId", roomId,
                "giftId", 101, "giftNum", 10, "relationId", "rel1", "type", 1));
        // The owner starts the first pending auction listed for the room, which is the one just
        // initiated.
        owner.post("direct/directPatApply/startPat", params("patApplyId", owner.post("direct/directPatApply/patList",
                params("directId", roomId)).getAsJsonObject().getAsJsonArray("rows").get(0).getAsJsonObject().get("id").getAsString()));
        // The bidder tops up and Backend.pays settles the payment, so the bidder can afford the 10
        // gifts sent to this account in the room.
        bidder.post("recharge/aliPay", params("money", 6, "goldTypeId", 1));
        com.ixvera.host.Backend.pays(bidder.id);
        bidder.post("goods/goods/giveGift", params("goodsId", 101, "goodsNum", 10, "othUserIds",
                AccountManger.getInstance().getUserId(), "directId", roomId));
        // Stopping the auction gives the relation to this account, and it then appears in the
        // relations list.
        owner.post("direct/directPatApply/stopPat", params("directId", roomId));

        tap(row(mineGrid(main), "我的关系", com.ixvera.frame.R.id.tv_title));
        Activity relations = next(com.ixvera.room.app.HisRelationshipActivity.class);
        RecyclerView list = relations.findViewById(com.ixvera.room.R.id.recyclerView);
        View rel = row(list, "知己", com.ixvera.room.R.id.tv_relationship);
        assertEquals("10", ((TextView) rel.findViewById(com.ixvera.room.R.id.tv_rose)).getText().toString());
        // The expiry text begins with its label, followed by the expiry date.
        assertTrue(((TextView) rel.findViewById(com.ixvera.room.R.id.tv_time)).getText().toString().startsWith("到期时间：20"));
        screenshot(relations, "my_relations");
        tap(rel.findViewById(com.ixvera.room.R.id.tv_sale_status));
        tap(ShadowDialog.getLatestDialog().findViewById(com.ixvera.frame.R.id.sure));
        await("the default set", () -> "设置成功".equals(toast()));
        // After the success toast the list reloads, and the test waits until the adapter's first
        // item is marked as the default.
        await("the list again", () -> ((com.ixvera.room.adapter.HisRelationshipAdapter) list.getAdapter()).getItem(0).getIsDefault() == 1);
        // Tapping the display button again on the current default gives the already-on-display
        // toast.
        tap(row(list, "知己", com.ixvera.room.R.id.tv_relationship).findViewById(com.ixvera.room.R.id.tv_sale_status));
        assertEquals("已是展示中", toast());
    }

    /** Saves profile fields of the signed-in user through the app's request path. */
    private static void save(String... pairs) throws Exception {
        // The arguments alternate key and value; an odd count makes pairs[i + 1] throw
        // ArrayIndexOutOfBoundsException.
        Map<String, Object> profile = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            profile.put(pairs[i], pairs[i + 1]);
        }
        request("user/userExtend/saveUserInfo", profile);
    }

    /** The mine tab's grid of common entries. */
    private static RecyclerView mineGrid(MainActivity main) {
        // The grid belongs to the mine tab fragment, which tab opens first.
        return tab(main, 4).getView().findViewById(com.ixvera.frame.R.id.ll_commonly_setting).findViewById(com.ixvera.frame.R.id.recyclerView);
    }

    /** Whether the view with this id, in any window, reads text. */
    private static boolean shown(int id, String text) {
        // Each poll lets 100 ms of main-looper time pass, so posted work and animations run before
        // the view is read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        try {
            View v = Screens.view(id);
            return v != null && text.equals(((TextView) v).getText().toString());
        } catch (Exception e) {
            // Checked exceptions are wrapped so the method can be used inside await conditions.
            throw new IllegalStateException(e);
        }
    }

    private static boolean seen(String text) {
        try {
            // The text is searched across all windows through Screens.findText.
            return Screens.findText(text) != null;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, Object> params(Object... kv) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            // Keys must be Strings, or the cast throws ClassCastException; a repeated key keeps
            // its last value.
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    private static Fragment tab(MainActivity main, int i) {
        // The tap on the bottom bar switches fragments at once, so the first resumed
        // DynamicFragment or MineFragment is the tab just opened; any other tab type ends in the
        // AssertionError.
        tap(((RecyclerView) main.findViewById(com.ixvera.frame.R.id.bottom)).getChildAt(i));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isResumed() && (f instanceof DynamicFragment || f instanceof MineFragment)) {
                return f;
            }
        }
        throw new AssertionError("no tab " + i);
    }

    /** The recommend page's list, the one the dynamic tab opens on. */
    private static RecyclerView feedRows(DynamicFragment feeds) {
        androidx.viewpager.widget.ViewPager pager = feeds.getView().findViewById(com.ixvera.frame.dynamic.R.id.view_pager);
        // The page is taken from the pager adapter at the current index, so this follows whichever
        // page is showing.
        Fragment page = ((com.ixvera.adapter.MainViewPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        return page.getView().findViewById(com.ixvera.frame.dynamic.R.id.rv_dynamic);
    }

    private static <T extends View> T list(Activity screen, Class<T> type, int id) throws InterruptedException {
        // The view can appear only after an asynchronous switch, so the test waits for it; type
        // only fixes the returned view type.
        await("the list", () -> screen.findViewById(id) != null);
        return screen.findViewById(id);
    }

    /** The edit screen draws its avatar, introduction, first rows and submit button within the screen (the other rows scroll). */
    private static void assertRowsOnScreen(Activity edit) {
        for (int id : new int[]{R.id.iv_user_avatar, R.id.tv_introduction, R.id.tv_nick_name, R.id.tv_sex, R.id.tv_submit}) {
            // getGlobalVisibleRect returns false for a view that lies wholly off screen; the
            // failure message is the view's resource name.
            assertTrue(edit.getResources().getResourceEntryName(id), edit.findViewById(id).getGlobalVisibleRect(new android.graphics.Rect()));
        }
    }

    /** Takes the windows of finished screens away, as a device does once they are destroyed. */
    private static void closeFinished(Activity... screens) {
        for (Activity screen : screens) {
            // Only screens that are already finishing may lose their windows; any other screen
            // fails the assertion.
            assertTrue(screen.isFinishing());
            screen.getWindowManager().removeViewImmediate(screen.getWindow().getDecorView());
        }
    }

    private static String rightText(Activity screen, int id) {
        // Rows are compound widgets whose value sits in their tv_right child.
        return ((TextView) screen.findViewById(id).findViewById(com.ixvera.widget.R.id.tv_right)).getText().toString();
    }

    private static String text(View view) {
        // The text is gathered depth-first: a TextView adds its text, a group adds each child's
        // text followed by a space, and any other view adds nothing.
        StringBuilder all = new StringBuilder();
        if (view instanceof TextView) {
            all.append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(text(((ViewGroup) view).getChildAt(i))).append(' ');
            }
        }
        return all.toString();
    }

    private static View row0(Activity screen) {
        // Returns the first laid-out row of rv_content, or null when the list has no children.
        return ((RecyclerView) screen.findViewById(R.id.rv_content)).getChildAt(0);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static View popup() {
        // The latest popup window is read from the application's shadow, so this is whichever
        // popup opened last.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

}
