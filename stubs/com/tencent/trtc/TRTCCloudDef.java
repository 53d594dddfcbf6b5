// Stand-in for the TRTC SDK (com.tencent.trtc): constants and parameter classes.
package com.tencent.trtc;

public class TRTCCloudDef {
    public static final int TRTC_APP_SCENE_VOICE_CHATROOM = 3;
    public static final int TRTCRoleAnchor = 20;
    public static final int TRTCRoleAudience = 21;
    public static final int TRTC_AUDIO_QUALITY_MUSIC = 3;
    public static final int TRTC_AUDIO_ROUTE_SPEAKER = 0;
    public static final int TRTC_VIDEO_RENDER_MODE_FILL = 0;
    public static final int TRTC_VIDEO_MIRROR_TYPE_AUTO = 0;

    /**
     * Only these fields exist in this stub; TRTC's TRTCParams also has others, such as the numeric
     * roomId.
     */
    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public String userSig;
        public String strRoomId;
        public String streamId;
        public int role = TRTCRoleAnchor;
    }

    public static class TRTCRenderParams {
        public int fillMode = TRTC_VIDEO_RENDER_MODE_FILL;
        public int mirrorType = TRTC_VIDEO_MIRROR_TYPE_AUTO;
    }

    public static class TRTCAudioVolumeEvaluateParams {
        public int interval = 300;
        public boolean enableVadDetection;
        public boolean enableSpectrumCalculation;
    }

    public static class TRTCVolumeInfo {
        public String userId;
        public int volume;
    }
}
