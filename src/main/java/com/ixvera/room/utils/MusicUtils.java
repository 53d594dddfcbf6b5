/*
 * Reads the device's shared media store for audio entries flagged as music, sorted by title in
 * ascending order, and turns each row into a RoomMusicListBean. It is a single stateless static
 * method, so callers can use it from any activity that can reach a ContentResolver.
 */
package com.ixvera.room.utils;

import android.app.Activity;
import android.database.Cursor;
import android.provider.MediaStore;

import com.ixvera.room.bean.RoomMusicListBean;

import java.util.ArrayList;
import java.util.List;

public class MusicUtils {
    /**
     * 获取所有音乐列表
     */
    public static List<RoomMusicListBean> getAllMusic(Activity activity) {
        List<RoomMusicListBean> musicInfos = new ArrayList<>();
        String[] projection = {
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.ALBUM,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.DATA // 获取音频文件的路径
        };
        // Keeps only rows whose IS_MUSIC column is non-zero, which leaves out audio the media
        // store has not flagged as music.
        String selection = MediaStore.Audio.Media.IS_MUSIC + "!= 0";
        String sortOrder = MediaStore.Audio.Media.TITLE + " ASC";

        Cursor cursor = activity.getContentResolver().query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                null,
                sortOrder
        );

        // The resolver may return null instead of a cursor, and the method then returns an empty
        // list rather than failing.
        if (cursor != null) {
            // getColumnIndexOrThrow throws IllegalArgumentException if a projected column is
            // absent, so the indexes are looked up once here and not on every row.
            int idIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID);
            int titleIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE);
            int artistIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST);
            int albumIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM);
            int durationIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION);
            int dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA); // 获取文件路径的索引

            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                String title = cursor.getString(titleIndex);
                String artist = cursor.getString(artistIndex);
                String album = cursor.getString(albumIndex);
                // Duration is read as a string from the cursor even though the media store holds
                // it as a number, because the bean takes it as text.
                String duration = cursor.getString(durationIndex);
                String filePath = cursor.getString(dataIndex); // 获取文件路径

                // The bean gets an empty string first, then the title, duration, file path and
                // artist in that order.
                musicInfos.add(new RoomMusicListBean("", title, duration, filePath, artist));
            }

            // Closing the cursor releases the query's resources once every row has been copied
            // into the list.
            cursor.close();
        }

        return musicInfos;
    }

}
