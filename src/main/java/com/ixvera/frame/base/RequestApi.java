/*
 * Holds the server address and the endpoint paths that request code uses, adding them to whatever
 * BaseRequestApi declares.
 */
package com.ixvera.frame.base;

import com.ixvera.frame.base.app.BaseRequestApi;

public class RequestApi extends BaseRequestApi {


    /**
     * A full scheme and host, unlike the other constants here, which are paths only.
     */
    public static final String URL_HOST_2 = "http://api.example";

    public static final String URL_AGREEMENT_REGISTER = "/api/v1/5e1c14cdc2b32";
    /**
     * Carries its own prefix before /api/v1. The message and dynamic paths below start without a
     * leading slash, unlike the paths above.
     */
    public static final String URL_CONFIG = "/zhongben-app/api/v1/social/videoClassify/list";


    public static final String URL_VIDEO_LIST  = "/api/v1/5fb767ca8361c";


    /**
     * 未读消息数量
     */
    public static final String MESSAGE_NUM = "message/getNoReadMessage";
    /**
     * 消息列表
     */
    public static final String MESSAGE_LIST = "message/queryUserMessage";

    /**
     * 消息详情
     */
    public static final String MESSAGE_DETAIL = "message/queryMassageById";

    /**
     * 首页
     */
    public static final String HOME_PAGE = "dynamic/dynamic/getDynamicHomeList";

    /**
     * 动态详情
     */
    public static final String DYNAMIC_DETAIL = "dynamic/dynamic/selectDynamicById";



}
