// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): a user as seen on a message.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMUserInfo implements Serializable {
    String userID;

    public String getUserID() {
        return userID;
    }
}
