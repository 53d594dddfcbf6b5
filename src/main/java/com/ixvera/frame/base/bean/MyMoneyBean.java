/*
 * Answer of user/userAccount/myAccount for WalletDataUtils.getWalletData; no caller reads a field.
 */
package com.ixvera.frame.base.bean;

public class MyMoneyBean {
}
