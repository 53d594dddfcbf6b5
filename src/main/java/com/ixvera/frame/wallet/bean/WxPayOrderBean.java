/*
 * WeChat order returned by recharge/wxPay.
 */
package com.ixvera.frame.wallet.bean;

public class WxPayOrderBean {
    private WxPayBean result;

    public WxPayBean getResult() {
        return result;
    }
}
