// Stand-in for TIMPush (com.tencent.qcloud.tim.push): result of a push call.
package com.tencent.qcloud.tim.push;

public interface TIMPushCallback {
    void onSuccess(Object data);

    void onError(int errCode, String errMsg, Object data);
}
