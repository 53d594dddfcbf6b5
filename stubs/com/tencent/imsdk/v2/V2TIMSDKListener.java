// Stand-in for Tencent IM SDK's connection listener: the member TUILogin forwards.
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onKickedOffline() {
    }
}
