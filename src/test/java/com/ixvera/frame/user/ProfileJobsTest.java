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
import com.ixvera.frame.dynamic.DynamicFragment;
import com.ixvera.frame.ui.MainActivity;
import com.ixvera.frame.ui.mine.fragment.MineFragment;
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

        MainActivity main = landOnMain("13818000012");
        DynamicFragment feeds = (DynamicFragment) tab(main, 2);
        View row = row(feedRows(feeds), "海边的黄昏", com.ixvera.frame.dynamic.R.id.tv_content);
        tap(row.findViewById(com.ixvera.frame.dynamic.R.id.riv_header));
        UserDetailsActivity page = next(UserDetailsActivity.class);
        await("the profile", () -> text(page, R.id.tv_name).equals("海风"));
        assertEquals("爱看海", text(page, R.id.tv_sign));
        assertEquals("0", text(page, R.id.tv_fans));
        tap(page, R.id.tv_dynamic);
        row(list(page, RecyclerView.class, com.ixvera.frame.dynamic.R.id.rv_dynamic), "海边的黄昏", com.ixvera.frame.dynamic.R.id.tv_content);
        tap(page, R.id.tv_photo_album);
        RecyclerView album = list(page, RecyclerView.class, R.id.rv_photo);
        await("the album", () -> album.getChildCount() == 2);
        screenshot(page, "user_details");

        tap(page, R.id.tv_follow);
        await("the follow", () -> text(page, R.id.tv_follow).equals("已关注"));
        assertEquals("1", text(page, R.id.tv_fans));
        tap(page, R.id.tv_follow);
        await("the unfollow", () -> text(page, R.id.tv_follow).equals("关注"));
        assertEquals("0", text(page, R.id.tv_fans));

        tap(page, R.id.iv_more);
        tap(popup().findViewById(R.id.tv_add_black));
        tap(popup().findViewById(com.ixvera.frame.base.R.id.tv_confirm));
        await("the block", () -> "拉黑成功".equals(toast()));
        tap(page, R.id.iv_more);
        TextView unblock = popup().findViewById(R.id.tv_add_black);
        assertEquals("取消拉黑", unblock.getText().toString());
        tap(unblock);
        tap(popup().findViewById(com.ixvera.frame.base.R.id.tv_confirm));
        await("the unblock", () -> "解除拉黑成功".equals(toast()));

        tap(page, R.id.iv_more);
        tap(popup().findViewById(R.id.tv_report));
        next(ReportActivity.class);
        tap(page, R.id.ll_call);
        next(TUIC2CChatActivity.class);
    }

    @Test
    public void followersAndFollowingListsFromMineFollowBackAndUnfollow() throws Exception {
        landOnMain("13818000021");
        String me = AccountManger.getInstance().getUserId();
        landOnMain("13818000022");
        save("nickname", "小雨");
        Map<String, Object> follow = new HashMap<>();
        follow.put("followUserId", me);
        request("user/userFollowersFans/addAttention", follow);

        logIn("13818000021", "abc123");
        MainActivity main = next(MainActivity.class);
        View mine = tab(main, 4).getView();
        tap(mine.findViewById(com.ixvera.frame.R.id.ll_fans));
        MyAttentionActivity fans = next(MyAttentionActivity.class);
        assertEquals("我的粉丝", text(fans, com.ixvera.frame.base.R.id.center_title));
        View fan = row(fans.findViewById(R.id.rv_content), "小雨", R.id.tv_name);
        assertEquals("关注", ((TextView) fan.findViewById(R.id.tv_doing)).getText().toString());
        tap(fan.findViewById(R.id.tv_doing));
        await("the follow back", () -> "相互关注".equals(((TextView) row0(fans).findViewById(R.id.tv_doing)).getText().toString()));
        screenshot(fans, "my_fans");

        tap(mine.findViewById(com.ixvera.frame.R.id.ll_follow));
        MyAttentionActivity following = next(MyAttentionActivity.class);
        assertEquals("我的关注", text(following, com.ixvera.frame.base.R.id.center_title));
        View followed = row(following.findViewById(R.id.rv_content), "小雨", R.id.tv_name);
        tap(followed.findViewById(R.id.tv_doing));
        tap(ShadowDialog.getLatestDialog().findViewById(com.ixvera.frame.R.id.sure));
        RecyclerView list = following.findViewById(R.id.rv_content);
        await("the unfollow", () -> list.getChildCount() == 0);
    }

    @Test
    public void editedProfileIsSavedAndShownAgainOnTheProfileAndTheEditScreen() throws Exception {
        MainActivity main = landOnMain("13818000031");
        tap(tab(main, 4).getView().findViewById(com.ixvera.frame.R.id.cl_heard));
        UserDetailsActivity page = next(UserDetailsActivity.class);
        tap(page, R.id.tv_info);
        PersonalNewActivity edit = next(PersonalNewActivity.class);
        await("the profile to load", () -> rightText(edit, R.id.tv_nick_name).equals("晚风"));

        tap(edit, R.id.tv_nick_name);
        PersonalNameActivity name = next(PersonalNameActivity.class);
        TextView nameInput = name.findViewById(com.ixvera.widget.R.id.et_search);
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

        tap(edit, R.id.tv_birthday);
        android.app.DatePickerDialog birthday = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        birthday.updateDate(1995, 4, 20);
        tap(birthday.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        assertEquals("1995-05-20", rightText(edit, R.id.tv_birthday));

        RecyclerView labels = edit.findViewById(R.id.rv_label);
        tap(labels.getChildAt(labels.getChildCount() - 1));
        PersonalLabelActivity pick = next(PersonalLabelActivity.class);
        RecyclerView all = pick.findViewById(com.ixvera.frame.login.R.id.rv_all);
        await("the tags", () -> all.getChildCount() > 1);
        tap(all.getChildAt(0));
        tap(all.getChildAt(1));
        tap(pick, com.ixvera.frame.login.R.id.tv_next);
        shadowOf(edit).receiveResult(pick.getIntent(), shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        await("the picked tags", () -> labels.getChildCount() == 3);

        RecyclerView base = edit.findViewById(R.id.recyclerView1);
        tap(base.getChildAt(0));
        ((TextView) ShadowDialog.getLatestDialog().findViewById(com.ixvera.frame.base.R.id.ed_input)).setText("175cm");
        tap(ShadowDialog.getLatestDialog().findViewById(com.ixvera.frame.base.R.id.sure));

        tap(edit, R.id.iv_user_avatar);
        RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(com.ixvera.frame.base.R.id.recycler_view);
        com.ixvera.frame.dynamic.DynamicJobsTest.grantPictures();
        tap(choices.getChildAt(1));
        com.ixvera.frame.dynamic.DynamicJobsTest.pickFromAlbum();
        await("the avatar upload", () -> {
            android.app.Dialog loading = ShadowDialog.getLatestDialog();
            return !loading.isShowing() && text(loading.getWindow().getDecorView()).contains("上传中");
        });
        tap(edit, R.id.tv_location);
        tap(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        await("the picked place", () -> rightText(edit, R.id.tv_location).equals("北京市"));
        screenshot(edit, "edit_profile");
        tap(edit, R.id.tv_submit);
        await("the save", edit::isFinishing);
        assertEquals("保存成功", toast());

        tap(page, R.id.tv_info);
        PersonalNewActivity again = next(PersonalNewActivity.class);
        await("the saved profile", () -> rightText(again, R.id.tv_nick_name).equals("星河"));
        assertEquals("喜欢星空", text(again, R.id.tv_introduction));
        assertEquals("1995-05-20", rightText(again, R.id.tv_birthday));
        assertEquals("北京市", rightText(again, R.id.tv_location));
        RecyclerView savedLabels = again.findViewById(R.id.rv_label);
        assertEquals(3, savedLabels.getChildCount());
        assertTrue(text(((RecyclerView) again.findViewById(R.id.recyclerView1)).getChildAt(0)).contains("175cm"));
        assertTrue(request("user/userExtend/myUserCenter", null).getAsJsonObject().get("avatar").getAsString()
                .startsWith("http://oss.app.example/"));
    }

    @Test
    public void myAlbumAddsAnUploadedPhotoAndDeletesIt() throws Exception {
        MainActivity main = landOnMain("13818000041");
        View mine = tab(main, 4).getView();
        com.ixvera.frame.dynamic.DynamicJobsTest.grantPictures();
        tap(mine.findViewById(com.ixvera.frame.R.id.tv_add_photo));
        com.ixvera.frame.dynamic.DynamicJobsTest.pickFromAlbum();
        await("the upload", () -> "添加成功".equals(toast()));
        RecyclerView album = mine.findViewById(com.ixvera.frame.R.id.iv_photo_album).findViewById(com.ixvera.widget.R.id.gv_img);
        View none = mine.findViewById(com.ixvera.frame.R.id.ll_photo_empty);
        await("the photo as stored", () -> album.getChildCount() == 2 && none.getVisibility() == View.GONE); // the album reloaded with its id
        screenshot(main, "mine_album");
        tap(album.getChildAt(0));
        tap(ShadowDialog.getLatestDialog().findViewById(com.ixvera.frame.R.id.tv_delete));
        tap(ShadowDialog.getLatestDialog().findViewById(com.ixvera.frame.R.id.sure));
        await("the deletion", () -> "删除成功".equals(toast()));
        View empty = mine.findViewById(com.ixvera.frame.R.id.iv_photo_album);
        await("the empty album", () -> empty.getVisibility() == View.GONE);
    }

    @Test
    public void myCoupleGuardiansAndRelationsOpenFromMineWithWhatIsStored() throws Exception {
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

    /** Saves profile fields of the signed-in user through the app's request path. */
    private static void save(String... pairs) throws Exception {
        Map<String, Object> profile = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            profile.put(pairs[i], pairs[i + 1]);
        }
        request("user/userExtend/saveUserInfo", profile);
    }

    private static Fragment tab(MainActivity main, int i) {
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
        Fragment page = ((com.ixvera.adapter.MainViewPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        return page.getView().findViewById(com.ixvera.frame.dynamic.R.id.rv_dynamic);
    }

    private static <T extends View> T list(Activity screen, Class<T> type, int id) throws InterruptedException {
        await("the list", () -> screen.findViewById(id) != null);
        return screen.findViewById(id);
    }

    private static String rightText(Activity screen, int id) {
        return ((TextView) screen.findViewById(id).findViewById(com.ixvera.widget.R.id.tv_right)).getText().toString();
    }

    private static String text(View view) {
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
        return ((RecyclerView) screen.findViewById(R.id.rv_content)).getChildAt(0);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

}
