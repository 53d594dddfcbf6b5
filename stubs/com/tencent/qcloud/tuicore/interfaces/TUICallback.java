// Stand-in for TUICore (com.tencent.qcloud.tuicore.interfaces): result of a TUIKit call.
package com.tencent.qcloud.tuicore.interfaces;

public interface TUICallback {
    void onSuccess();

    void onError(int errorCode, String errorMessage);
}
