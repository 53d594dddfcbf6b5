/*
 * Running totals from user/userWithdraw/getWithdrawTotal.
 */
package com.ixvera.frame.wallet.bean;

/**
 * Both totals are kept as the strings the server sends, so any formatting or arithmetic is up to
 * the caller.
 */
public class MyEarningsBean {
    private String goldWithdrawal;
    private String goldExchange;

    public String getGoldWithdrawal() {
        return goldWithdrawal;
    }

    public String getGoldExchange() {
        return goldExchange;
    }
}
