/*
 * Sets up the shared TRTC cloud for a voice chat room and returns it. Its one static method takes
 * the SDK's shared instance, turns on volume reports, enters the room with the given user, room
 * and stream ids as an audience member, sets render and audio routing options, and installs a
 * TRTCCloudListener. That listener logs most events and passes video availability, voice volume
 * and remote entry on to the caller's TRTCCloudVoiceListener. Each call overwrites the static
 * mCloud and the SDK listener, so only the most recent caller's listener receives events.
 */
package com.ixvera.room.utils;

import android.os.Bundle;
import android.util.Log;

import com.ixvera.frame.base.utils.GenerateTestUserSig;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.util.ArrayList;

public class TRTCCloudUtils {

    /**
     * Holds the instance returned by the latest getTRTCCloud call. It is written here and not read
     * elsewhere in this class.
     */
    private static TRTCCloud mCloud;

    /**
     * These are the callbacks forwarded to callers. onRemoteUserEnterRoom has an empty default, so
     * implementers must supply only the other two.
     */
    public interface TRTCCloudVoiceListener {
        void onUserVideoAvailable(String userId, boolean available);

        void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume);

        default void onRemoteUserEnterRoom(String userId) {

        }
    }

    public static TRTCCloud getTRTCCloud(String userId, String roomId, String streamId, TRTCCloudVoiceListener trtcCloudVoiceListener) {
        mCloud = TRTCCloud.sharedInstance(ActivityUtils.getTopActivity());
        // Asks the SDK for volume reports every 1000 ms, and these reach the caller through
        // onUserVoiceVolume.
        mCloud.enableAudioVolumeEvaluation(1000, true);//开启音量评估回调
        /**************** 创建 TRTCParams 并进入房间  *****************/
        TRTCCloudDef.TRTCParams trtcParams = new TRTCCloudDef.TRTCParams();
        trtcParams.sdkAppId = 0; // 腾讯云账号中的 SDKAppID
        trtcParams.userId = userId;
        trtcParams.strRoomId = roomId;
        Log.e("ywh", "strRoomId------" + roomId);
        trtcParams.streamId = streamId;
        // The user signature is generated locally from the user id by GenerateTestUserSig.
        trtcParams.userSig = GenerateTestUserSig.genTestUserSigss(userId);
        // 用户角色 0x15 为观众
        trtcParams.role = 0x15;
        // Joins in the voice chat room scene with the params built above, using the string room id
        // and not a numeric one.
        mCloud.enterRoom(trtcParams, TRTCCloudDef.TRTC_APP_SCENE_VOICE_CHATROOM);
        /**************** 创建 TRTCRenderParams 并初始化  *****************/
        TRTCCloudDef.TRTCRenderParams params = new TRTCCloudDef.TRTCRenderParams();
//设置本地预览视频画面的填充模式。
        params.fillMode = TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL;
//设置本地预览视频图像的镜像模式，用于设置前置摄像头的预览画面的镜像模式
        params.mirrorType = TRTCCloudDef.TRTC_VIDEO_MIRROR_TYPE_AUTO;
        mCloud.setLocalRenderParams(params);
        // Local camera preview is stopped right after the render params are set, so no local video
        // is shown in this voice room.
        mCloud.stopLocalPreview();

        mCloud.setLocalRenderParams(params);
        // Sends audio to the loudspeaker instead of the earpiece.
        mCloud.setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER);

        // Replaces any listener set on the shared instance earlier, including one set by a
        // previous call of this method.
        mCloud.setListener(new TRTCCloudListener() {

            @Override
            public void onEnterRoom(long result) {
                super.onEnterRoom(result);
                // A positive result is logged as a successful room entry, and zero or a negative
                // value is logged as a failure.
                Log.e("ywh", "onEnterRoom: " + result + "==" + ((result > 0) ? "创建连麦房间成功" : "创建连麦房间失败"));
            }

            @Override
            public void onError(int errCode, String errMsg, Bundle extraInfo) {
                super.onError(errCode, errMsg, extraInfo);
                Log.e("ywh", "onError: " + errCode + "--===--" + errMsg);
            }

            @Override
            public void onRemoteUserLeaveRoom(String userId, int reason) {
                super.onRemoteUserLeaveRoom(userId, reason);
                Log.e("ywh", "离开房间-----" + userId);
            }

            @Override
            public void onRemoteUserEnterRoom(String s) {
                super.onRemoteUserEnterRoom(s);
                Log.e("ywh", "进入房间-----" + s);
                // Remote entries are logged and then handed to the caller, which gets the no-op
                // default unless it overrides it.
                trtcCloudVoiceListener.onRemoteUserEnterRoom(s);
            }

            @Override
            public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
                super.onUserVoiceVolume(userVolumes, totalVolume);
                trtcCloudVoiceListener.onUserVoiceVolume(userVolumes, totalVolume);
            }

            @Override
            public void onConnectOtherRoom(String userId, int errCode, String errMsg) {
                super.onConnectOtherRoom(userId, errCode, errMsg);
                Log.e("ywh", "userId---" + userId + "  errCode---- " + errCode + "    errMsg---" + errMsg);
            }

            @Override
            public void onUserVideoAvailable(String userId, boolean available) {
                // Video availability is forwarded without calling super, unlike the other
                // overrides.
                trtcCloudVoiceListener.onUserVideoAvailable(userId, available);
            }

            @Override
            public void onSendFirstLocalVideoFrame(int streamType) {
                LogUtils.e("onSendFirstLocalVideoFrame:" + streamType);
            }

            @Override
            public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
                LogUtils.e("onWarning:" + warningCode + "," + warningMsg + "," + extraInfo);
            }
        });
        return mCloud;
    }
}
