// Stand-in for the TRTC SDK (com.tencent.trtc): room, role, local/remote audio and video-view state; events go to the listener on the main thread. No media is captured or played.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public class TRTCCloud {
    private static TRTCCloud instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final TXAudioEffectManager audioEffectManager = new TXAudioEffectManager();
    private final Map<String, TXCloudVideoView> remoteViews = new HashMap<>();
    private TRTCCloudListener listener;
    private TRTCCloudDef.TRTCParams roomParams;
    private int scene;
    private int role = TRTCCloudDef.TRTCRoleAnchor;
    private boolean localAudioStarted;
    private int audioQuality;
    private boolean localAudioMuted;
    private boolean allRemoteAudioMuted;
    private int volumeEvaluationInterval;
    private int audioRoute;
    private TRTCCloudDef.TRTCRenderParams localRenderParams;
    private TXCloudVideoView localPreview;
    private String connectedOtherRoom;

    private TRTCCloud() {
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloud();
        }
        return instance;
    }

    public static synchronized void destroySharedInstance() {
        instance = null;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    /**
     * Entering never fails here: sdkAppId and userSig go unchecked, and onEnterRoom gets the
     * elapsed milliseconds, at least 1, where TRTC reports a negative code on failure.
     */
    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        long start = SystemClock.elapsedRealtime();
        this.roomParams = params;
        this.scene = scene;
        this.role = params.role;
        post(l -> l.onEnterRoom(Math.max(1, SystemClock.elapsedRealtime() - start)));
    }

    public void exitRoom() {
        if (roomParams == null) {
            return;
        }
        roomParams = null;
        localAudioStarted = false;
        connectedOtherRoom = null;
        localPreview = null;
        remoteViews.clear();
        post(l -> l.onExitRoom(0));
    }

    public void switchRole(int role) {
        this.role = role;
        post(l -> l.onSwitchRole(0, ""));
    }

    /**
     * This method and the audio, route, render and view methods below only record their arguments;
     * no microphone or playback runs, and no onUserVoiceVolume event is ever produced, unlike
     * TRTC.
     */
    public void startLocalAudio(int quality) {
        localAudioStarted = true;
        audioQuality = quality;
    }

    public void stopLocalAudio() {
        localAudioStarted = false;
    }

    public void muteLocalAudio(boolean mute) {
        localAudioMuted = mute;
    }

    public void muteAllRemoteAudio(boolean mute) {
        allRemoteAudioMuted = mute;
    }

    public void enableAudioVolumeEvaluation(int intervalMs, boolean enableVad) {
        volumeEvaluationInterval = intervalMs;
    }

    public void enableAudioVolumeEvaluation(boolean enable, TRTCCloudDef.TRTCAudioVolumeEvaluateParams params) {
        volumeEvaluationInterval = enable ? params.interval : 0;
    }

    public void setAudioRoute(int route) {
        audioRoute = route;
    }

    public void setLocalRenderParams(TRTCCloudDef.TRTCRenderParams params) {
        localRenderParams = params;
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        localPreview = view;
    }

    public void stopLocalPreview() {
        localPreview = null;
    }

    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) {
        remoteViews.put(userId, view);
    }

    /** param is JSON with strRoomId and userId; answers onConnectOtherRoom(userId, 0, "") while in a room. */
    public void ConnectOtherRoom(String param) {
        String userId;
        String otherRoom;
        try {
            JSONObject json = new JSONObject(param);
            userId = json.getString("userId");
            otherRoom = json.getString("strRoomId");
        } catch (JSONException e) {
            post(l -> l.onConnectOtherRoom("", -1, e.getMessage()));
            return;
        }
        if (roomParams == null) {
            post(l -> l.onConnectOtherRoom(userId, -1, "not in a room"));
            return;
        }
        // Only the JSON fields and being in a room are checked before success is reported; no
        // other room is actually linked.
        connectedOtherRoom = otherRoom;
        post(l -> l.onConnectOtherRoom(userId, 0, ""));
    }

    public TXAudioEffectManager getAudioEffectManager() {
        return audioEffectManager;
    }

    /** The event reaches the listener set at delivery time. */
    private void post(Consumer<TRTCCloudListener> event) {
        main.post(() -> {
            TRTCCloudListener current = listener;
            if (current != null) {
                event.accept(current);
            }
        });
    }
}
