/*
 * Binding flags of the user's withdrawal accounts; 1 means bound.
 */
package com.ixvera.frame.ui.mine.bean;

public class AccountBean {
    private int aliIsBind;
    private int wxIsBind;
    private int bankIsBind;

    public int getAliIsBind() {
        return aliIsBind;
    }

    public int getWxIsBind() {
        return wxIsBind;
    }

    public int getBankIsBind() {
        return bankIsBind;
    }
}
