package com.ixvera.room;

import static com.ixvera.host.Screens.await;
import static com.ixvera.host.Screens.landOnMain;
import static com.ixvera.host.Screens.openMyRoom;
import static com.ixvera.host.Screens.tap;
import static com.ixvera.host.Screens.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.host.Screens;
import com.ixvera.room.adapter.SettingMoreAdapter;
import com.ixvera.room.app.ChatRoomActivity;
import com.ixvera.room.bean.SettingItemBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoomGamesJobsTest {

    @Test
    public void ownerAddsAWishAndDeletesIt() throws Exception {
        ChatRoomActivity room = openMyRoom(landOnMain("13816200001"), "心愿房");
        more(room, "心愿单");
        RecyclerView slots = (RecyclerView) shown(R.id.recycler_view);
        tap(slots.getChildAt(0).findViewById(R.id.cl_content));
        RecyclerView gifts = (RecyclerView) shown(R.id.recycler_view);
        await("the gifts", () -> gifts.getChildCount() > 0);
        tap(Screens.row(gifts, "咖啡", R.id.tv_name));
        tap(shown(R.id.tv_submit));
        await("the wish", () -> "添加成功".equals(Screens.toast()));
        View wish = Screens.row(slots, "咖啡", R.id.tv_name);
        assertEquals("0/10", text(wish, R.id.tv_count));
        Screens.screenshot(room, "wish-list");
        View bar = room.findViewById(R.id.tv_wish_count);
        await("the wish bar", () -> "0/1".equals(((TextView) bar).getText().toString()));

        tap(wish.findViewById(R.id.fl_delete_wish));
        tapText("确认");
        await("deleted", () -> "删除成功".equals(Screens.toast()));
        await("the wish bar hidden", () -> room.findViewById(R.id.ll_wish).getVisibility() == View.GONE);
    }

    // ---- steps ----

    /** Taps the tool titled title in the room's more-grid. */
    private static void more(ChatRoomActivity room, String title) throws Exception {
        tap(room.findViewById(R.id.room_view).findViewById(R.id.iv_more_setting));
        RecyclerView tools = ShadowDialog.getLatestDialog().findViewById(R.id.rv_tools);
        List<SettingItemBean> items = ((SettingMoreAdapter) tools.getAdapter()).getData();
        int at = 0;
        while (!title.equals(items.get(at).getTitle())) {
            at++;
        }
        tools.scrollToPosition(at);
        int position = at;
        await("the grid", () -> tools.getLayoutManager().findViewByPosition(position) != null);
        tap(tools.getLayoutManager().findViewByPosition(position));
    }

    /** The shown view with id in the newest window that has one. */
    private static View shown(int id) throws Exception {
        View[] found = new View[1];
        await("a window with " + id, () -> {
            try {
                for (View root : Screens.windows()) {
                    View v = root.findViewById(id);
                    if (v != null && v.isShown()) {
                        found[0] = v;
                        return true;
                    }
                }
                return false;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        assertNotNull(found[0]);
        return found[0];
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
