/*
 * Alipay order returned by recharge/aliPay: result is the signed order string for PayTask.
 */
package com.ixvera.frame.wallet.bean;

public class AliPayBean {
    private String result;

    public String getResult() {
        return result;
    }
}
