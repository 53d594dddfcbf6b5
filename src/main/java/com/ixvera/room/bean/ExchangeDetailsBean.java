/*
 * The anchor's balance and the part of it that can be exchanged.
 */
package com.ixvera.room.bean;

public class ExchangeDetailsBean {
    private String balance;
    private String exchangeBalance;

    public String getBalance() {
        return balance;
    }

    public String getExchangeBalance() {
        return exchangeBalance;
    }
}
