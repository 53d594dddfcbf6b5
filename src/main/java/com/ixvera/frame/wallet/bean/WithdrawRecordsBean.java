/*
 * One withdrawal or bill record; status "0" pending, "1" rejected, "2" paid, "3" cancelled.
 */
package com.ixvera.frame.wallet.bean;

public class WithdrawRecordsBean {
    private String id;
    private String integralNum;
    private String status;
    private String createTime;

    public String getId() {
        return id;
    }

    public String getIntegralNum() {
        return integralNum;
    }

    public String getStatus() {
        return status;
    }

    public String getCreateTime() {
        return createTime;
    }
}
