/*
 * Shows a bottom popup with the room's music playlist, fetched from the server, and controls for
 * play or pause, previous, next, stop, delete and a style-volume slider. The current track is
 * shared through the RoomDataManager singleton, and TRTCAudioManagerUtils plays the audio. Each
 * control first updates RoomDataManager and then calls the audio utility. The RoomMusicListener
 * registered in onViewCreated feeds playback changes back into the adapter, the track name and the
 * play icon. The binding and the adapter only exist after onViewCreated, so getData and every
 * listener depend on it having run.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.adapter.ListBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.adapter.RoomMusicAdapter;
import com.ixvera.room.app.RoomMusicActivity;
import com.ixvera.room.bean.RoomDetailsBean;
import com.ixvera.room.bean.RoomMusicListBean;
import com.ixvera.room.databinding.PopRoomMusicListBinding;
import com.ixvera.room.utils.TRTCAudioManagerUtils;
import com.ixvera.room.widget.room.RoomDataManager;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class RoomMusicListPop extends BasePopup {

    /**
     * Assigned in onViewCreated and null before that, so nothing that touches the views may run
     * earlier.
     */
    private PopRoomMusicListBinding mBinding;
    private RoomMusicAdapter mAdapter;
    /**
     * Page sent by getData. A value of 1 replaces the adapter's list and any other value appends
     * to it. Only deleteMusic writes it, resetting it to 1; nothing here increments it.
     */
    private int pageNum = 1;
    private RoomMusicListBean selectBean;
    /**
     * Not read by this popup except to pass it, with roomId, to the edit popup opened from the
     * edit icon.
     */
    private final RoomDetailsBean bean;
    private String roomId;

    /**
     * Only stores the arguments and sets the bottom gravity and the layout; all view work waits
     * for onViewCreated.
     */
    public RoomMusicListPop(Context context, String roomId, RoomDetailsBean bean) {
        super(context);
        this.bean = bean;
        this.roomId = roomId;
        setPopupGravity(Gravity.BOTTOM);
        setContentView(R.layout.pop_room_music_list);
    }

    private TRTCAudioManagerUtils trtcAudioManagerUtils;

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        mBinding = DataBindingUtil.bind(getContentView());


        // The adapter has to exist before getData, because the request callback writes into it and
        // the click listeners read from it.
        initAdapter();
        getData();
        onClick();

        // The slider starts at the audio utility's current style volume, so reopening the popup
        // shows the level already in use.
        trtcAudioManagerUtils = TRTCAudioManagerUtils.getInstance();
        mBinding.seekStyle.setProgress(trtcAudioManagerUtils.getStyleVolume());

        // Registers this popup as RoomDataManager's music listener, so track changes that go
        // through RoomDataManager update this list's highlighted row, track name and play icon.
        RoomDataManager.getInstance().setRoomMusicListener(new RoomDataManager.RoomMusicListener() {
                                                               @Override
                                                               public void onMusicPlay(RoomMusicListBean musicBean) {
                                                                   // Rows are matched by id. A selected play icon means
                                                                   // playing, and unselected means paused or stopped.
                                                                   mAdapter.setPlaying(musicBean.getId());
                                                                   mBinding.tvMusicName.setText(musicBean.getMusicName());
                                                                   mBinding.ivMusicPlay.setSelected(true);
                                                               }

                                                               @Override
                                                               public void onPlayProgress(RoomMusicListBean musicBean, long playProgress, long totalProgress) {
                                                                   RoomMusicListBean playingMusic = RoomDataManager.getInstance().getMusicBean();
                                                                   List<RoomMusicListBean> list = mAdapter.getData();
                                                                   if (list.size() > 1){
                                                                       int index = list.indexOf(playingMusic);
                                                                       if (index == -1){
                                                                           RoomMusicListBean playMusicBean = list.get(0);
                                                                           RoomDataManager.getInstance().setPlayMusic(playMusicBean);
                                                                           TRTCAudioManagerUtils.getInstance().startMusic(playMusicBean);

                                                                       }else {
                                                                           if (list.size() == index+1){
                                                                               RoomMusicListBean playMusicBean = list.get(0);
                                                                               RoomDataManager.getInstance().setPlayMusic(playMusicBean);
                                                                               TRTCAudioManagerUtils.getInstance().startMusic(playMusicBean);
                                                                           }else {
                                                                               RoomMusicListBean playMusicBean = list.get(index+1);
                                                                               RoomDataManager.getInstance().setPlayMusic(playMusicBean);
                                                                               TRTCAudioManagerUtils.getInstance().startMusic(playMusicBean);
                                                                           }
                                                                       }
                                                                   }
                                                               }

                                                               @Override
                                                               public void onMusicPause(RoomMusicListBean musicBean) {
                                                                   // A pause keeps the track name shown; only
                                                                   // onMusicStop below replaces it with the placeholder
                                                                   // text.
                                                                   mAdapter.setStopPlaying();
                                                                   mBinding.ivMusicPlay.setSelected(false);
                                                               }

                                                               @Override
                                                               public void onMusicStop() {
                                                                   mAdapter.setStopPlaying();
                                                                   mBinding.tvMusicName.setText("暂无播放歌曲");
                                                                   mBinding.ivMusicPlay.setSelected(false);
                                                               }
                                                           }

        );


    }

    /**
     * Wires the slider, the header icons and the transport buttons. Every transport action reads
     * the current track from RoomDataManager and the row order from the adapter's loaded data.
     */
    private void onClick() {
        mBinding.seekStyle.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is ignored, so the initial setProgress in onViewCreated, which runs
                // after this listener is set, also passes through here and writes back the value
                // it just read.
                trtcAudioManagerUtils.setStyleVolume(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mBinding.ivMusicEdit.setOnClickListener(v -> {
            showMusicEditPop();
        });
        mBinding.ivMusicAdd.setOnClickListener(v -> {
            RoomMusicActivity.startActivity(getContext());
        });
        mBinding.ivClose.setOnClickListener(v -> {
            dismiss();
        });
        mBinding.ivMusicPlay.setOnClickListener(v -> {
            // With a current track, this toggles between pause and resume. With none, it starts
            // the first loaded row. With no current track and an empty list, it does nothing.
            RoomMusicListBean musicBean = RoomDataManager.getInstance().getMusicBean();
            if (ObjectUtils.isNotEmpty(musicBean)){
                if(musicBean.isPlaying()){
                    RoomDataManager.getInstance().setPauseMusic(musicBean);
                    // Pausing and resuming keep the track already loaded in the audio utility,
                    // while startMusic in the other branch loads a new one.
                    TRTCAudioManagerUtils.getInstance().pauseMusic();
                }else {
                    RoomDataManager.getInstance().setPlayMusic(musicBean);
                    TRTCAudioManagerUtils.getInstance().resumeMusic();
                }
            }else{
                List<RoomMusicListBean> list = mAdapter.getData();
                if (list.size() > 0){
                    RoomMusicListBean playMusic = list.get(0);
                    RoomDataManager.getInstance().setPlayMusic(playMusic);
                    TRTCAudioManagerUtils.getInstance().startMusic(playMusic);
                }
            }
        });
        // Previous track with wrap-around, for example with 3 rows: index 2 plays index 1, and
        // index 0 plays index 2. It needs at least two loaded rows, so with one row nothing
        // happens. If the current track is not found in the loaded rows (indexOf returns -1), the
        // first row plays.
        mBinding.ivMusicPlayLast.setOnClickListener(v -> {
            RoomMusicListBean musicBean = RoomDataManager.getInstance().getMusicBean();
            if (ObjectUtils.isEmpty(musicBean)){
                return;
            }
            List<RoomMusicListBean> list = mAdapter.getData();
            if (list.size() > 1){
                int index = list.indexOf(musicBean);
                if (index == -1){
                    RoomMusicListBean playMusicBean = list.get(0);
                    RoomDataManager.getInstance().setPlayMusic(playMusicBean);
                    TRTCAudioManagerUtils.getInstance().startMusic(playMusicBean);
                }else {
                    if (index == 0){
                        RoomMusicListBean playMusicBean = list.get(list.size()-1);
                        RoomDataManager.getInstance().setPlayMusic(playMusicBean);
                        TRTCAudioManagerUtils.getInstance().startMusic(playMusicBean);
                    }else {
                        RoomMusicListBean playMusicBean = list.get(index-1);
                        RoomDataManager.getInstance().setPlayMusic(playMusicBean);
                        TRTCAudioManagerUtils.getInstance().startMusic(playMusicBean);
                    }
                }
            }
        });
        // Next track with wrap-around, for example with 3 rows: index 0 plays index 1, and index 2
        // plays index 0 because size equals index+1. The one-row and not-found cases behave as for
        // previous.
        mBinding.ivMusicPlayNext.setOnClickListener(v -> {
            RoomMusicListBean musicBean = RoomDataManager.getInstance().getMusicBean();
            if (ObjectUtils.isEmpty(musicBean)){
                return;
            }
            List<RoomMusicListBean> list = mAdapter.getData();
            if (list.size() > 1){
                int index = list.indexOf(musicBean);
                if (index == -1){
                    RoomMusicListBean playMusicBean = list.get(0);
                    RoomDataManager.getInstance().setPlayMusic(playMusicBean);
                    TRTCAudioManagerUtils.getInstance().startMusic(playMusicBean);
                }else {
                    if (list.size() == index+1){
                        RoomMusicListBean playMusicBean = list.get(0);
                        RoomDataManager.getInstance().setPlayMusic(playMusicBean);
                        TRTCAudioManagerUtils.getInstance().startMusic(playMusicBean);
                    }else {
                        RoomMusicListBean playMusicBean = list.get(index+1);
                        RoomDataManager.getInstance().setPlayMusic(playMusicBean);
                        TRTCAudioManagerUtils.getInstance().startMusic(playMusicBean);
                    }
                }
            }
        });
        // Stops both the audio and the shared state. No view is touched here; the row highlight,
        // title and icon are reset only in the onMusicStop callback.
        mBinding.ivMusicStop.setOnClickListener(v -> {
            TRTCAudioManagerUtils.getInstance().stopMusic();
            RoomDataManager.getInstance().setStopMusic();
        });
    }

    private void initAdapter() {
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new RoomMusicAdapter(false);
        mBinding.rvContent.setAdapter(mAdapter);
        // One listener handles two child views: the delete label and the cover image.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_delete){
                // Deletes by id on the server. The list changes only after the reload that
                // deleteMusic triggers on success.
                deleteMusic(mAdapter.getItem(position).getId());
            } else if(view.getId() == R.id.iv_music_cover){
                RoomMusicListBean musicListBean = mAdapter.getItem(position);
                // Compares ids rather than objects. Tapping the current track's cover toggles
                // pause and resume, and tapping any other cover starts that track through
                // startMusic. The isNotEmpty check comes first so getId is never called with no
                // current track.
                if (ObjectUtils.isNotEmpty(RoomDataManager.getInstance().getMusicBean()) && musicListBean.getId().equals(RoomDataManager.getInstance().getMusicBean().getId())){
                    RoomMusicListBean musicBean = RoomDataManager.getInstance().getMusicBean();
                    if(musicBean.isPlaying()){
                        RoomDataManager.getInstance().setPauseMusic(musicBean);
                        TRTCAudioManagerUtils.getInstance().pauseMusic();
                    }else {
                        RoomDataManager.getInstance().setPlayMusic(musicBean);
                        TRTCAudioManagerUtils.getInstance().resumeMusic();
                    }
                }else {
                    RoomDataManager.getInstance().setPlayMusic(musicListBean);
                    TRTCAudioManagerUtils.getInstance().startMusic(musicListBean);
                }
            }
        });
    }

    /**
     * Loads page pageNum of the playlist. The title shows the server's total, not the number of
     * rows loaded.
     */
    public void getData() {
        ProRequest.get(getContext())
                .addParam("pageNum", pageNum)
                .setUrl("music/music/playMusicList")
                .build()
                .getAsync(new ICallback<ListBean<RoomMusicListBean>>() {
                    @Override
                    public void onSuccess(ListBean<RoomMusicListBean> data) {
                        List<RoomMusicListBean> list = data.getRows();
                        // A null rows field becomes an empty list, so page 1 with no rows clears
                        // the adapter instead of failing.
                        if (list == null) list = new ArrayList<>();
                        int total = data.getTotal();
                        mBinding.tvTitle.setText(String.format("音乐列表 %d", total));
                        if (pageNum == 1) {
                            mAdapter.setList(list);
                        } else {
                            mAdapter.addData(list);
                        }
                        // Re-applies the highlight by id after the data changes, so the playing
                        // row stays marked once the list is replaced or extended.
                        if(RoomDataManager.getInstance().getMusicBean() != null){
                            mAdapter.setPlaying(RoomDataManager.getInstance().getMusicBean().getId());
                        }
                    }

                    @Override
                    public void onFail(String eCode, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    private void showMusicEditPop() {
        // A new edit popup is built on every tap, with the same roomId and room details this popup
        // received.
        RoomMusicEditPop pop = new RoomMusicEditPop(getContext(), roomId, bean);
        pop.showPopupWindow();
    }

    /**
     * Sends a single id as musicIds. On success it resets pageNum to 1, so the reload replaces the
     * whole list instead of appending to it. The request is made from the top activity, not the
     * popup's context, and failures are shown as a toast.
     */
    private void deleteMusic(String musicId) {
        ProRequest.get(ActivityUtils.getTopActivity())
                .addParam("musicIds", musicId)
                .setUrl("music/music/deletePlayMusic")
                .build()
                .postAsync(new ICallback<ListBean<RoomMusicListBean>>() {
                    @Override
                    public void onSuccess(ListBean<RoomMusicListBean> data) {
                        ToastUtils.showShort("删除成功");

                        pageNum = 1;
                        getData();
                    }

                    @Override
                    public void onFail(String eCode, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

}
