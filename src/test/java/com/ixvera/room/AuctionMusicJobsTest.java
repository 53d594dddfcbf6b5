/*
 * Robolectric tests, run with native graphics so views draw into real bitmaps, that drive the chat
 * room's auction (拍拍) screens, its music play list and its music library. Each test signs in
 * through landOnMain and first sets up server state: the signed-in user acts through request, and
 * users made by otherUser act through post, to create rooms, seats, queued entries, gifts and
 * songs. It then enters the room and taps views, polling with await until the expected text or
 * view appears. The current room's details are read from the RoomDataManager singleton, dialogs
 * from ShadowDialog's latest dialog and messages from toast. Helpers at the end build parameter
 * maps, find views across windows and the publish panel's fragments, and write PNG shots under
 * target/shots.
 */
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

/** The room auction and the room music, from the room screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AuctionMusicJobsTest {

    /**
     * The signed-in user opens a 情感 room of their own, converts it from the more-settings menu and
     * confirms. The room content frame must switch to the auction seat layout, the details must
     * report type 9, and the apply list must open empty.
     */
    @Test
    public void theHostTurnsTheRoomIntoAnAuctionRoom() throws Exception {
        MainActivity main = landOnMain("13815000001");
        ChatRoomActivity room = enterRoom(main, myRoom("情感房"));
        tap(room, R.id.iv_more_setting);
        Screens.tapText("转拍卖房");
        // The conversion asks for confirmation in a dialog; the latest dialog is that one, and its
        // sure button sends the change.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        ViewGroup content = room.findViewById(R.id.fl_room_content);
        // The frame's first child is replaced only after the change is answered, so the check
        // polls instead of reading it once.
        await("the auction seats", () -> content.getChildAt(0) instanceof RoomPatView);
        // myRoom created the room with type 5; after the change, RoomDataManager holds details
        // whose type is 9.
        assertEquals(9, RoomDataManager.getInstance().getRoomDetails().getDirectTypeId());
        shot("auction-room", content);
        tap(room, R.id.tv_pat_apply_list);
        // The apply list opens in a window of its own, which view searches from the topmost window
        // down.
        await("the empty queue", () -> view(R.id.no_data) != null);
        assertEquals("暂无拍拍申请", ((TextView) view(R.id.no_data)).getText().toString());
        Screens.screenshot(room, "auction-queue-empty");
    }


    /**
     * Another user owns the auction room, so the signed-in user is a guest. The guest adds the
     * custom relation 师徒, picks 7天, ten roses and the default duration, confirms, and then finds
     * the entry in the apply list under their own nickname.
     */
    @Test
    public void aGuestPublishesAnAuctionWithANewRelationName() throws Exception {
        String roomId = otherAuctionRoom(otherUser("13815000101", "小海豚"), "拍卖房");
        ChatRoomActivity room = enterRoom(landOnMain("13815000002"), roomId);
        View page = publishPage(room);
        RecyclerView relations = page.findViewById(R.id.rv_relationship);
        // Both option lists fill after a reply; waiting for four relation rows and three limit
        // rows keeps the taps below from landing on an empty list.
        await("the relations", () -> relations.getChildCount() == 4 && ((RecyclerView) page.findViewById(R.id.rv_limit)).getChildCount() == 3);
        // in returns the list row that holds 自定义, so the tap reaches the row's click handling
        // rather than only the label.
        tap(in(relations, "自定义"));
        // The custom relation is typed into the latest dialog; its decor view is searched because
        // the input sits in the dialog's own window.
        View input = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) input.findViewById(R.id.ed_input)).setText("师徒");
        tap(input.findViewById(R.id.sure));
        // The new name becomes a row only once the dialog's confirm has been handled, so this
        // waits before a limit is selected.
        await("the new relation", () -> in(relations, "师徒") != null);
        tap(in(page.findViewById(R.id.rv_limit), "7天"));

        tap(page.findViewById(R.id.cl_gift_price));
        // The gift picker is a DialogFragment tagged gift on the publish page's child fragment
        // manager; dialog returns its window's decor view for searching.
        View gifts = dialog(child(room, page), "gift");
        await("the gifts", () -> in(gifts, "玫瑰") != null && in(gifts, "x10") != null);
        shot("auction-gift", gifts);
        tap(in(gifts, "玫瑰"));
        tap(in(gifts, "x10"));
        tap(gifts.findViewById(R.id.tv_confirm));
        // Confirming the picker copies the chosen gift name and count onto the publish page.
        assertEquals("玫瑰", ((TextView) page.findViewById(R.id.tv_gift_name)).getText().toString());
        assertEquals("x10", ((TextView) page.findViewById(R.id.tv_gift_num)).getText().toString());

        tap(page.findViewById(R.id.ll_time));
        // dialog fails on a missing fragment, so the time picker's fragment must exist before its
        // confirm button is looked up.
        await("the durations", () -> child(room, page).getChildFragmentManager().findFragmentByTag("time") != null);
        // Confirming without moving the picker keeps its default, which the page then shows as
        // 3分钟.
        tap(dialog(child(room, page), "time").findViewById(R.id.tv_confirm));
        assertEquals("3分钟", ((TextView) page.findViewById(R.id.tv_time)).getText().toString());
        shot("auction-publish", page);
        tap(page.findViewById(R.id.tv_confirm));
        await("added", () -> "添加成功".equals(toast()));
        // publish scans the activity's fragments, so it returns null once the PublishSalePop has
        // been removed after the add succeeds.
        await("the publish panel closes", () -> publish(room) == null);

        tap(room, R.id.tv_pat_apply_list);
        // The entry's title carries the publisher's nickname; the signed-in user published it, so
        // that user shows here as 晚风.
        await("the queue", () -> text("晚风的拍拍申请") != null);
        // The relation is the name created above, and the state stays 待开始 because nobody has
        // started the entry.
        assertNotNull(text("拍卖关系:师徒"));
        assertNotNull(text("竞拍状态:待开始"));
    }

    /**
     * With no relation chosen, the confirm tap is refused with a toast that is read straight after
     * the tap, without waiting for any reply.
     */
    @Test
    public void publishingWithoutARelationAsksForOne() throws Exception {
        String roomId = otherAuctionRoom(otherUser("13815000102", "小海豚"), "拍卖房");
        View page = publishPage(enterRoom(landOnMain("13815000003"), roomId));
        tap(page.findViewById(R.id.tv_confirm));
        assertEquals("请选择拍拍关系", toast());
    }

    /**
     * A guest queues two entries before the host enters, so the room loads with both. The host
     * deletes the 闺蜜 entry, starts the 知己 one and checks the seats' countdown, period and end
     * button.
     */
    @Test
    public void theHostDeletesOneQueuedAuctionAndStartsAnotherWhoseCountdownShowsOnTheSeats() throws Exception {
        Screens.Other guest = otherUser("13815000103", "小海豚");
        MainActivity main = landOnMain("13815000004");
        String roomId = myAuctionRoom("我的拍卖房");
        // queue sends only the relation id; the rows below show the names 闺蜜 and 知己, and the
        // bidding test also finds rel1 shown as 知己.
        queue(guest, roomId, "rel1");
        queue(guest, roomId, "rel2");
        ChatRoomActivity room = enterRoom(main, roomId);
        // The start button is only shown for the host, so both its existence and its visibility
        // are awaited.
        await("the host's buttons", () -> room.findViewById(R.id.tv_pat_start) != null && room.findViewById(R.id.tv_pat_start).isShown());
        tap(room, R.id.tv_pat_start);
        await("the queue", () -> view(R.id.rv_content) != null);
        RecyclerView list = (RecyclerView) view(R.id.rv_content);
        // Screens.row picks the row whose tv_relationship reads the given text; its delete icon
        // opens a confirm dialog.
        tap(Screens.row(list, "拍卖关系:闺蜜", R.id.tv_relationship).findViewById(R.id.iv_delete));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        // The adapter's item count is checked rather than the laid-out children, so the assertion
        // does not depend on what the list has drawn so far.
        await("one left", () -> list.getAdapter().getItemCount() == 1);
        View row = Screens.row(list, "拍卖关系:知己", R.id.tv_relationship);
        shot("auction-queue", list);
        assertEquals("开始竞拍", ((TextView) row.findViewById(R.id.tv_start_sale)).getText().toString());
        tap(row.findViewById(R.id.tv_start_sale));
        // Starting also asks for confirmation through the latest dialog.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        await("the auction on the seats", () -> "知己".equals(((TextView) room.findViewById(R.id.tv_rela_name)).getText().toString()));
        // The entry was queued with a three-minute duration, so the countdown reads 03:00 at the
        // start and 02:59 one tick later; the pattern 0[23]:\d\d accepts both.
        String left = ((TextView) room.findViewById(R.id.tv_pat_time_view).findViewById(R.id.tv_time)).getText().toString();
        assertTrue(left, left.matches("0[23]:\\d\\d"));
        // The period comes from the dayNum 7 that queue sends.
        assertEquals("周期：7天", ((TextView) room.findViewById(R.id.tv_rela_time)).getText().toString());
        // While an auction runs, the host's end button is shown.
        assertTrue(room.findViewById(R.id.tv_pat_end).isShown());
        shot("auction-running", room.findViewById(R.id.fl_room_content));
    }

    /**
     * The host starts a queued entry that nobody bids on and ends it from the room. The failed pop
     * must show, and after its confirm the seats return to the placeholder and the start button
     * shows again.
     */
    @Test
    public void theHostEndsAnAuctionNobodyBidOnAndTheFailedPopShows() throws Exception {
        Screens.Other guest = otherUser("13815000105", "小海豚");
        MainActivity main = landOnMain("13815000006");
        String roomId = myAuctionRoom("流拍房");
        queue(guest, roomId, "rel3");
        // Only the rel3 entry is queued, so the first row of the room's patList is the one
        // started; the start is sent by the signed-in host before the room is entered.
        request("direct/directPatApply/startPat", params("patApplyId", request("direct/directPatApply/patList",
                params("directId", roomId)).getAsJsonObject().getAsJsonArray("rows").get(0).getAsJsonObject().get("id").getAsString()));
        ChatRoomActivity room = enterRoom(main, roomId);
        // The room is entered after the start, so it must load the running auction: the end button
        // shown and the relation name 兄弟 for rel3.
        await("the running auction", () -> room.findViewById(R.id.tv_pat_end) != null && room.findViewById(R.id.tv_pat_end).isShown()
                && "兄弟".equals(((TextView) room.findViewById(R.id.tv_rela_name)).getText().toString()));
        tap(room, R.id.tv_pat_end);
        await("the failed pop", () -> text("本次拍拍无人竞拍，已流拍") != null);
        shot("auction-failed", text("本次拍拍无人竞拍，已流拍"));
        tap(view(R.id.tv_confirm));
        // -- is what the relation name reads once no auction runs.
        await("the seats without the auction", () -> "--".equals(((TextView) room.findViewById(R.id.tv_rela_name)).getText().toString()));
        assertTrue(room.findViewById(R.id.tv_pat_start).isShown());
    }

    /**
     * The owner holds the host seat and the seller sits on seat 1 after an approved request. While
     * the seller's entry runs, a rival and the signed-in user send roses to the seller as bids.
     * The bidders list must rank the ten-rose bid above the five-rose one, and when the owner
     * stops the auction, the signed-in user wins the relation.
     */
    @Test
    public void bidsAreGiftsToThePublisherRankedByGoldAndTheTopBidderWins() throws Exception {
        Screens.Other owner = otherUser("13815000107", "小海豚");
        Screens.Other seller = otherUser("13815000108", "小兔");
        Screens.Other rival = otherUser("13815000109", "阿狸");
        String roomId = otherAuctionRoom(owner, "竞拍房");
        owner.post("direct/directSeeding/userSeat", params("directId", roomId, "barleyNum", 0));
        seller.post("direct/directSeeding/userSeat", params("directId", roomId, "barleyNum", 1));
        // The room owner approves a seat request with a mackId made of the room id and the user id
        // joined by a colon, and auditStatus 1.
        owner.post("direct/directSeeding/verseSeatAudit", params("mackId", roomId + ":" + seller.id, "auditStatus", 1));
        queue(seller, roomId, "rel1");
        owner.post("direct/directPatApply/startPat", params("patApplyId", owner.post("direct/directPatApply/patList",
                params("directId", roomId)).getAsJsonObject().getAsJsonArray("rows").get(0).getAsJsonObject().get("id").getAsString()));
        // The rival orders gold and Backend.pays is called for the rival's id before the gift goes
        // out, so the rival's bid exists before the signed-in user joins.
        rival.post("recharge/aliPay", params("money", 6, "goldTypeId", 1));
        com.ixvera.host.Backend.pays(rival.id);
        // Gift 101 is the gift id queue prices the entry in; five of them go to the seller in this
        // room.
        rival.post("goods/goods/giveGift", params("goodsId", 101, "goodsNum", 5, "othUserIds", seller.id, "directId", roomId));

        MainActivity main = landOnMain("13815000007");
        // The signed-in user tops up before entering, so the ten roses can be paid for.
        Screens.topUp("6元");
        ChatRoomActivity room = enterRoom(main, roomId);
        await("the running auction", () -> "知己".equals(((TextView) room.findViewById(R.id.tv_rela_name)).getText().toString()));
        tap(room, R.id.iv_send_gift);
        await("the gift panel", () -> text("玫瑰") != null);
        tapRow(text("玫瑰"));
        tap(view(R.id.ll_select_num));
        await("the quantities", () -> text("10") != null);
        tapRow(text("10"));
        // A bid is a gift to the publisher, so 小兔, the seller, is picked as the receiver.
        tap(Screens.row((RecyclerView) view(R.id.rv_select_user), "小兔", R.id.tv_name));
        tap(view(R.id.tv_give_gift));
        await("my bid on the seats", () -> in(room.findViewById(R.id.rv_pat_user), "晚风") != null);

        tap(room, R.id.tv_pat_user_more);
        // The bidder list opens in its own window; its two rows are the signed-in user and the
        // rival.
        await("the bidders", () -> view(R.id.rv_content) != null && ((RecyclerView) view(R.id.rv_content)).getChildCount() == 2);
        RecyclerView bidders = (RecyclerView) view(R.id.rv_content);
        shot("auction-bidders", bidders);
        // Ten roses from 晚风 rank above the rival's five, so 晚风 takes row 0 and 阿狸 row 1.
        assertEquals("晚风", ((TextView) bidders.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("10", ((TextView) bidders.getChildAt(0).findViewById(R.id.tv_gift_num)).getText().toString());
        assertEquals("阿狸", ((TextView) bidders.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());

        // The owner sends the stop through the API, so the winner pop reaches the signed-in user
        // through the room, not through a tap.
        owner.post("direct/directPatApply/stopPat", params("directId", roomId));
        await("the winner pop", () -> text("恭喜“晚风”成功拍下“小兔”的知己") != null);
        shot("auction-won", text("恭喜“晚风”成功拍下“小兔”的知己"));
        // request runs as the signed-in user, so the first row of that user's patListBy shows the
        // relation just won.
        assertEquals("知己", request("user/userExtend/patListBy", params()).getAsJsonObject().getAsJsonArray("rows")
                .get(0).getAsJsonObject().get("relationName").getAsString());
    }

    /**
     * Two songs are added to the user's library and both are put on the play list before the room
     * is entered. The test plays, skips to the next song, pauses, removes one song and opens bulk
     * edit.
     */
    @Test
    public void theRoomPlayListPlaysPausesGoesToTheNextSongAndRemovesOne() throws Exception {
        MainActivity main = landOnMain("13815000008");
        for (String name : new String[]{"晚风歌", "海边"}) {
            // The file name in each song URL is built from the song name's hashCode; musicNum
            // carries the length as 03:20.
            request("music/music/addMusic", params("musicName", name, "singer", "晚风", "musicNum", "03:20",
                    "musicCover", "", "musicUrl", "http://oss.app.example/music/" + name.hashCode() + ".mp3"));
        }
        com.google.gson.JsonArray mine = request("music/music/allMusicList", params()).getAsJsonObject().getAsJsonArray("rows");
        // addPlayMusic takes the ids as one comma-joined string, here with the library's second
        // row first.
        request("music/music/addPlayMusic", params("musicIds", mine.get(1).getAsJsonObject().get("id").getAsString() + ","
                + mine.get(0).getAsJsonObject().get("id").getAsString()));
        ChatRoomActivity room = enterRoom(main, myRoom("音乐房"));
        tap(room, R.id.iv_room_music);
        // The title carries the play list's count, so 音乐列表 2 and two rows confirm that both songs
        // arrived.
        await("the play list", () -> view(R.id.tv_title) != null && "音乐列表 2".equals(((TextView) view(R.id.tv_title)).getText().toString())
                && ((RecyclerView) view(R.id.rv_content)).getChildCount() == 2);
        // The player is read from the TRTC shared instance the room uses, so positions can be
        // checked against what the buttons show.
        com.tencent.liteav.audio.TXAudioEffectManager player = com.tencent.trtc.TRTCCloud.sharedInstance(room).getAudioEffectManager();

        tap(view(R.id.iv_music_play));
        await("playing", () -> "晚风歌".equals(((TextView) view(R.id.tv_music_name)).getText().toString()));
        // The play button is selected while a song plays.
        assertTrue(view(R.id.iv_music_play).isSelected());
        assertTrue(player.getMusicCurrentPosInMS(60) >= 0);
        tap(view(R.id.iv_music_play_next));
        await("the next song", () -> "海边".equals(((TextView) view(R.id.tv_music_name)).getText().toString()));
        shot("music-list", view(R.id.tv_title));
        tap(view(R.id.iv_music_play));
        await("paused", () -> !view(R.id.iv_music_play).isSelected());
        // Idling the main looper for two seconds after the pause must leave the reported position
        // unchanged.
        long at = player.getMusicCurrentPosInMS(60);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(at, player.getMusicCurrentPosInMS(60));

        // Removing 晚风歌 drops the title count to 1.
        tap(Screens.row((RecyclerView) view(R.id.rv_content), "晚风歌", R.id.tv_music_name).findViewById(R.id.tv_delete));
        await("one song left", () -> "音乐列表 1".equals(((TextView) view(R.id.tv_title)).getText().toString()));
        assertEquals(1, ((RecyclerView) view(R.id.rv_content)).getAdapter().getItemCount());

        tap(view(R.id.iv_music_edit));
        // Bulk edit switches the list into selection mode; tv_all_num appears only there.
        await("the bulk edit", () -> view(R.id.tv_all_num) != null && ((RecyclerView) view(R.id.rv_content)).getChildCount() == 1);
        tap(view(R.id.tv_all));
        // Selecting all of the single remaining song shows 1 in both the counter and the delete
        // button.
        assertEquals("已选择1音乐", ((TextView) view(R.id.tv_all_num)).getText().toString());
        assertEquals("删除（1）", ((TextView) view(R.id.tv_submit)).getText().toString());
        Screens.screenshot(room, "music-edit");
    }

    /**
     * The library screen is opened from the play list, and a picked local mp3 is uploaded. Its
     * bytes are read back from the stored URL, and it is added to the play list and then deleted,
     * which leaves the play list empty.
     */
    @Test
    public void myMusicLibraryUploadsALocalSongAddsItToThePlayListAndDeletesIt() throws Exception {
        MainActivity main = landOnMain("13815000009");
        ChatRoomActivity room = enterRoom(main, myRoom("上传房"));
        tap(room, R.id.iv_room_music);
        await("the play list", () -> view(R.id.iv_music_add) != null);
        tap(view(R.id.iv_music_add));
        com.ixvera.room.app.RoomMusicActivity library = Screens.next(com.ixvera.room.app.RoomMusicActivity.class);
        // The storage permissions are granted before submit, so a permission check on the way to
        // the picker finds them already held.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // the file the picker hands back: an mp3 with its title, singer and length
        android.net.Uri song = android.net.Uri.parse("content://com.android.providers.downloads/song.mp3");
        // These bytes are the picked file's content; they are later read back from the stored URL
        // to show that the upload carried them.
        byte[] bytes = "ID3 a song".getBytes();
        org.robolectric.Shadows.shadowOf(library.getContentResolver()).registerInputStream(song, new java.io.ByteArrayInputStream(bytes));
        // Robolectric keys retriever metadata by data source, so the source is built from the same
        // context and uri the app hands to the retriever.
        org.robolectric.shadows.util.DataSource source = org.robolectric.shadows.util.DataSource.toDataSource(library, song);
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(source, android.media.MediaMetadataRetriever.METADATA_KEY_TITLE, "晚风歌");
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(source, android.media.MediaMetadataRetriever.METADATA_KEY_ARTIST, "晚风");
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(source, android.media.MediaMetadataRetriever.METADATA_KEY_MIMETYPE, "audio/mpeg");
        // The duration is in milliseconds: 200000 ms is 3 minutes 20 seconds.
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(source, android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "200000");
        // Registering the mp3 extension lets MimeTypeMap return audio/mpeg for the picked file.
        org.robolectric.Shadows.shadowOf(android.webkit.MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp3", "audio/mpeg");

        tap(library, R.id.tv_submit);
        // The picker may be started after other work, so the test waits for the started-for-result
        // intent before taking it.
        await("the file picker", () -> org.robolectric.Shadows.shadowOf(library).peekNextStartedActivityForResult() != null);
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = org.robolectric.Shadows.shadowOf(library).getNextStartedActivityForResult();
        assertEquals("audio/mpeg", picker.intent.getType());
        // The result hands the registered uri back as the chosen file, which starts the upload and
        // adds the library row.
        org.robolectric.Shadows.shadowOf(library).receiveResult(picker.intent, android.app.Activity.RESULT_OK, new android.content.Intent().setData(song));
        RecyclerView list = library.findViewById(R.id.recycler_view);
        View row = Screens.row(list, "晚风歌", R.id.tv_music_name);
        // The signed-in user has only this song, so the first library row is the upload.
        String url = request("music/music/allMusicList", params()).getAsJsonObject().getAsJsonArray("rows").get(0)
                .getAsJsonObject().get("musicUrl").getAsString();
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            assertEquals("ID3 a song", new String(in.readAllBytes()));
        }
        Screens.screenshot(library, "music-library");

        tap(row.findViewById(R.id.tv_add_music));
        // rowWith is called on every poll instead of reusing row, so the check reads whichever
        // view the list has bound to the song at that moment.
        await("added to the play list", () -> "已添加".equals(((TextView) Screens.rowWith(list, "晚风歌", R.id.tv_music_name)
                .findViewById(R.id.tv_add_music)).getText().toString()));
        assertEquals("晚风歌", request("music/music/playMusicList", params()).getAsJsonObject().getAsJsonArray("rows")
                .get(0).getAsJsonObject().get("musicName").getAsString());

        tap(Screens.row(list, "晚风歌", R.id.tv_music_name).findViewById(R.id.iv_delete_music));
        await("deleted", () -> "删除成功".equals(toast()) && list.getAdapter().getItemCount() == 0);
        // The play list's total reaches 0 once the library song is deleted, so deleting from the
        // library also removes the song from the play list.
        assertEquals(0, request("music/music/playMusicList", params()).getAsJsonObject().get("total").getAsInt());
    }

    // ---- steps ----

    /** Taps the list row that holds v. */
    private static void tapRow(View v) {
        // v must sit inside a RecyclerView; otherwise the climb reaches the window root, whose
        // parent is not a View, and the cast fails.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        tap(v);
    }

    /** My room of type 情感 made an auction room, with me on the host seat, through the app's request path; returns its id. */
    private static String myAuctionRoom(String title) throws Exception {
        // The room is created and converted with toPat, and only then is the host seat taken, so
        // the seat is held in the auction room.
        String id = myRoom(title);
        request("direct/directSeedingType/toPat", params("directId", id));
        request("direct/directSeeding/userSeat", params("directId", id, "barleyNum", 0));
        return id;
    }

    /** The guest queues an auction of the relation (7 days, 10 roses, 3 minutes) in the room, as PublishSaleFragment sends it. */
    private static void queue(Screens.Other guest, String roomId, String relationId) throws Exception {
        // Each call adds one entry. Type 1 matches the page that child picks, and the duration 3,
        // dayNum 7, gift 101 and count 10 are the values the assertions above expect.
        guest.post("direct/directPatApply/initiatePat", params("auctionDuration", 3, "dayNum", 7, "directId", roomId,
                "giftId", 101, "giftNum", 10, "relationId", relationId, "type", 1));
    }

    /** Another user's room of type 情感, turned into an auction room by its owner; returns its id. */
    private static String otherAuctionRoom(Screens.Other owner, String title) throws Exception {
        // The owner creates the room with the same fields myRoom sends and converts it, but takes
        // no seat.
        String id = owner.post("direct/directSeeding/release", params("showId", "", "directTypeId", "5",
                "image", "http://oss.app.example/room/cover.png", "title", title, "directBackdropId", "1",
                "directPassword", "")).getAsJsonObject().get("id").getAsString();
        owner.post("direct/directSeedingType/toPat", params("directId", id));
        return id;
    }

    /** Taps 拍拍开启 in an auction room; returns the publish panel's first page (拍拍, type 1). */
    private static View publishPage(ChatRoomActivity room) throws Exception {
        // The open button shows only once the auction layout is in place, so both its existence
        // and its visibility are awaited before the tap.
        await("the auction seats", () -> room.findViewById(R.id.tv_pat_open) != null && room.findViewById(R.id.tv_pat_open).isShown());
        tap(room, R.id.tv_pat_open);
        // The pop is added before its view is created, so the wait also needs getView to be
        // non-null.
        await("the publish panel", () -> publish(room) != null && publish(room).getView() != null);
        return child(room, null).getView();
    }

    private static androidx.fragment.app.DialogFragment publish(ChatRoomActivity room) {
        // Returns the first PublishSalePop among the activity's fragments, or null when none is
        // attached.
        for (androidx.fragment.app.Fragment f : room.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.ixvera.room.pop.PublishSalePop) {
                return (androidx.fragment.app.DialogFragment) f;
            }
        }
        return null;
    }

    /** The publish panel's page of type 1. */
    private static androidx.fragment.app.Fragment child(ChatRoomActivity room, View unused) {
        // Reads the type argument of each child page and skips pages with no arguments; publish
        // must not be null here, or the loop fails.
        for (androidx.fragment.app.Fragment f : publish(room).getChildFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("type") == 1) {
                return f;
            }
        }
        throw new AssertionError("no publish page");
    }

    /** The window of the dialog fragment shown by parent under tag. */
    private static View dialog(androidx.fragment.app.Fragment parent, String tag) {
        // tag must name a shown dialog fragment; a missing fragment or dialog fails with a null
        // dereference instead of returning null.
        return ((androidx.fragment.app.DialogFragment) parent.getChildFragmentManager().findFragmentByTag(tag))
                .getDialog().getWindow().getDecorView();
    }

    /** The shown view reading text under root (the list row holding it, when it sits in a list), or null. */
    private static View in(View root, String text) {
        // contentEquals compares the whole text, so x10 does not match x100; isShown skips hidden
        // copies.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            View row = root;
            // The climb stops at the child of the nearest RecyclerView above; if there is none, it
            // ends at the window root and the text view itself is returned.
            while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            return row.getParent() instanceof RecyclerView ? row : root;
        }
        // The search is depth-first in child order, so the first shown match wins.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = in(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens my room of type 情感 (5) through the app's request path (RoomJobsTest creates rooms from the screens); returns its id. */
    private static String myRoom(String title) throws Exception {
        // Returns the id field of the release reply; directTypeId 5 is the type these tests call
        // 情感.
        return request("direct/directSeeding/release", params("showId", "", "directTypeId", "5",
                "image", "http://oss.app.example/room/cover.png", "title", title, "directBackdropId", "1", "directPassword", ""))
                .getAsJsonObject().get("id").getAsString();
    }

    /**
     * Arguments alternate key and value: params("directId", id, "barleyNum", 0) gives
     * {directId=id, barleyNum=0}. An odd count fails with an index error, a non-String key with a
     * cast error, and a repeated key keeps its last value; no arguments give an empty map.
     */
    private static Map<String, Object> params(Object... kv) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    /** The shown view with id in the topmost window that has one. */
    private static View view(int id) {
        // Checked exceptions from Screens are rethrown unchecked, so callers, including the await
        // conditions, need no throws clause.
        try {
            return Screens.view(id);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Works like view but searches by text through Screens.findText.
     */
    private static View text(String text) {
        try {
            return Screens.findText(text);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The window (popup, dialog or screen) that holds shown into target/shots/name.png. */
    private static void shot(String name, View shown) throws Exception {
        // The root view is drawn, so the shot holds the whole window the given view sits in.
        View v = shown.getRootView();
        // Bitmap.createBitmap rejects a zero width or height, so a root that has not been measured
        // still gets a 1 by 1 bitmap.
        Bitmap b = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        // mkdirs creates the folder on the first shot; a later shot with the same name replaces
        // the earlier file.
        new File("target/shots").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/shots/" + name + ".png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
