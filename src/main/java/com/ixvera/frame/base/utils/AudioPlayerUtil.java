/*
 * Plays raw audio resources through a single MediaPlayer field that every method reads. Each play
 * call releases the current player, builds a new one with MediaPlayer.create, replaces the field
 * with it and attaches a completion listener that calls stopAudio. release frees the player and
 * sets the field to null.
 * Only the play methods recreate it, so the pause, stop, volume and isPlaying methods must not be
 * called after release.
 */
package com.ixvera.frame.base.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

public class AudioPlayerUtil {
    private MediaPlayer mediaPlayer;

    private Context context;

    public AudioPlayerUtil(Context context) {
        this.context = context;
        mediaPlayer = new MediaPlayer();
    }

    public void playAudio(int audioFile,boolean isLooping) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
        try {
              // create returns an already prepared player, or null on failure. With null, the next
              // line throws, and the catch below only logs the error.
              mediaPlayer.release();
              mediaPlayer = MediaPlayer.create(context, audioFile);
              mediaPlayer.setLooping(isLooping);
              mediaPlayer.start();
              mediaPlayer.setOnCompletionListener(mp -> {
                Log.d("AudioPlayerUtil", "Audio playback finished");
                stopAudio();
             });


        } catch (Exception e) {
            Log.e("AudioPlayerUtil", "Error playing audio", e);
        }
    }
    /**
     * Unlike playAudio, this does not stop the player first; releasing the earlier player ends its
     * sound before the field is replaced.
     */
    public void playAudio2(int audioFile,boolean isLooping) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        try {
              mediaPlayer.release();
              mediaPlayer = MediaPlayer.create(context, audioFile);
              mediaPlayer.setLooping(isLooping);
              mediaPlayer.start();
              mediaPlayer.setOnCompletionListener(mp -> {
                Log.d("AudioPlayerUtil", "Audio playback finished");
                stopAudio();
             });


        } catch (Exception e) {
            Log.e("AudioPlayerUtil", "Error playing audio", e);
        }
    }

    public void pauseAudio() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }


    public void stopAudio() {
        if (mediaPlayer.isPlaying()) {
            // reset after stop returns the player to its idle state. A paused player does not
            // count as playing, so it is left untouched.
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
    }


    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void setVolume(float leftVolume, float rightVolume) {
        mediaPlayer.setVolume(leftVolume, rightVolume);
    }

    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }
}
