/*
 * Renders song rows in three modes chosen by type. In -1 mode rows are numbered with a "点歌"
 * button; in 1 mode rows have a "置顶" button unless already pinned, plus delete; in 2 mode rows
 * show musicName and only the select button.
 */
package com.ixvera.room.adapter;

import android.view.View;
import android.widget.TextView;

import com.ixvera.room.R;
import com.ixvera.room.bean.MusicLibraryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MusicLibraryAdapter extends BaseQuickAdapter<MusicLibraryBean, BaseViewHolder> {
    /**
     * Mode code: -1, 1 or 2 change the rows; any other value leaves the buttons as the layout
     * defines them.
     */
    private int type;

    public MusicLibraryAdapter(int type) {
        super(R.layout.item_song);
        this.type = type;
        // Both buttons report through the child-click listener, so the host tells the actions
        // apart by view id.
        addChildClickViewIds(R.id.tv_select_song, R.id.tv_delete_song);
    }

    @Override
    protected void convert(BaseViewHolder helper, MusicLibraryBean item) {
        TextView tvSelectSong = helper.getView(R.id.tv_select_song);
        TextView tvDeleteSong = helper.getView(R.id.tv_delete_song);
        TextView tvSongName = helper.getView(R.id.tv_song_name);
        TextView tvSingerName = helper.getView(R.id.tv_singer_name);
        TextView tvIndex = helper.getView(R.id.tv_index);
        //歌名
        String songName = type == 2 ? item.getMusicName() : item.getSongName();
        tvSongName.setText(songName);
        tvSingerName.setText(item.getSinger());
        if (type == -1) {
            //点歌
            tvSelectSong.setText("点歌");
            // The index is one-based, so the first item shows "1".
            tvIndex.setText(String.format("%d", getItemPosition(item) + 1));
            tvSelectSong.setVisibility(View.VISIBLE);
            tvDeleteSong.setVisibility(View.GONE);
        } else if (type == 1) {
            //置顶
            tvSelectSong.setText("置顶");
            // Songs already pinned (isTop 1) hide the pin button.
            tvSelectSong.setVisibility(item.getIsTop() == 1 ? View.GONE : View.VISIBLE);
            tvDeleteSong.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            // Mode 2 keeps the layout's default text on the select button.
            tvSelectSong.setVisibility(View.VISIBLE);
            tvDeleteSong.setVisibility(View.GONE);
        }
    }
}
