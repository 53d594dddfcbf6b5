/*
 * EventBus message posted when a WeChat payment returns; code is the pay response's errCode.
 */
package com.ixvera.frame.base.event;

public class PaySuccessEvent {
    private final int code;

    public PaySuccessEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
