/*
 * Covers posts end to end under Robolectric: publishing with images, a video and a location, the
 * feed pages, likes, follows, comments, replies, reports, and deleting from My posts. Posts are
 * made either through the publish screen or directly through request as the signed-in user. A
 * second account replies through Screens.otherUser. Media is picked without the picker UI: after
 * the tap that opens the album, that activity start is consumed, and a LocalMedia list goes
 * straight to the selector config's result listener. The feed pages are reached through the
 * ViewPager adapter by index.
 */
package com.ixvera.frame.dynamic;

import static com.ixvera.host.Screens.await;
import static com.ixvera.host.Screens.landOnMain;
import static com.ixvera.host.Screens.next;
import static com.ixvera.host.Screens.request;
import static com.ixvera.host.Screens.rowWith;
import static com.ixvera.host.Screens.screenshot;
import static com.ixvera.host.Screens.tap;
import static com.ixvera.host.Screens.toast;
import static com.ixvera.host.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.dome.settings.ReportActivity;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.base.pop.SendCommentPop;
import com.ixvera.frame.dynamic.adapter.CommentAdapter;
import com.ixvera.frame.dynamic.bean.DynamicCommentBean;
import com.ixvera.frame.ui.MainActivity;
import com.ixvera.host.Screens;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DynamicJobsTest {

    @Test
    @org.robolectric.annotation.Config(shadows = com.ixvera.host.Place.class)
    public void publishedPostWithAnImageAndTheLocationShowsInTheNewestFeed() throws Exception {
        MainActivity main = landOnMain("13818000001");
        DynamicFragment feeds = dynamicTab(main);
        com.ixvera.host.Place.putDeviceThere();
        tap(feeds.getView().findViewById(R.id.iv_publish_dynamic));
        PublishDynamicActivity publish = next(PublishDynamicActivity.class);
        await("the location", () -> "西湖区".contentEquals(((android.widget.TextView) publish.findViewById(R.id.tv_location)).getText()));
        com.ixvera.host.Place.moveDeviceOn();
        tap(publish, R.id.tv_location);
        SelectLocationActivity picker = next(SelectLocationActivity.class);
        await("the place", () -> "杭州市上城区".contentEquals(((TextView) picker.findViewById(R.id.tv_location)).getText()));
        screenshot(picker, "select_location");
        tap(picker, R.id.ll_location);
        // returnResult hands the picker's result back to publish, which then shows the chosen
        // district.
        Screens.returnResult(publish, picker);
        assertEquals("上城区", ((TextView) publish.findViewById(R.id.tv_location)).getText().toString());
        tap(publish, R.id.tv_is_location);
        screenshot(publish, "publish_location_choice");
        // tv_is_location opens a choice dialog, which tv_sure confirms.
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        type(publish, R.id.et_content, "周末去海边");
        tap(publish, R.id.tv_publish_dynamic);
        // Text alone cannot be published; the post needs a video or an image.
        assertEquals("请上传视频或者图片", toast());

        pickImages(publish, publish.findViewById(R.id.iv_select));
        screenshot(publish, "publish_dynamic");
        tap(publish, R.id.tv_publish_dynamic);
        await("the post to be published", publish::isFinishing);
        assertEquals("发布成功", toast());

        tap(feeds.getView().findViewById(R.id.tv_new));
        // tv_new selects the newest page, index 2 in the pager. There the new row must show its
        // image and the chosen district.
        View row = row(rows(page(feeds, 2)), "周末去海边");
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_image).getVisibility());
        assertEquals("上城区", ((android.widget.TextView) row.findViewById(R.id.tv_city)).getText().toString());
        screenshot(main, "dynamic_feed");
    }

    @Test
    public void aPostWithAVideoShowsItsCoverInTheNewestFeed() throws Exception {
        MainActivity main = landOnMain("13818000009");
        DynamicFragment feeds = dynamicTab(main);
        tap(feeds.getView().findViewById(R.id.iv_publish_dynamic));
        PublishDynamicActivity publish = next(PublishDynamicActivity.class);
        type(publish, R.id.et_content, "海浪的声音");
        grantPictures();
        RecyclerView tiles = publish.findViewById(R.id.iv_select).findViewById(com.ixvera.widget.R.id.gv_img);
        // The last tile of the grid is the add tile.
        tap(tiles.getChildAt(tiles.getChildCount() - 1));
        // The album start is consumed here but not checked, unlike in pickFromAlbum.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        File video = File.createTempFile("waves", ".mp4");
        // The file holds 8192 zero bytes, and its path, mime type and size describe the media.
        Files.write(video.toPath(), new byte[8192]);
        LocalMedia media = LocalMedia.generateLocalMedia(video.getPath(), "video/mp4");
        media.setRealPath(video.getPath());
        media.setSize(video.length());
        // The one-item list is copied into an ArrayList, as pickFromAlbum passes to the listener.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
        tap(publish, R.id.tv_publish_dynamic);
        await("the post to be published", publish::isFinishing);

        tap(feeds.getView().findViewById(R.id.tv_new));
        View row = row(rows(page(feeds, 2)), "海浪的声音");
        // A video post shows its cover and hides the image view.
        assertEquals(View.VISIBLE, row.findViewById(R.id.riv_video_cover).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.iv_image).getVisibility());
    }

    @Test
    public void aReaderLikesAndFollowsFromTheFeedThenCommentsRepliesDeletesTheCommentAndReportsThePost() throws Exception {
        landOnMain("13818000002");
        // The author posts through request; a different account then reads the feed.
        publish("山顶看日出");
        MainActivity main = landOnMain("13818000003");
        DynamicFragment feeds = dynamicTab(main);
        View row = row(rows(page(feeds, 1)), "山顶看日出");
        tap(row.findViewById(R.id.tv_thumb_num));
        await("the like", () -> text(row, R.id.tv_thumb_num).equals("1"));
        RecyclerView pictures = row.findViewById(R.id.rv_img);
        // The two pictures sit in two columns. Each picture's width is half the list width minus
        // twice its left inset, and its height is 100dp in px. For example, a 1000px list with a
        // 10px inset gives 480px, and at density 2.0 the height is 200px.
        assertEquals(2, pictures.getChildCount());
        for (int i = 0; i < 2; i++) {
            View picture = pictures.getChildAt(i).findViewById(R.id.riv_image);
            assertEquals(pictures.getWidth() / 2 - 2 * picture.getLeft(), picture.getWidth());
            assertEquals(Math.round(100 * main.getResources().getDisplayMetrics().density), picture.getHeight());
        }
        tap(Screens.view(R.id.bu_sure));
        screenshot(main, "dynamic_feed_pictures");
        tap(row.findViewById(R.id.tv_attention));
        // Following the author hides the follow button. The post then appears on page 0 as well.
        await("the follow", () -> row.findViewById(R.id.tv_attention).getVisibility() == View.GONE);
        tap(feeds.getView().findViewById(R.id.tv_attention));
        tap(row(rows(page(feeds, 0)), "山顶看日出"));

        DynamicDetailsActivity details = next(DynamicDetailsActivity.class);
        await("the post", () -> text(details.getWindow().getDecorView(), R.id.tv_content).equals("山顶看日出"));
        assertEquals("1", text(details.getWindow().getDecorView(), R.id.tv_thumb_num));
        tap(details, R.id.ll_comment);
        screenshot(details, "dynamic_send_comment");
        // An empty comment is refused with a toast.
        send(details, "");
        assertEquals("请输入评论的内容", toast());
        send(details, "好美");
        RecyclerView comments = details.findViewById(R.id.rv_comment);
        View comment = row(comments, "好美");
        Screens.Other other = Screens.otherUser("13818000013", "小海豚");
        // The first comment in the adapter's data is taken as ours, since it is the only comment
        // on this new post.
        DynamicCommentBean.Records top = ((CommentAdapter) comments.getAdapter()).getData().get(0);
        // The other account replies to our comment, using the post id from the details intent's id
        // extra.
        other.post("dynamic/dynamicComment/writeReply", Map.of("resourceId", details.getIntent().getStringExtra("id"),
                "commentId", top.getCommentId(), "content", "同感"));
        tap(comment);
        screenshot(details, "dynamic_comment_pop");
        tap(popup().findViewById(R.id.tv_reply));
        send(details, "谢谢");
        // The reply must appear in the rv_reply list inside our comment's row.
        await("the reply", () -> rowWith(comments, "好美", R.id.tv_content) != null
                && rowWith(rowWith(comments, "好美", R.id.tv_content).findViewById(R.id.rv_reply), "谢谢", R.id.tv_reply_content) != null);
        screenshot(details, "dynamic_details");

        tap(rowWith(rowWith(comments, "好美", R.id.tv_content).findViewById(R.id.rv_reply), "同感", R.id.tv_reply_content));
        TextView reportReply = popup().findViewById(R.id.tv_report);
        assertEquals("举报", reportReply.getText().toString());
        tap(reportReply);
        Intent reported = next(ReportActivity.class).getIntent();
        DynamicCommentBean.Records reply = ((CommentAdapter) comments.getAdapter()).getData().get(0).getReplys().stream()
                .filter(r -> "同感".equals(r.getContent())).findFirst().get();
        // Reporting the other user's reply passes the reply's commentId as ID and the other user's
        // id as userID.
        assertEquals(reply.getCommentId(), reported.getStringExtra("ID"));
        assertEquals(other.id, reported.getStringExtra("userID"));

        tap(row(comments, "好美"));
        // On our own comment, the same tv_report view offers delete instead of report.
        TextView delete = popup().findViewById(R.id.tv_report);
        assertEquals("删除", delete.getText().toString());
        tap(delete);
        await("the comment to go", () -> comments.getChildCount() == 0);

        tap(details, R.id.iv_right);
        screenshot(details, "dynamic_more_pop");
        TextView report = popup().findViewById(R.id.tv_report);
        assertEquals("举报", report.getText().toString());
        tap(report);
        next(ReportActivity.class);

        ActivityController<DynamicDetailsActivity> turned = Robolectric.buildActivity(DynamicDetailsActivity.class, details.getIntent()).setup();
        await("the post", () -> text(turned.get().getWindow().getDecorView(), R.id.tv_content).equals("山顶看日出"));
        tap(turned.get(), R.id.ll_comment);
        // recreate plays a configuration change, and the SendCommentPop must be showing again in
        // the recreated activity's fragment manager.
        turned.recreate(); // the screen turns with the comment box open
        await("the comment box again", () -> turned.get().getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof SendCommentPop && ((SendCommentPop) f).getDialog().isShowing()));
    }

    @Test
    public void myPostsListsMineAndDeletingOneTakesItOutOfTheFeeds() throws Exception {
        MainActivity main = landOnMain("13818000004");
        publish("第一条动态");
        tap(((RecyclerView) main.findViewById(com.ixvera.frame.R.id.bottom)).getChildAt(4));
        RecyclerView grid = main.findViewById(com.ixvera.frame.R.id.ll_commonly_setting).findViewById(com.ixvera.frame.R.id.recyclerView);
        // The My posts tile is found by its title in the mine page's grid, not by index.
        tap(Screens.row(grid, "我的动态", com.ixvera.frame.R.id.tv_title));
        MyDynamicActivity mine = next(MyDynamicActivity.class);
        RecyclerView list = mine.findViewById(com.ixvera.frame.base.R.id.rv_content);
        View row = row(list, "第一条动态");
        // The follow button is hidden on the user's own posts.
        assertEquals(View.GONE, row.findViewById(R.id.tv_attention).getVisibility());
        tap(row.findViewById(R.id.iv_more));
        screenshot(mine, "my_dynamic_delete_pop");
        tap(popup().findViewById(R.id.tv_delete));
        // Deleting from the popup asks for confirmation in a dialog.
        tap(ShadowDialog.getLatestDialog().findViewById(com.ixvera.frame.R.id.sure));
        await("the post to go", () -> list.getChildCount() == 0);

        DynamicFragment feeds = dynamicTab(main);
        tap(feeds.getView().findViewById(R.id.tv_new));
        RecyclerView newest = rows(page(feeds, 2));
        // A check that a post is absent would also pass on a list that has not loaded yet, so the
        // looper first runs two seconds of queued work.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        for (int i = 0; i < newest.getChildCount(); i++) {
            assertTrue(!text(newest.getChildAt(i), R.id.tv_content).equals("第一条动态"));
        }
    }

    /** Publishes a post with two stored images as the signed-in user, through the app's request path. */
    private static void publish(String content) throws Exception {
        Map<String, Object> post = new HashMap<>();
        post.put("content", content);
        post.put("type", 1);
        post.put("images", "http://oss.app.example/app/sunrise.png,http://oss.app.example/app/sea.png");
        post.put("isPosition", "0");
        request("dynamic/dynamic/save", post);
    }

    /** Types text into the comment input that the screen shows and sends it. */
    private static void send(DynamicDetailsActivity details, String text) {
        // pop stays null when no dialog fragment is showing, and the lookup below then throws.
        // When several are showing, the last one in the manager's list is used.
        View pop = null;
        for (androidx.fragment.app.Fragment f : details.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                pop = f.getView();
            }
        }
        ((TextView) pop.findViewById(R.id.et_content)).setText(text);
        tap(pop.findViewById(R.id.tv_send));
    }

    private static View popup() {
        // Reads the content view of the popup window the app showed last.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static View row(RecyclerView list, String text) throws InterruptedException {
        // Rows are matched on their tv_content text.
        return Screens.row(list, text, R.id.tv_content);
    }

    private static DynamicFragment dynamicTab(MainActivity main) {
        // The posts tab is the bottom bar's child at index 2.
        tap(((RecyclerView) main.findViewById(com.ixvera.frame.R.id.bottom)).getChildAt(2));
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DynamicFragment) {
                return (DynamicFragment) f;
            }
        }
        throw new AssertionError("no dynamic tab");
    }

    private static RecommendDynamicFragment page(DynamicFragment feeds, int i) {
        ViewPager pager = feeds.getView().findViewById(R.id.view_pager);
        // The adapter's getItem is expected to return the fragment the pager shows at index i: the
        // test uses 0 after following, 1 as the reader's page and 2 for newest.
        return (RecommendDynamicFragment) ((com.ixvera.adapter.MainViewPagerAdapter) pager.getAdapter()).getItem(i);
    }

    private static RecyclerView rows(RecommendDynamicFragment page) {
        return page.getView().findViewById(R.id.rv_dynamic);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Taps the add tile of a picture grid, and picks a new image file in the album the app opens. */
    static void pickImages(Activity screen, ViewGroup grid) throws Exception {
        grantPictures();
        RecyclerView tiles = grid.findViewById(com.ixvera.widget.R.id.gv_img);
        tap(tiles.getChildAt(tiles.getChildCount() - 1));
        pickFromAlbum();
    }

    /** The user allows the app to read pictures. */
    public static void grantPictures() {
        // All picture, media and camera permissions are granted together, so the album opens
        // whichever of them the app checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA);
    }

    /** In the album the app has just opened, the user picks a new image file. */
    public static void pickFromAlbum() throws Exception {
        Intent album = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The next start must be an activity of the picture library, and the failure message
        // prints the intent.
        assertTrue(String.valueOf(album), album.getComponent().getClassName().startsWith("com.luck.picture.lib"));
        File image = File.createTempFile("photo", ".png");
        // The temp file holds 4096 zero bytes, and its path, mime type and size describe the
        // picked image.
        Files.write(image.toPath(), new byte[4096]);
        LocalMedia media = LocalMedia.generateLocalMedia(image.getPath(), "image/png");
        media.setRealPath(image.getPath());
        media.setSize(image.length());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
    }
}
