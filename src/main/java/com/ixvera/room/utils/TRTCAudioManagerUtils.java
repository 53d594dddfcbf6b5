/*
 * Wraps the TRTC audio effect manager as one shared object that plays a single background-music
 * track, holds the voice and music volumes, and keeps the reverb choice. When the class loads, the
 * constructor pushes the default volumes, registers a play observer on the one music slot, and
 * builds the list of reverb options. startMusic records the track that is playing. The observer
 * callbacks and stopMusic then report that track to the single registered OnPlayMusicListener.
 * Every call fetches the manager anew from the shared TRTCCloud through the current top activity,
 * so that activity must exist when the class is first used.
 */
package com.ixvera.room.utils;

import com.ixvera.frame.base.utils.StringUtils;
import com.ixvera.room.bean.AudioReverbTypeBean;
import com.ixvera.room.bean.RoomMusicListBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.trtc.TRTCCloud;

import java.util.ArrayList;
import java.util.List;

public class TRTCAudioManagerUtils {
    /**
     * The instance is created eagerly at class load, so the first getInstance() call already runs
     * initAudioEffectManager.
     */
    private static final TRTCAudioManagerUtils instance = new TRTCAudioManagerUtils();
    /**
     * This is the reverb currently selected. getVoiceReverbTypeIndex matches it against the option
     * list, and it starts at the first constant.
     */
    private TXAudioEffectManager.TXVoiceReverbType voiceReverbType = TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_0;
    private List<AudioReverbTypeBean> voiceReverbTypes;
    /**
     * Starts at 60 and is applied to voice capture in initAudioEffectManager.
     */
    private int vocalVolume = 60;
    private int styleVolume = 60;
    private boolean originalSong = true;
    /**
     * This is the id of the only music slot used, and the observer, start, stop, pause, resume,
     * seek and position calls all address it.
     */
    private int musicId = 60;
    /**
     * This is the last track passed to startMusic with a usable URL. The listener callbacks report
     * it, and setOriginalSong restarts it.
     */
    private RoomMusicListBean item;

    private TRTCAudioManagerUtils() {
        initAudioEffectManager();
    }

    public void initAudioEffectManager() {
        TXAudioEffectManager audioEffectManager = getAudioEffectManager();
        audioEffectManager.setVoiceCaptureVolume(vocalVolume);
        audioEffectManager.setAllMusicVolume(styleVolume);
        // The observer is tied to the musicId slot, so only playback started with the same id
        // reaches the listener.
        audioEffectManager.setMusicObserver(musicId, new TXAudioEffectManager.TXMusicPlayObserver() {
            @Override
            public void onStart(int id, int errCode) {
                LogUtils.e("onComplete", id, errCode);
                if (onPlayMusicListener != null) {
                    onPlayMusicListener.onStart(item);
                }
            }

            @Override
            public void onPlayProgress(int id, long curPtsMS, long durationMS) {
                // Progress is forwarded only when the position equals the duration. For a 180000
                // ms track, only the callback with curPtsMS 180000 gets through, and mid-track
                // ticks are dropped.
                if (onPlayMusicListener != null && curPtsMS == durationMS) {
                    onPlayMusicListener.onPlayProgress(curPtsMS, durationMS);
                }
            }

            @Override
            public void onComplete(int id, int errCode) {
                LogUtils.e("onComplete", id, errCode);
                // When the SDK reports completion, the listener gets onStop for the stored track,
                // the same event that stopMusic sends.
                if (onPlayMusicListener != null) {
                    onPlayMusicListener.onStop(item);
                }
            }
        });
        // The option list is built once at construction and is returned to callers as the same
        // list object.
        voiceReverbTypes = getVoiceReverbType();
    }


    public interface OnPlayMusicListener {
        void onStart(RoomMusicListBean item);

        void onPlayProgress(long curPtsMS, long durationMS);

        void onStop(RoomMusicListBean item);
    }

    /**
     * The class holds only one listener. A new setter call replaces the previous one, and
     * onDestroy clears it, after which observer callbacks are ignored.
     */
    private OnPlayMusicListener onPlayMusicListener;


    /**
     * Builds one bean per enum constant in values() order, so a list index lines up with the
     * constant at the same position.
     */
    private List<AudioReverbTypeBean> getVoiceReverbType() {
        TXAudioEffectManager.TXVoiceReverbType[] types = TXAudioEffectManager.TXVoiceReverbType.values();
        List<AudioReverbTypeBean> voiceReverbTypes = new ArrayList<>();
        for (TXAudioEffectManager.TXVoiceReverbType type : types) {
            voiceReverbTypes.add(getAudioReverbTypeBean(type));
        }
        return voiceReverbTypes;
    }

