// Stand-in for the customised TUIChat bean (com.tencent.qcloud.tuikit.tuichat.bean): a user's online status (no member is used).
package com.tencent.qcloud.tuikit.tuichat.bean;

public class OnlineStatusBean {
}
