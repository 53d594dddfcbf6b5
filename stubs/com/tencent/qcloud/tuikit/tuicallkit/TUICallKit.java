// Stand-in for TUICallKit (com.tencent.qcloud.tuikit.tuicallkit): no call engine here; a call is an invite message sent through the IM stand-in and the caller's calling screen.
package com.tencent.qcloud.tuikit.tuicallkit;

import android.content.Context;
import android.content.Intent;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;

public class TUICallKit {
    private static final TUICallKit INSTANCE = new TUICallKit();
    private Context context;

    public static TUICallKit createInstance(Context context) {
        INSTANCE.context = context.getApplicationContext();
        return INSTANCE;
    }

    public void call(String userId, TUICallDefine.MediaType mediaType) {
        String invite = "{\"callMediaType\":\"" + mediaType.name() + "\"}";
        V2TIMManager.getInstance().sendC2CCustomMessage(invite.getBytes(), userId, null);
        context.startActivity(new Intent(context, CallActivity.class).putExtra("userId", userId)
                .putExtra("mediaType", mediaType.name()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
