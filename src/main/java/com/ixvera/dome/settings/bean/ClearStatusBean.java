/*
 * Account-cancellation status: -1 none, 0 reviewing, 2 cancelled, other rejected (with cancelAccountContent).
 */
package com.ixvera.dome.settings.bean;

public class ClearStatusBean {
    /**
     * This is an int, so a missing status reads as 0 rather than -1.
     */
    private int status;
    /**
     * Only cancelAccountContent is tied to the rejected case. No rule here links cancelContext to
     * a status.
     */
    private String cancelContext;
    private String cancelAccountContent;

    public int getStatus() {
        return status;
    }

    public String getCancelContext() {
        return cancelContext;
    }

    public String getCancelAccountContent() {
        return cancelAccountContent;
    }
}
