// Stand-in for TUICallEngine (com.tencent.qcloud.tuikit.tuicallengine): call definitions.
package com.tencent.qcloud.tuikit.tuicallengine;

public class TUICallDefine {
    public enum MediaType {
        Audio,
        Video
    }
}
