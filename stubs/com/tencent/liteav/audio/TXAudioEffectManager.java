// Stand-in for the TRTC SDK (com.tencent.liteav.audio): voice/music volumes, reverb and background-music playback state; nothing is played.
package com.tencent.liteav.audio;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public class TXAudioEffectManager {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<Integer, TXMusicPlayObserver> observers = new HashMap<>();
    private final Map<Integer, Track> tracks = new HashMap<>();
    private int voiceCaptureVolume = 100;
    private int allMusicVolume = 100;
    private TXVoiceReverbType voiceReverbType = TXVoiceReverbType.TXLiveVoiceReverbType_0;

    public void setVoiceCaptureVolume(int volume) {
        voiceCaptureVolume = volume;
    }

    public void setAllMusicVolume(int volume) {
        allMusicVolume = volume;
    }

    public void setVoiceReverbType(TXVoiceReverbType type) {
        voiceReverbType = type;
    }

    public void setMusicObserver(int id, TXMusicPlayObserver observer) {
        observers.put(id, observer);
    }

    /**
     * onStart(id, 0) follows. The end (onPlayProgress at the duration, then onComplete) comes after
     * all loops only when the duration can be read, i.e. for a local file.
     */
    public boolean startPlayMusic(AudioMusicParam param) {
        Track old = tracks.remove(param.id);
        if (old != null) {
            main.removeCallbacks(old.end);
        }
        long duration = durationOf(param.path);
        Track track = new Track(duration, duration * (Math.max(0, param.loopCount) + 1));
        track.played = param.startTimeMS;
        tracks.put(param.id, track);
        notify(param.id, observer -> observer.onStart(param.id, 0));
        play(param.id, track);
        // This returns true and gives onStart code 0 even for a path that cannot be opened; the
        // SDK reports such a failure through onStart with a nonzero error code.
        return true;
    }

    public void stopPlayMusic(int id) {
        Track track = tracks.remove(id);
        if (track != null) {
            main.removeCallbacks(track.end);
            notify(id, observer -> observer.onComplete(id, 0));
        }
    }

    public void pausePlayMusic(int id) {
        Track track = tracks.get(id);
        if (track != null && track.since >= 0) {
            track.played = played(track);
            track.since = -1;
            main.removeCallbacks(track.end);
        }
    }

    public void resumePlayMusic(int id) {
        Track track = tracks.get(id);
        if (track != null && track.since < 0) {
            play(id, track);
        }
    }

    /** Position within the current loop, or -1 when the music is not playing. */
    public long getMusicCurrentPosInMS(int id) {
        Track track = tracks.get(id);
        if (track == null) {
            return -1;
        }
        return track.duration > 0 ? played(track) % track.duration : played(track);
    }

    public void seekMusicToPosInMS(int id, int pts) {
        Track track = tracks.get(id);
        if (track == null) {
            return;
        }
        boolean playing = track.since >= 0;
        pausePlayMusic(id);
        track.played = track.duration > 0 ? track.played / track.duration * track.duration + pts : pts;
        if (playing) {
            play(id, track);
        }
    }

    private void play(int id, Track track) {
        track.since = SystemClock.elapsedRealtime();
        if (track.duration > 0) {
            track.end = () -> {
                tracks.remove(id);
                notify(id, observer -> {
                    // onPlayProgress comes only here, once at the end, where the SDK calls it
                    // repeatedly while the music plays.
                    observer.onPlayProgress(id, track.duration, track.duration);
                    observer.onComplete(id, 0);
                });
            };
            main.postDelayed(track.end, Math.max(0, track.total - track.played));
        }
    }

    private static long played(Track track) {
        return track.played + (track.since < 0 ? 0 : SystemClock.elapsedRealtime() - track.since);
    }

    private void notify(int id, Consumer<TXMusicPlayObserver> event) {
        main.post(() -> {
            TXMusicPlayObserver observer = observers.get(id);
            if (observer != null) {
                event.accept(observer);
            }
        });
    }

    private static long durationOf(String path) {
        if (path == null || !new File(path).isFile()) {
            return -1;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration != null ? Long.parseLong(duration) : -1;
        } catch (RuntimeException e) {
            return -1;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private static final class Track {
        final long duration;
        final long total;
        long played;
        long since = -1;
        Runnable end;

        Track(long duration, long total) {
            this.duration = duration;
            this.total = total;
        }
    }

    public static class AudioMusicParam {
        public int id;
        public String path;
        public int loopCount;
        /**
         * Unused here; in the SDK it decides whether remote users hear the music too.
         */
        public boolean publish;
        public long startTimeMS;

        public AudioMusicParam(int id, String path) {
            this.id = id;
            this.path = path;
        }
    }

    public interface TXMusicPlayObserver {
        void onStart(int id, int errCode);

        void onPlayProgress(int id, long curPtsMS, long durationMS);

        void onComplete(int id, int errCode);
    }

    public enum TXVoiceReverbType {
        TXLiveVoiceReverbType_0, TXLiveVoiceReverbType_1, TXLiveVoiceReverbType_2, TXLiveVoiceReverbType_3,
        TXLiveVoiceReverbType_4, TXLiveVoiceReverbType_5, TXLiveVoiceReverbType_6, TXLiveVoiceReverbType_7,
        TXLiveVoiceReverbType_8, TXLiveVoiceReverbType_9, TXLiveVoiceReverbType_10, TXLiveVoiceReverbType_11;

        public int getNativeValue() {
            return ordinal();
        }
    }
}
