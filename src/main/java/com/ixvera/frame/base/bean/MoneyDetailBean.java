/*
 * Answer of the bill list for WalletDataUtils.getWalletRecord; no caller reads a field.
 */
package com.ixvera.frame.base.bean;

public class MoneyDetailBean {
}
