package com.ixvera.room;

import static com.ixvera.host.Screens.await;
import static com.ixvera.host.Screens.landOnMain;
import static com.ixvera.host.Screens.openMyRoom;
import static com.ixvera.host.Screens.otherRoom;
import static com.ixvera.host.Screens.otherUser;
import static com.ixvera.host.Screens.tap;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.frame.ui.MainActivity;
import com.ixvera.host.Screens;
import com.ixvera.room.app.ChatRoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoomJobsTest {

    @Test
    public void createMyRoomOpensItWithNineSeats() throws Exception {
        MainActivity main = landOnMain("13813000001");
        ChatRoomActivity room = openMyRoom(main, "晚风的房间");
        assertEquals("晚风的房间", text(room, R.id.tv_name));
        RecyclerView seats = room.findViewById(R.id.fl_room_content).findViewById(R.id.recycler_view);
        await("the seats", () -> seats.getAdapter() != null && seats.getAdapter().getItemCount() == 9);
        Screens.screenshot(room, "room-mine");
    }

    @Test
    public void enterAnotherUsersRoom() throws Exception {
        Screens.Other owner = otherUser("13813000011", "小海豚");
        String roomId = otherRoom(owner, "海豚电台", "");
        MainActivity main = landOnMain("13813000002");
        ChatRoomActivity room = Screens.enterRoom(main, roomId);
        assertEquals("海豚电台", text(room, R.id.tv_name));
        assertEquals("2", text(room, R.id.tv_room_num));
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
