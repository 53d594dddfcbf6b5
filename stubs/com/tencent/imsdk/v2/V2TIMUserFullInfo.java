// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): a user's profile, set with setSelfInfo.
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo extends V2TIMUserInfo {
}
