/*
 * Bank-card binding data held by BindingBankPayActivity.
 */
package com.ixvera.frame.wallet.bean;

public class WalletBean {
}
