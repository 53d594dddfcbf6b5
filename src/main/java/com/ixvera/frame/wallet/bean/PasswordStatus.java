/*
 * Whether the user has set a payment password (1 set, 0 not).
 */
package com.ixvera.frame.wallet.bean;

public class PasswordStatus {
    public int is_pay_password;
}
