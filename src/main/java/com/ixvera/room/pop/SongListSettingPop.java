/*
 * Bottom menu for song-list settings that keeps the room details to hand on to the next popup.
 * Close dismisses it; the sing-setting row replaces it with SongSettingPop; the my-song-list row
 * opens MusicSettingDialog in mode 1 and closes this menu. The one-key-song and song-list rows
 * have empty handlers.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.bean.RoomDetailsBean;
import com.ixvera.room.databinding.PopSongListSettingBinding;
import com.blankj.utilcode.util.ActivityUtils;

public class SongListSettingPop extends BasePopup {

    private final RoomDetailsBean detailsBean;

    public SongListSettingPop(Context context, RoomDetailsBean bean) {
        super(context);
        detailsBean = bean;
        setPopupGravity(Gravity.BOTTOM);
        setContentView(R.layout.pop_song_list_setting);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        PopSongListSettingBinding binding = PopSongListSettingBinding.bind(contentView);
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.llOneKeySong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.llSingSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next popup gets the same room bean and is shown before this one dismisses,
                // so it takes this menu's place.
                SongSettingPop singSongSettingPop = new SongSettingPop(getContext(), detailsBean);
                singSongSettingPop.showPopupWindow();
                dismiss();
            }
        });
        binding.llSingList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.llMySingList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MusicSettingDialog dialog = MusicSettingDialog.newInstance(1);
                // Uses the same size and bottom placement that SongSettingPop gives mode 2.
                dialog.setSize(0, 486);
                dialog.setShowBottom(true);
                // The dialog attaches to the top activity's fragment manager, so the top activity
                // must be an AppCompatActivity for the cast to succeed.
                dialog.show(((AppCompatActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager(), "musicSettingDialog");
                dismiss();
            }
        });
    }
}
