/*
 * Shows a centered card for a requested song, with the cover, title and singer plus the
 * requester's avatar and nickname, and closes itself after 2.5 seconds. The constructor stores the
 * music data before calling setContentView. onViewCreated binds and fills the views, then posts an
 * empty message; when that message reaches the main-thread handler, the popup is dismissed.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.bean.PlayMusicBean;
import com.ixvera.room.databinding.PopSongStarterBinding;

/**
 * 点歌
 */
public class SongStartPop extends BasePopup {

    private final PlayMusicBean.MusicDataDTO musicData;
    private PopSongStarterBinding mBinding;

    public SongStartPop(Context context, PlayMusicBean.MusicDataDTO musicData) {
        super(context);
        this.musicData = musicData;
        setPopupGravity(Gravity.CENTER);
        setContentView(R.layout.pop_song_starter);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = PopSongStarterBinding.bind(getContentView());
        mBinding.ivClose.setOnClickListener(view -> dismiss());

        // With null music data the views keep their layout defaults, but the timed dismiss below
        // still runs.
        if(musicData!=null){
            String musicName = musicData.getMusicName();//歌名
            String musicCover = musicData.getMusicCover();//歌名封面
            String userName = musicData.getUserNickname();//点歌人名字
            String userHead = musicData.getUserAvatar();//点歌人头像
            String singer = musicData.getSinger();//歌手
            ImageLoader.loadNetImage(mBinding.ivCover.getContext(), musicCover, mBinding.ivCover);//封面
            // tvUserName carries the song title and tvSongName carries the singer line, so any
            // layout change must follow the view ids as they are used here.
            mBinding.tvUserName.setText(musicName);//歌名
            mBinding.tvSongName.setText("歌手："+singer);//歌手
            ImageLoader.loadNetImage(mBinding.ivDemandAvatar.getContext(), userHead, mBinding.ivDemandAvatar);//点歌人头像
            mBinding.tvDemandName.setText(userName);//点歌人
        }
        // The handler ignores the message content and uses only its arrival, 2500 ms later, to
        // dismiss.
        Message message = new Message();
        mHandler.sendMessageDelayed(message, 2500);
    }

    /**
     * The handler is bound to the main looper so that dismiss() runs on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            dismiss();
        }
    };

}
