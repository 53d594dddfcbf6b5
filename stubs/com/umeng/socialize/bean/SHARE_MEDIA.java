// Stand-in for Umeng Share's platform list (com.umeng.socialize.bean): the platforms the app signs in or shares to.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ
}