    /**
     * Maps native values 0 through 11 to Chinese display labels and returns null for any other
     * native value.
     */
    private static AudioReverbTypeBean getAudioReverbTypeBean(TXAudioEffectManager.TXVoiceReverbType type) {
        int state = type.getNativeValue();
        if (state == 0)
            return new AudioReverbTypeBean(type, "关闭");
        else if (state == 1)
            return new AudioReverbTypeBean(type, "KTV");
        else if (state == 2)
            return new AudioReverbTypeBean(type, "小房间");
        else if (state == 3)
            return new AudioReverbTypeBean(type, "大会堂");
        else if (state == 4)
            return new AudioReverbTypeBean(type, "低沉");
        else if (state == 5)
            return new AudioReverbTypeBean(type, "洪亮");
        else if (state == 6)
            return new AudioReverbTypeBean(type, "金属声");
        else if (state == 7)
            return new AudioReverbTypeBean(type, "磁性");
        else if (state == 8)
            return new AudioReverbTypeBean(type, "空灵");
        else if (state == 9)
            return new AudioReverbTypeBean(type, "录音棚");
        else if (state == 10)
            return new AudioReverbTypeBean(type, "悠扬");
        else if (state == 11)
            return new AudioReverbTypeBean(type, "录音棚2");
        return null;
    }

    /**
     * Runs a linear search for the selected reverb. It returns 0 when the list is null or nothing
     * matches, so the first option doubles as the fallback.
     */
    public int getVoiceReverbTypeIndex() {
        int index = 0;
        if (voiceReverbTypes != null) {
            for (int i = 0; i < voiceReverbTypes.size(); i++) {
                if (voiceReverbTypes.get(i).getType().equals(voiceReverbType)) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    /**
     * The SDK is updated before the field, so the stored value only changes after the call reaches
     * the manager.
     */
    public void setVoiceReverbType(TXAudioEffectManager.TXVoiceReverbType voiceReverbType) {
        getAudioEffectManager().setVoiceReverbType(voiceReverbType);
        this.voiceReverbType = voiceReverbType;
    }

    public void setVocalVolume(int vocalVolume) {
        getAudioEffectManager().setVoiceCaptureVolume(vocalVolume);
        this.vocalVolume = vocalVolume;
    }

    public void setStyleVolume(int styleVolume) {
        getAudioEffectManager().setAllMusicVolume(styleVolume);
        this.styleVolume = styleVolume;
    }

    /**
     * When a track has been started, this restarts it in the same slot and then seeks back to
     * where it was, so playback continues from its earlier position.
     */
    public void setOriginalSong(boolean originalSong) {
        this.originalSong = originalSong;


        if (item != null) {
            // The position is read before startPlayMusic because restarting the slot begins the
            // track again from its start.
            long musicMS = getAudioEffectManager().getMusicCurrentPosInMS(musicId);
            TXAudioEffectManager.AudioMusicParam audioMusicParam = new TXAudioEffectManager.AudioMusicParam(musicId, isOriginalSong() ? item.getMusicUrl() : item.getMusicUrl());
            audioMusicParam.publish = true;// 是否把声音在本地播放中传入对端
            // A loop count of 1000 keeps the track repeating instead of ending after one pass.
            audioMusicParam.loopCount = 1000;
            getAudioEffectManager().startPlayMusic(audioMusicParam);
            if (musicMS > 0) {
                getAudioEffectManager().seekMusicToPosInMS(musicId, (int) musicMS);
            }
        }
    }

    public void startMusic(RoomMusicListBean item) {

        // A null item or empty URL returns early and keeps the previously stored track.
        if (item == null) return;
        if (StringUtils.isEmpty(item.getMusicUrl())) return;
        this.item = item;
        TXAudioEffectManager.AudioMusicParam audioMusicParam = new TXAudioEffectManager.AudioMusicParam(musicId, item.getMusicUrl());
        audioMusicParam.publish = true;// 是否把声音在本地播放中传入对端
        audioMusicParam.loopCount = 1000;
        // Playback always begins at 0 ms here. Resuming from a position is handled only through
        // the seek in setOriginalSong.
        audioMusicParam.startTimeMS = 0;
        getAudioEffectManager().startPlayMusic(audioMusicParam);
    }

    /**
     * Sends onStop with the stored track but does not clear it, so a later setOriginalSong would
     * start that track again.
     */
    public void stopMusic() {
        getAudioEffectManager().stopPlayMusic(musicId);
        if (onPlayMusicListener != null) {
            onPlayMusicListener.onStop(item);
        }
    }

    public void pauseMusic() {
        getAudioEffectManager().pausePlayMusic(musicId);
    }

    public void resumeMusic() {
        getAudioEffectManager().resumePlayMusic(musicId);

    }

    public long getMusicMS() {
        return getAudioEffectManager().getMusicCurrentPosInMS(musicId);
    }

    /**
     * The manager is not cached. Each call goes through TRTCCloud.sharedInstance with whatever
     * activity is on top at that moment.
     */
    public TXAudioEffectManager getAudioEffectManager() {
        return TRTCCloud.sharedInstance(ActivityUtils.getTopActivity()).getAudioEffectManager();
    }

    public static TRTCAudioManagerUtils getInstance() {
        return instance;
    }

    public int getStyleVolume() {
        return styleVolume;
    }

    public int getVocalVolume() {
        return vocalVolume;
    }

    public List<AudioReverbTypeBean> getVoiceReverbTypes() {
        return voiceReverbTypes;
    }

    public boolean isOriginalSong() {
        return originalSong;
    }


    /**
     * Drops the track and the listener only. Playback in the slot and the registered observer are
     * left as they are.
     */
    public void onDestroy() {
        item = null;
        onPlayMusicListener = null;
    }

    public void setOnPlayMusicListener(OnPlayMusicListener onPlayMusicListener) {
        this.onPlayMusicListener = onPlayMusicListener;
    }
}
