/*
 * One gold-bean exchange package: the gold beans it costs, the value it gives and its checked state.
 */
package com.ixvera.frame.wallet.bean;

public class WithdrawBean {
    private String id;
    private String goldBean;
    private String exchangeValue;
    private boolean checked;

    public String getId() {
        return id;
    }

    public String getGoldBean() {
        return goldBean;
    }

    public String getExchangeValue() {
        return exchangeValue;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
