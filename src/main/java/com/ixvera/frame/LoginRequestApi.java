/*
 * Holds the relative endpoint paths for login-related requests: code and password login,
 * registration, third-party login, phone binding, random avatar and nickname, tag lookups and the
 * real-name application. Callers pass a constant as the url argument of a presenter's get or post
 * helper, as the avatar screen does with RANDOM_USER_AVATAR. The class declares only these
 * constants and adds no state or methods.
 */
package com.ixvera.frame;

import com.ixvera.frame.base.app.BaseRequestApi;

public class LoginRequestApi extends BaseRequestApi {
    /**
     * 验证码登录
     */
    public static final String URL_LOGIN_CODE = "user/loginForCaptcha";

    /**
     * 注册
     */
    public static final String URL_REGISTER = "user/register";

    /**
     * 登录
     */
    public static final String URL_LOGIN = "user/login";

    /**
     * 第三方登录
     */
    public static final String URL_SOCIAL_LOGIN = "user/mobileThirdLogin";

    /**
     * 绑定手机号
     */
    public static final String URL_BIND_PHONE = "user/bindOpenId";

    /**
     * 获取随机头像
     */
    public static final String RANDOM_USER_AVATAR = "random/randomAvatar/getRandomAvatar";
    /**
     * 获取随机用户名
     */
    public static final String RANDOM_USER_NAME = "random/randomNickname/getRandomNickname";

    /**
     * 获取字符标签
     */
    public static final String URL_CHARACTER_TAG = "user/queryCharacterTag";
    /**
     * 获取兴趣标签
     */
    public static final String URL_INTEREST = "user/queryInterestTag";

    /**
     * 获取最爱声音标签
     */
    public static final String URL_FAVORITE_TAG = "user/queryFavoriteSoundTag";

    /**
     * 用户实名认证申请
     */
    public static final String URL_ID_APPLY = "user/userRealName/userCertificationRealInfoApply";
}
