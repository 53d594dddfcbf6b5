// Stand-in for TUICallKit (com.tencent.qcloud.tuikit.tuicallkit): no call engine here; a call is only an invite message sent through the IM stand-in.
package com.tencent.qcloud.tuikit.tuicallkit;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;

public class TUICallKit {
    private static final TUICallKit INSTANCE = new TUICallKit();

    public static TUICallKit createInstance(Context context) {
        return INSTANCE;
    }

    public void call(String userId, TUICallDefine.MediaType mediaType) {
        String invite = "{\"callMediaType\":\"" + mediaType.name() + "\"}";
        V2TIMManager.getInstance().sendC2CCustomMessage(invite.getBytes(), userId, null);
    }
}
