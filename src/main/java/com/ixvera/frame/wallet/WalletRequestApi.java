/*
 * Holds the endpoint path constants for the wallet screens, one per server action: listing bank
 * cards, querying payment-password status, requesting a withdrawal, binding a payout account and
 * listing withdrawal records.
 */
package com.ixvera.frame.wallet;

import com.ixvera.frame.base.app.BaseRequestApi;

public class WalletRequestApi extends BaseRequestApi {

    public static final String URL_BANK_LIST = "/api/v1/5d7b9bd1c7d7c";
    /**
     * 我的银行卡
     */
    public static final String URL_MY_BANK = "/api/v1/604f064040df0";

    /**
     * 支付密码状态
     */
    public static final String URL_PASSWORD_STATUS = "/api/v1/604f064040df0";
    /**
     * 提现
     */
    public static final String URL_WITHDRAW = "user/userWithdraw/applyWithdraw";
    /**
     * 绑定支付宝账号
     */
    public static final String URL_WITHDRAW_BINDING = "individual/bindingAlipay";

    /**
     * 提现记录
     */
    public static final String URL_WITHDRAW_RECORD = "user/user-withdrawal/queryWithdraws";
}
