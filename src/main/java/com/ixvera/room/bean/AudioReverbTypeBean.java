/*
 * A TRTC voice reverb type with the label shown for it in the mixer.
 */
package com.ixvera.room.bean;

import com.tencent.liteav.audio.TXAudioEffectManager;

public class AudioReverbTypeBean {
    private TXAudioEffectManager.TXVoiceReverbType type;
    private String title;

    public AudioReverbTypeBean(TXAudioEffectManager.TXVoiceReverbType type, String title) {
        this.type = type;
        this.title = title;
    }

    public TXAudioEffectManager.TXVoiceReverbType getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }
}
