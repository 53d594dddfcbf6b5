/*
 * Carries a single boolean, passWordFlag, which stays false until setPassWordFlag is called.
 */
package com.ixvera.room.bean;

public class RoomDetailsEnterBean {

    private boolean passWordFlag;

    public boolean isPassWordFlag() {
        return passWordFlag;
    }

    public void setPassWordFlag(boolean passWordFlag) {
        this.passWordFlag = passWordFlag;
    }
}
