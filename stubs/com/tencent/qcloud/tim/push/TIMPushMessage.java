// Stand-in for TIMPush (com.tencent.qcloud.tim.push): a received push notification.
package com.tencent.qcloud.tim.push;

public class TIMPushMessage {
    private String ext;

    public String getExt() {
        return ext;
    }
}
