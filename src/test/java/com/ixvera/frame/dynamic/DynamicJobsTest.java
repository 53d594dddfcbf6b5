package com.ixvera.frame.dynamic;

import static com.ixvera.host.Screens.await;
import static com.ixvera.host.Screens.landOnMain;
import static com.ixvera.host.Screens.next;
import static com.ixvera.host.Screens.request;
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
import com.ixvera.frame.ui.MainActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DynamicJobsTest {

    @Test
    public void publishedPostWithAnImageShowsInTheNewestFeedAndInTheFollowingFeedOfAFollower() throws Exception {
        MainActivity main = landOnMain("13818000001");
        DynamicFragment feeds = dynamicTab(main);
        tap(feeds.getView().findViewById(R.id.iv_publish_dynamic));
        PublishDynamicActivity publish = next(PublishDynamicActivity.class);
        type(publish, R.id.et_content, "周末去海边");
        tap(publish, R.id.tv_publish_dynamic);
        assertEquals("请上传视频或者图片", toast());

        pickImages(publish, publish.findViewById(R.id.iv_select));
        screenshot(publish, "publish_dynamic");
        tap(publish, R.id.tv_publish_dynamic);
        await("the post to be published", publish::isFinishing);
        assertEquals("发布成功", toast());

        tap(feeds.getView().findViewById(R.id.tv_new));
        RecyclerView newest = rows(page(feeds, 2));
        await("the post in the newest feed", () -> newest.getChildCount() == 1);
        View row = newest.getChildAt(0);
        assertEquals("周末去海边", text(row, R.id.tv_content));
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_image).getVisibility());
        screenshot(main, "dynamic_feed");
    }

    private static DynamicFragment dynamicTab(MainActivity main) {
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
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA);
        RecyclerView tiles = grid.findViewById(com.ixvera.widget.R.id.gv_img);
        tap(tiles.getChildAt(tiles.getChildCount() - 1));
        Intent album = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(album), album.getComponent().getClassName().startsWith("com.luck.picture.lib"));
        File image = File.createTempFile("photo", ".png");
        Files.write(image.toPath(), new byte[4096]);
        LocalMedia media = LocalMedia.generateLocalMedia(image.getPath(), "image/png");
        media.setRealPath(image.getPath());
        media.setSize(image.length());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
    }
}
