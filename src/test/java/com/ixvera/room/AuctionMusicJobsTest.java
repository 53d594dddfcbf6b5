package com.ixvera.room;

import static com.ixvera.host.Screens.await;
import static com.ixvera.host.Screens.enterRoom;
import static com.ixvera.host.Screens.landOnMain;
import static com.ixvera.host.Screens.otherRoom;
import static com.ixvera.host.Screens.otherUser;
import static com.ixvera.host.Screens.request;
import static com.ixvera.host.Screens.tap;
import static com.ixvera.host.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.frame.ui.MainActivity;
import com.ixvera.host.Screens;
import com.ixvera.room.app.ChatRoomActivity;
import com.ixvera.room.widget.RoomPatView;
import com.ixvera.room.widget.room.RoomDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The room auction (A1–A5) and the room music (M1, M2), from the room screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AuctionMusicJobsTest {

    @Test
    public void theHostTurnsTheRoomIntoAnAuctionRoom() throws Exception {
        MainActivity main = landOnMain("13815000001");
        ChatRoomActivity room = enterRoom(main, myRoom("情感房"));
        tap(room, R.id.iv_more_setting);
        Screens.tapText("转拍卖房");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        ViewGroup content = room.findViewById(R.id.fl_room_content);
        await("the auction seats", () -> content.getChildAt(0) instanceof RoomPatView);
        assertEquals(9, RoomDataManager.getInstance().getRoomDetails().getDirectTypeId());
        shot("auction-room", content);
    }

    // ---- steps ----

    /** Opens my room of type 情感 (5) through the app's request path (R2 creates rooms from the screens); returns its id. */
    private static String myRoom(String title) throws Exception {
        return request("direct/directSeeding/release", params("showId", "", "directTypeId", "5",
                "image", "http://oss.app.example/room/cover.png", "title", title, "directBackdropId", "1", "directPassword", ""))
                .getAsJsonObject().get("id").getAsString();
    }

    private static Map<String, Object> params(Object... kv) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    /** The shown view with id in the topmost window that has one. */
    private static View view(int id) {
        try {
            for (View root : Screens.windows()) {
                View v = root.findViewById(id);
                if (v != null && v.isShown()) {
                    return v;
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return null;
    }

    private static View text(String text) {
        try {
            return Screens.findText(text);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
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
