/*
 * Per-minute prices (coins) of a voice call and a video call.
 */
package com.ixvera.frame.base.presenter;

public class ChatVideoBean {
    private String audioPrice;
    private String videoPrice;

    public String getAudioPrice() {
        return audioPrice;
    }

    public String getVideoPrice() {
        return videoPrice;
    }
}
