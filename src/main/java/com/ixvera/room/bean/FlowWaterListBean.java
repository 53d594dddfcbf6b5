/*
 * One rose flow record: user, direction (1 = in) and amount.
 */
package com.ixvera.room.bean;

public class FlowWaterListBean {
    private String avatar;
    private String nickname;
    /**
     * inOut is a String code, so it is compared as text, with "1" for incoming.
     */
    private String inOut;
    private String integralNum;
    /**
     * Kept beside integralNum so both amounts can be shown for one record.
     */
    private String originalIntegralNum;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getInOut() {
        return inOut;
    }

    public String getIntegralNum() {
        return integralNum;
    }

    public String getOriginalIntegralNum() {
        return originalIntegralNum;
    }
}
