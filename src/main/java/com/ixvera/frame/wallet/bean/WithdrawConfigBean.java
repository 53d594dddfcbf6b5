/*
 * Holds withdrawal limits and conversion settings as strings: maxMoney, minMoney, moneyToDiamond
 * and withdrawRatio. No parsing or range checks happen here, so callers must convert the values to
 * numbers and handle null or malformed input themselves.
 */
package com.ixvera.frame.wallet.bean;

/**
 * 提现相关的配置信息bean
 */
public class WithdrawConfigBean {

    private String maxMoney;
    private String minMoney;
    private String moneyToDiamond;
    private String withdrawRatio;

    public String getMaxMoney() {
        return maxMoney;
    }

    public String getMinMoney() {
        return minMoney;
    }

    public String getMoneyToDiamond() {
        return moneyToDiamond;
    }

    public String getWithdrawRatio() {
        return withdrawRatio;
    }

    public void setMaxMoney(String maxMoney) {
        this.maxMoney = maxMoney;
    }

    public void setMinMoney(String minMoney) {
        this.minMoney = minMoney;
    }

    public void setMoneyToDiamond(String moneyToDiamond) {
        this.moneyToDiamond = moneyToDiamond;
    }

    public void setWithdrawRatio(String withdrawRatio) {
        this.withdrawRatio = withdrawRatio;
    }
}
